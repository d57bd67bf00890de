/*
 * Fetches the device's readings through getSevenSixDeviceData and fills the probe list from them.
 * onViewCreated builds a fresh Job and scope and the progress dialog, then starts the load.
 * onDestroyView cancels the Job, so a load still running stops with the view. The shared helper
 * switches to the main thread before calling back, and the callback reduces the readings and sets
 * a new adapter.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixDeviceDataAdapter
import com.cyleria.traceablelive.databinding.FragmentSevenSixProbeReadingsBinding
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.SevenSixDeviceDataResponseModel
import com.cyleria.traceablelive.utils.ProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Dashboard tab with the latest reading of each probe of the device; door readings have their
 * own tab.
 */
class SevenSixProbeReadings : Fragment() {
    private val TAG = "SevenSixProbeReadings"
    private lateinit var binding: FragmentSevenSixProbeReadingsBinding
    private lateinit var progressDialog: ProgressDialog
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSevenSixProbeReadingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cancelled Job cannot be restarted, so each new view gets its own, which onDestroyView
        // cancels.
        viewModelJob = Job()
        // The Default dispatcher keeps the request off the main thread until the helper switches
        // back.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())
        getDeviceData()
    }

    override fun onDestroyView() {
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun getDeviceData() {
        getSevenSixDeviceData(TAG, coroutineScope, progressDialog) { data ->
            // Readings come oldest first, so the last one of each probe is its latest.
            val latest = SevenSixDeviceDataResponseModel()
            // Example: readings A1, B1, A2 and a door reading D1 give groups A [A1, A2] and B
            // [B1]. The list then shows A2 and then B1, in the order each probe first appears.
            latest.addAll(data.filter { it.valuetype != "door" }
                .groupBy { it.sourceid }.values.map { it.last() })
            binding.probeRv.adapter = SevenSixDeviceDataAdapter(requireActivity(), latest)
        }
    }
}
