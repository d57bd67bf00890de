/*
 * Shows the user's notification preferences, loads them from the server each time the fragment
 * resumes, and sends them back only after the user types a confirmation word.
 * getNotificationSettings fills notificationValues and builds a NotificationSettingsAdapter over
 * it. saveNotificationSettings then posts that notificationValues list. The three master switches
 * pass their state to the adapter, so they rely on a load having already set notificationAdapter.
 * Network calls run on coroutineScope with the default dispatcher and switch to the main thread
 * before touching views, the progress dialog or toasts.
 */
package com.cyleria.traceablelive.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.NotificationSettingsAdapter
import com.cyleria.traceablelive.databinding.FragmentNotificationSettingsBinding
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.NotificationValue
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.NotificationViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationSettingsFragment : Fragment() {

    /**
     * Nullable backing field for the view binding; onDestroyView sets it back to null so the
     * fragment does not hold the view after it is destroyed.
     */
    private var _binding: FragmentNotificationSettingsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Taken from the activity-scoped ViewModelProvider, so the instance is shared with anything
     * else in the same activity that asks for NotificationViewModel.
     */
    private var notificationsViewModel: NotificationViewModel? = null
    val TAG = "NotificationSettingsFra"
    /**
     * Parent job of coroutineScope; every launch in this class becomes a child of it.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    internal lateinit var progressDialog: ProgressDialog
    internal lateinit var notificationAdapter: NotificationSettingsAdapter
    /**
     * Assigned only after a successful load, and it is the list that a save sends.
     */
    internal lateinit var notificationValues: List<NotificationValue>
    /**
     * Read from preferences in onCreateView and passed to each new adapter.
     */
    internal lateinit var serviceLevel : String
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        // Logs an analytics event named after this class, with no parameters, every time the view
        // is created.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.logEvent(
                NotificationSettingsFragment::class.java.simpleName,
                null
        )
        notificationsViewModel =
            ViewModelProvider(getActivity()!!).get(NotificationViewModel::class.java)
        viewModelJob = Job()
        // Default dispatcher keeps network work off the main thread, which is why every UI update
        // below is wrapped in withContext(Dispatchers.Main).
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())
        // Each master switch passes its checked state to the adapter, for example turning
        // emailSwitch on calls allEmailChecked(true).
        binding.emailSwitch.setOnCheckedChangeListener { _, b ->
            if (b) {
                notificationAdapter.allEmailChecked(true)
            } else {
                notificationAdapter.allEmailChecked(false)
            }
        }
        binding.smsSwitch.setOnCheckedChangeListener { _, b ->
            if (b) {
                notificationAdapter.allSMSChecked(true)
            } else {
                notificationAdapter.allSMSChecked(false)
            }
        }
        binding.pushSwitch.setOnCheckedChangeListener { _, b ->
            if (b) {
                notificationAdapter.allPushChecked(true)
            } else {
                notificationAdapter.allPushChecked(false)
            }
        }
        serviceLevel = AppPreferences.getUserData("ServiceLevel")
        // Any service level other than "2" shows the upgrade button and makes the SMS switch
        // neither clickable nor focusable; "2" hides the button.
        if (serviceLevel != "2") {
            binding.upgrade.visibility = View.VISIBLE
            binding.smsSwitch.isClickable = false
            binding.smsSwitch.isFocusable = false
        } else {
            binding.upgrade.visibility = View.GONE
        }
        binding.upgrade.setOnClickListener {

            val opportunityUrl = "https://app.service-upgrade.example"
            // ACTION_VIEW with an http URI lets the system choose an app, usually a browser, to
            // open the upgrade page.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(opportunityUrl))
            context!!.startActivity(intent)
        }
        // Saving always goes through the confirmation dialog rather than calling
        // saveNotificationSettings directly.
        binding.save.setOnClickListener {
            showConfirmationDialog()
        }
        return binding.root
    }

    /**
     * Builds a title-less dialog from a custom layout. OK saves only when the trimmed text exactly
     * equals "YES": " YES " passes, while "yes" fails with a toast and leaves the dialog open so
     * the user can retry.
     */
    private fun showConfirmationDialog() {
        val dialogView = View.inflate(
                requireContext(),
                R.layout.save_notification_custom_popup,
                null
        )
        val dialog = Dialog(requireContext(), R.style.MyAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.show()

        val edit4 = dialogView.findViewById<EditText>(R.id.typedText)
        val ok = dialogView.findViewById<TextView>(R.id.ok)
        val cancel = dialogView.findViewById<TextView>(R.id.cancel)

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        ok.setOnClickListener {
            if (edit4.text.toString().trim().equals("YES")) {
                dialog.dismiss()
                saveNotificationSettings()
            } else {
                toast(requireActivity(), "Confirmation failed")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume reassigns notificationValues and rebuilds the adapter from the
        // server data, so unsaved toggles from before the pause are replaced.
        getNotificationSettings()
    }

    private fun getNotificationSettings() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val searchParam = HashMap<String, String>()
                // Offset 0 with Limit 10000 asks for everything in a single page of at most 10000
                // entries.
                searchParam["Offset"] = 0.toString()
                searchParam["Limit"] = 10000.toString()
                // The user's Id from preferences identifies whose settings are fetched.
                val response = ServiceApi.retrofitService.getNotificationList(AppPreferences.getUserData(
                    "Id"), searchParam)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        // Both the body and its values are asserted non-null; a null throws inside
                        // this block and lands in the catch below, which still dismisses the
                        // progress dialog.
                        notificationValues = response.body()!!.values!!

                        // On an empty list the bar and the list are hidden and the adapter is not
                        // replaced, so any adapter from an earlier load stays attached.
                        if (notificationValues.isNotEmpty()) {
                            binding.allNotificationBar.visibility = View.VISIBLE
                            binding.settingsList.visibility = View.VISIBLE
                            binding.nothingFound.visibility = View.GONE
                            notificationAdapter =
                                    NotificationSettingsAdapter(activity!!, notificationValues,serviceLevel)
                            binding.settingsList.adapter = notificationAdapter
                        } else {
                            binding.allNotificationBar.visibility = View.GONE
                            binding.settingsList.visibility = View.GONE
                            binding.nothingFound.visibility = View.VISIBLE
                        }

                        progressDialog.dialog.dismiss()
                    }
                } else {
                    // A non-success response only dismisses the dialog and logs the error body,
                    // code and message; the user sees no message.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "getNotifications: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getNotifications: ${response.code()}")
                        Log.d(TAG, "getNotifications: ${response.message()}")
                    }
                }
            } catch (t: Exception) {
                // Network failures and the null assertions above end here, so the progress dialog
                // is never left showing.
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    Log.d(TAG, "getDeviceList: ${t.message}")
                }
            }
        }
    }

    private fun saveNotificationSettings() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                // Posts the whole current notificationValues list in one request.
                val response = ServiceApi.retrofitService.saveNotificationList(notificationValues)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "getNotifications: ${Gson().toJson(response.body())}")
                        // requireContext throws if the fragment has been detached by the time the
                        // response arrives.
                        toast(requireContext(),  "Notification Settings Saved Successfully")
                        progressDialog.dialog.dismiss()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "getNotifications: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getNotifications: ${response.code()}")
                        Log.d(TAG, "getNotifications: ${response.message()}")
                    }
                }
            } catch (t: Exception) {
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    Log.d(TAG, "getDeviceList: ${t.message}")
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the binding getter fails fast if views are touched after
        // destruction.
        _binding = null
    }
}
