/*
 * Runs a numbered wizard driven by currentStep: Next verifies the device at step 1 and the
 * activation code at step 2, then pages through the location, channel and logging-interval
 * sections until the last step saves. Most calls go through request, which runs them on the
 * Default-dispatcher scope and hands the failure or the response back on the main thread; adding a
 * location and the final save launch on the scope directly. The step sections, the progress dots
 * and the per-channel view lists are index-aligned. addNewDevice reads deviceInfo,
 * channelSpecifications, selectedLocation, selectedTimeZone and loggingInterval, which must all be
 * in place by the last step.
 */
package com.cyleria.traceablelive.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blikoon.qrcodescanner.QrCodeActivity
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.TimeZoneAdapter
import com.cyleria.traceablelive.databinding.ActivityAddNewDeviceBinding
import com.cyleria.traceablelive.databinding.AddLocationPopupBinding
import com.cyleria.traceablelive.listeners.ChooseLocationClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.network.models.addnewdevice.ChannelSpecification
import com.cyleria.traceablelive.network.models.addnewdevice.VerifyNewDeviceResponseModel
import com.cyleria.traceablelive.network.models.deivcefromserialnumber.Value
import com.cyleria.traceablelive.network.models.singledevice.DeviceSetting
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.getTimeZoneValue
import com.cyleria.traceablelive.utils.toast
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Adds a device step by step: serial number and device key (typed or scanned) are verified, an
 * activation code decides the location types offered, then location, channel names, time zone and
 * logging interval are saved with Device_Upsert. The second device type adds a 7600 by its PIN.
 * The request and response handling lives in the NewDeviceAdd extension files beside this one.
 */
