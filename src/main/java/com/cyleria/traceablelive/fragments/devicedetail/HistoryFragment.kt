/*
 * Shows one device's alarm history and lets the user read and add comments on each alarm.
 * onCreateView shows a progress dialog and calls getDeviceHistory, which fetches records on a
 * background coroutine scope and then, on the main thread, builds an AlarmAdapter and attaches it
 * through showRecyclerview. Tapping an alarm reaches onAlarmClick through AlarmItemClickListener,
 * which opens a comment dialog, loads the alarm's comments with getDeviceHistoryComments and sends
 * new comments from its button. Both comment paths share commentsListValues and the single
 * progressDialog. The add path also updates alarmAdapter, which is set only after a non-empty
 * history load.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.DeviceSettingsHistory
import com.cyleria.traceablelive.adapters.AlarmAdapter
import com.cyleria.traceablelive.adapters.AlarmCommentAdapter
import com.cyleria.traceablelive.databinding.FragmentHistoryBinding
import com.cyleria.traceablelive.listeners.AlarmItemClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.CommentValue
import com.cyleria.traceablelive.network.models.DeviceHistoryValue
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.DeviceHistoryViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The device is passed through the constructor, which keeps it in the arguments so that the
 * fragment can be made again after a restart, and its serialNumber must be non-null for every
 * request made here.
 */
class HistoryFragment() : Fragment(), AlarmItemClickListener {
    /**
     * Stores the device in the arguments under "DeviceData", so the no-argument constructor can
     * rebuild the fragment from the same Bundle.
     */
    constructor(deviceDetailValues: DeviceValue) : this() { arguments = bundleOf("DeviceData" to deviceDetailValues) }
    /**
     * Read lazily on first use; the !! throws if the arguments hold no DeviceValue under that key.
     */
    val deviceDetailValues: DeviceValue by lazy { requireArguments().getParcelable<DeviceValue>("DeviceData")!! }

    val TAG = HistoryFragment::class.java.simpleName

    /**
     * Backing field for the view binding; it is non-null only from onCreateView until onDestroy.
     */
    private var _binding: FragmentHistoryBinding? = null

    /**
     * Throws if it is read while _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var deviceHistoryViewModel: DeviceHistoryViewModel

    /**
     * Holds the comments for the dialog now open. It is cleared when a dialog opens, replaced by
     * each server reply, appended to when adding, and serialized whole as the request body.
     */
    var commentsListValues = arrayListOf<CommentValue>()

    /**
     * Created in onCreateView and shared by the history load and the comment load, which each
     * dismiss it on every outcome.
     */
    lateinit var progressDialog: ProgressDialog

