/*
 * Screen that reads a connected Bluetooth LE data logger's device-info and configuration
 * characteristics, shows the decoded values in a form, and writes a clock packet and a new
 * configuration packet back. onCreate registers connectionEventListener and requests both reads.
 * The listener's onCharacteristicRead stores the replies in deviceInfoHex and configurationHex. A
 * coroutine waits for both, then fills the form on the UI thread through readDeviceSpecifications
 * and deviceData. Save validates the fields, builds both packets and writes them in order to the
 * configuration characteristic, then opens HomeActivity and finishes. onDestroy unregisters the
 * listener and tears down the connection.
 */
package com.cyleria.traceablelive.datalogger

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.databinding.ActivityDataloggerConfigurationBinding
import com.cyleria.traceablelive.datalogger.ble.BinaryValues
import com.cyleria.traceablelive.datalogger.ble.ConnectionEventListener
import com.cyleria.traceablelive.datalogger.ble.ConnectionManager
import com.cyleria.traceablelive.datalogger.ble.DeviceModels
import com.cyleria.traceablelive.datalogger.ble.decimalToHex
import com.cyleria.traceablelive.datalogger.ble.hexToBinary
import com.cyleria.traceablelive.datalogger.ble.isIndicatable
import com.cyleria.traceablelive.datalogger.ble.isNotifiable
import com.cyleria.traceablelive.datalogger.ble.isReadable
import com.cyleria.traceablelive.datalogger.ble.isWritable
import com.cyleria.traceablelive.datalogger.ble.isWritableWithoutResponse
import com.cyleria.traceablelive.datalogger.ble.setProperHexValue
import com.cyleria.traceablelive.datalogger.ble.setProperHexValueAtEnd
import com.cyleria.traceablelive.datalogger.ble.setTwoHexValue
import com.cyleria.traceablelive.datalogger.ble.toHexString
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DataloggerConfiguration : AppCompatActivity() {

    val TAG = "DataloggerConfiguration"

    var firstValue = true
    /**
     * Both lateinit strings are set only by onCharacteristicRead. Reading either before that
     * throws, so the startup coroutine checks isInitialized before the decoders run.
     */
    lateinit var deviceInfoHex: String
    lateinit var configurationHex: String

    /**
     * Set once in onCreate. When true, the humidity fields are hidden and skipped in validation,
     * and the packet reuses channel1Low/channel1High instead of reading those fields.
     */
    private var is6535Device = false

    /**
     * Four hex digits each, copied from configuration bytes 7-8 and 9-10 by
     * readDeviceSpecifications. On a 6535 device the packet builder reuses them unchanged, so that
     * decode must have run before Save.
     */
    private lateinit var channel1Low: String
    private lateinit var channel1High: String
    private lateinit var binding: ActivityDataloggerConfigurationBinding
    private lateinit var device: BluetoothDevice
    private lateinit var progressDialog: ProgressDialog

    private val dateFormatter = SimpleDateFormat("MMM d, HH:mm:ss", Locale.US)

    /**
     * Flattens the characteristics of every service ConnectionManager reports for the device, or
     * gives an empty list if it reports none. It is computed on first use in readDeviceData and
     * then cached, so services that appear later are not seen.
     */
    private val characteristics by lazy {
        ConnectionManager.servicesOnDevice(device)?.flatMap { service ->
            service.characteristics ?: listOf()
        } ?: listOf()
    }

    /**
     * characteristicProperties fills lists of these values. action maps each value to a display
     * label.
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
     * Every element of characteristics gets an entry, even with an empty list, so the lookups in
     * the read helpers are non-null for them. Properties are added in the order notify, indicate,
     * read, write, write-without-response.
     */
    private val characteristicProperties by lazy {
        characteristics.map { characteristic ->
            characteristic to mutableListOf<CharacteristicProperty>().apply {
                if (isNotifiable(characteristic)) add(CharacteristicProperty.Notifiable)
                if (isIndicatable(characteristic)) add(CharacteristicProperty.Indicatable)
                if (isReadable(characteristic)) add(CharacteristicProperty.Readable)
                if (isWritable(characteristic)) add(CharacteristicProperty.Writable)
                if (isWritableWithoutResponse(characteristic)) {
                    add(CharacteristicProperty.WritableWithoutResponse)
                }
            }.toList()
        }.toMap()
    }

    /**
     * Changed only by the notification callbacks. MutableList.add keeps duplicates, and remove
     * drops only the first match.
     */
    internal var notifyingCharacteristics = mutableListOf<UUID>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any read is issued, so the read replies reach onCharacteristicRead.
        // This first access also creates the lazy listener.
        ConnectionManager.registerListener(connectionEventListener)
        binding = ActivityDataloggerConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getParcelableExtra plus error throws IllegalStateException when the extra is missing, so
        // later code can rely on device being set.
        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            ?: error("Missing BluetoothDevice from MainActivity!")

        progressDialog = ProgressDialog(this)

        // Stays visible until the startup coroutine has both replies and dismisses it.
        progressDialog.dialog.show()
        is6535Device = DeviceModels.is6535Device()
        if (is6535Device) {
            binding.humidityLayout.visibility = View.GONE
        } else {
            binding.humidityLayout.visibility = View.VISIBLE
        }

        Log.d(TAG, "onCreate: " + DeviceModels.is6535Device())

        // Only issues the reads. The replies arrive later through the listener, which is why the
        // form is filled by the coroutine below.
        readDeviceData()

        // GlobalScope is not tied to this activity, so the loop itself checks isDestroyed. The
        // first delay means the form is never filled sooner than three seconds after creation.
        GlobalScope.launch {
            delay(3000)
            // A device that answers both reads later than that is waited for while the screen is open.
            while (!isDestroyed && !(::configurationHex.isInitialized && ::deviceInfoHex.isInitialized)) delay(100)
            // Skips all view work once the activity is gone.
            if (isDestroyed) return@launch
            // Views may only be touched on the main thread. The dialog is dismissed after both
            // decoders have filled the form.
            runOnUiThread {
                readDeviceSpecifications()
                deviceData()
                progressDialog.dialog.dismiss()
            }
        }

        // Delayed-start fields show only for the delayed option. Setting isChecked in
        // readDeviceSpecifications also fires this listener, so the layout follows the value read
        // from the device.
        binding.startModeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.delayedRBtn -> binding.delayedLayout.visibility = View.VISIBLE
                R.id.immediateRBtn -> binding.delayedLayout.visibility = View.GONE
                R.id.pushBtnRBtn -> binding.delayedLayout.visibility = View.GONE
            }
        }

        binding.saveConfiguration.setOnClickListener {

            // Each check shows a toast, usually moves focus to the field, and returns before
            // anything is written. The checks run in the order temperature, humidity, then
            // interval.
            if (binding.low.text.toString().trim().isEmpty()) {
                toast(this, "Please enter Temperature Low value")
                binding.low.requestFocus()
                return@setOnClickListener
            }

            if (binding.high.text.toString().trim().isEmpty()) {
                toast(this, "Please enter Temperature High value")
                binding.high.requestFocus()
                return@setOnClickListener
            }

            // The fields are parsed with toInt, so they must hold whole numbers. Low must be
            // strictly below High, so equal values are rejected.
            if (binding.low.text.toString().trim().toInt() >=
                binding.high.text.toString().trim().toInt()
            ) {
                toast(this, "Please enter valid Low & High Temperature values")
                return@setOnClickListener
            }

            if (binding.high.text.toString().trim().toInt() <=
                binding.low.text.toString().trim().toInt()
            ) {
                toast(this, "Please enter valid Low & High Temperature values")
                return@setOnClickListener
            }

            // Humidity fields are validated only when they are shown, that is, when the device is
            // not a 6535.
            if (!is6535Device) {
                if (binding.humidityLow.text.toString().trim().isEmpty()) {
                    toast(this, "Please enter Humidity Low value")
                    binding.humidityLow.requestFocus()
                    return@setOnClickListener
                }

                if (binding.humidityHigh.text.toString().trim().isEmpty()) {
                    toast(this, "Please enter Humidity High value")
                    binding.humidityHigh.requestFocus()
                    return@setOnClickListener
                }

                if (binding.humidityLow.text.toString().trim().toInt() >=
                    binding.humidityHigh.text.toString().trim().toInt()
                ) {
                    toast(this, "Please enter valid Low & High Humidity values")
                    return@setOnClickListener
                }

                if (binding.humidityHigh.text.toString().trim().toInt() <=
                    binding.humidityLow.text.toString().trim().toInt()
                ) {
                    toast(this, "Please enter valid Low & High Humidity values")
                    return@setOnClickListener
                }
            }

            // The interval fields are checked only for emptiness. The delayed-start fields are not
            // checked here; the packet builder writes zeros when they are empty or "0".
            if (binding.hoursEdt.text.toString().trim().isEmpty()) {
                toast(this, "Please enter Hours value")
                binding.hoursEdt.requestFocus()
                return@setOnClickListener
            }

            if (binding.minutesEdt.text.toString().trim().isEmpty()) {
                toast(this, "Please enter Minutes value")
                binding.minutesEdt.requestFocus()
                return@setOnClickListener
            }

            // The toast is shown before any write is issued.
            toast(this, "Device Configuration Changed Successfully")
            // The clock packet comes first and the configuration packet second; writeCharacterstic
            // sends them in this array order.
            val checkCurrentDate =
                arrayOf(
                    checkDate(), packetToChangeDeviceConfiguration()
                )

            // Only a characteristic whose UUID string matches DEVICE_CONFIGURATION_CHARACTERISTICS
            // is written. If none matches, nothing is sent and the screen stays open.
            characteristics.forEach { characteristic ->
                when {
                    characteristic.uuid.toString().equals(DEVICE_CONFIGURATION_CHARACTERISTICS) -> writeCharacterstic(
                        characteristic,
                        checkCurrentDate
                    )
                }
            }
        }
    }

    /**
     * Formats the current local time and turns each field into hex. The year goes through
     * setProperHexValue and every other field through setTwoHexValue. For example, minute 45
     * becomes Integer.toHexString output "2d" before padding. A "CC" byte is appended at the end.
     */
    private fun checkDate(): String {
        var dateHex = ""

        val current = SimpleDateFormat("yyyy,MM,dd,HH,mm,ss").format(Date())

        Log.d(TAG, "checkDate: " + current.split(',').filter { it.isNotEmpty() }.toList())

        // Index 0 is the year, which gets different padding from the five two-digit fields after
        // it.
        for ((index, value) in current.split(',').filter { it.isNotEmpty() }.toList().withIndex()) {
            when (index) {
                0 -> {
                    var hexPart = Integer.toHexString(value.toInt())
                    hexPart = setProperHexValue(hexPart)
                    dateHex += hexPart
                }
                else -> {
                    var hexPart = Integer.toHexString(value.toInt())
                    hexPart = setTwoHexValue(hexPart)
                    dateHex += hexPart
                }
            }
        }

        // Both packets sent on Save end with this byte.
        dateHex += "CC"

        Log.d(TAG, "checkDate: " + dateHex.uppercase(Locale.ROOT))

        return dateHex
    }

    /**
     * Splits the device-info reply on spaces, so it needs at least five tokens. Tokens 2 and 3
     * form an unsigned 16-bit value in tenths: "00" and "E6" give 0x00E6 = 230, shown as 23.0.
     * Token 4 is the battery percentage: "5A" gives 90.0.
     */
    private fun deviceData() {
        // This local list shadows the deviceInfoHex field for the rest of the method.
        val deviceInfoHex = deviceInfoHex.split(" ").filter {
            it.isNotEmpty()
        }.toList()

        val temperature = (deviceInfoHex[2] + deviceInfoHex[3]).toLong(16).toDouble() / 10
        val battery = (deviceInfoHex[4]).toLong(16).toDouble()

        binding.battery.text = "Battery: $battery%"
        binding.temperature.text = "Temperature: $temperature"

        Log.d(TAG, "temperature: $temperature")
        Log.d(TAG, "battery: $battery")
    }

    /**
     * Runs after the finish() in writeCharacterstic too, so saving always ends with the connection
     * torn down.
     */
    override fun onDestroy() {
        ConnectionManager.unregisterListener(connectionEventListener)
        ConnectionManager.teardownConnection(device)
        super.onDestroy()
    }

    /**
     * The toolbar up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests a read of the device-info and configuration characteristics. UUID.toString yields
     * lowercase hex, and equals is case-sensitive, so the constants only match in lowercase.
     */
    private fun readDeviceData() {

        Log.d(TAG, "setupRecyclerView: setup recyclerview")
        characteristics.forEach { characteristic ->
            when {
                characteristic.uuid.toString().equals(DEVICE_INFO_CHARACTERISTICS) -> readDeviceInfoCharacteristicsData(
                    characteristic
                )
                characteristic.uuid.toString()
                    .equals(DEVICE_CONFIGURATION_CHARACTERISTICS) -> readDeviceConfigurationCharacteristicsData(
                    characteristic
                )
            }
        }
    }

    internal fun log(message: String) {
        val formattedMessage = String.format("", dateFormatter.format(Date()), message)
        Log.d(TAG, "log: $formattedMessage")
    }

    private fun showCharacteristicOptions(characteristic: BluetoothGattCharacteristic) {}

    /**
     * Both read helpers behave the same way. They log the request and ask ConnectionManager to
     * read; the properties lookup only checks that the characteristic is known.
     */
    private fun readDeviceInfoCharacteristicsData(characteristic: BluetoothGattCharacteristic) {
        characteristicProperties[characteristic]?.let { properties ->
            log("Reading from ${characteristic.uuid}")
            ConnectionManager.readCharacteristic(device, characteristic)
        }
    }

    private fun readDeviceConfigurationCharacteristicsData(characteristic: BluetoothGattCharacteristic) {
        characteristicProperties[characteristic]?.let { properties ->
            log("Reading from ${characteristic.uuid}")
            ConnectionManager.readCharacteristic(device, characteristic)
        }
    }

    /**
     * Converts each hex string to bytes and writes them in array order. It then starts
     * HomeActivity with a cleared task, so back does not return here, and finishes this screen.
     */
    private fun writeCharacterstic(
        characteristic: BluetoothGattCharacteristic,
        commandArray: Array<String>
    ) {

        commandArray.forEach { hex ->
            val bytes = hex.hexToBytes()
            Log.d(TAG, "writeCharacterstic: ${Gson().toJson(bytes)}")
            ConnectionManager.writeCharacteristic(device, characteristic, bytes)
        }

        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Decodes the configuration reply, split on spaces, which needs at least 15 tokens. Token 0
     * holds the status bits, 1-2 the delay days, 3-4 the delay hours and minutes, 5-6 the logging
     * interval, 7-10 the channel 1 low/high values and 11-14 the channel 2 low/high values.
     */
    private fun readDeviceSpecifications() {

        val configurationArrayHex = configurationHex.split(" ").filter {
            it.isNotEmpty()
        }.toList()

        Log.d(TAG, "readDeviceSpecifications: $configurationHex")
        Log.d(TAG, "readDeviceSpecifications: ${Gson().toJson(configurationArrayHex)}")

        val binary = hexToBinary(configurationArrayHex[0])

        val delayGapMin = configurationArrayHex[1].toLong(16)
        Log.d(TAG, "delayed day min => $delayGapMin")

        // The days value is 16-bit big-endian: "00" and "05" give 5.
        val delayGapDays =
            (configurationArrayHex[1] + configurationArrayHex[2]).toLong(16)
        binding.delayedDays.setText(delayGapDays.toString())
        Log.d(TAG, "delayed days => $delayGapDays")

        val delayGapHours = configurationArrayHex[3].toLong(16)
        binding.delayedHours.setText(delayGapHours.toString())
        Log.d(TAG, "delayed hours => $delayGapHours")

        val delayGapMinutes = configurationArrayHex[4].toLong(16)
        binding.delayedMinutes.setText(delayGapMinutes.toString())
        Log.d(TAG, "delayed minutes => $delayGapMinutes")

        val dataLoggingIntervalHours = configurationArrayHex[5].toLong(16)
        binding.hoursEdt.setText(dataLoggingIntervalHours.toString())
        Log.d(TAG, "data loggin interval hours => $dataLoggingIntervalHours")

        val dataLoggingIntervalMinutes = configurationArrayHex[6].toLong(16)
        binding.minutesEdt.setText(dataLoggingIntervalMinutes.toString())
        Log.d(TAG, "data loggin interval minutes => $dataLoggingIntervalMinutes")

        // Channel 1 is read unsigned, and Long division truncates: "01F4" gives 500, which becomes
        // 50.
        channel1Low = (configurationArrayHex[7] + configurationArrayHex[8])
        val ch1AlarmLowValue = channel1Low.toLong(16) / 10

        Log.d(TAG, "$ch1AlarmLowValue")

        channel1High = (configurationArrayHex[9] + configurationArrayHex[10])
        val ch1AlarmHighValue = channel1High.toLong(16) / 10
        Log.d(TAG, "CH1 Alarm High => $ch1AlarmHighValue")

        // Channel 1 is shown as humidity only on non-6535 devices. Its raw hex is still kept for
        // the packet.
        if (!is6535Device) {
            binding.humidityLow.setText("" + ch1AlarmLowValue)
            binding.humidityHigh.setText("" + ch1AlarmHighValue)
        }

        // Channel 2 is read as signed 16-bit through toShort: "FF9C" gives 65436, which becomes
        // -100 and then -10. It fills the temperature Low field.
        val ch2AlarmValue = (configurationArrayHex[11] + configurationArrayHex[12]).toInt(16)
            .toShort() / 10
        binding.low.setText("" + ch2AlarmValue)

        Log.d(TAG, "$ch2AlarmValue")

        val ch2AlarmHighValue = (configurationArrayHex[13] + configurationArrayHex[14]).toInt(16)
            .toShort() / 10

        binding.high.setText("" + ch2AlarmHighValue)

        Log.d(TAG, "CH2 Alarm High => $ch2AlarmHighValue")

        // Indexes 0 to 7 are read, so hexToBinary must return at least eight characters. Each flag
        // sits at the same position where packetToChangeDeviceConfiguration writes it back.
        val binaryList = binary!!.toCharArray().map { it.toString() }.toTypedArray()

        Log.d(TAG, "readDeviceSpecifications: ${Gson().toJson(binaryList)}")

        // Bits 6-7 select the start mode. Any pair other than the immediate and push-button values
        // is shown as delayed start.
        when (val binaryStartModeValue = binaryList[6] + binaryList[7]) {
            BinaryValues.ZERO_TWO -> {
                Log.d(TAG, "Start mode => immediate start")
                binding.immediateRBtn.isChecked = true
            }
            (BinaryValues.ONE_TWO) -> {
                Log.d(TAG, "Start mode => push button start")
                binding.pushBtnRBtn.isChecked = true
            }
            else -> {
                Log.d(TAG, "Start mode => delayed time start")
                binding.delayedRBtn.isChecked = true
            }
        }

        when (binaryList[5]) {
            BinaryValues.ZERO_VALUE -> {
                Log.d(TAG, "Memory Mode => wrap when memory full")
                binding.wrapWhenRBtn.isChecked = true
            }
            else -> {
                Log.d(TAG, "Memory Mode => stop when memory full")
                binding.stopWhenRBtn.isChecked = true
            }
        }

        // 0 means Fahrenheit, matching the "0" the packet builder writes for the Fahrenheit
        // button.
        when (binaryList[4]) {
            BinaryValues.ZERO_VALUE -> {
                Log.d(TAG, "C/F => Fahrenheit")
                binding.fRBtn.isChecked = true
            }
            else -> {
                Log.d(TAG, "C/F => Celsius")
                binding.cRBtn.isChecked = true
            }
        }

        when (binaryList[3]) {
            BinaryValues.ZERO_VALUE -> {
                binding.alarmOffRadioButton.isChecked = true
                Log.d(TAG, "Alarm => disable")
            }
            else -> {
                Log.d(TAG, "Alarm => enable")
                binding.alarmOnRadioButton.isChecked = true
            }
        }

        when (binaryList[2]) {
            BinaryValues.ZERO_VALUE -> {
                Log.d(TAG, "Stop mode => never stop")
                binding.neverRBtn.isChecked = true
            }
            else -> {
                Log.d(TAG, "Stop mode => push button stop")
                binding.pushBtnStopRBtn.isChecked = true
            }
        }

        // Bits 0 and 1 are only logged. The packet builder always writes "00" for them.
        when (binaryList[1]) {
            BinaryValues.ZERO_VALUE -> {
                Log.d(TAG, "New Data Flag => no new data")
            }
            else -> {
                Log.d(TAG, "New Data Flag => new data available")
            }
        }

        when (binaryList[0]) {
            BinaryValues.ZERO_VALUE -> {
                Log.d(TAG, "Packet flag => stop")
            }
            else -> {
                Log.d(TAG, "Packet flag => continue")
            }
        }
    }


    private fun packetToChangeDeviceConfiguration(): String {

        // Status bits: two leading zeros, then stop mode, alarm, unit, memory mode and start mode
        var binary = "00"

        // Each group appends one character only when one of its buttons is checked.
        // readDeviceSpecifications checks one button in every group, which keeps the string at
        // eight characters.
        when {
            binding.neverRBtn.isChecked -> binary += "0"
            binding.pushBtnStopRBtn.isChecked -> binary += "1"
        }

        when {
            binding.alarmOffRadioButton.isChecked -> binary += "0"
            binding.alarmOnRadioButton.isChecked -> binary += "1"
        }

        when {
            binding.fRBtn.isChecked -> binary += "0"
            binding.cRBtn.isChecked -> binary += "1"
        }

        when {
            binding.wrapWhenRBtn.isChecked -> binary += "0"
            binding.stopWhenRBtn.isChecked -> binary += "1"
        }

        when {
            binding.immediateRBtn.isChecked -> binary += BinaryValues.ZERO_TWO
            binding.pushBtnRBtn.isChecked -> binary += BinaryValues.ONE_TWO
            binding.delayedRBtn.isChecked -> binary += BinaryValues.TWO_TWO
        }

        Log.d(TAG, "packetToChangeDeviceConfiguration: $binary")

        // The bit string goes to decimalToHex as the Long parsed from its digits: "00101100"
        // becomes 101100.
        Log.d(TAG, "packetToChangeDeviceConfiguration: ${decimalToHex(binary.toLong())}")

        var hexValues1: String

        when {
            binding.delayedRBtn.isChecked -> {
                // A one-character result is padded to two, so the status stays one byte wide.
                hexValues1 = decimalToHex(binary.toLong())!!

                if (hexValues1.length == 1) {
                    hexValues1 = "0$hexValues1"
                }

                // Empty or "0" days give "0000". Any other value is converted to hex and passed
                // through setProperHexValueAtEnd. Hours and minutes below follow the same rule
                // with "00" and setTwoHexValue.
                if (binding.delayedDays.text.toString().trim() != "0") {
                    hexValues1 += if (binding.delayedDays.text.toString().trim()
                            .isNotEmpty()
                    ) setProperHexValueAtEnd(
                        Integer.toHexString(binding.delayedDays.text.toString().trim().toInt())
                    ) else "0000"
                } else {
                    hexValues1 += "0000"
                }

                if (binding.delayedHours.text.toString().trim() != "0") {
                    hexValues1 += if (binding.delayedHours.text.toString().trim()
                            .isNotEmpty()
                    ) setTwoHexValue(
                        Integer.toHexString(binding.delayedHours.text.toString().trim().toInt())
                    ) else "00"
                } else {
                    hexValues1 += "00"
                }

                if (binding.delayedMinutes.text.toString().trim() != "0") {
                    hexValues1 += if (binding.delayedMinutes.text.toString().trim()
                            .isNotEmpty()
                    ) setTwoHexValue(
                        Integer.toHexString(
                            binding.delayedMinutes.text.toString().trim().toInt()
                        )
                    ) else "00"
                } else {
                    hexValues1 += "00"
                }
            }
            else -> {
                hexValues1 = decimalToHex(binary.toLong())!!

                if (hexValues1.length == 1) {
                    hexValues1 = "0$hexValues1"
                }

                // Eight zero digits fill the days, hours and minutes bytes, keeping the packet
                // layout the same for every start mode.
                hexValues1 += "00000000"
            }
        }

        // The logging interval hours and minutes fill the bytes that readDeviceSpecifications
        // reads from tokens 5 and 6.
        var hexValue = Integer.toHexString(binding.hoursEdt.text.toString().trim().toInt())
        hexValues1 += setTwoHexValue(hexValue)

        hexValue = Integer.toHexString(binding.minutesEdt.text.toString().trim().toInt())
        hexValues1 += setTwoHexValue(hexValue)


        // On 6535 devices the channel 1 bytes read earlier are sent back unchanged. Otherwise
        // humidity is stored in tenths: 45 becomes 450, which is "1c2".
        if (is6535Device) {
            hexValues1 += channel1Low
            hexValues1 += channel1High
        } else {
            hexValue = Integer.toHexString(binding.humidityLow.text.toString().trim().toInt() * 10)
            hexValues1 += setProperHexValue(hexValue)

            hexValue =
                Integer.toHexString(binding.humidityHigh.text.toString().trim().toInt() * 10)
            hexValues1 += setProperHexValue(hexValue)
        }

        // Temperatures are stored in tenths. Integer.toHexString of a negative number gives eight
        // two's-complement digits, so -10 becomes -100, which is "ffffff9c". takeLast(4) limits
        // the result to four characters, matching the signed 16-bit decoding of channel 2.
        hexValue = Integer.toHexString(binding.low.text.toString().trim().toInt() * 10)
        hexValues1 += setProperHexValue(hexValue).takeLast(4)

        hexValue = Integer.toHexString(binding.high.text.toString().trim().toInt() * 10)
        hexValues1 += (setProperHexValue(hexValue).takeLast(4) + "CC")

        Log.d(TAG, "packetToChangeDeviceConfiguration: ${hexValues1.uppercase(Locale.getDefault())}")

        // The string may be lowercase. hexToBytes uppercases each pair before parsing.
        return hexValues1
    }

    /**
     * split("") yields each character plus empty strings at the ends, and the filter drops those
     * empties: " ab " gives ["a", "b"].
     */
    fun String.toWords(): List<String> {
        return trim().split("").filter {
            it.isNotEmpty()
        }.toList()
    }

    /**
     * Little-endian: element 1 is the high byte. [0x34, 0x12] gives 0x1234 = 4660. A null high
     * byte returns null; a null low byte with a non-null high byte throws on !!.
     */
    internal fun calculateRawValues(intArray: Array<Int?>): Long? {
        val highByte = intArray[1]?.shl(8)
        val lowByte = intArray[0]

        return highByte?.or(lowByte!!)?.toLong()
    }

    /**
     * Splits on single spaces, so two spaces in a row produce an empty token. hexadecimalToDecimal
     * turns that token into 0.
     */
    internal fun convertHexArrayToIntArray(valueHexString: String): Array<Int?> {
        val hexArray = valueHexString.split(Regex(" ")).toTypedArray()
        val integerArray: Array<Int?> = arrayOfNulls(hexArray.size)

        for (j in hexArray.indices)
            integerArray[j] = hexadecimalToDecimal(hexArray[j])

        Log.wtf("==>", "==>" + java.util.Arrays.toString(integerArray))

        return integerArray
    }

    // Characters outside 0-9 and A-F are skipped
    fun hexadecimalToDecimal(hexVal: String): Int {
        // Lowercase a-f count as skipped characters. power grows only for accepted digits: "1F"
        // gives 15 + 1×16 = 31. Values past 0x7FFFFFFF wrap as Int.
        var i: Int
        var j = 0
        val hexLength = hexVal.length
        var power = 1
        for (k in hexLength - 1 downTo 0) {
            i = if (hexVal[k].toInt() >= 48 && hexVal[k].toInt() <= 57) {
                hexVal[k].toInt() - 48
            } else if (hexVal[k].toInt() >= 65 && hexVal[k].toInt() <= 70) {
                hexVal[k].toInt() - 55
            } else {
                continue
            }
            j += i * power
            power *= 16
        }
        return j
    }

    /**
     * Returns true as soon as any non-null element equals 0. It returns false for an empty array
     * or one that is all null.
     */
    internal fun isAllZeros(stringArray: Array<Int?>): Boolean {
        var allZeros = false

        for (i in stringArray) {
            if (i != null) {
                if (i == 0) {
                    allZeros = true
                    break
                }
            }
        }

        return allZeros
    }

    private fun String.hexToBytes(): ByteArray {
        return chunked(2).map { it.uppercase(Locale.US).toInt(16).toByte() }.toByteArray()
    }

    /**
     * Created on first access, which is the registerListener call in onCreate. The same instance
     * is unregistered in onDestroy.
     */
    private val connectionEventListener by lazy {
        ConnectionEventListener().apply {
            onDisconnect = {
                runOnUiThread {
                }
            }

            // Stores each reply as a hex string in the matching field. The startup coroutine polls
            // those fields to know when both have arrived.
            onCharacteristicRead = { _, characteristic ->
                log("Read from ${characteristic.uuid}: ${characteristic.value.toHexString()}")

                when {
                    characteristic.uuid.toString()
                        .equals(DEVICE_INFO_CHARACTERISTICS) -> {
                        deviceInfoHex = characteristic.value.toHexString()
                    }
                    characteristic.uuid.toString()
                        .equals(DEVICE_CONFIGURATION_CHARACTERISTICS) -> {
                        configurationHex = characteristic.value.toHexString()
                    }
                }
            }

            onCharacteristicWrite = { _, characteristic ->
                log("Wrote to ${characteristic.uuid}")
            }

            onMtuChanged = { _, mtu ->
                log("MTU updated to $mtu")
            }

            onCharacteristicChanged = { _, characteristic ->
                log("Value changed on ${characteristic.uuid}: ${characteristic.value.toHexString()}")
            }

            // The notification callbacks keep notifyingCharacteristics in step with the device.
            onNotificationsEnabled = { _, characteristic ->
                log("Enabled notifications on ${characteristic.uuid}")
                notifyingCharacteristics.add(characteristic.uuid)
            }

            onNotificationsDisabled = { _, characteristic ->
                log("Disabled notifications on ${characteristic.uuid}")
                notifyingCharacteristics.remove(characteristic.uuid)
            }
        }
    }

    /**
     * With no focused view, a new View is used instead; its windowToken is null.
     */
    private fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showKeyboard(editText: EditText) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.requestFocus()
        // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager.showSoftInput(editText, 1)
    }
}
