/*
 * Drives the datalogger screens end to end under Robolectric. Each test sets up a
 * DataloggerStandIn with timed readings and advertises it. pick then goes through a scan screen to
 * get the intent that carries the chosen BluetoothDevice, and the configuration or upload screen
 * is started with that intent. Assertions check three things: what the screen shows, what the
 * logger recorded in its writes and fields, and what StandInServer received or stored. The two
 * upload tests and the lost-link test sign in first through AppTest.signIn; the configuration
 * tests do not.
 */
package com.cyleria.traceablelive

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.datalogger.DataloggerConfiguration
import com.cyleria.traceablelive.datalogger.ScanDataLogger
import com.cyleria.traceablelive.datalogger.ScanDataloggerForUpload
import com.cyleria.traceablelive.datalogger.UploadDataLoggerData
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.DataloggerStandIn
import standin.StandInServer

/** A datalogger configured and read over Bluetooth, played by DataloggerStandIn. */
class DataloggerJobsTest : AppTest() {

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    @Test
    fun configureDatalogger() {
        // One reading is enough here, because this test only reads and writes the logger's
        // settings and never its log.
        val logger = DataloggerStandIn().apply { addReading(System.currentTimeMillis(), 4.5, 50.0) }.advertise()
        val screen = start(DataloggerConfiguration::class.java, pick(ScanDataLogger::class.java))
        // The screen shows the logger's packets 3 s after it opens.
        waitFor("the logger's configuration", 6000) { screen.text(R.id.low).isNotEmpty() }
        // These are the thresholds and battery level that DataloggerStandIn reports before
        // anything has been written to it.
        assertEquals("2", screen.text(R.id.low))
        assertEquals("8", screen.text(R.id.high))
        assertEquals("Battery: 87.0%", screen.text(R.id.battery))

        // Only the low field changes. Low 9 against the high of 8 still shown makes an invalid
        // pair.
        screen.enter(R.id.low to "9")
        screen.findViewById<TextView>(R.id.saveConfiguration).performClick()
        assertEquals("Please enter valid Low & High Temperature values", ShadowToast.getTextOfLatestToast())
        // Nothing has been written to the logger, so the rejection happens before any Bluetooth
        // write.
        assertTrue(logger.writes.isEmpty())

        // The interval is 0 h 10 min and the start is delayed by 1 d 2 h 30 min; all six values
        // are in range.
        screen.enter(R.id.low to "-10", R.id.high to "8", R.id.humidityLow to "20", R.id.humidityHigh to "70",
            R.id.hoursEdt to "0", R.id.minutesEdt to "10")
        screen.findViewById<RadioButton>(R.id.delayedRBtn).isChecked = true
        screen.enter(R.id.delayedDays to "1", R.id.delayedHours to "2", R.id.delayedMinutes to "30")
        screen.findViewById<TextView>(R.id.saveConfiguration).performClick()
        // Runs what the save posted to the main thread, so the toast and the next activity can be
        // seen.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Device Configuration Changed Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(-10.0, logger.temperatureLow, 0.0)
        assertEquals(8.0, logger.temperatureHigh, 0.0)
        assertEquals(20.0, logger.humidityLow, 0.0)
        assertEquals(70.0, logger.humidityHigh, 0.0)
        assertEquals("delayed", logger.startMode)
        assertEquals(listOf(1, 2, 30), listOf(logger.delayDays, logger.delayHours, logger.delayMinutes))
        // Comparing total minutes (0 × 60 + 10 = 10) does not depend on how the screen splits the
        // interval into hours and minutes.
        assertEquals(10, logger.intervalHours * 60 + logger.intervalMinutes)
        val now = Calendar.getInstance()
        // Only the year and the hour of day (clock entries 0 and 3) are checked against now, so
        // seconds that pass between the write and this check do not matter.
        assertEquals(listOf(now.get(Calendar.YEAR), now.get(Calendar.HOUR_OF_DAY)), listOf(logger.clock!![0], logger.clock!![3]))
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * The logger answers reads 2 s late. The wait is longer than in configureDatalogger so that
     * the 3 s opening delay plus this 2 s still fits.
     */
    @Test
    fun aLoggerThatAnswersLateIsStillShown() {
        DataloggerStandIn(readDelayMs = 2000).apply { addReading(System.currentTimeMillis(), 4.5, 50.0) }.advertise()
        val screen = start(DataloggerConfiguration::class.java, pick(ScanDataLogger::class.java))
        waitFor("the logger's configuration", 8000) { screen.text(R.id.low).isNotEmpty() }
        assertEquals("Battery: 87.0%", screen.text(R.id.battery))
    }

    @Test
    fun uploadDataloggerTrip() {
        signIn()
        // The test uses a fixed UTC start, so the trip's timestamps do not depend on when or where
        // the test runs.
        val first = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2026, 11, 1, 8, 0, 0) }.timeInMillis
        val logger = DataloggerStandIn()
        // Six readings 300 000 ms (5 min) apart. Temperature leaves 2..8 °C at index 2 (9.5) and
        // comes back at index 4 (6.0); humidity runs 45 to 50.
        listOf(4.0, 5.0, 9.5, 10.0, 6.0, 5.0).forEachIndexed { i, t -> logger.addReading(first + i * 300_000L, t, 45.0 + i) }
        logger.advertise()