    lateinit var viewModelJob: Job
    /**
     * Every coroutine here is a child of viewModelJob and runs network calls on
     * Dispatchers.Default, switching to Main for UI work.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * This lateinit is assigned only when the history reply has entries, and it is read when a
     * comment is added.
     */
    lateinit var alarmAdapter: AlarmAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the inflated view to the fragment manager.
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // FirebaseAnalytics logging
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(HistoryFragment::class.java.simpleName, null)
        progressDialog = ProgressDialog(requireContext())
        // setup the coroutine jobs
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        // View Model Initialization
        deviceHistoryViewModel = ViewModelProvider(requireActivity()).get(
            DeviceHistoryViewModel::class.java
        )
        // The dialog is shown before the request starts; the success, failure and exception
        // branches of getDeviceHistory all dismiss it.
        progressDialog.dialog.show()
        getDeviceHistory()
        binding.deviceSettings.setOnClickListener {
            // Opens the settings history screen with the serial number as the "SerialNumber"
            // extra.
            startActivity(Intent( requireContext(),DeviceSettingsHistory::class.java).putExtra("SerialNumber", deviceDetailValues.serialNumber))
        }
        return root
    }

    private fun getDeviceHistory() {

        coroutineScope.launch {
            try {

                val param1 = HashMap<String, String>()

                // Asks for the first page: 50 records starting at offset 0.
                param1["Offset"] = "0"
                param1["Limit"] = "50"

                val getDeviceHistoryResponse = ServiceApi.retrofitService.getDeviceHistory(
                    deviceDetailValues.serialNumber!!, param1
                )

                // A non-2xx reply goes to the else branch, which only dismisses the dialog.
                if (getDeviceHistoryResponse.isSuccessful) {
                    // The adapter and views are touched only on the main thread.
                    withContext(Dispatchers.Main) {

                        // If the body or values is null, the !! throws inside the try, and the
                        // catch block still dismisses the dialog.
                        val getDeviceHistoryResponseValue = getDeviceHistoryResponse.body()!!
                        // With an empty list, no adapter is attached and alarmAdapter stays
                        // uninitialised.
                        if (getDeviceHistoryResponseValue.values!!.isNotEmpty()) {
                            Log.d(TAG, "onCreateView: "+ Gson().toJson(getDeviceHistoryResponseValue.totalRecords))

                            alarmAdapter = AlarmAdapter(
                                context!!,
                                getDeviceHistoryResponseValue.values!!,
                                this@HistoryFragment
                            )
                            showRecyclerview()
                        }
                        progressDialog.dialog.dismiss()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()

                    }
                }
            } catch (e: Exception) {
                // This catches network errors and the null-assertion failures above alike, so the
                // spinner never stays up.
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                }

            }

        }

    }

    /**
     * Attaches the adapter with a vertical, non-reversed linear layout.
     */
    fun showRecyclerview() {
        binding.alarmRv.adapter = alarmAdapter
        binding.alarmRv.layoutManager = LinearLayoutManager(context)
        binding.alarmRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Tells the RecyclerView that its own size does not change with adapter content.
        binding.alarmRv.setHasFixedSize(true)
    }

    /**
     * Called with the tapped history entry and its adapter position, which the add path uses to
     * refresh that row.
     */
    override fun onAlarmClick(currentItem: DeviceHistoryValue, position: Int) {

        val customDialogView = View.inflate(
            requireContext(),
            R.layout.alarm_comment_popup_layout, null
        )

        val alertCommentAlertDialog = Dialog(
            activity!!,
            R.style.MyAlertDialogStyle
        )
        // A window feature must be requested before setContentView, or Android throws.
        alertCommentAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        alertCommentAlertDialog.setContentView(customDialogView)

        val commentsList = customDialogView.findViewById<RecyclerView>(R.id.commentsList)
        val commentEt = customDialogView.findViewById<EditText>(R.id.commentEt)
        val addCommentButton = customDialogView.findViewById<Button>(R.id.addCommentButton)
        commentsList.layoutManager = LinearLayoutManager(activity!!)

        addCommentButton.setOnClickListener {

            // Whitespace-only input is rejected with a toast and nothing is sent.
            if (commentEt.text.toString().trim().isNotEmpty()) {

                // The author is built as FirstName + " " + LastName from the stored user data; the
                // last two fields are empty strings.
                val newComment =
                    CommentValue(
                        AppPreferences.getUserData("FirstName") +
                                " " +
                                AppPreferences.getUserData("LastName"),
                        commentEt.text.toString().trim(),
                        "", ""

                    )
                // The comment is added before sending. With three loaded comments, the request
                // body is a JSON array of four.
                commentsListValues.add(newComment)

                val addCommentBody = Gson().toJson(
                    commentsListValues
                ).toString().toRequestBody(
                    "application/json".toMediaTypeOrNull()
                )

                coroutineScope.launch {
                    try {

                        val param1 = HashMap<String, String>()

                        param1["Offset"] = "0"
                        param1["Limit"] = "10000"

                        // The alarm id is sent as a string, together with the device serial
                        // number.
                        val addCommentResponse =
                            ServiceApi.retrofitService.addDeviceHistoryComments(
                                "${currentItem.id}",
                                deviceDetailValues.serialNumber!!, addCommentBody
                            )

                        if (addCommentResponse.isSuccessful) {
                            withContext(Dispatchers.Main) {
                                // The input is cleared only after a successful reply.
                                commentEt.text.clear()
                                val addCommentResponseValue = addCommentResponse.body()!!
                                if (addCommentResponseValue.values!!.isNotEmpty()) {

                                    // Raises the row's thread count by one, for example from 2 to
                                    // 3, and rebinds just that row with the item as payload.
                                    currentItem.commentThreadCount = currentItem.commentThreadCount!! + 1
                                    alarmAdapter.notifyItemChanged(position,currentItem)

                                    // Makes the list visible again, since the load path may have
                                    // hidden it when there were no comments.
                                    commentsList.visibility = View.VISIBLE

                                    // The server's list replaces the local one, so the next add
                                    // sends what the server last returned plus the new comment.
                                    commentsListValues = addCommentResponseValue.values!!
                                    commentsListValues.reversed()

                                    // A new adapter is built over the replaced list.
                                    commentsList.adapter = AlarmCommentAdapter(
                                        activity!!, commentsListValues
                                    )
                                } else {
                                    commentsList.visibility = View.GONE
                                }
                                Log.d(TAG, addCommentResponse.code().toString())
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                // Removes the comment that was added optimistically, so the list
                                // again matches the last server reply.
                                commentsListValues.remove(newComment)
                                Log.d(
                                    TAG,
                                    "getDeviceHistory: " + Gson().toJson(addCommentResponse.errorBody())
                                )
                                Log.d(TAG, "getDeviceHistory: " + addCommentResponse.code())
                                Log.d(TAG, "getDeviceHistory: " + addCommentResponse.message())

                            }
                        }

                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            // The same rollback happens when the request throws.
                            commentsListValues.remove(newComment)
                            Log.d(TAG, "getDeviceHistory: " + e.message)
                        }

                    }

                }
            } else {
                toast(requireContext(), "Please add comment")

            }

        }

        // Loads the existing comments asynchronously; the dialog is shown right away, and the list
        // fills in when the reply arrives.
        getDeviceHistoryComments(currentItem, commentsList)

        alertCommentAlertDialog.show()

    }

    private fun getDeviceHistoryComments(
        currentItem: DeviceHistoryValue,
        commentsList: RecyclerView
    ) {
        // Clearing first keeps another alarm's comments from being sent with this alarm's new
        // comment.
        commentsListValues.clear()
        // This reuses the fragment's single progress dialog, which every branch below dismisses.
        progressDialog.dialog.show()

        coroutineScope.launch {
            try {

                val param1 = HashMap<String, String>()

                param1["Offset"] = "0"
                param1["Limit"] = "10000"

                val getCommentsResponse = ServiceApi.retrofitService.getAlarmHistoryComments(
                    "${currentItem.id}",
                    deviceDetailValues.serialNumber!!
                )

                if (getCommentsResponse.isSuccessful) {
                    withContext(Dispatchers.Main) {

                        val getCommentsResponseValue = getCommentsResponse.body()!!
                        Log.d(TAG, "onCreateView: "+ Gson().toJson(getCommentsResponseValue.totalRecords))

                        if (getCommentsResponseValue.values!!.isNotEmpty()) {

                            // The shared list and the new adapter both come from the same server
                            // reply.
                            commentsListValues = getCommentsResponseValue.values!!
                            commentsListValues.reversed()

                            commentsList.adapter = AlarmCommentAdapter(
                                activity!!, getCommentsResponseValue.values!!
                            )

                        } else {
                            // With no comments the list is hidden; only a successful add makes it
                            // visible again.
                            commentsList.visibility = View.GONE
                        }

                        progressDialog.dialog.dismiss()

                        Log.d(TAG, getCommentsResponse.code().toString())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(
                            TAG,
                            "getDeviceHistory: " + Gson().toJson(getCommentsResponse.errorBody())
                        )
                        Log.d(TAG, "getDeviceHistory: " + getCommentsResponse.code())
                        Log.d(TAG, "getDeviceHistory: " + getCommentsResponse.message())

                    }
                }

            } catch (e: Exception) {
                // Any exception, including the null assertions, is logged here and the spinner is
                // dismissed.
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    Log.d(TAG, "getDeviceHistory: " + e.message)
                }

            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding; any later read of binding throws.
        _binding = null
    }
}
