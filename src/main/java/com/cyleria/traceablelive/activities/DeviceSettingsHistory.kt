/*
 * Fetches one device's settings-change history off the main thread and shows it as a list.
 * onCreate must create the binding, the Job-backed scope and the progress dialog before it calls
 * getDeviceHistorySettings, because that method uses all three. The request runs on
 * Dispatchers.Default. The result handling then switches to the main thread to dismiss the dialog
 * and set the adapter. An exception takes the same switch, so the dialog is closed whether or not
 * the call succeeds.
 */
package com.cyleria.traceablelive.activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyleria.traceablelive.adapters.AlarmCommentAdapter
import com.cyleria.traceablelive.databinding.ActivityDeviceSettingsHistoryBinding
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.CommentValue
import com.cyleria.traceablelive.utils.ProgressDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Device settings history: lists the settings changes of the device whose serial number comes in
 * the "SerialNumber" extra, one row per change (what changed, by whom, when).
 */
class DeviceSettingsHistory : AppCompatActivity() {

    private lateinit var binding: ActivityDeviceSettingsHistoryBinding
    private var progressDialog: ProgressDialog? = null
    private val TAG = DeviceSettingsHistory::class.java.simpleName.toString()

    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceSettingsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(DeviceSettingsHistory::class.java.simpleName, null)

        //Initiate coroutine scope
        viewModelJob = Job()
        // The Job is the parent of every coroutine launched here, and Dispatchers.Default keeps
        // the network call off the UI thread.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(this)

        binding.back.setOnClickListener { onBackPressed() }

        binding.historyRv.layoutManager = LinearLayoutManager(this)
        // The extra is required: if it is absent, `!!` throws and onCreate ends with a
        // NullPointerException.
        getDeviceHistorySettings(intent.getStringExtra("SerialNumber")!!)
    }

    /**
     * Asks for the first 50 changes of every channel, with no date range; each change is shown as
     * a comment row: its description, then "By <email> on <date>".
     */
    private fun getDeviceHistorySettings(serialNumber: String) {
        progressDialog?.dialog?.show()
        coroutineScope.launch {
            try {
                val map = HashMap<String, String>()
                map["Offset"] = "0"
                map["Limit"] = "50"
                // Only thrown exceptions, such as a network failure, reach the catch below. A
                // non-2xx Response does not throw; it arrives here with a null body and is only
                // logged by its code.
                val response = ServiceApi.retrofitService.getDeviceHistorySettings(serialNumber, "", "", "", map)
                withContext(Dispatchers.Main) {
                    progressDialog?.dialog?.dismiss()
                    Log.d(TAG, "getDeviceHistorySettings: " + response.code())
                    // A null body or null values gives an empty list, so the adapter is still set
                    // and simply shows no rows. For example, three history values become three
                    // CommentValue rows, each with null as its last argument.
                    val rows = response.body()?.values.orEmpty().map {
                        CommentValue(it.createdByEmail, it.description, it.createdDate, null)
                    }
                    binding.historyRv.adapter = AlarmCommentAdapter(this@DeviceSettingsHistory, ArrayList(rows))
                }
            } catch (e: Exception) {
                // Views and the dialog must be touched on the main thread, so the failure path
                // switches back to it as well.
                withContext(Dispatchers.Main) {
                    progressDialog?.dialog?.dismiss()
                    Log.d(TAG, "getDeviceHistorySettings: " + e.message)
                }
            }
        }
    }

}
