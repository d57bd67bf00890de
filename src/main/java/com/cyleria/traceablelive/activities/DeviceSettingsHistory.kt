package com.cyleria.traceablelive.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyleria.traceablelive.databinding.ActivityDeviceSettingsHistoryBinding
import com.cyleria.traceablelive.utils.ProgressDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Screen shell for device settings history: inflates the layout, logs a screen event and prepares
 * a scope and progress dialog, but starts no work of its own.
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
        // Work launched in this scope runs off the main thread, and cancelling viewModelJob
        // cancels all of it; it is never cancelled here.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(this)

        // Back button defers to the system back behaviour, so this screen simply finishes.
        binding.back.setOnClickListener { onBackPressed() }
    }

}
