package com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixDeviceDataAdapter
import com.cyleria.traceablelive.databinding.FragmentSevenSixDashboardDoorSensorsBinding
import com.cyleria.traceablelive.network.SevenSixDataServiceTokenApi
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.SevenSixDeviceDataResponseModel
import com.cyleria.traceablelive.utils.ProgressDialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dashboard tab with the door sensor readings of the device, newest first.
 */
class SevenSixDashboardDoorSensors : Fragment() {
    private val TAG = "SevenSixDashboardDoorSensors"
    private lateinit var binding: FragmentSevenSixDashboardDoorSensorsBinding
    private lateinit var progressDialog: ProgressDialog
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSevenSixDashboardDoorSensorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())
        getDeviceData()
    }

    private fun getDeviceData() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val response = SevenSixDataServiceTokenApi.retrofitService.getSevenSixDeviceData("YOUR_FUNCTION_KEY", "simulatorsensor")
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        val doorReadings = SevenSixDeviceDataResponseModel()
                        doorReadings.addAll(response.body()!!.filter { it.valuetype == "door" }.reversed())
                        binding.doorSensorsRv.adapter = SevenSixDeviceDataAdapter(requireActivity(), doorReadings)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "getDeviceData: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${response.code()}")
                        Log.d(TAG, "getDeviceData: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }
}
