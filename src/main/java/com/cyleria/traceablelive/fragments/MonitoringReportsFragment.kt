/*
 * Builds a report request form: the user chooses a date range, an output format, report sections,
 * recipients and devices, and the send button packs these choices into a string map for
 * downloadReport, which runs in a background coroutine. Locations and devices load over the
 * network when the view is created. Choosing a location reloads the device list for that location
 * id, where 0 stands for all locations. Device choices are kept in two parallel lists, serial
 * numbers for the request and names for the visible text, and the device dialog, the adapter
 * callback and the locked single-device mode update both together. All network work runs on a
 * scope built in onCreateView and cancelled in onDestroyView, so coroutines can only be launched
 * between those two calls.
 */
package com.cyleria.traceablelive.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.ReportHistory
import com.cyleria.traceablelive.adapters.ChooseDeviceAdapter
import com.cyleria.traceablelive.adapters.ChooseLocationForReportAdapter
import com.cyleria.traceablelive.databinding.FragmentMonitoringReportsBinding
import com.cyleria.traceablelive.listeners.ChooseDeviceListener
import com.cyleria.traceablelive.listeners.ChooseLocationClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.network.models.UserLocationMap
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.LoginPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.convertForReportGenerate
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.ReportsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the report request form. When from is "Home" the user picks a location and then devices.
 * Any other value locks the form to the single device given by serialNumber and name, and both
 * must then be non-null. The constructor keeps the three in the arguments, so that the fragment
 * can be made again after a restart.
 */
