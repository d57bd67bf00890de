/*
 * Shows a screen with a back button and a spinner of eight setting categories, and records which
 * category the user picks. onCreateView inflates the binding, then onViewCreated calls initViews,
 * which reads that binding, so the calls must happen in that order. initViews also creates a fresh
 * Job and coroutine scope each time the view is built, and onDestroyView cancels that Job. It
 * builds vertical timeline attributes with grey markers and lines, and gives the spinner 12sp
 * single-line rows.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.FragmentSevenSixDeviceSyncTimeBinding
import com.cyleria.traceablelive.utils.Orientation
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.TimelineAttributes
import com.github.vipulasri.timelineview.sample.extentions.dpToPx
import com.github.vipulasri.timelineview.sample.extentions.getColorCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SevenSixDeviceSyncTime: Fragment() {

    /**
     * Assigned in onCreateView. Any access before inflation, including from initViews, throws
     * because the property is lateinit.
     */
    private lateinit var binding: FragmentSevenSixDeviceSyncTimeBinding

    private lateinit var mAttributes: TimelineAttributes

    private lateinit var progressDialog: ProgressDialog

    /**
     * Replaced on every view creation and cancelled in onDestroyView, so coroutines started in
     * coroutineScope end with the view rather than the fragment.
     */
    lateinit var viewModelJob: Job

    /**
     * Uses Dispatchers.Default, so launched work runs off the main thread and must switch back
     * before touching views.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * Array order is spinner order, because both the adapter and the selection listener index this
     * same array.
     */
    internal var dropDownValue: Array<String> = arrayOf("Channel Setting", "Device Configuration",  "Door Sensor", "Alarm Configuration", "Defrost","Device User", "WIFI", "Power")

    lateinit var dropDownAdapter: ArrayAdapter<String>

    /**
     * Starts as "All", which is not one of the spinner entries, and keeps that value until
     * onItemSelected first runs.
     */
    var selectedDropDown : String = "All"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSevenSixDeviceSyncTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onDestroyView() {
        // Cancelling the parent Job also cancels every child coroutine launched in coroutineScope.
        viewModelJob.cancel()
        super.onDestroyView()
    }


    private fun initViews() {

        viewModelJob = Job()
        // Adding the Job and the dispatcher merges them into one context, which ties the scope's
        // lifetime to viewModelJob.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        progressDialog = ProgressDialog(requireContext())


        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Each size is given in dp and converted to pixels; toInt drops any fraction.
        val markerSize = 20f.dpToPx().toInt()
        val markerColor = getColorCompat(R.color.grey)
        val markerPadding = 0f.dpToPx().toInt()
        val markerPaddingLeft = 0f.dpToPx().toInt()
        val markerPaddingTop = 0f.dpToPx().toInt()
        val markerPaddingRight = 0f.dpToPx().toInt()
        val lineWidth = 2f.dpToPx().toInt()
        val lineColor = getColorCompat(R.color.grey)
        val lineColorEnd = getColorCompat(R.color.grey)
        val linePadding = 2f.dpToPx().toInt()
        val lineStyleDashGap = 4f.dpToPx().toInt()
        val lineStyleDashLength = 2f.dpToPx().toInt()

        // Arguments are positional, so their order must match the TimelineAttributes constructor
        // exactly, including the literal true and 0.
        mAttributes = TimelineAttributes(
            markerSize,
            markerColor,
            true,
            markerPadding,
            markerPaddingLeft,
            markerPaddingTop,
            markerPaddingRight,
            lineWidth,
            linePadding,
            lineColor,
            lineColorEnd,
            0,
            lineStyleDashGap,
            lineStyleDashLength
        )

        // Orientation is not a constructor argument, so it is set after construction.
        mAttributes.orientation = Orientation.VERTICAL



        // Both overrides apply the same styling, so the closed spinner and its open list rows look
        // alike.
        dropDownAdapter = object : ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_list_item_1, dropDownValue
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view: View = super.getView(position, convertView, parent)
                // The cast holds because android.R.layout.simple_list_item_1 inflates a single
                // TextView.
                val tv: TextView = view as TextView
                tv.textSize = 12f
                tv.setSingleLine(true);
                return view
            }

            override fun getDropDownView(
                position: Int, convertView: View?,
                parent: ViewGroup
            ): View {
                val view: View = super.getDropDownView(position, convertView, parent)
                val tv: TextView = view as TextView
                tv.textSize = 12f
                tv.setSingleLine(true);
                return view
            }
        }

        binding.deviceSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                // Position maps straight into dropDownValue; for example, position 2 gives "Door
                // Sensor".
                selectedDropDown = dropDownValue[position]

                when (selectedDropDown) {
                    "Channel Setting" -> {

                    }
                    "Device Configuration" -> {

                    }
                    "Device User" -> {

                    }
                    "Alarm Configuration" -> {

                    }
                    "Defrost" -> {

                    }
                    "WIFI" -> {

                    }
                    "Door Sensor" -> {

                    }

                    "Power" -> {

                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }


        })


        // The listener is registered before the adapter is attached, so any selection callback
        // that follows attaching is already handled.
        binding.deviceSpinner.adapter = dropDownAdapter


    }

}
