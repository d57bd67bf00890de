/*
 * Reads a Bluetooth data logger's info and configuration characteristics, collects the readings
 * and alarm events it streams as notifications, and uploads them as a trip for a chosen location.
 * Read results arrive through connectionEventListener and fill deviceInfoHex and configurationHex.
 * deviceData and readDeviceSpecifications then parse these by byte position into the serial
 * number, model, logging interval, alarm limits and tripSettingsArray. Each notification is split
 * into hex words on the UI thread and routed by its first byte. Data points go into
 * alarmPointList, and alarm events go into both alarmPointList and uploadDataJsonArray, all
 * numbered by the shared idForUploadDataArray. On upload, both collections are Base64-encoded into
 * events.txt and data.txt and sent with the trip fields as one multipart request, so the device
 * info and configuration reads must have finished first.
 */
package com.cyleria.traceablelive.datalogger

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChooseLocationForReportAdapter
import com.cyleria.traceablelive.databinding.ActivityUploadDataLoggerDataBinding
import com.cyleria.traceablelive.datalogger.ble.AlarmPointModel
import com.cyleria.traceablelive.datalogger.ble.BinaryValues
import com.cyleria.traceablelive.datalogger.ble.ConnectionEventListener
import com.cyleria.traceablelive.datalogger.ble.ConnectionManager
import com.cyleria.traceablelive.datalogger.ble.DeviceModels
import com.cyleria.traceablelive.datalogger.ble.hexToBinary
import com.cyleria.traceablelive.datalogger.ble.hexToDecimal
import com.cyleria.traceablelive.datalogger.ble.hexToDecimalWithoutDvd
import com.cyleria.traceablelive.datalogger.ble.isIndicatable
import com.cyleria.traceablelive.datalogger.ble.isNotifiable
import com.cyleria.traceablelive.datalogger.ble.isReadable
import com.cyleria.traceablelive.datalogger.ble.isWritable
import com.cyleria.traceablelive.datalogger.ble.isWritableWithoutResponse
import com.cyleria.traceablelive.listeners.ChooseLocationClickListener
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.network.models.UserLocationMap
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.convertToBase64
import com.cyleria.traceablelive.utils.convertToUploadDataLoggerTime
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements ChooseLocationClickListener so the location dialog's adapter can report a picked
 * location back through onLocationClick.
 */
class UploadDataLoggerData : AppCompatActivity(), ChooseLocationClickListener {

    val TAG = UploadDataLoggerData::class.java.simpleName
    private lateinit var binding: ActivityUploadDataLoggerDataBinding
    var firstValue = true
    /**
     * Running id shared by alarmPointList entries and uploadDataJsonArray objects. Each stored
     * entry takes the current value and then advances it, so ids stay unique and increasing across
     * both collections for the life of this screen.
     */
    private var idForUploadDataArray = 0
    private var dateFormatter = SimpleDateFormat("MMM d, HH:mm:ss", Locale.US)
    /**
     * Also used by the extension functions showProgressDialog and showNoDataAndClose.
     */
    lateinit var progressDialog: ProgressDialog

    private lateinit var device: BluetoothDevice
    /**
     * Set once in onCreate. It decides whether a timestamped data packet yields one sensor1 point
     * or a sensor2 plus sensor1 pair, and whether readDeviceSpecifications adds a humidity trip
     * setting.
     */
    private var is6535Device = false
    /**
     * Taken from character 3 of the configuration bit string and sent as the alarm on/off field of
     * the upload.
     */
    private var isAlarmEnabled = false
    /**
     * Counts alarm packets as they arrive and is sent as each event's trip-setting Channel, so the
     * first alarm packet records 1, the second 2, and so on.
     */
    private var channelNumber = 0
    /**
     * deviceModelId and deviceSerialNumber are lateinit and assigned only by deviceData, so
     * parsing a packet or uploading before the device info read completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceModelId: String
    private lateinit var deviceSerialNumber: String
    /**
     * Logging interval parts from configuration bytes 5 and 6. createDataFile sends hours * 60 +
     * minutes, so 1 and 30 become "90".
     */
    private var longHourFinal = 0
    private var longMinuteFinal = 0
    private var loggingInterval = 0
    /**
     * Location ids and names preselected from locationsFromResponse when the popup opens; the
     * names are joined with commas into the location field.
     */
    private var selectedLocations = ArrayList<Int>()
    private var selectedLocationForEt = ArrayList<String>()
    /**
     * Every characteristic of every service that ConnectionManager reports for the device,
     * flattened into one list, and empty when no services are known. It is lazy, so it is computed
     * on first use in readDeviceData and not refreshed afterwards.
     */
    private val characteristics: List<BluetoothGattCharacteristic> by lazy {
        ConnectionManager.servicesOnDevice(device)?.flatMap { service ->
            service.characteristics ?: listOf()
        } ?: listOf()
    }
    /**
     * Maps each characteristic to the operations it supports. The read, notify and write helpers
     * only act on characteristics that have an entry here.
     */
    private val characteristicProperties by lazy {
        characteristics.associateWith { characteristic ->
            mutableListOf<CharacteristicProperty>().apply {
                if (characteristic.isNotifiable()) add(CharacteristicProperty.Notifiable)
                if (characteristic.isIndicatable()) add(CharacteristicProperty.Indicatable)
                if (characteristic.isReadable()) add(CharacteristicProperty.Readable)
                if (characteristic.isWritable()) add(CharacteristicProperty.Writable)
                if (characteristic.isWritableWithoutResponse()) {
                    add(CharacteristicProperty.WritableWithoutResponse)
                }
            }.toList()
        }
    }
    var notifyingCharacteristics = mutableListOf<UUID>()

    /**
     * Latest raw values as space-separated uppercase hex bytes, such as "0A FF"; deviceData and
     * readDeviceSpecifications parse them by position.
     */
    var deviceInfoHex = ""
    var deviceNotificationHex = ""
    var configurationHex = ""
    /**
     * Readings and channel alarm events for the data file. Entries are appended only from code
     * running on the UI thread, which is why createDataFile reads the list there.
     */
    private var alarmPointList = ArrayList<AlarmPointModel>()
    /**
     * Alarm event objects for the events file, created in onCreate. Its first and last entries
     * give the trip's start and end timestamps.
     */
    private lateinit var uploadDataJsonArray: JSONArray
    /**
     * Channel 2 alarm limits as whole-number strings, set by readDeviceSpecifications.
     * alarmPointPacket needs them to parse as integers, otherwise its catch drops the packet.
     */
    private var low = ""
    private var high = ""