class MonitoringReportsFragment() :
    Fragment(), ChooseLocationClickListener, ChooseDeviceListener {
    constructor(from: String, serialNumber: String?, name: String?) : this() {
        arguments = bundleOf("From" to from, "SerialNumber" to serialNumber, "Name" to name)
    }
    /**
     * The !! means the fragment must carry a "From" argument, as the three-argument constructor
     * provides. Because the value is lazy, a missing argument throws on first access in
     * onCreateView rather than at construction.
     */
    val from: String by lazy { requireArguments().getString("From")!! }
    /**
     * Nullable here, but outside "Home" mode onCreateView forces both serialNumber and name with
     * !!.
     */
    val serialNumber: String? by lazy { requireArguments().getString("SerialNumber") }
    val name: String? by lazy { requireArguments().getString("Name") }
    private var _binding: FragmentMonitoringReportsBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    val TAG = "MonitoringReportsFragme"

    private lateinit var reportsViewModel: ReportsViewModel
    private lateinit var locationDialog: Dialog
    private lateinit var deviceDialog: Dialog

    /**
     * showLocationPopup appends the id and name of each location that also appears in
     * locationsFromResponse.
     */
    private val selectedLocations: ArrayList<Int> = ArrayList()
    private val selectedLocationForEt: ArrayList<String> = ArrayList()

    var locations: MutableList<LocationDetailModel> = ArrayList()
    /**
     * Matched by locationId against locations in showLocationPopup to decide which entries start
     * out preselected.
     */
    private var locationsFromResponse: MutableList<UserLocationMap> = ArrayList()
    /**
     * Passed to the device list request. 0 asks for all locations: it is the starting value, so
     * the first load in onCreateView covers every location, and the "All Locations" row sets it
     * back to 0.
     */
    private var selectedLocationId = 0
    /**
     * Both selectedDateRange and selectedFormat are set only inside the send click, from whichever
     * radio button is checked. If no button in a group is checked, the field keeps its earlier
     * value, which is "" on the first send.
     */
    private var selectedDateRange = ""
    private var selectedFormat = ""
    /**
     * Assigned only when the device popup opens. onDeviceSelectedForReport writes to it, which
     * works because that callback comes from the adapter that the popup creates.
     */
    private lateinit var allDeviceCheckBox: CheckBox
    /**
     * Kept across popup openings so the "All" checkbox reopens in its last state.
     */
    private var isAllDeviceChecked = false
    /**
     * Runs on Dispatchers.Default, so any UI work inside a launched block must switch to Main with
     * withContext, as getDeviceList does.
     */
    lateinit var coroutineScope: CoroutineScope

    lateinit var viewModelJob: Job

    /**
     * Shown by getDeviceList and by the send button, and dismissed on the main thread when each
     * request finishes.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * Replaced on the main thread after a successful load, or with an empty list if the body or
     * its value is null. The device popup builds its adapter from whatever list is current when it
     * opens.
     */
    var deviceList: List<DeviceValue> = ArrayList()
    /**
     * Toggled by the four section checkboxes and joined in the order they were checked. For
     * example, checking Summary and then Graph gives "Summary,Graph", and unchecking Summary
     * afterwards leaves "Graph".
     */
    private val reportStringArray: ArrayList<String> = ArrayList()
    /**
     * selectedDevices (serials, sent as SerialNumbers) and selectedDevicesForEt (names, shown in
     * chooseDevice) are added to and cleared together, so the same index refers to the same device
     * in both.
     */
    private val selectedDevices: ArrayList<String> = ArrayList()
    private val selectedDevicesForEt: ArrayList<String> = ArrayList()

    private lateinit var chooseLocationForReportAdapter: ChooseLocationForReportAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMonitoringReportsBinding.inflate(inflater, container, false)
        val view = binding.root
        // Logs an analytics event named after this class, with no parameters, each time the view
        // is created.
        FirebaseAnalytics.getInstance(requireActivity())
            .logEvent(MonitoringReportsFragment::class.java.simpleName, null)

        // A new Job is needed on each view creation because onDestroyView cancels the previous
        // one, and a cancelled Job cannot start new children.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        reportsViewModel =
            ViewModelProvider(requireActivity())[ReportsViewModel::class.java]
        progressDialog = ProgressDialog(activity!!)
        // "Home" mode shows the location picker and hides back. Any other mode fixes the form to
        // one device and disables chooseDevice, so the device popup cannot be opened.
        if (from == "Home") {
            binding.locationCard.visibility = View.VISIBLE
            binding.back.visibility = View.GONE
        } else {
            binding.locationCard.visibility = View.GONE
            binding.back.visibility = View.VISIBLE
            selectedDevices.add(serialNumber!!)
            selectedDevicesForEt.add(name!!)
            binding.chooseDevice.setText(selectedDevicesForEt.joinToString(","))
            binding.chooseDevice.isEnabled = false
        }
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.reportHistory.setOnClickListener {
            startActivity(Intent(requireContext(), ReportHistory::class.java))
        }

        binding.emailIds.setText(LoginPreferences.getUserData("Email"))

        // Every date range button clears both custom dates so stale values are never sent; only
        // Custom shows the start and end inputs.
        binding.customRadioButton.setOnClickListener {
            clearStartEndDate()
            binding.linearLayoutCustomRange.visibility = View.VISIBLE
        }

        binding.dayRadioButton.setOnClickListener {
            clearStartEndDate()
            binding.linearLayoutCustomRange.visibility = View.GONE
        }

        binding.yearRadioButton.setOnClickListener {
            clearStartEndDate()
            binding.linearLayoutCustomRange.visibility = View.GONE
        }

        binding.monthRadioButton.setOnClickListener {
            clearStartEndDate()
            binding.linearLayoutCustomRange.visibility = View.GONE
        }

        // Every format button clears the password fields. PDF and Secured PDF show the report type
        // section, Secured PDF also shows the password section, CSV shows its own section, and VFC
        // hides all three.
        binding.pdfRadioButton.setOnClickListener {
            clearPasswordField()
            binding.linearLayoutReport.visibility = View.VISIBLE
            binding.linearLayoutPassword.visibility = View.GONE
            binding.linearLayoutCsvReport.visibility = View.GONE
        }

        binding.csvRadioButton.setOnClickListener {
            clearPasswordField()
            binding.linearLayoutCsvReport.visibility = View.VISIBLE
            binding.linearLayoutReport.visibility = View.GONE
            binding.linearLayoutPassword.visibility = View.GONE
        }

        binding.vfcRadioButton.setOnClickListener {
            clearPasswordField()
            binding.linearLayoutReport.visibility = View.GONE
            binding.linearLayoutPassword.visibility = View.GONE
            binding.linearLayoutCsvReport.visibility = View.GONE
        }

        binding.securedPdfRadioButton.setOnClickListener {
            clearPasswordField()
            binding.linearLayoutReport.visibility = View.VISIBLE
            binding.linearLayoutPassword.visibility = View.VISIBLE
            binding.linearLayoutCsvReport.visibility = View.GONE
        }

        binding.selectDeviceLocationEt.setOnClickListener {
            showLocationPopup()
        }

        // Both loads start at once on the background scope. At this point getDeviceList sends
        // selectedLocationId 0.
        getAllLocations()
        getDeviceList()

        binding.chooseDevice.setOnClickListener {
            chooseDevicePopup()
        }

        // Today's date is captured once, at view creation, and used as the initial date of both
        // pickers on every opening.
        val calendar: Calendar = Calendar.getInstance()
        val mYear = calendar.get(Calendar.YEAR) // current year
        val mMonth = calendar.get(Calendar.MONTH) // current month
        val mDay = calendar.get(Calendar.DAY_OF_MONTH) // current day

        binding.startDateEt.setOnClickListener {
            // DatePicker months are zero-based, hence the + 1. Fields are not padded, so month
            // index 2, day 5 and year Y give "3/5/Y". convertForReportGenerate reads this text
            // back when the request is sent.
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->

                    binding.startDateEt.setText(
                        (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                    )
                }, mYear, mMonth, mDay
            )
            datePickerDialog.show()
        }

        binding.endDateEt.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                context!!,
                { view, year, monthOfYear, dayOfMonth ->

                    binding.endDateEt.setText(
                        (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                    )

                }, mYear, mMonth, mDay
            )
            datePickerDialog.show()
        }

        // Each listener toggles its label on every change without reading the checked state, so
        // reportStringArray matches the checkboxes only while every change passes through these
        // listeners.
        binding.summartCheckbox.setOnCheckedChangeListener { _, _ ->
            addReportType("Summary")
        }
        binding.alarmEventCheckBox.setOnCheckedChangeListener { _, _ ->
            addReportType("Alarm Events")
        }
        binding.graphCheckbox.setOnCheckedChangeListener { _, _ ->
            addReportType("Graph")
        }
        binding.dataDetailsCheckbox.setOnCheckedChangeListener { _, _ ->
            addReportType("Data Detail")
        }

        // Reads the radio groups at send time instead of tracking them, so the map always reflects
        // the buttons checked at the moment of the click.
        binding.sendButton.setOnClickListener {

            if (binding.dayRadioButton.isChecked) {
                selectedDateRange = "Day"
            } else if (binding.monthRadioButton.isChecked) {
                selectedDateRange = "Month"
            } else if (binding.yearRadioButton.isChecked) {
                selectedDateRange = "Year"
            } else if (binding.customRadioButton.isChecked) {
                selectedDateRange = "Custom Range"
            }


            if (binding.pdfRadioButton.isChecked) {
                selectedFormat = "PDF"
            } else if (binding.csvRadioButton.isChecked) {
                selectedFormat = "CSV"
            } else if (binding.vfcRadioButton.isChecked) {
                selectedFormat = "VFC"
            } else if (binding.securedPdfRadioButton.isChecked) {
                selectedFormat = "Secured PDF"
            }

            // A section is required only for PDF and Secured PDF. CSV always sends "Data Detail"
            // below, and VFC sends whatever reportStringArray holds, which may be empty.
            if (selectedFormat == "PDF" || selectedFormat == "Secured PDF") {

                if (!binding.summartCheckbox.isChecked
                    && !binding.alarmEventCheckBox.isChecked
                    && !binding.graphCheckbox.isChecked
                    && !binding.dataDetailsCheckbox.isChecked
                ) {
                    toast(activity!!, "Report type is required")
                    return@setOnClickListener
                }
            }

            // User and account ids come from AppPreferences, while the requestor and the default
            // recipient come from LoginPreferences.
            val map = HashMap<String, String>()
            map["ID"] = "0"
            map["UserID"] = AppPreferences.getUserData("Id")
            map["AccountID"] = AppPreferences.getUserData("AccountId")

            // Two selected devices "A1" and "B2" give "A1,B2". With nothing selected this is an
            // empty string, and nothing here blocks the send.
            map["SerialNumbers"] = selectedDevices.joinToString(",")
            map["Duration"] = selectedDateRange
            map["ReportFormat"] = selectedFormat

            if (binding.csvRadioButton.isChecked) {
                map["ReportType"] = "Data Detail"
            } else {
                map["ReportType"] = reportStringArray.joinToString(",")
            }

            map["Recipients"] = binding.emailIds.text.toString().trim()
            // getDate stamps the request time in UTC.
            map["RequestCreated"] = getDate()

            // Custom dates are converted only when Custom is chosen; every other range sends empty
            // strings for both.
            if (binding.customRadioButton.isChecked) {
                map["CustomStartDate"] =
                    convertForReportGenerate(binding.startDateEt.text.toString().trim())
                map["CustomEndDate"] =
                    convertForReportGenerate(binding.endDateEt.text.toString().trim())
            } else {
                map["CustomStartDate"] = ""
                map["CustomEndDate"] = ""
            }

            // The password is taken only for Secured PDF, trimmed. All other formats send an empty
            // string.
            if (binding.securedPdfRadioButton.isChecked) {
                map["Password"] = binding.password.text.toString().trim()
            } else {
                map["Password"] = ""
            }

            map["Requestor"] = LoginPreferences.getUserData("Email")

            // downloadReport runs in the background scope and dismisses this dialog on every
            // outcome.
            coroutineScope.launch { downloadReport(map) }
            progressDialog.dialog.show()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every coroutine launched on this view's scope so none of them resumes after the
        // view is gone.
        viewModelJob.cancel()
    }

    private fun clearPasswordField() {
        // Runs before each format switch so a password typed for Secured PDF does not carry over
        // to another format.
        binding.password.text!!.clear()
        binding.confirmPassword.text!!.clear()
    }

    private fun clearStartEndDate() {
        binding.startDateEt.text!!.clear()
        binding.endDateEt.text!!.clear()
    }

    private fun getDate(): String {
        // Locale.US keeps the digits ASCII whatever the device locale is. The literal 'Z' is only
        // correct because the time zone is set to UTC on the next line.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }


    /**
     * Both branches add the label when it is absent, so the net effect is: remove the label if
     * present, otherwise append it.
     */
    private fun addReportType(reportType: String) {
        if (reportStringArray.size > 0) {
            if (reportStringArray.contains(reportType)) {
                reportStringArray.remove(reportType)
            } else {
                reportStringArray.add(reportType)
            }
        } else {
            reportStringArray.add(reportType)
        }
    }

    /**
     * Fetched once per view creation through the getAllLocations(fields) extension, which
     * replaces locations on the main thread and keeps its previous contents on failure.
     */
    private fun getAllLocations() {
        // TotalRecords "0" is the only field sent with the location request.
        val map = HashMap<String, String>()
        map["TotalRecords"] = "0"
        coroutineScope.launch {
            getAllLocations(map)
        }
    }

    /**
     * Builds a new dialog on each call from the shared list layout, hides the checkbox and shows
     * an "All Locations" row above the list.
     */
    private fun showLocationPopup() {
        val view: View =
            View.inflate(requireContext(), R.layout.title_with_single_recyclerview_layout, null)
        locationDialog = Dialog(requireContext(), R.style.MyAlertDialogStyle)
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        locationDialog.setContentView(view)
        val name = view.findViewById<TextView>(R.id.title)
        val locationName = view.findViewById<TextView>(R.id.textName)
        val allLocationCheckBox = view.findViewById<CheckBox>(R.id.chooseCheckBox)
        allLocationCheckBox.visibility = View.GONE
        val recyclerView = view.findViewById<RecyclerView>(R.id.listRv)
        val selectAllLayout = view.findViewById<LinearLayout>(R.id.selectAllLayout)
        selectAllLayout.visibility = View.VISIBLE
        locationName.text = "All Locations"

        // While locations is empty, because it has not loaded yet or the load failed, tapping the
        // field shows nothing.
        if (locations.isNotEmpty()) {

            // Preselection pairs each location with matching entries of locationsFromResponse by
            // id. The name is forced with !!, so a matched location with a null name throws.
            for (location in locations) {
                for (locationMap in locationsFromResponse) {
                    if (locationMap.locationId == location.id) {
                        selectedLocations.add(locationMap.locationId!!)
                        selectedLocationForEt.add(location.name!!)
                    }
                }
            }

            binding.selectDeviceLocationEt.setText(selectedLocationForEt.joinToString(","))

            chooseLocationForReportAdapter = ChooseLocationForReportAdapter(
                requireContext(),
                locations,
                this,
                selectedLocations
            )
            recyclerView.adapter = chooseLocationForReportAdapter
            // Choosing all locations sets id 0 and reloads devices, closing the dialog first.
            selectAllLayout.setOnClickListener {
                selectedLocationId = 0
                binding.selectDeviceLocationEt.setText("All Locations")
                locationDialog.dismiss()
                getDeviceList()
            }
            allLocationCheckBox.setOnCheckedChangeListener { compoundButton, isBoolean ->
                if (isBoolean) {
                    chooseLocationForReportAdapter.allLocationSelected(isBoolean)
                } else {
                    chooseLocationForReportAdapter.allLocationSelected(isBoolean)
                }
            }
            name.text = "Choose Location"
            locationDialog.show()
        }

    }

    /**
     * Reached only in "Home" mode, since the location card is hidden otherwise. getDeviceList only
     * launches its request, so the clears below run on the main thread before the new list
     * arrives, and the old device choices are gone by then.
     */
    override fun onLocationClick(currentItem: LocationDetailModel) {
        selectedLocationId = currentItem.id!!
        locationDialog.dismiss()
        binding.selectDeviceLocationEt.setText(currentItem.name)
        getDeviceList()
        selectedDevices.clear()
        selectedDevicesForEt.clear()
        binding.chooseDevice.text.clear()
    }


    /**
     * Must be called on the main thread because it shows the dialog directly. The request asks for
     * up to 10000 devices from offset 0 for selectedLocationId. Every outcome dismisses the dialog
     * on Main: a non-successful response shows its HTTP message in a toast, and an exception is
     * only logged.
     */
    fun getDeviceList() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val map = HashMap<String, String>()
                map["Offset"] = "0"
                map["Limit"] = "10000"
                val getDevices =
                    ServiceApi.retrofitService.getDeviceListBasedOnLocation(
                        selectedLocationId.toString(),
                        map
                    )
                if (getDevices.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        deviceList = getDevices.body()?.value ?: ArrayList()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        toast(requireActivity(), getDevices.message())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    Log.e(TAG, e.toString())
                }
            }
        }
    }

    /**
     * Each opening makes a new adapter over the current deviceList and the shared selectedDevices
     * list. Choices take effect as they are tapped, so OK only closes the dialog.
     */
    private fun chooseDevicePopup() {
        val view: View =
            View.inflate(requireContext(), R.layout.title_with_single_recyclerview_layout, null)
        deviceDialog = Dialog(requireContext(), R.style.MyAlertDialogStyle)
        deviceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        deviceDialog.setContentView(view)

        val title = view.findViewById<TextView>(R.id.title)
        val recyclerView = view.findViewById<RecyclerView>(R.id.listRv)
        val okButton = view.findViewById<Button>(R.id.confirm)
        okButton.visibility = View.VISIBLE
        val allDevicesLayout = view.findViewById<LinearLayout>(R.id.selectAllLayout)
        allDevicesLayout.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.textName).text = "All"
        allDeviceCheckBox = view.findViewById(R.id.chooseCheckBox)
        allDeviceCheckBox.isChecked = isAllDeviceChecked


        val adapter =
            ChooseDeviceAdapter(requireContext(), deviceList, this, selectedDevices)
        recyclerView.adapter = adapter

        // The click flips the flag and each branch then sets the same value again. Checking "All"
        // rebuilds both lists from the whole deviceList (3 devices give 3 serials and 3 joined
        // names), and unchecking clears both lists and the field. The adapter is given the new
        // selection in both cases.
        allDeviceCheckBox.setOnClickListener {
            isAllDeviceChecked = !isAllDeviceChecked
            if (isAllDeviceChecked) {
                allDeviceCheckBox.isChecked = true
                isAllDeviceChecked = true
                selectedDevices.clear()
                selectedDevicesForEt.clear()
                for (value in deviceList) {
                    selectedDevices.add(value.serialNumber!!)
                    selectedDevicesForEt.add(value.name!!)
                }
                binding.chooseDevice.setText(selectedDevicesForEt.joinToString(","))
                adapter.updateDeviceList(selectedDevices)
            } else {
                isAllDeviceChecked = false
                allDeviceCheckBox.isChecked = false
                selectedDevices.clear()
                selectedDevicesForEt.clear()
                adapter.updateDeviceList(selectedDevices)
                binding.chooseDevice.text.clear()
            }
        }

        okButton.setOnClickListener {
            deviceDialog.dismiss()
        }

        title.text = "Choose Device"
        deviceDialog.show()

    }

    /**
     * Any single tap unchecks "All". Selection toggles by serial: with [S1] selected, tapping S2
     * gives [S1, S2], and tapping S1 then leaves [S2]. The name list is updated in the same step,
     * and the field shows the joined names.
     */
    override fun onDeviceSelectedForReport(currentItem: DeviceValue) {
        allDeviceCheckBox.isChecked = false
        isAllDeviceChecked = false
        if (selectedDevices.size > 0) {
            if (selectedDevices.contains(currentItem.serialNumber)) {
                selectedDevices.remove(currentItem.serialNumber)
                selectedDevicesForEt.remove(currentItem.name!!)
            } else {
                selectedDevices.add(currentItem.serialNumber!!)
                selectedDevicesForEt.add(currentItem.name!!)
            }
        } else {
            selectedDevices.add(currentItem.serialNumber!!)
            selectedDevicesForEt.add(currentItem.name!!)
        }
        binding.chooseDevice.setText(selectedDevicesForEt.joinToString(","))

    }

}
