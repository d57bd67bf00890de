/*
 * Loads the device's readings through the package's getSevenSixDeviceData, which gets this
 * fragment's scope and progress dialog, and lists only those whose valuetype is "door". The scope
 * is made anew for each view and cancelled when the view is destroyed.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixDeviceDataAdapter
import com.cyleria.traceablelive.databinding.FragmentSevenSixDashboardDoorSensorsBinding
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.SevenSixDeviceDataResponseModel
import com.cyleria.traceablelive.utils.ProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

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

    /**
     * Stops a load still running once the view is gone.
     */
    override fun onDestroyView() {
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun getDeviceData() {
        getSevenSixDeviceData(TAG, coroutineScope, progressDialog) { data ->
            val doorReadings = SevenSixDeviceDataResponseModel()
            doorReadings.addAll(data.filter { it.valuetype == "door" }.reversed())
            binding.doorSensorsRv.adapter = SevenSixDeviceDataAdapter(requireActivity(), doorReadings)
        }
    }
}