        val screen = start(UploadDataLoggerData::class.java, pick(ScanDataloggerForUpload::class.java))
        // 3 s after opening, the screen subscribes and asks the logger for its log.
        waitFor("the request for the log", 6000) { logger.writes.any { it.isEmpty() } }
        screen.enter(R.id.tripName to "Truck 7 run")
        screen.findViewById<TextView>(R.id.upload).performClick()
        waitFor("the upload", 15000) { ShadowToast.getTextOfLatestToast() == "Trip uploaded successfully" }

        // Logged requests begin with the HTTP method. The path is matched ignoring case.
        assertTrue(StandInServer.requests.any { it.startsWith("POST ") && it.contains("api/Trips/Trips_Upsert", true) })
        // last picks the newest trip if several share the name; the server state is reloaded
        // before each test.
        val trip = StandInServer.state.trips.last { it.get("Name")?.asString == "Truck 7 run" }
        // This is the serial number the logger reported over Bluetooth, not one typed on the
        // screen.
        assertEquals("40123456", trip.get("SerialNumber").asString)
        // 6 readings on two channels plus the two alarm points; out of 2..8 °C at 9.5, back in at 6.0.
        assertEquals(14, trip.getAsJsonArray("_data").size())
        assertEquals(listOf(1, 0), trip.getAsJsonArray("_events").map { it.asJsonObject.get("AlarmState").asInt })
        // A successful upload ends by returning to HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * A single reading of 5.0 °C lies inside 2..8 °C. The upload is refused, the screen closes,
     * and no trip with this name reaches the server.
     */
    @Test
    fun aLogWithoutAlarmsHasNothingToUpload() {
        signIn()
        val logger = DataloggerStandIn().apply { addReading(System.currentTimeMillis(), 5.0, 45.0) }.advertise()
        val screen = start(UploadDataLoggerData::class.java, pick(ScanDataloggerForUpload::class.java))
        waitFor("the request for the log", 6000) { logger.writes.any { it.isEmpty() } }
        screen.enter(R.id.tripName to "Quiet run")
        screen.findViewById<TextView>(R.id.upload).performClick()
        waitFor("the answer", 15000) { ShadowToast.getTextOfLatestToast() == "No data to upload. Please try after sometime." }
        assertTrue(screen.isFinishing)
        assertTrue(StandInServer.state.trips.none { it.get("Name")?.asString == "Quiet run" })
    }

    /**
     * The link drops while the 2 s late answer is still pending. The lost screen must close within
     * 2 s, which is before the 3 s point at which a screen asks for the log, so an empty write
     * seen afterwards comes from the second screen. That shows the logger was connected again.
     */
    @Test
    fun aLoggerLostBeforeItAnswersClosesTheUploadAndIsConnectedAnewWhenPickedAgain() {
        signIn()
        val logger = DataloggerStandIn(readDelayMs = 2000).apply { addReading(System.currentTimeMillis(), 5.0, 45.0) }.advertise()
        val lost = start(UploadDataLoggerData::class.java, pick(ScanDataloggerForUpload::class.java))
        logger.dropLink()
        waitFor("the lost logger's screen to close", 2000) { lost.isFinishing }
        start(UploadDataLoggerData::class.java, pick(ScanDataloggerForUpload::class.java))
        waitFor("the request for the log", 8000) { logger.writes.any { it.isEmpty() } }
    }

    /** Opens a scan screen, taps the logger's row and returns what the screen starts once connected. */
    private fun <T : Activity> pick(scanScreen: Class<T>): Intent {
        // A new scan screen is started on every call, so a second pick scans afresh.
        val scan = start(scanScreen)
        val list = scan.findViewById<RecyclerView>(R.id.scan_results_recycler_view)
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would give null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row must be the advertised DataloggerStandIn, under the name it advertises.
        assertEquals("Datalogger 6540", row.findViewById<TextView>(R.id.device_name).text.toString())
        row.performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below can
        // still take it.
        waitFor("the connected logger's screen", 2000) { shadowOf(scan).peekNextStartedActivity() != null }
        val intent = shadowOf(scan).nextStartedActivity
        // Both target screens need the device extra, so a missing one fails here rather than
        // later.
        assertTrue(intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) != null)
        return intent
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Fields are set in the order given, so a later pair for the same id overwrites an earlier
     * one.
     */
    private fun Activity.enter(vararg fields: Pair<Int, String>) =
        fields.forEach { (id, value) -> findViewById<EditText>(id).setText(value) }
}