    private lateinit var chooseLocationForReportAdapter: ChooseLocationForReportAdapter
    /**
     * Must be assigned before the location field is tapped, since the click handler reads it.
     */
    lateinit var locations: List<LocationDetailModel>
    private lateinit var locationDialog: Dialog
    /**
     * Location sent with the upload. It stays 0 until a location is picked, and the select-all row
     * also sets it to 0.
     */
    private var selectedLocationId = 0
    /**
     * Location mappings whose ids mark which entries of locations are preselected in the popup.
     */
    private var locationsFromResponse = mutableListOf<UserLocationMap>()

    private var viewModelJob = Job()
    /**
     * Background scope on Dispatchers.Default, used for the location fetch and the upload request.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

    /**
     * Per-channel alarm limit objects built by readDeviceSpecifications and sent as the trip
     * settings text field. The humidity entry comes first when the device is not a 6535 device,
     * then the temperature entry.
     */
    val tripSettingsArray = JSONArray()

    /**
     * Callbacks registered with ConnectionManager in onCreate and removed in onDestroy. Being
     * lazy, it is built once, so the same instance that was registered is the one unregistered.
     */
    private val connectionEventListener by lazy {
        ConnectionEventListener().apply {
            // A dropped connection ends the screen, and onDestroy then tears the connection down.
            onDisconnect = {
                finish()
            }

            // Formats each byte as two uppercase hex digits, so bytes 10 and 255 give "0A FF",
            // then routes by UUID. Info reads feed deviceData, configuration reads feed
            // readDeviceSpecifications, and other reads are ignored.
            onCharacteristicRead = { _, characteristic ->
                val hexValue = characteristic.value.joinToString(separator = " ") {
                    "%02X".format(it)
                }
                when (characteristic.uuid.toString()) {
                    DEVICE_INFO_CHARACTERISTICS -> {
                        deviceInfoHex = hexValue
                        deviceData()
                    }
                    DEVICE_CONFIGURATION_CHARACTERISTICS -> {
                        configurationHex = hexValue
                        readDeviceSpecifications()
                    }
                }
            }

            onCharacteristicWrite = { _, _ ->

            }

            onMtuChanged = { _, _ ->

            }

            // Only notifications from the DEVICE_NOTIFICATION characteristic are handled. Packets
            // of one word or fewer are ignored. Longer ones are parsed on the UI thread, so
            // alarmPointList and uploadDataJsonArray only change there.
            onCharacteristicChanged = { _, characteristic ->
                if (characteristic.uuid.toString() == DEVICE_NOTIFICATION) {
                    deviceNotificationHex = characteristic.value.joinToString(separator = " ") {
                        "%02X".format(it)
                    }
                    val packet = deviceNotificationHex.toWords()
                    if (packet.size > 1) {
                        runOnUiThread {
                            readDataCallbacks(packet)
                        }
                    }
                }
            }

            onNotificationsEnabled = { _, _ ->
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "onCreate: enable")
                    }
                }
            }

            onNotificationsDisabled = { _, _ ->

            }

        }
    }

    /**
     * Order matters here. The listener is registered before readDeviceData issues reads so their
     * results are delivered, and the binding and progress dialog exist before getAllLocations
     * shows the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConnectionManager.registerListener(connectionEventListener)
        binding = ActivityUploadDataLoggerDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = ProgressDialog(this)

        // A screen started without a BluetoothDevice extra fails immediately with
        // IllegalStateException.
        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            ?: error("Missing BluetoothDevice from MainActivity!")

        is6535Device = DeviceModels.is6535Device()

        uploadDataJsonArray = JSONArray()

        // Queues reads of the info and configuration characteristics; their results arrive later
        // through onCharacteristicRead.
        readDeviceData()

        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Waits 3 seconds so the queued reads can finish, then enables notifications and writes
        // the command array to the configuration characteristic, both on the UI thread.
        GlobalScope.launch {
            delay(3000)
            runOnUiThread {
                callToEnableNotification()

                val commandArray: Array<String> = arrayOf("")

                characteristics.forEach { characteristic ->
                    if (characteristic.uuid.toString() == DEVICE_CONFIGURATION_CHARACTERISTICS) {
                        writeCharacterstic(characteristic, commandArray)
                    }
                }

            }
        }

        // From Android 12 (API S) the upload starts without a storage check. On older versions it
        // starts only if READ and WRITE_EXTERNAL_STORAGE are already granted; otherwise they are
        // requested, and the user has to tap again after granting.
        binding.upload.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uploadTrip()
            } else {
                if (checkPermissions()) {
                    uploadTrip()
                }
            }
        }

        getAllLocations()

        binding.selectDeviceLocationEt.setOnClickListener {
            // An empty list shows a toast instead of an empty dialog.
            if (locations.isNotEmpty()) {
                showLocationPopup()
            } else {
                toast("Locations not available.")
            }
        }
    }

    /**
     * Shows the progress dialog, waits 2 seconds, then writes and uploads the files if at least
     * one alarm event exists, or reports no data and leaves. Data points alone do not count,
     * because only uploadDataJsonArray is checked.
     */
    private fun uploadTrip() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                progressDialog.dialog.show()
            }
        }

        Log.d(TAG, "readDataCallbacks: ${Gson().toJson(alarmPointList)}")
        Log.d(TAG, "readDataCallbacks: upload data array => $uploadDataJsonArray")

        GlobalScope.launch {
            delay(2000)
            if (uploadDataJsonArray.length() > 0) {
                // Runs on a GlobalScope background thread; createDataFile switches to the main
                // thread by itself when it reads alarmPointList.
                createEventsFile()

                // The list grows on the main thread, so it is read there too.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "readDataCallbacks: ${Gson().toJson(alarmPointList)}")
                    Log.d(TAG, "readDataCallbacks: upload data array => $uploadDataJsonArray")
                    Log.d(
                        TAG,
                        "readDataCallbacks: upload data array => ${convertToBase64("${Gson().toJson(alarmPointList)}")}"
                    )
                }
            } else {
                // The toast, dialog dismissal and back navigation must run on the main thread.
                withContext(Dispatchers.Main) {
                    showNoDataAndClose()
                }
            }
        }
    }

    /**
     * Storage permissions checked before an upload, but only below Android 12.
     */
    var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Collects every permission not yet granted and requests them together with request code 100.
     * It returns true only when nothing was missing, and in that case no request is made.
     */
    private fun checkPermissions(): Boolean {
        val permissionsNeeded: MutableList<String> = ArrayList()
        for (p in permissions) {
            val result = ContextCompat.checkSelfPermission(this@UploadDataLoggerData, p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(p)
            }
        }

        if (permissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this@UploadDataLoggerData, permissionsNeeded.toTypedArray(), 100)
            return false
        }

        return true
    }

    /**
     * Neither outcome of request 100 starts an upload, so the user taps upload again after
     * answering.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
            }
        }
    }

    /**
     * Unregisters before tearing down, so this screen's listener does not receive the disconnect
     * that the teardown causes.
     */
    override fun onDestroy() {
        ConnectionManager.unregisterListener(connectionEventListener)
        ConnectionManager.teardownConnection(device)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun log(message: String) {
        val timestamp = dateFormatter.format(Date())
        val logEntry = String.format("", timestamp, message)
        Log.d(TAG, "log: $logEntry")
    }

    //get device information
    private fun readDeviceData() {
        // Issues a read for the info characteristic and for the configuration characteristic,
        // whichever the device has; all other characteristics are skipped.
        characteristics.forEach { characteristic ->
            if (characteristic.uuid.toString() == DEVICE_INFO_CHARACTERISTICS) {
                readDeviceInfoCharacteristicsData(characteristic)
            } else if (characteristic.uuid.toString() == DEVICE_CONFIGURATION_CHARACTERISTICS) {
                readDeviceConfigurationCharacteristicsData(characteristic)
            }
        }
    }

    //read device configuration data
    private fun readDeviceConfigurationCharacteristicsData(characteristic: BluetoothGattCharacteristic) {
        // characteristicProperties has an entry for every characteristic in characteristics, so
        // this reads any characteristic taken from that list.
        with(characteristic) {
            when {
                characteristicProperties[characteristic] != null -> {
                    log("Reading from ${characteristic.uuid}")
                    ConnectionManager.readCharacteristic(device, characteristic)
                }
            }
        }
    }

    //read device information data
    private fun readDeviceInfoCharacteristicsData(characteristic: BluetoothGattCharacteristic) {
        with(characteristic) {
            when {
                characteristicProperties[characteristic] != null -> {
                    log("Reading from ${characteristic.uuid}")
                    ConnectionManager.readCharacteristic(device, characteristic)
                }
            }
        }
    }

    /**
     * Enables notifications on the DEVICE_NOTIFICATION characteristic if the device has it;
     * packets then arrive in onCharacteristicChanged.
     */
    private fun callToEnableNotification() {
        characteristics.forEach { characteristic ->
            if (characteristic.uuid.toString() == DEVICE_NOTIFICATION) {
                turnOnNotification(characteristic)
            }
        }
    }

    //turn on notifications
    private fun turnOnNotification(characteristic: BluetoothGattCharacteristic) {
        with(characteristic) {
            when {
                characteristicProperties[characteristic] != null -> {
                    log("Reading from ${characteristic.uuid}")
                    ConnectionManager.enableNotifications(device, characteristic)
                }
            }
        }
    }

    /**
     * Converts each hex command string to bytes and writes the commands in order to the given
     * characteristic through ConnectionManager.
     */
    private fun writeCharacterstic(
        characteristic: BluetoothGattCharacteristic,
        commandArray: Array<String>
    ) {
        commandArray.forEach { command ->
            val byteCommandArray = command.hexToBytes()
            Log.d(TAG, "writeCharacterstic: ${Gson().toJson(byteCommandArray)}")
            ConnectionManager.writeCharacteristic(device, characteristic, byteCommandArray)
        }
    }

    //split a string into non-empty words
    fun String.toWords() = trim()
        .splitToSequence(" ")
        .filter { it.isNotEmpty() }
        .toList()

    /**
     * Combines two bytes little-endian, with element 1 as the high byte and element 0 as the low
     * byte, so [0x34, 0x12] gives 0x1234 = 4660. Returns null when element 1 is null; a null
     * element 0 throws.
     */
    fun calculateRawValues(intArray: Array<Int?>): Long? {
        return intArray[1]?.shl(8)?.let { (intArray[0]!! or it).toLong() }
    }

    /**
     * Splits on single spaces and converts each token with hexadecimalToDecimal, so "0A FF" gives
     * [10, 255].
     */
    fun convertHexArrayToIntArray(valueHexString: String): Array<Int?> {
        val hexArray = valueHexString.split(" ".toRegex()).toTypedArray()

        val intArray = arrayOfNulls<Int>(hexArray.size)

        hexArray.forEachIndexed { index, value ->
            intArray[index] = hexadecimalToDecimal(value)
        }
        Log.wtf("==>", "==>" + Arrays.toString(intArray))
        return intArray
    }

    private fun hideKeyboard(activity: Activity) {
        // Falls back to a fresh View when nothing has focus, so there is always a view to take the
        // window token from.
        hideKeyboard(activity, activity.currentFocus ?: View(activity))
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses the field first so that the implicit show request applies to it.
     */
    private fun showKeyboard(editText: EditText) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        editText.requestFocus()
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Parses uppercase hex from the rightmost digit, multiplying the place value by 16 per digit,
     * so "1A" gives 10*1 + 1*16 = 26. Characters outside 0-9 and A-F, including lowercase letters,
     * are skipped without advancing the place value, so "1a" gives 1.
     */
    fun hexadecimalToDecimal(hexVal: String): Int {
        val len: Int = hexVal.length
        var base = 1
        var dec_val = 0
        for (i in len - 1 downTo 0) {
            if (hexVal[i] in '0'..'9') {
                dec_val += (hexVal[i].code - 48) * base
                base *= 16
            } else if (hexVal[i] in 'A'..'F') {
                dec_val += (hexVal[i].code - 55) * base
                base *= 16
            }
        }
        return dec_val
    }

    /**
     * Returns true as soon as any element equals 0; an array with no zero, or an empty array,
     * gives false.
     */
    fun isAllZeros(stringArray: Array<Int?>): Boolean {
        return stringArray.any { it == 0 }
    }

    /**
     * Operations a characteristic can support, each with a display label in action.
     */
    private enum class CharacteristicProperty {
        Readable,
        Writable,
        WritableWithoutResponse,
        Notifiable,
        Indicatable;

        val action
            get() = when (this) {
                Readable -> "Read"
                Writable -> "Write"
                WritableWithoutResponse -> "Write Without Response"
                Notifiable -> "Toggle Notifications"
                Indicatable -> "Toggle Indications"
            }
    }

    /**
     * Takes two characters per byte, so "0A1F" gives bytes 10 and 31; an odd-length string ends
     * with a one-digit byte.
     */
    private fun String.hexToBytes() =
        this.chunked(2).map { it.uppercase(Locale.US).toInt(16).toByte() }.toByteArray()

    //parse device info value
    fun deviceData() {
        // Reads the info packet by position. Bytes 2-3 are the temperature in tenths, so "00 FA" =
        // 250 gives 25.0. Byte 4 is the battery level, bytes 5-8 are the serial number as one
        // 32-bit value printed in decimal, and byte 9 is the model id in decimal.
        val packet = deviceInfoHex.splitToSequence(" ")
            .filter { it.isNotEmpty() }
            .toList()

        if (packet.size > 1) {
            val tempratureDecimalValue = "${packet[2]}${packet[3]}".toLong(radix = 16).toDouble()/10
            val batteryPercentageDeciamlValue = "${packet[4]}".toLong(radix = 16).toDouble()
            deviceSerialNumber = "${packet[5]}${packet[6]}${packet[7]}${packet[8]}".toLong(radix = 16).toString()
            deviceModelId = "${packet[9]}".toLong(radix = 16).toString()

            Log.d(TAG, "temperature: ${tempratureDecimalValue}")
            Log.d(TAG, "battery: ${batteryPercentageDeciamlValue}")
        }
    }

    /**
     * Routes a notification by its first byte. 00 is a timestamped data point, 01 an untimestamped
     * data point (logged only), 02 an alarm event, 03 a run-time summary (logged only) and 04 an
     * end packet (no action); any other type is ignored.
     */
    fun readDataCallbacks(packet: List<String>) {
        Log.d(TAG, "readDataCallbacks: ${packet[0]}")

        when (packet[0]) {
            "00" -> dataPointPacketWithTimeStamp(packet)
            "01" -> dataPointPacketWithoutTimeStamp(packet)
            "02" -> {
                // Incremented before parsing, even if the packet is later dropped.
                channelNumber += 1
                alarmPointPacket(packet)
            }
            "03" -> runTimePacket(packet)
            "04" -> endPacket(packet)
        }
    }

    //data point packet with time stamp
    private fun dataPointPacketWithTimeStamp(packet: List<String>) {
        // Bytes 1-2 and 3-4 are the two channel values, bytes 5-6 the year, then month, day and
        // hour; minutes are read only when an 11th byte exists and are 0 otherwise. A point is
        // stored only when neither channel equals 3276.7 and channel 2 is at most 100.
        val ch1DataValue =
            hexToDecimal("${packet[1]}${packet[2]}")
        val ch2DataValue =
            hexToDecimal("${packet[3]}${packet[4]}")
        val year =
            hexToDecimalWithoutDvd("${packet[5]}${packet[6]}")
        val month = hexToDecimalWithoutDvd("${packet[7]}")
        val date = hexToDecimalWithoutDvd("${packet[8]}")
        val hours = hexToDecimalWithoutDvd("${packet[9]}")
        val minutes = if (packet.size > 10) hexToDecimalWithoutDvd("${packet[10]}") else 0

        if (ch1DataValue == 3276.7) {
            toast("Invalid data")
            return
        }

        if (ch2DataValue == 3276.7) {
            toast("Invalid data")
            return
        }

        // if ch2 data value is greater than 100 do not save data point
        if (ch2DataValue > 100) {
            return
        }

        // Built without zero padding, so hour 9 and minute 5 give "9:5"; the string is then passed
        // to convertToUploadDataLoggerTime for both timestamp fields.
        val timeStamp = "$year-$month-$date $hours:$minutes"

        // A 6535 device stores one sensor1 point from bytes 3-4. Other devices store a sensor2
        // point from bytes 1-2 and a sensor1 point from bytes 3-4, each with its own id.
        if (is6535Device) {
            alarmPointList.add(
                AlarmPointModel(
                    idForUploadDataArray,
                    AppPreferences.getUserData("AccountId").toInt(),
                    deviceSerialNumber,
                    "sensor1",
                    convertToUploadDataLoggerTime(timeStamp),
                    convertToUploadDataLoggerTime(timeStamp),
                    hexToDecimal("${packet[3]}${packet[4]}"),
                    "",
                    "",
                    "",
                    ""
                )
            )
        } else {
            alarmPointList.add(
                AlarmPointModel(
                    idForUploadDataArray,
                    AppPreferences.getUserData("AccountId").toInt(),
                    deviceSerialNumber,
                    "sensor2",
                    convertToUploadDataLoggerTime(timeStamp),
                    convertToUploadDataLoggerTime(timeStamp),
                    hexToDecimal("${packet[1]}${packet[2]}"),
                    "",
                    "",
                    "",
                    ""
                )
            )

            idForUploadDataArray += 1

            alarmPointList.add(
                AlarmPointModel(
                    idForUploadDataArray,
                    AppPreferences.getUserData("AccountId").toInt(),
                    deviceSerialNumber,
                    "sensor1",
                    convertToUploadDataLoggerTime(timeStamp),
                    convertToUploadDataLoggerTime(timeStamp),
                    hexToDecimal("${packet[3]}${packet[4]}"),
                    "",
                    "",
                    "",
                    ""
                )
            )
        }

        Log.d(TAG, "dataPointPacketWithTimeStamp: ch1 data $ch1DataValue")
        Log.d(TAG, "dataPointPacketWithTimeStamp: ch2 data $ch2DataValue")
        Log.d(TAG, "dataPointPacketWithTimeStamp: time $year $month $date $hours $minutes")

        // Advances past the last stored id, so the next packet starts with a new one.
        idForUploadDataArray+=1
    }

    //data point packet without time stamp
    private fun dataPointPacketWithoutTimeStamp(packet: List<String>) {
        // Decoded and logged only; nothing is stored or uploaded for untimestamped points.
        val ch1DataValue =
            hexToDecimal("${packet[1]}${packet[2]}")
        val ch2DataValue =
            hexToDecimal("${packet[3]}${packet[4]}")

        Log.d(TAG, "dataPointPacketWithoutTimeStamp: ${Gson().toJson(packet)}")
        Log.d(TAG, "dataPointPacketWithoutTimeStamp: ch1 data $ch1DataValue")
        Log.d(TAG, "dataPointPacketWithoutTimeStamp: cha2 data $ch2DataValue")
    }

    //alarm point packet (here we check the current alarm is of channel1 or channel2 as per the channel type)
    private fun alarmPointPacket(packet: List<String>) {
        // Builds one event object for uploadDataJsonArray and, when the data type is known, one
        // entry in alarmPointList. If low or high do not parse as integers, as before the
        // configuration is read, toInt throws, the catch logs it, and nothing from the packet is
        // stored.
        try {
            var isChannel1 = false
            var isChannel2 = false

            val tripSettingsObject = JSONObject()
            val tripSettingsObjectArray = JSONArray()

            val uploadDataJsonObject = JSONObject()
            uploadDataJsonObject.put("", idForUploadDataArray)
            uploadDataJsonObject.put("AccountId", AppPreferences.getUserData("AccountId").toInt())
            uploadDataJsonObject.put("SerialNumber", deviceSerialNumber)

            tripSettingsObject.put("SerialNumber", deviceSerialNumber)
            tripSettingsObject.put("AccountId", AppPreferences.getUserData("AccountId").toInt())
            // Channel comes from the count of alarm packets, not from the packet's data type byte.
            tripSettingsObject.put("Channel", channelNumber)
            tripSettingsObject.put("ChannelName", "sensor1")
            tripSettingsObject.put("Alias", "")
            // The limits are the channel 2 values from readDeviceSpecifications and are used for
            // every event, whatever its data type.
            tripSettingsObject.put("Min", low.toInt())
            tripSettingsObject.put("Max", high.toInt())
            tripSettingsObject.put("SentToDevice", false)
            tripSettingsObject.put("IsDeactivated", "")
            tripSettingsObject.put("", 0)
            tripSettingsObject.put("CreatedAt", "")
            tripSettingsObject.put("CreatedBy", "")
            tripSettingsObject.put("ModifiedAt", "")
            tripSettingsObject.put("ModifiedBy", "")

            // Byte 1 selects the channel: 0 means humidity on sensor2 and 1 means temperature on
            // sensor1. Any other value sets no channel fields and no flag, so the event is still
            // uploaded but no alarmPointList entry is made.
            val dataTypeValue = hexToDecimalWithoutDvd("${packet[1]}")
            val dataType = dataTypeValue.toString()
            when (dataType) {
                "0" -> {
                    uploadDataJsonObject.put("DataType", "Humidity")
                    uploadDataJsonObject.put("UnitLabel", "%")
                    uploadDataJsonObject.put("Channel", "sensor2")

                    tripSettingsObject.put("DataType", "Humidity")
                    tripSettingsObject.put("UnitLabel", "%")
                    Log.d(TAG, "alarmPointPacket: Humidity")
                    isChannel2 = true
                }

                "1" -> {
                    uploadDataJsonObject.put("DataType", "Temperature")
                    uploadDataJsonObject.put("UnitLabel", "")
                    uploadDataJsonObject.put("Channel", "sensor1")

                    tripSettingsObject.put("DataType", "Temperature")
                    tripSettingsObject.put("UnitLabel", "")
                    Log.d(TAG, "alarmPointPacket: Temperature")
                    isChannel1 = true
                }
            }

            // Byte 2 is the event code, stored as the numeric AlarmState; the logged names match
            // AlarmEventTypeConstants. Codes above 12 leave AlarmState unset.
            val alarmType = hexToDecimalWithoutDvd("${packet[2]}").toString()

            when (alarmType) {
                "0" -> {
                    uploadDataJsonObject.put("AlarmState", "0".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => ALARM_IN")
                }
                "1" -> {
                    uploadDataJsonObject.put("AlarmState", "1".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => ALARM_OUT")
                }
                "2" -> {
                    uploadDataJsonObject.put("AlarmState", "2".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => ALARM_ACK")
                }
                "3" -> {
                    uploadDataJsonObject.put("AlarmState", "3".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => BATTERY_LOW")
                }
                "4" -> {
                    uploadDataJsonObject.put("AlarmState", "4".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => LOST_CONNECTIVITY")
                }
                "5" -> {
                    uploadDataJsonObject.put("AlarmState", "5".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => NO_ALARM")
                }
                "6" -> {
                    uploadDataJsonObject.put("AlarmState", "6".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => ALARM_OUT_MAX")
                }
                "7" -> {
                    uploadDataJsonObject.put("AlarmState", "7".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => ALARM_OUT_MIN")
                }
                "8" -> {
                    uploadDataJsonObject.put("AlarmState", "8".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => ALARM_IN_MAX")
                }
                "9" -> {
                    uploadDataJsonObject.put("AlarmState", "9".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => ALARM_IN_MIN")
                }
                "10" -> {
                    uploadDataJsonObject.put("AlarmState", "10".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => CONNECTION_RESTORED")
                }
                "11" -> {
                    uploadDataJsonObject.put("AlarmState", "11".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => SETTING_CHANGED")
                }
                "12" -> {
                    uploadDataJsonObject.put("AlarmState", "12".toInt())
                    Log.d(TAG, "alarmPointPacket: alarm type => CLEAR_MINMAX")
                }
            }

            // Bytes 3-4 hold the value at the time of the event. A value of 3276.7 rejects the
            // packet before anything is stored, and the id does not advance.
            val alarmData = hexToDecimal("${packet[3]}${packet[4]}")

            if (alarmData == 3276.7) {
                toast("Invalid data")
                return
            }

            Log.d(TAG, "alarmPointPacket: alarm data => $alarmData")
            uploadDataJsonObject.put("AlarmData", "$alarmData")

            val year =
                hexToDecimalWithoutDvd("${packet[5]}${packet[6]}")
            val month = hexToDecimalWithoutDvd("${packet[7]}")
            val date = hexToDecimalWithoutDvd("${packet[8]}")
            val hours = hexToDecimalWithoutDvd("${packet[9]}")
            // Same layout as the timestamped data point: year in bytes 5-6, then month, day and
            // hour, with minutes only if an 11th byte exists.
            val minutes = if (packet.size > 10) hexToDecimalWithoutDvd("${packet[10]}") else 0

            Log.d(TAG, "alarmPointPacket: time => $year $month $date $hours $minutes")

            val timeStamp = "$year-$month-$date $hours:$minutes"
            uploadDataJsonObject.put("Timestamp", convertToUploadDataLoggerTime(timeStamp))
            uploadDataJsonObject.put("TimestampUtc", convertToUploadDataLoggerTime(timeStamp))

            Log.d(TAG, "alarmPointPacket: $idForUploadDataArray")

            if (isChannel1) {
                alarmPointList.add(
                    AlarmPointModel(
                        idForUploadDataArray,
                        AppPreferences.getUserData("AccountId").toInt(),
                        deviceSerialNumber,
                        "sensor1",
                        convertToUploadDataLoggerTime(timeStamp),
                        convertToUploadDataLoggerTime(timeStamp),
                        alarmData,
                        "",
                        "",
                        "",
                        ""
                    )
                )
            } else if (isChannel2) {
                alarmPointList.add(
                    AlarmPointModel(
                        idForUploadDataArray,
                        AppPreferences.getUserData("AccountId").toInt(),
                        deviceSerialNumber,
                        "sensor2",
                        convertToUploadDataLoggerTime(timeStamp),
                        convertToUploadDataLoggerTime(timeStamp),
                        alarmData,
                        "",
                        "",
                        "",
                        ""
                    )
                )
            }

            uploadDataJsonObject.put("Comments", "")
            uploadDataJsonObject.put("CommentThread", "")
            uploadDataJsonObject.put("UiType", 0)
            uploadDataJsonObject.put("AlarmIcon", "")
            uploadDataJsonObject.put("AlarmColor", "")
            uploadDataJsonObject.put("AlarmDescription", "Device Checked")
            uploadDataJsonObject.put("AlarmDataType", "1 - Temperature")
            uploadDataJsonObject.put("HasComments", false)
            // Records the data type byte (0 or 1 for known types), not channelNumber.
            uploadDataJsonObject.put("ChannelNumber", dataTypeValue)
            uploadDataJsonObject.put("EventData", "$alarmData")
            uploadDataJsonObject.put("Color", "")
            uploadDataJsonObject.put("Title", "")
            uploadDataJsonObject.put("IsBusy", false)

            // Each event carries its own one-element DeviceSettings array.
            tripSettingsObjectArray.put(tripSettingsObject)
            uploadDataJsonObject.put("DeviceSettings", tripSettingsObjectArray)

            uploadDataJsonArray.put(uploadDataJsonObject)
            // Advanced only after the event is appended, so the alarmPointList entry and this
            // event share one id.
            idForUploadDataArray += 1

        } catch (nfe: Exception) {
            Log.d(TAG, "alarmPointPacket: ${nfe.localizedMessage}")
        }
    }

    //run time packet
    private fun runTimePacket(packet: List<String>) {
        // Needs indices 1 through 18: three four-byte times, a four-byte data point count, a wrap
        // flag and a one-byte alarm event count. The values are only logged.
        val runTime = hexToDecimal("${packet[1]}${packet[2]}${packet[3]}${packet[4]}")
        val channel1AlarmTime =
            hexToDecimal("${packet[5]}${packet[6]}${packet[7]}${packet[8]}")
        val channel2AlarmTime =
            hexToDecimal("${packet[9]}${packet[10]}${packet[11]}${packet[12]}")

        val totalNumberOfDataPoints =
            hexToDecimalWithoutDvd("${packet[13]}${packet[14]}${packet[15]}${packet[16]}")
        val alarmEventWrapFlag = hexToDecimalWithoutDvd("${packet[17]}")
        val totalNumberOfAlarmEvents =
            hexToDecimalWithoutDvd("${packet[18]}")

        Log.d(TAG, "runTimePacket: run time => $runTime")
        Log.d(TAG, "runTimePacket: ch1AlarmTime => $channel1AlarmTime")
        Log.d(TAG, "runTimePacket: ch2AlarmTime => $channel2AlarmTime")
        Log.d(TAG, "runTimePacket: totalNumberOfDataPoints => $totalNumberOfDataPoints")
        Log.d(TAG, "runTimePacket: alarmEventWrapFlag => $alarmEventWrapFlag")
        Log.d(TAG, "runTimePacket: totalNumberOfAlarmEvents => $totalNumberOfAlarmEvents")
    }


    //end packet
    private fun endPacket(packet: List<String>) {

    }

    //parse device configuration packet
    fun readDeviceSpecifications() {
        val packet = configurationHex.splitToSequence(" ")
            .filter { it.isNotEmpty() }
            .toList()

        // Byte 0 is the flag byte, expanded into a bit string by hexToBinary and read below as
        // binaryArray. Bytes 1-4 are delayed-start values, and bytes 5-6 are the logging interval
        // hours and minutes.
        val deviceConfiguration = hexToBinary(packet[0])
        val delayedStartDays = packet[1].toLong(16)
        Log.d(TAG, "delayed day min => $delayedStartDays")
        val delayedStartDayMin = packet[2].toLong(16)
        Log.d(TAG, "delayed days => $delayedStartDayMin")
        val delayedStartHours = packet[3].toLong(16)
        Log.d(TAG, "delayed hours => $delayedStartHours")
        val delayedStartMinutes = packet[4].toLong(16)
        Log.d(TAG, "delayed minutes => $delayedStartMinutes")
        val longHour = packet[5].toLong(16)
        longHourFinal = longHour.toInt()
        Log.d(TAG, "data loggin interval hours => $longHour")
        val longMinute = packet[6].toLong(16)
        longMinuteFinal = longMinute.toInt()
        Log.d(TAG, "data loggin interval minutes => $longMinute")
        // Channel 1 limits in bytes 7-10 are read unsigned and divided by 10 with integer
        // division, so 0x00FF = 255 gives 25.
        val ch1AlarmLow = "${packet[7]}${packet[8]}".toLong(16)

        val ch1AlarmLowFinal = (ch1AlarmLow/10)
        Log.d(TAG, "$ch1AlarmLowFinal")
        val ch1AlarmHigh = "${packet[9]}${packet[10]}".toLong(16)
        val ch1AlarmHighFinal = (ch1AlarmHigh/10)
        Log.d(TAG, "CH1 Alarm High => $ch1AlarmHighFinal")

        // Only non-6535 devices get a humidity entry, built from the channel 1 limits.
        if (!is6535Device) {
            val humidityObject = JSONObject()
            humidityObject.put("AccountId", AppPreferences.getUserData("AccountId"))
            humidityObject.put("TripId", "0")
            humidityObject.put("Min", ch1AlarmLowFinal.toString())
            humidityObject.put("Max", ch1AlarmHighFinal.toString())
            humidityObject.put("ChannelName", "sensor2")
            humidityObject.put("Alias", "")
            humidityObject.put("DataType", "Humidity")
            tripSettingsArray.put(humidityObject)
        }

        // Channel 2 limits are signed 16-bit values, and toShort wraps anything above 0x7FFF. For
        // example, "FF 9C" = 65436 becomes -100 and then -10; integer division truncates toward
        // zero.
        val ch2AlarmLow = "${packet[11]}${packet[12]}".toInt(16).toShort().toInt()
        val ch2AlarmLowFinal = (ch2AlarmLow/10)
        low = ch2AlarmLowFinal.toString()
        Log.d(TAG, "$ch2AlarmLowFinal")
        val ch2AlarmHigh = "${packet[13]}${packet[14]}".toInt(16).toShort().toInt()
        val ch2AlarmHighFinal = (ch2AlarmHigh/10)
        high = ch2AlarmHighFinal.toString()
        Log.d(TAG, "CH2 Alarm High => $ch2AlarmHighFinal")

        // The temperature entry is always added, using the channel 2 limits; each further
        // configuration read appends more entries to tripSettingsArray.
        val temperatureObject = JSONObject()
        temperatureObject.put("AccountId", AppPreferences.getUserData("AccountId"))
        temperatureObject.put("TripId", "0")
        temperatureObject.put("Min", low)
        temperatureObject.put("Max", high)
        temperatureObject.put("ChannelName", "sensor1")
        temperatureObject.put("Alias", "")
        temperatureObject.put("DataType", "Temperature")
        tripSettingsArray.put(temperatureObject)

        // Expects hexToBinary to return at least eight characters; index 0 is the leftmost
        // character.
        val binaryArray: Array<String> = deviceConfiguration!!.toCharArray().map{ it.toString() }.toTypedArray()
        Log.d(TAG, "readDeviceSpecifications: ${Gson().toJson(binaryArray)}")
        // Characters 6 and 7 form the start mode: "00" is immediate, "01" is push button, and
        // anything else is a delayed start.
        when ("${binaryArray[6]}${binaryArray[7]}") {
            BinaryValues.ZERO_TWO -> {
                Log.d(TAG, "Start mode => immediate start")
            }
            BinaryValues.ONE_TWO -> {
                Log.d(TAG, "Start mode => push button start")
            }
            else -> {
                Log.d(TAG, "Start mode => delayed time start")
            }
        }

        if (binaryArray[5] == BinaryValues.ZERO_VALUE) {
            Log.d(TAG, "Memory Mode => wrap when memory full")
        } else {
            Log.d(TAG, "Memory Mode => stop when memory full")
        }

        if (binaryArray[4] == BinaryValues.ZERO_VALUE) {
            Log.d(TAG, "C/F => Fahrenheit")
        } else {
            Log.d(TAG, "C/F => Celsius")
        }

        // The only configuration bit kept in state; the others are just logged.
        if (binaryArray[3] == BinaryValues.ZERO_VALUE) {
            isAlarmEnabled = false
            Log.d(TAG, "Alarm => disable")
        } else {
            isAlarmEnabled = true
            Log.d(TAG, "Alarm => enable")
        }

        if (binaryArray[2] == BinaryValues.ZERO_VALUE) {
            Log.d(TAG, "Stop mode => never stop")
        } else {
            Log.d(TAG, "Stop mode => push button stop")
        }

        if (binaryArray[1] == BinaryValues.ZERO_VALUE) {
            Log.d(TAG, "New Data Flag => no new data")
        } else {
            Log.d(TAG, "New Data Flag => new data available")
        }

        if (binaryArray[0] == BinaryValues.ZERO_VALUE) {
            Log.d(TAG, "Packet flag => stop")
        } else {
            Log.d(TAG, "Packet flag => continue")
        }
    }


    //events file
    private fun createEventsFile() {
        // Writes uploadDataJsonArray as Base64 text to events.txt in the app's external Documents
        // directory, replacing any earlier file. It goes on to createDataFile only if that write
        // succeeds.
        val eventsFileDestination =
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        val eventsFile = File(eventsFileDestination, "events.txt")

        // The directory under DCIM is created if missing, while the files themselves are written
        // to the Documents directory above.
        val yourAppDir = File(
            Environment.getExternalStorageDirectory().absolutePath
                    + File.separator
                    + Environment.DIRECTORY_DCIM
                    + File.separator
                    + "TraceableLIVE"
        )

        if (!yourAppDir.exists()) {
            yourAppDir.mkdirs()
        }

        try {
            val eventsFileOutputStream = FileOutputStream(
                File(
                    eventsFileDestination,
                    eventsFile.name
                )
            )

            eventsFileOutputStream.write(convertToBase64(uploadDataJsonArray.toString()).toByteArray())
            eventsFileOutputStream.close()

            createDataFile(eventsFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    //data file creation
    private fun createDataFile(eventsFile: File) {
        // Writes alarmPointList as Base64 JSON to data.txt, then builds the multipart upload from
        // the UI fields and the parsed device state.
        val dataFileDestination =
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        val dataFile = File(dataFileDestination, "data.txt")

        val yourAppDir = File(
            Environment.getExternalStorageDirectory().absolutePath
                    + File.separator
                    + Environment.DIRECTORY_DCIM
                    + File.separator
                    + "TraceableLIVE"
        )

        if (!yourAppDir.exists()) {
            yourAppDir.mkdirs()
        }

        try {
            val dataFileOutputStream = FileOutputStream(
                File(
                    dataFileDestination,
                    dataFile.name
                )
            )

            // alarmPointList is only changed on the main thread, so it is serialized there;
            // runBlocking holds this background thread until that finishes.
            val alarmPointJson = runBlocking(Dispatchers.Main) { Gson().toJson(alarmPointList) }
            dataFileOutputStream.write(convertToBase64(alarmPointJson).toByteArray())
            dataFileOutputStream.close()
        } catch (e: IOException) {
            // A failed data file write is printed, but the upload still goes ahead.
            e.printStackTrace()
        }

        val tripName = binding.tripName.text.toString()
        val serialNumber = "$deviceSerialNumber"
        val alarmSystemOnOff = isAlarmEnabled.toString()
        val dataLoggingInterval = "${(longHourFinal * 60) + longMinuteFinal}"
        val model = "$deviceModelId"
        // Start and end dates are the TimestampUtc values of the first and last events in arrival
        // order. uploadTrip calls this only when the array has at least one event, so
        // getJSONObject(0) exists.
        val startDate = uploadDataJsonArray
            .getJSONObject(0)
            .get("TimestampUtc").toString()
        val endDate = uploadDataJsonArray
            .getJSONObject(uploadDataJsonArray.length() - 1)
            .get("TimestampUtc").toString()
        val accountId = AppPreferences.getUserData("AccountId")

        val locationId  = selectedLocationId

        val tripSettings = "$tripSettingsArray"
        // Each plain field becomes a text/plain request body; the two files become form-data parts
        // named TripUploadData and TripUploadEvents.
        val tripUploadData = tripName.toRequestBody("text/plain".toMediaTypeOrNull())
        val serialNumberRequestBody = serialNumber.toRequestBody("text/plain".toMediaTypeOrNull())
        val alarmSystemOnOffRequestBody = alarmSystemOnOff.toRequestBody("text/plain".toMediaTypeOrNull())
        val dataLoggingIntervalRequestBody = dataLoggingInterval.toRequestBody("text/plain".toMediaTypeOrNull())
        val modelRequestBody = model.toRequestBody("text/plain".toMediaTypeOrNull())
        val startDateRequestBody = startDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val endDateRequestBody = endDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val accountIdRequestBody = accountId.toRequestBody("text/plain".toMediaTypeOrNull())
        val locationIdRequestBody = locationId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val tripSettingsObject = tripSettings.toRequestBody("text/plain".toMediaTypeOrNull())
        val tripUploadDataRequestBody =
            dataFile.asRequestBody("text/plain".toMediaTypeOrNull())
        val tripUploadEventsRequestBody =
            eventsFile.asRequestBody("text/plain".toMediaTypeOrNull())

        val multipartBodyTripUploadData =
            MultipartBody.Part.createFormData("TripUploadData", dataFile.getName(), tripUploadDataRequestBody)
        val multipartBodyTripUploadEvents =
            MultipartBody.Part.createFormData("TripUploadEvents", eventsFile.getName(), tripUploadEventsRequestBody)

        // Sends everything through uploadDataFile on the background scope, after both files have
        // been closed.
        coroutineScope.launch {
            uploadDataFile(
                tripUploadData,
                serialNumberRequestBody,
                alarmSystemOnOffRequestBody,
                dataLoggingIntervalRequestBody,
                modelRequestBody,
                startDateRequestBody,
                endDateRequestBody,
                accountIdRequestBody,
                locationIdRequestBody,
                tripSettingsObject,
                multipartBodyTripUploadData,
                multipartBodyTripUploadEvents
            )
        }
    }

    //fetching device locations
    private fun getAllLocations() {
        // The dialog is shown here on the main thread; the fetch runs on the background scope with
        // TotalRecords set to "0".
        progressDialog.dialog.show()

        val getAllLocationsData = HashMap<String, String>()
        getAllLocationsData["TotalRecords"] = "0"

        coroutineScope.launch {
            getAllLocations(getAllLocationsData)
        }
    }

    //popup for device locations listing
    private fun showLocationPopup() {
        // Builds a fresh dialog each time. The shared layout's checkbox and select-all row are
        // hidden, so a pick arrives only through onLocationClick.
        val typeLayout = View.inflate(
            this,
            R.layout.title_with_single_recyclerview_layout,
            null
        )

        locationDialog = Dialog(
            this,
            R.style.MyAlertDialogStyle
        )
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        locationDialog.setContentView(typeLayout)

        val titleTv = typeLayout.findViewById<TextView>(R.id.title)
        val textNameTv = typeLayout.findViewById<TextView>(R.id.textName)
        val chooseCheckBox = typeLayout.findViewById<CheckBox>(R.id.chooseCheckBox)
        chooseCheckBox.visibility = View.GONE
        val locationsRv = typeLayout.findViewById<RecyclerView>(R.id.listRv)
        val selectAllLayout = typeLayout.findViewById<LinearLayout>(R.id.selectAllLayout)
        selectAllLayout.visibility = View.GONE

        // Adds every location whose id appears in locationsFromResponse to the preselection and to
        // the field text.
        locations.forEach {
            locationsFromResponse.forEach {  locationFromResponse ->
                if (locationFromResponse.locationId == it.id) {
                    selectedLocations.add(locationFromResponse.locationId!!)
                    selectedLocationForEt.add(it.name!!)
                }
            }
        }

        binding.selectDeviceLocationEt.setText(selectedLocationForEt.joinToString(","))

        // The adapter gets this activity as its click listener and selectedLocations to mark
        // preselected rows.
        chooseLocationForReportAdapter =
            ChooseLocationForReportAdapter(this, locations, this@UploadDataLoggerData, selectedLocations)
        locationsRv.adapter = chooseLocationForReportAdapter

        selectAllLayout.setOnClickListener {
            selectedLocationId = 0
            binding.selectDeviceLocationEt.setText("All Locations")
            locationDialog.dismiss()
        }

        chooseCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            chooseLocationForReportAdapter.allLocationSelected(isChecked)
        }

        titleTv.text = "Choose Location"
        locationDialog.show()
    }

    /**
     * Stores the picked id for the upload, closes the dialog and shows the location's name; a null
     * id throws.
     */
    override fun onLocationClick(currentItem: LocationDetailModel) {
        val id = currentItem.id
        selectedLocationId = id!!
        locationDialog.dismiss()
        binding.selectDeviceLocationEt.setText(currentItem.name)
    }
}
