/*
 * Shows and edits the notification settings for the user whose id and name arrive in the launching
 * intent. Loading fetches the user's NotificationValue list, keeps it in notificationValues and
 * hands that same list to a NotificationSettingsAdapter; three master switches bulk-set the email,
 * SMS and push choices through the adapter. Saving sends whatever notificationValues holds at that
 * moment, and a rejected save shows the server's message and reloads. Network calls run on
 * Dispatchers.Default under one Job, each view update switches to the main thread, and the Job is
 * cancelled in onDestroy.
 */
package com.cyleria.traceablelive.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyleria.traceablelive.adapters.NotificationSettingsAdapter
import com.cyleria.traceablelive.databinding.ActivityUserNotificationSettingsBinding
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.NotificationValue
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.utils.stringSuspending
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserNotificationSettings : AppCompatActivity() {

    private lateinit var binding: ActivityUserNotificationSettingsBinding
    private lateinit var userId: String
    private lateinit var name: String
    lateinit var notificationAdapter: NotificationSettingsAdapter

    val TAG = "UserNotificationSetting"

    /**
     * Reassigned to the server's list on each successful load, and that list object is what the
     * adapter displays and what saveNotificationSettings sends.
     */
    var notificationValues = arrayListOf<NotificationValue>()

    /**
     * Parent of every coroutine this screen launches, so cancelling it in onDestroy abandons any
     * request still running.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityUserNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent(UserNotificationSettings::class.java.simpleName, null);

        // Both extras are required: a missing "user_id" or "name" throws a NullPointerException
        // here and the activity fails to open.
        userId = intent.getStringExtra("user_id")!!
        name = intent.getStringExtra("name")!!
        title = name

        setSupportActionBar(binding.appBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.appBar.setNavigationOnClickListener { onBackPressed() }

        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(this)

        binding.top.text =
            "Select the types of notifications that you would like $name to receive from devices at these locations."

        getNotifications()

        // notificationAdapter is assigned only after a load that returns at least one value, so
        // these switch listeners depend on such a load having finished first.
        binding.emailSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                notificationAdapter.allEmailChecked(true)
            } else {
                notificationAdapter.allEmailChecked(false)
            }
        }

        binding.smsSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                notificationAdapter.allSMSChecked(true)
            } else {
                notificationAdapter.allSMSChecked(false)
            }
        }

        binding.pushSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                notificationAdapter.allPushChecked(true)
            } else {
                notificationAdapter.allPushChecked(false)
            }
        }

        binding.save.setOnClickListener {
            saveNotificationSettings()
        }

    }

    override fun onDestroy() {
        viewModelJob.cancel()
        super.onDestroy()
    }

    /**
     * Clears the current list, then requests every setting in one page (offset 0, limit 10000) and
     * switches the screen between the settings list and the "nothing found" view depending on
     * whether the result is empty.
     */
    fun getNotifications() {
        progressDialog.dialog.show()
        notificationValues.clear()
        coroutineScope.launch {

            try {
                val params: MutableMap<String, String> = HashMap()
                params.put("Offset", "0")
                params.put("Limit", "10000")
                val getNotifications = ServiceApi.retrofitService.getNotificationList(userId, params)
                if (getNotifications.isSuccessful) {
                    // Views, the dialog and the adapter are touched only on the main thread, which
                    // is why each result is handled inside withContext(Dispatchers.Main).
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "getNotifications: ${Gson().toJson(getNotifications.body())}")

                        progressDialog.dialog.dismiss()

                        // A null body or null values list throws here, and the catch below turns
                        // that into the generic retry toast.
                        notificationValues = getNotifications.body()!!.values!!

                        if (notificationValues.isNotEmpty()) {

                            binding.allNotificationBar.visibility = View.VISIBLE
                            binding.settingsList.visibility = View.VISIBLE
                            binding.nothingFound.visibility = View.GONE

                            // A new adapter is built on every successful load, so the master
                            // switches always act on the list from the latest load.
                            notificationAdapter = NotificationSettingsAdapter(
                                this@UserNotificationSettings,
                                notificationValues,
                                AppPreferences.getUserData("ServiceLevel")
                            )
                            binding.settingsList.adapter = notificationAdapter
                        } else {
                            binding.allNotificationBar.visibility = View.GONE
                            binding.settingsList.visibility = View.GONE
                            binding.nothingFound.visibility = View.VISIBLE
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        toast(this@UserNotificationSettings, "Please try again")
                        Log.d(TAG, "getNotifications: ${Gson().toJson(getNotifications.errorBody())}")
                        Log.d(TAG, "getNotifications: ${getNotifications.code()}")
                        Log.d(TAG, "getNotifications: ${getNotifications.message()}")
                    }
                }
            } catch (e: Exception) {
                // Catches network failures and any exception raised while handling the response,
                // so the progress dialog is dismissed on every path.
                withContext(Dispatchers.Main) {
                    toast(this@UserNotificationSettings, "Please try again after sometime")
                    progressDialog.dialog.dismiss()
                    Log.d(TAG, "getDeviceList: ${e.message}")
                }
            }
        }
    }

    /**
     * Sends notificationValues as it stands; on success only a toast is shown, and the list on
     * screen is kept.
     */
    private fun saveNotificationSettings() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val saveNotifications = ServiceApi.retrofitService.saveNotificationList(notificationValues)
                if (saveNotifications.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        Log.d(
                            TAG,
                            "getNotifications: ${Gson().toJson(saveNotifications.body())}"
                        )
                        toast(this@UserNotificationSettings, "Notification Settings Saved Successfully")
                        progressDialog.dialog.dismiss()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()

                        // An error response is read as text and parsed with Jackson into
                        // CommonErrorResponse; a missing body, unparsable JSON or a null message
                        // throws and falls through to the catch below.
                        val json = saveNotifications.errorBody()!!.stringSuspending()
                        val mapper = ObjectMapper()
                        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                        val errorResponse: CommonErrorResponse =
                            mapper.readValue(json, CommonErrorResponse::class.java)
                        toast(this@UserNotificationSettings, errorResponse.message!!)

                        // Reloads from the server after a rejected save, so the switches again
                        // match the stored settings; this clears the list and shows the dialog
                        // again.
                        getNotifications()
                    }
                }
            } catch (e: Exception) {
                // Unlike a failed load, a failed save only logs the exception and shows no toast.
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    Log.d(TAG, "getDeviceList: ${e.message}")
                }
            }
        }
    }
}
