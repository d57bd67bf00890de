/*
 * Fetches the device's readings once with getSevenSixDeviceData, keeps them in deviceData and
 * fills the channel and event-type spinners from them. showHistory filters that kept list on every
 * search and reset, so neither makes a new request. The date fields are filled from pickers and
 * parsed with the same pattern the readings' days are compared in.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixDeviceDataAdapter
import com.cyleria.traceablelive.databinding.FragmentSevenSixDataHistoryBinding
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.SevenSixDeviceDataResponseModel
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.convertToSevenSixDeviceDataTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dashboard tab with every reading of the device, newest first. Search narrows the list to the
 * chosen channel, event type and days (both dates included); Reset shows all of it again.
 */
class SevenSixDataHistory : Fragment() {
    private val TAG = "SevenSixDataHistory"
    private lateinit var binding: FragmentSevenSixDataHistoryBinding
    private lateinit var progressDialog: ProgressDialog
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    /**
     * The full list from the last load. It starts empty, so a search before the data arrives shows
     * nothing.
     */
    private var deviceData = SevenSixDeviceDataResponseModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSevenSixDataHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())

        // Today is the pickers' starting date, read once when the view is created.
        val calendar: Calendar = Calendar.getInstance()
        val mYear = calendar.get(Calendar.YEAR)
        val mMonth = calendar.get(Calendar.MONTH)
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)

        binding.startDateEt.setOnClickListener {
            // monthOfYear is 0-based, hence the + 1. Month and day are not zero-padded, which the
            // MM/dd/yyyy parse still accepts.
            DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    binding.startDateEt.setText((monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year)
                }, mYear, mMonth, mDay
            ).show()
        }
        binding.endDateEt.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    binding.endDateEt.setText((monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year)
                }, mYear, mMonth, mDay
            ).show()
        }
        binding.search.setOnClickListener { showHistory() }
        // Puts every filter back to "any" and shows the full list again.
        binding.reset.setOnClickListener {
            binding.startDateEt.setText("")
            binding.endDateEt.setText("")
            binding.channelSpinner.setSelection(0)
            binding.eventTypeSpinner.setSelection(0)
            showHistory()
        }
        getDeviceData()
    }

    override fun onDestroyView() {
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun getDeviceData() {
        // Keeps the full list and builds both spinners from it. In each spinner, the entries after
        // the first are the distinct values in the order they first appear, and readings without a
        // value add none. The list is then shown unfiltered, since both spinners start at index 0.
        getSevenSixDeviceData(TAG, coroutineScope, progressDialog) { data ->
            deviceData = data
            // Index 0 of each spinner stands for "any".
            binding.channelSpinner.adapter = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                listOf("All Channels") + deviceData.mapNotNull { it.sourceid }.distinct()
            )
            binding.eventTypeSpinner.adapter = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                listOf("All Event Types") + deviceData.mapNotNull { it.eventtype }.distinct()
            )
            showHistory()
        }
    }

    /**
     * A reading is kept only when it passes all four tests. An empty date field, or a spinner at
     * position 0 (or -1 with no adapter), turns that test off.
     */
    private fun showHistory() {
        // The picked dates and the readings' days are compared in the same MM/dd/yyyy form.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        // An empty field leaves its bound null, so that side of the range is open.
        val startDate = binding.startDateEt.text.toString().takeIf { it.isNotEmpty() }?.let { dateFormat.parse(it) }
        val endDate = binding.endDateEt.text.toString().takeIf { it.isNotEmpty() }?.let { dateFormat.parse(it) }
        val history = SevenSixDeviceDataResponseModel()
        // Only the MM/dd/yyyy part is parsed, so each reading counts as midnight of its day. The
        // !before and !after tests keep both end days, so a start and end on the same day keep
        // every reading of that day.
        history.addAll(deviceData.filter { item ->
            val day = dateFormat.parse(convertToSevenSixDeviceDataTime(item.utcdatetime!!))!!
            (binding.channelSpinner.selectedItemPosition <= 0 || item.sourceid == binding.channelSpinner.selectedItem) &&
                    (binding.eventTypeSpinner.selectedItemPosition <= 0 || item.eventtype == binding.eventTypeSpinner.selectedItem) &&
                    (startDate == null || !day.before(startDate)) &&
                    (endDate == null || !day.after(endDate))
        }.reversed())
        // The filtered readings are reversed, so the last one received is listed first.
        binding.dataHistoryRv.adapter = SevenSixDeviceDataAdapter(requireActivity(), history)
    }
}
