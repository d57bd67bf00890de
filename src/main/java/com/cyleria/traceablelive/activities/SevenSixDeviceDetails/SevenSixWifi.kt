/*
 * Shows a device's wifi status. onViewCreated builds a Job-backed coroutine scope, a progress
 * dialog and the back button, then starts one wifi request on the Default dispatcher. Results hop
 * to the main thread to fill four text fields, or are only logged on failure. The dialog is
 * dismissed on every outcome. onDestroyView cancels the Job and dismisses the dialog, so it needs
 * initViews to have run first.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.databinding.FragmentSevenSixWifiBinding
import com.cyleria.traceablelive.network.SevenSixDeviceDetailServiceTokenApi
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.convertToSevenSixChannelSettingsTime
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SevenSixWifi : Fragment() {

    private val TAG = "SevenSixWifi"
    private lateinit var binding: FragmentSevenSixWifiBinding
    /**
     * Parent of every coroutine launched here; cancelling it in onDestroyView stops any request
     * still in flight.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    private lateinit var progressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSevenSixWifiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Both lateinit fields are set in initViews, which runs from onViewCreated.
        viewModelJob.cancel()
        progressDialog.dialog.dismiss()
        super.onDestroyView()
    }

    private fun initViews() {
        viewModelJob = Job()
        // The scope owns its own Job rather than the fragment lifecycle, so the request is
        // cancelled in onDestroyView when the screen is left.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())
        binding.back.setOnClickListener {
            activity!!.onBackPressed()
        }
        getWifiData()
    }

    private fun getWifiData() {
        // Shown before the launch; the success, error and exception branches below each dismiss
        // it.
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val listResult =
                    SevenSixDeviceDetailServiceTokenApi.retrofitService.getSevenSixWifi("simulatorsensor","wifi")
                if (listResult.isSuccessful) {
                    // Views and the dialog must be touched on the main thread, hence the switch.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        // A null body, reported or lastupdated throws here and lands in the catch
                        // block, which still dismisses the dialog.
                        binding.channel.setText(listResult.body()!!.reported!!.channel)
                        binding.ssid.setText(listResult.body()!!.reported!!.ssid)
                        binding.signalStrength.setText(listResult.body()!!.reported!!.signalstrength)
                        val dateTime = convertToSevenSixChannelSettingsTime(
                            listResult.body()!!.reported!!.lastupdated!!)
                        binding.lastUpdateDateTime.setText(dateTime)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        // On a non-success response the screen is left unchanged; only the error
                        // body, status code and message are logged.
                        Log.d(TAG, "getDeviceData: ${Gson().toJson(listResult.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${listResult.code()}")
                        Log.d(TAG, "getDeviceData: ${listResult.message()}")
                    }
                }
            } catch (e: java.lang.Exception) {
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }
}