class NewDeviceAdd : AppCompatActivity(), ChooseLocationClickListener,
    TimeZoneAdapter.OnTimeZoneClickListener {

    val TAG = NewDeviceAdd::class.java.simpleName
    lateinit var binding: ActivityAddNewDeviceBinding
    lateinit var progressDialog: ProgressDialog
    /**
     * Runs on Dispatchers.Default under viewModelJob, so any view work started from it has to
     * switch to Dispatchers.Main, as request does.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var viewModelJob: Job
    /**
     * The two request codes tell the camera permission answer apart from the QR scanner's result.
     */
    private val REQUEST_CODE_QR_SCAN = 101
    private val MY_PERMISSIONS_REQUEST_CAMERA = 102

    /**
     * Lateinit, so reading it before it is assigned throws; getDevicesFromSerialNumber and
     * addNewDevice read deviceInfo.item and so depend on it.
     */
    lateinit var deviceInfo: VerifyNewDeviceResponseModel
    /**
     * Channel specifications of the verified model; only the first ten are used, as there are ten
     * channel sections.
     */
    var channelSpecifications: List<ChannelSpecification> = ArrayList()
    /**
     * Number of channel steps: with n of them the wizard has n + 4 steps and n + 4 dots. For
     * example, 2 channels give 6 steps, and step 6 is the logging interval with Save.
     */
    var specificationCountForDots = 0
    // Location types offered; a verified activation code replaces it with its service type.
    var masterLocationTypeStr = ""
    /**
     * Sent as LocationId; stays 0 until a location is picked in the dialog.
     */
    var selectedLocation = 0
    var selectedTimeZone = 0
    /**
     * Minutes between readings; selectInterval sets it to 5, 10, 15 or 30.
     */
    private var loggingInterval = 5
    /**
     * 1-based index of the visible step; only dotVisibilityChangeOnNextClick changes it, and Next
     * and Previous read it.
     */
    private var currentStep = 1
    var locations = ArrayList<LocationDetailModel>()
    /**
     * deviceListResponse[i] is the device behind spinner entry i + 1, because entry 0 of
     * deviceListDropDownValue is the prompt, so the two lists must stay in the same order.
     */
    var deviceListResponse = ArrayList<Value>()
    var deviceListDropDownValue = ArrayList<String>()

    /**
     * locationDialog is built once in onCreate; timeZoneDialog is rebuilt on every opening.
     */
    private lateinit var locationDialog: Dialog
    lateinit var listRv: RecyclerView
    private lateinit var timeZoneDialog: Dialog

    /**
     * Fourteen dots: three fixed steps, up to ten channel steps and the logging interval. These
     * getters build a new list from binding on every access, so they can only be read after
     * onCreate has set binding.
     */
    private val dots get() = listOf(binding.dot1, binding.dot2, binding.dot3, binding.dot4, binding.dot5, binding.dot6, binding.dot7,
        binding.dot8, binding.dot9, binding.dot10, binding.dot11, binding.dot12, binding.dot13, binding.dot14)
    /**
     * Index i in channelSettings, channelTitles, aliasNames, lowAlarms and highAlarms always
     * belongs to channel i + 1, so all five lists must keep the same length and order.
     */
    private val channelSettings get() = listOf(binding.deviceSettings1, binding.deviceSettings2, binding.deviceSettings3,
        binding.deviceSettings4, binding.deviceSettings5, binding.deviceSettings6, binding.deviceSettings7,
        binding.deviceSettings8, binding.deviceSettings9, binding.deviceSettings10)
    private val channelTitles get() = listOf(binding.topTitle1, binding.topTitle2, binding.topTitle3, binding.topTitle4,
        binding.topTitle5, binding.topTitle6, binding.topTitle7, binding.topTitle8, binding.topTitle9, binding.topTitle10)
    private val aliasNames get() = listOf(binding.aliasName1, binding.aliasName2, binding.aliasName3, binding.aliasName4,
        binding.aliasName5, binding.aliasName6, binding.aliasName7, binding.aliasName8, binding.aliasName9, binding.aliasName10)
    /**
     * lowAlarms and highAlarms are read through their editText when Min and Max are built.
     */
    private val lowAlarms get() = listOf(binding.lowAlarm1, binding.lowAlarm2, binding.lowAlarm3, binding.lowAlarm4,
        binding.lowAlarm5, binding.lowAlarm6, binding.lowAlarm7, binding.lowAlarm8, binding.lowAlarm9, binding.lowAlarm10)
    private val highAlarms get() = listOf(binding.highalarm1, binding.highalarm2, binding.highalarm3, binding.highalarm4,
        binding.highalarm5, binding.highalarm6, binding.highalarm7, binding.highalarm8, binding.highalarm9, binding.highalarm10)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent(NewDeviceAdd::class.java.simpleName, null)
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(this)
        // Without an activation code the account's service level decides, as for users' locations.
        masterLocationTypeStr = if (AppPreferences.getUserData("ServiceLevel") == "0") "1,2" else "1,2,3"

        binding.back.setOnClickListener { onBackPressed() }
        binding.qrScan.setOnClickListener { askCameraPermission() }

        // Position 0 is the normal device and position 1 is the 7600; the listener below switches
        // the form between them.
        val types = arrayListOf("Device", "7600 Device")
        binding.deviceSelection.adapter = NewDeviceAddDropDownAdapter(this, types)
        binding.deviceSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The 7600 is added by its PIN alone; serial number, key and the steps are for
                // the first type.
                val sevenSix = if (position == 1) View.VISIBLE else View.GONE
                val device = if (position == 1) View.GONE else View.VISIBLE
                binding.passcodeTitle.visibility = sevenSix
                binding.passcodeIl.visibility = sevenSix
                binding.save6500Device.visibility = sevenSix
                binding.serialNoIl.visibility = device
                binding.deviceKeyIl.visibility = device
                binding.qrScan.visibility = device
                binding.bottom.visibility = device
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.deviceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Entry 0 is the prompt; the others copy the settings of that device.
                if (position > 0) getDeviceDetail(deviceListResponse[position - 1].serialNumber!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.activationCodeAvailable.setOnCheckedChangeListener { _, isChecked ->
            binding.subscriptionCodeInputLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // Set after the listener is attached, so that a change to checked reaches it and shows the
        // code field.
        binding.activationCodeAvailable.isChecked = true

        // Built before any click can show it, and reused for every opening.
        createLocationDialog()
        binding.locations.setOnClickListener { locationDialog.show() }
        binding.addLocation.setOnClickListener { showAddLocationPopup() }
        binding.timezone.setOnClickListener { showTimeZoneDialog() }

        binding.fiveMin.setOnClickListener { fiveMinClickListener() }
        binding.tenMin.setOnClickListener { tenMinClickListener() }
        binding.fifteenMin.setOnClickListener { fifteenMinClicklistener() }
        binding.thirtyMin.setOnClickListener { thirtyMinClicklistener() }
        // Selects 5 minutes at start, so the highlighted button matches loggingInterval.
        fiveMinClickListener()

        // Steps 1 and 2 only send a request and leave moving on to the response handling. Later
        // steps advance locally until the last one, labelled Save. For example, with 3 channels,
        // steps 3 to 6 advance and step 7 calls addNewDevice.
        binding.next.setOnClickListener {
            when {
                currentStep == 1 -> verifyDevice()
                currentStep == 2 -> verifySubscriptionCode()
                currentStep < specificationCountForDots + 4 -> dotVisibilityChangeOnNextClick(currentStep + 1)
                else -> addNewDevice()
            }
        }
        // Step 1 has no previous step, and the button is hidden there.
        binding.previous.setOnClickListener {
            if (currentStep > 1) dotVisibilityChangeOnNextClick(currentStep - 1)
        }
        binding.save6500Device.setOnClickListener { add6700Device() }

        // Starts with only the four fixed dots and the first section, before any channel is known.
        showFirstCountVisbility(0)
        dotVisibilityChangeOnNextClick(1)
    }

    /**
     * Runs one call off the main thread. A failed call goes to onFailure; the answer goes to
     * onResponse on the main thread, where a fault in reading it is only logged.
     */
    private fun <T> request(
        call: suspend () -> Response<T>,
        onFailure: suspend (Exception) -> Unit,
        onResponse: suspend (Response<T>) -> Unit
    ) {
        coroutineScope.launch {
            // call() runs on the Default dispatcher. Any exception it throws goes to onFailure,
            // and onResponse is then skipped.
            val response = try {
                call()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onFailure(e) }
                return@launch
            }
            // A non-2xx answer is not a failure here; each onResponse checks isSuccessful itself.
            // An exception thrown while handling the response is caught and only logged.
            try {
                withContext(Dispatchers.Main) { onResponse(response) }
            } catch (e: Exception) {
                Log.d(TAG, "request: ${e.message}")
            }
        }
    }

    private fun verifyDevice() {
        progressDialog.dialog.show()
        val serialNumber = binding.serialNo.text.toString().trim()
        val deviceKey = binding.deviceKey.text.toString().trim()
        request({ ServiceApi.retrofitService.verifyNewDevice(serialNumber, deviceKey) }, { verifyDeviceException(it) }) {
            if (it.isSuccessful) verifyDeviceInfoSuccess(it) else verifyDeviceInfoError(it)
        }
    }

    private fun verifySubscriptionCode() {
        // Without an activation code the server is not asked. Locations load with the
        // service-level types set in onCreate, and the wizard jumps to step 3 while they load.
        if (!binding.activationCodeAvailable.isChecked) {
            getDeviceLocations()
            checkIsAltitudeDevice()
            dotVisibilityChangeOnNextClick(3)
            return
        }
        progressDialog.dialog.show()
        val couponCode = binding.subscriptionCode.text.toString().trim()
        request({ ServiceApi.retrofitService.verifyActivationCode(couponCode) }, { reportVerifyFailure(it) }) {
            if (it.isSuccessful) verifySubscriptionCodeSuccess(it) else verifySubscriptionCodeError(it)
        }
    }

    /**
     * Other devices of the account with the same model, offered to copy their settings from.
     */
    fun getDevicesFromSerialNumber() {
        // Both lists start over, so a repeat call cannot append to an earlier result; the prompt
        // goes back in as entry 0.
        deviceListResponse = ArrayList()
        deviceListDropDownValue.clear()
        deviceListDropDownValue.add("Choose Settings From")
        progressDialog.dialog.show()
        val map = HashMap<String, String>()
        map["TotalRecords"] = "0"
        val accountId = AppPreferences.getUserData("AccountId")
        val deviceModel = deviceInfo.item!!.id.toString()
        // The spinner adapter is set whenever a response arrives, successful or not, so at least
        // the prompt shows; a thrown exception skips it.
        request({ ServiceGsonApi.retrofitService.getDeviceFromDeviceSerialNumber(accountId, deviceModel, map) },
            { NewDeviceAddSerialDismissTwo() }) {
            if (it.isSuccessful) NewDeviceAddSerialSuccess(it) else NewDeviceAddSerialDismissOne()
            binding.deviceSpinner.adapter = DeviceSpinnerAdapter(this, deviceListDropDownValue.toTypedArray())
        }
    }

    /**
     * Called from the settings spinner with the serial number of the device picked there.
     */
    private fun getDeviceDetail(serialNumber: String) {
        progressDialog.dialog.show()
        request({ ServiceApi.retrofitService.getDeviceBySerialNumber(serialNumber) }, { NewDeviceAddGetDeviceDetailError(it) }) {
            if (it.isSuccessful) getDeviceDetailSuccess(it) else getDeviceDetailFailure(it)
        }
    }

    /**
     * Asks for the location types in masterLocationTypeStr, so it must run after that value is
     * settled by the service level or the activation code.
     */
    fun getDeviceLocations() {
        progressDialog.dialog.show()
        val map = HashMap<String, String>()
        map["TotalRecords"] = "0"
        request({ ServiceApi.retrofitService.getLocationForNewDevice(masterLocationTypeStr, map) },
            { NewDeviceAddLocationsFailure(it) }) {
            if (it.isSuccessful) NewDeviceAddLocationsSuccess(it) else NewDeviceAddLocationsError(it)
        }
    }

    /**
     * No adapter is set here; listRv keeps the dialog's list so that one can be attached later,
     * and onLocationClick dismisses the dialog.
     */
    private fun createLocationDialog() {
        val dialogView = View.inflate(this, R.layout.title_with_single_recyclerview_layout, null)
        locationDialog = Dialog(this, R.style.MyAlertDialogStyle)
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        locationDialog.setContentView(dialogView)
        dialogView.findViewById<TextView>(R.id.title).text = "Choose Location"
        listRv = dialogView.findViewById(R.id.listRv)
    }

    /**
     * Builds a new popup on each opening. Save sends the trimmed name with the account id through
     * requestAddLocation on the Default scope, which also receives the dialog and the name field.
     */
    private fun showAddLocationPopup() {
        val popup = AddLocationPopupBinding.inflate(layoutInflater)
        val addLocation = Dialog(this, R.style.MyAlertDialogStyle)
        addLocation.requestWindowFeature(Window.FEATURE_NO_TITLE)
        addLocation.setContentView(popup.root)
        popup.title.text = "Add Location"
        popup.cancel.setOnClickListener { addLocation.dismiss() }
        popup.save.setOnClickListener {
            val data = HashMap<String, String>()
            data["AccountId"] = AppPreferences.getUserData("AccountId")
            data["Name"] = popup.locationName.text.toString().trim()
            progressDialog.dialog.show()
            coroutineScope.launch { requestAddLocation(data, addLocation, popup.locationName) }
        }
        addLocation.show()
    }

    /**
     * Rebuilt on every opening and stored in timeZoneDialog, the one onTimeZoneClick dismisses.
     */
    private fun showTimeZoneDialog() {
        val dialogView = View.inflate(this, R.layout.title_with_single_recyclerview_layout, null)
        timeZoneDialog = Dialog(this, R.style.MyAlertDialogStyle)
        timeZoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        timeZoneDialog.setContentView(dialogView)
        dialogView.findViewById<TextView>(R.id.title).text = "Choose TimeZone"
        dialogView.findViewById<RecyclerView>(R.id.listRv).adapter =
            TimeZoneAdapter(this, getTimeZoneValue(), this)
        timeZoneDialog.show()
    }

    override fun onLocationClick(currentItem: LocationDetailModel) {
        selectedLocation = currentItem.id!!
        binding.locations.setText(currentItem.name)
        locationDialog.dismiss()
    }

    /**
     * For example, picking the third zone in the list sends Timezone 2.
     */
    override fun onTimeZoneClick(currentItem: String, position: Int) {
        // The time zone is sent as its position in getTimeZoneValue().
        selectedTimeZone = position
        binding.timezone.setText(currentItem)
        timeZoneDialog.dismiss()
    }

    /**
     * Shows one progress dot for each step: device, activation code, location, one per channel and
     * the logging interval; and names each channel's step.
     */
    fun showFirstCountVisbility(count: Int) {
        // For example, count 2 shows dots 0 to 5, six in all, and hides the other eight.
        dots.forEachIndexed { index, dot ->
            dot.visibility = if (index < count + 4) View.VISIBLE else View.GONE
        }
        // Each channel section gets the channel name as its title and as a default alias the user
        // can edit.
        channelSpecifications.take(channelSettings.size).forEachIndexed { index, specification ->
            channelTitles[index].text = specification.channelName
            aliasNames[index].setText(specification.channelName)
        }
    }

    /**
     * Shows the section of the given step (1-based) and marks its dot.
     */
    fun dotVisibilityChangeOnNextClick(position: Int) {
        currentStep = position
        // The step list is rebuilt on each call from specificationCountForDots, so it has count +
        // 4 entries; position must lie in 1..count + 4, or the index below throws.
        val steps = listOf(binding.deviceInfo, binding.deviceDetail, binding.deviceLocationSettings) +
                channelSettings.take(specificationCountForDots) + binding.deviceLoggingInterval
        (steps + channelSettings).forEach { it.visibility = View.GONE }
        steps[position - 1].visibility = View.VISIBLE
        // All dots keep their visibility; every dot but the current one is dimmed to 0.4.
        dots.forEachIndexed { index, dot -> dot.alpha = if (index == position - 1) 1f else 0.4f }
        binding.previous.visibility = if (position > 1) View.VISIBLE else View.GONE
        // The last step relabels Next as Save, matching the Next handler, which saves once
        // currentStep reaches count + 4.
        binding.next.text = if (position == steps.size) "Save" else "Next"
    }

    /**
     * Altitude is asked for devices that measure pressure.
     */
    fun checkIsAltitudeDevice() {
        // Checks every specification, not just the first ten; addNewDevice sends Altitude only
        // while this layout is visible.
        binding.altitudeLayoutEt.visibility =
            if (channelSpecifications.any { it.dataType == "Pressure" }) View.VISIBLE else View.GONE
    }

    /**
     * Takes the channel names of the device whose settings were chosen.
     */
    fun setNameWithAlreadyAddedDevice(deviceSettings: List<DeviceSetting>) {
        // Copies at most ten aliases by position: setting i goes to the alias field of channel i +
        // 1.
        deviceSettings.take(aliasNames.size).forEachIndexed { index, setting ->
            aliasNames[index].setText(setting.alias)
        }
    }

    fun fiveMinClickListener() = selectInterval(binding.fiveMin, 5)
    fun tenMinClickListener() = selectInterval(binding.tenMin, 10)
    fun fifteenMinClicklistener() = selectInterval(binding.fifteenMin, 15)
    fun thirtyMinClicklistener() = selectInterval(binding.thirtyMin, 30)

    /**
     * The chosen button gets the filled blue style with white text, and the other three get the
     * border style with grey text.
     */
    private fun selectInterval(selected: TextView, minutes: Int) {
        loggingInterval = minutes
        listOf(binding.fiveMin, binding.tenMin, binding.fifteenMin, binding.thirtyMin).forEach {
            if (it == selected) {
                it.background = ContextCompat.getDrawable(this, R.drawable.background_blue_corner_5)
                it.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                it.background = ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
                it.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
            }
        }
    }

    private fun addNewDevice() {
        val paramObject = JSONObject()
        paramObject.put("AccountId", AppPreferences.getUserData("AccountId"))
        paramObject.put("SerialNumber", binding.serialNo.text.toString().trim())
        paramObject.put("DeviceKey", binding.deviceKey.text.toString().trim())
        paramObject.put("DeviceModelId", deviceInfo.item!!.id)
        // CouponCode is sent only while the code box is checked, the same condition
        // verifySubscriptionCode uses.
        if (binding.activationCodeAvailable.isChecked)
            paramObject.put("CouponCode", binding.subscriptionCode.text.toString().trim())
        paramObject.put("Name", binding.deviceName.text.toString().trim())
        paramObject.put("Description", binding.deviceDescription.text.toString().trim())
        paramObject.put("LocationId", selectedLocation)
        paramObject.put("Timezone", selectedTimeZone)
        paramObject.put("LoggingInterval", loggingInterval)
        // Altitude is sent only for pressure devices, whose field checkIsAltitudeDevice shows; its
        // text goes as a string.
        if (binding.altitudeLayoutEt.visibility == View.VISIBLE)
            paramObject.put("Altitude", binding.altitude.text.toString().trim())
        val deviceSettings = JSONArray()
        // One entry per channel, capped at ten, with a 1-based Channel number.
        channelSpecifications.take(channelSettings.size).forEachIndexed { index, specification ->
            val setting = JSONObject()
            setting.put("Channel", index + 1)
            setting.put("ChannelName", specification.channelName)
            setting.put("Alias", aliasNames[index].text.toString().trim())
            // An empty or non-numeric alarm falls back to the model's limit. For example, a low
            // alarm of "abc" or "" sends specification.min, while "-5" sends -5.0.
            setting.put("Min", lowAlarms[index].editText?.text?.toString()?.toDoubleOrNull() ?: specification.min)
            setting.put("Max", highAlarms[index].editText?.text?.toString()?.toDoubleOrNull() ?: specification.max)
            deviceSettings.put(setting)
        }
        paramObject.put("DeviceSettings", deviceSettings)
        // Sent as application/json; addNewDeviceRequest sends it on the Default scope and handles
        // the answer.
        val body = paramObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        progressDialog.dialog.show()
        coroutineScope.launch { addNewDeviceRequest(body) }
    }

    /**
     * Adds a 7600 from its PIN alone; a thrown exception goes to the same reportVerifyFailure the
     * activation code check uses.
     */
    private fun add6700Device() {
        progressDialog.dialog.show()
        val pin = binding.passCode.text.toString().trim()
        request({ ServiceGsonApi.retrofitService.add6700Device(pin) }, { reportVerifyFailure(it) }) {
            if (it.isSuccessful) handleAdd6700DeviceResponse(it) else handleAdd6700DeviceErrorBody(it)
        }
    }

    /**
     * Asks for the camera first if it is not granted; otherwise the scanner starts at once.
     */
    private fun askCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), MY_PERMISSIONS_REQUEST_CAMERA
            )
        } else {
            startActivityForResult(Intent(this, QrCodeActivity::class.java), REQUEST_CODE_QR_SCAN)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for this request starts the scanner; a denial does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startActivityForResult(Intent(this, QrCodeActivity::class.java), REQUEST_CODE_QR_SCAN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored here.
        if (requestCode != REQUEST_CODE_QR_SCAN) return
        if (resultCode != Activity.RESULT_OK) {
            toast("Not able to read QR Code")
        } else {
            // A RESULT_OK with no data ends quietly, without the toast.
            if (data == null) return
            // The code holds a JSON object with the serial number and the device key.
            try {
                // A missing extra, malformed JSON or a missing key all throw and end in the same
                // toast; the fields are set only after both keys are read.
                val obj = JSONObject(data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult")!!)
                val serialNo = obj.getString("serial_no")
                val deviceKey = obj.getString("device_key")
                binding.serialNo.setText(serialNo)
                binding.deviceKey.setText(deviceKey)
                Log.d(TAG, "onActivityResult: QR code read")
            } catch (e: Exception) {
                toast("Not able to read QR Code")
            }
        }
    }
}
