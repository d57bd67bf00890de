// Stand-in for the Bluetooth temperature/humidity datalogger the app configures (DataloggerConfiguration)
// and uploads trips from (UploadDataLoggerData), for tests only. It plays the logger through Robolectric's
// Bluetooth shadows: it advertises one scan result, answers connectGatt with a GATT service holding the
// characteristics the app's UUID constants name (info, configuration, notification), keeps the date and
// configuration packets the app writes, and on the app's empty "send data" write notifies data, alarm,
// runtime and end packets built from the readings it holds, in the byte layout the app's parsers read.
//
// Usage (Robolectric):
//   val logger = DataloggerStandIn(name = "Datalogger 6540").apply { addReading(...) }
//   logger.advertise()                  // before the scan screen starts scanning
//   ... tap the row, idle the main looper ...
//   logger.temperatureLow / startMode / delayMinutes / clock   // what the app wrote
//   logger.dropLink()                   // the link is lost; a later connectGatt is taken anew
package standin

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.cyleria.traceablelive.datalogger.DEVICE_CONFIGURATION_CHARACTERISTICS
import com.cyleria.traceablelive.datalogger.DEVICE_INFO_CHARACTERISTICS
import com.cyleria.traceablelive.datalogger.DEVICE_NOTIFICATION
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DataloggerStandIn(
    val address: String = "C4:4F:33:65:40:%02X".format(++count),
    /** Advertised name; a "6535" in it makes the app treat the logger as temperature-only. */
    val name: String = "Datalogger 6540",
    val serialNumber: Long = 40123456L,
    val modelId: Int = 2,
    var batteryPercent: Int = 87,
    /** How long the logger takes to answer each read, as a slow radio link does. */
    val readDelayMs: Long = 0L
) {
    /** One logged point, time in UTC milliseconds. */
    class Reading(val timeUtc: Long, val temperature: Double, val humidity: Double)

    val readings = mutableListOf<Reading>()

    // Configuration as the logger keeps it (limits in tenths), changed only by the app's writes.
    var status = 0x10                 // bits: 0x20 stop mode, 0x10 alarm, 0x08 Celsius, 0x04 memory, 0x03 start mode
    var delayDays = 0
    var delayHours = 0
    var delayMinutes = 0
    var intervalHours = 0
    var intervalMinutes = 5
    var humidityLowTenths = 200
    var humidityHighTenths = 800
    var temperatureLowTenths = 20
    var temperatureHighTenths = 80
    /** Date and time of the last date packet: year, month, day, hour, minute, second. */
    var clock: List<Int>? = null
    /** Every packet the app wrote, in order. */
    val writes = mutableListOf<ByteArray>()
    var notificationsOn = false
        private set

    val temperatureLow get() = temperatureLowTenths / 10.0
    val temperatureHigh get() = temperatureHighTenths / 10.0
    val humidityLow get() = humidityLowTenths / 10.0
    val humidityHigh get() = humidityHighTenths / 10.0
    val alarmEnabled get() = status and 0x10 != 0
    val startMode get() = when (status and 0x03) { 0 -> "immediate"; 1 -> "push button"; else -> "delayed" }

    lateinit var device: BluetoothDevice
        private set
    @Volatile private var gatt: BluetoothGatt? = null
    private lateinit var appCallback: BluetoothGattCallback

    private val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val info = BluetoothGattCharacteristic(INFO, BluetoothGattCharacteristic.PROPERTY_READ,
        BluetoothGattCharacteristic.PERMISSION_READ)
    private val configuration = BluetoothGattCharacteristic(CONFIGURATION,
        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val notification = BluetoothGattCharacteristic(NOTIFICATION, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ)

    init {
        notification.addDescriptor(BluetoothGattDescriptor(CCC,
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(info)
        service.addCharacteristic(configuration)
        service.addCharacteristic(notification)
    }

    fun addReading(timeUtc: Long, temperature: Double, humidity: Double) {
        readings.add(Reading(timeUtc, temperature, humidity))
    }

    /** Makes the logger visible to the next BLE scan and ready to take a GATT connection. */
    fun advertise(): DataloggerStandIn {
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { newGatt -> accept(newGatt) }
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -58, SystemClock.elapsedRealtimeNanos()))
        return this
    }

    private fun accept(newGatt: BluetoothGatt) {
        gatt = newGatt
        notificationsOn = false
        val shadowGatt = shadowOf(newGatt)
        appCallback = shadowGatt.gattCallback
        shadowGatt.addDiscoverableService(service)
        shadowGatt.allowCharacteristicNotification(notification)
        shadowGatt.setGattCallback(Interceptor())
        refreshValues()
        // The link comes up a moment later, as with a real radio; only this connection, not a dropped one, hears it.
        Handler(Looper.getMainLooper()).post {
            appCallback.onConnectionStateChange(newGatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        }
    }

    /** Loses the link, as a logger going out of range does: what the app asked before is never answered. */
    fun dropLink() {
        val lost = gatt ?: return
        gatt = null
        appCallback.onConnectionStateChange(lost, GATT_CONN_TIMEOUT, BluetoothProfile.STATE_DISCONNECTED)
    }

    /** Puts the logger's current info and configuration where a read finds them. */
    @Suppress("DEPRECATION")
    private fun refreshValues() {
        // The logger reports its latest reading as its current temperature.
        val now = checkNotNull(readings.lastOrNull()) { "add a reading before the app connects" }
        info.value = bytes(1, 2).plus(short((now.temperature * 10).toInt()))
            .plus(bytes(batteryPercent)).plus(int(serialNumber)).plus(bytes(modelId))
        configuration.value = configurationPacket()
        notification.value = ByteArray(0)
    }

    private fun configurationPacket(): ByteArray =
        bytes(status).plus(short(delayDays)).plus(bytes(delayHours, delayMinutes, intervalHours, intervalMinutes))
            .plus(short(humidityLowTenths)).plus(short(humidityHighTenths))
            .plus(short(temperatureLowTenths)).plus(short(temperatureHighTenths)).plus(bytes(END))

    /** Takes one packet the app wrote to the configuration characteristic. */
    private fun take(packet: ByteArray) {
        writes.add(packet)
        val u = packet.map { it.toInt() and 0xFF }
        when {
            packet.isEmpty() -> if (notificationsOn) sendLog()
            u.size == 8 && u.last() == END -> clock = listOf(u[0] shl 8 or u[1], u[2], u[3], u[4], u[5], u[6])
            u.size == 16 && u.last() == END -> {
                status = u[0]
                delayDays = u[1] shl 8 or u[2]
                delayHours = u[3]; delayMinutes = u[4]
                intervalHours = u[5]; intervalMinutes = u[6]
                humidityLowTenths = signed(u[7], u[8]); humidityHighTenths = signed(u[9], u[10])
                temperatureLowTenths = signed(u[11], u[12]); temperatureHighTenths = signed(u[13], u[14])
            }
        }
        refreshValues()
    }

    /** Notifies the log: data points, then alarm events found against the limits, runtime, end. */
    private fun sendLog() {
        val temperatureOnly = name.contains("6535")
        readings.forEach { r ->
            notify(bytes(0x00).plus(short(if (temperatureOnly) 0 else tenths(r.humidity))).plus(short(tenths(r.temperature)))
                .plus(time(r.timeUtc)))
        }
        val events = alarmEvents(temperatureOnly)
        events.forEach { notify(it) }
        val minutes = if (readings.size > 1) (readings.last().timeUtc - readings.first().timeUtc) / 60000 else 0
        val interval = intervalHours * 60 + intervalMinutes
        val outside = { channel: (Reading) -> Double, low: Int, high: Int ->
            readings.count { val v = tenths(channel(it)); v < low || v > high } * interval
        }
        notify(bytes(0x03).plus(int(minutes * 10))
            .plus(int(outside({ it.humidity }, humidityLowTenths, humidityHighTenths) * 10L))
            .plus(int(outside({ it.temperature }, temperatureLowTenths, temperatureHighTenths) * 10L))
            .plus(int(readings.size.toLong())).plus(bytes(0, events.size)))
        notify(bytes(0x04))
    }

    /** ALARM_OUT (1) when a channel leaves its limits, ALARM_IN (0) when it comes back; none with the alarm off. */
    private fun alarmEvents(temperatureOnly: Boolean): List<ByteArray> {
        if (!alarmEnabled) return emptyList()
        val channels = mutableListOf(Triple(1, { r: Reading -> r.temperature }, temperatureLowTenths to temperatureHighTenths))
        if (!temperatureOnly) channels.add(Triple(0, { r: Reading -> r.humidity }, humidityLowTenths to humidityHighTenths))
        val events = mutableListOf<Pair<Long, ByteArray>>()
        for ((type, value, limits) in channels) {
            var outside = false
            readings.forEach { r ->
                val v = tenths(value(r))
                val out = v < limits.first || v > limits.second
                if (out != outside) {
                    outside = out
                    events.add(r.timeUtc to bytes(0x02, type, if (out) 1 else 0).plus(short(v)).plus(time(r.timeUtc)))
                }
            }
        }
        return events.sortedBy { it.first }.map { it.second }
    }

    private fun notify(packet: ByteArray) {
        val g = gatt ?: return
        @Suppress("DEPRECATION")
        notification.value = packet
        appCallback.onCharacteristicChanged(g, notification, packet)
    }

    /** Sees the app's writes before passing every answer on to the app's callback unchanged. */
    private inner class Interceptor : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            appCallback.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = appCallback.onServicesDiscovered(gatt, status)

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = appCallback.onMtuChanged(gatt, mtu, status)

        override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
            val answer = { if (gatt === this@DataloggerStandIn.gatt) appCallback.onCharacteristicRead(gatt, c, value, status) }
            if (readDelayMs == 0L) return answer()
            Thread { Thread.sleep(readDelayMs); answer() }.start()
        }

        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val written = c.value ?: ByteArray(0)
            appCallback.onCharacteristicWrite(gatt, c, status)
            if (c.uuid == CONFIGURATION) take(written)
        }

        @Suppress("DEPRECATION")
        override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            if (d.uuid == CCC) notificationsOn = d.value?.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE) == false
            appCallback.onDescriptorWrite(gatt, d, status)
        }
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("4aeab300-9aa6-4ca8-9329-1154c1d88d51")
        val NOTIFICATION: UUID = UUID.fromString(DEVICE_NOTIFICATION)
        val CONFIGURATION: UUID = UUID.fromString(DEVICE_CONFIGURATION_CHARACTERISTICS)
        val INFO: UUID = UUID.fromString(DEVICE_INFO_CHARACTERISTICS)
        val CCC: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val END = 0xCC
        private const val GATT_CONN_TIMEOUT = 8
        private var count = 0

        private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
        private fun short(value: Int) = bytes(value shr 8 and 0xFF, value and 0xFF)
        private fun int(value: Long) = bytes((value shr 24).toInt() and 0xFF, (value shr 16).toInt() and 0xFF,
            (value shr 8).toInt() and 0xFF, value.toInt() and 0xFF)
        private fun signed(high: Int, low: Int) = (high shl 8 or low).toShort().toInt()
        private fun tenths(value: Double) = Math.round(value * 10).toInt()

        /** Year (two bytes), month, day, hour, minute of a UTC time. */
        private fun time(utc: Long): ByteArray {
            val c = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utc }
            return short(c.get(Calendar.YEAR)).plus(bytes(c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)))
        }
    }
}
