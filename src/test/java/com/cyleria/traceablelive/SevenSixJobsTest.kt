package com.cyleria.traceablelive

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.activities.SevenSixDeviceDetails.SevenSixDeviceDetailScreen
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixDeviceDataAdapter
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixDeviceListAdapter
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixDeviceUsersAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.i
import standin.list
import standin.s

/** The 7600 device list, its dashboard, and its settings (keypad users) against the stand-in. */
class SevenSixJobsTest : AppTest() {

    /**
     * Runs before every test in this class, so each test opens its first activity already signed
     * in.
     */
    @Before
    fun signInAsAdmin() {
        signIn()
    }

    /**
     * Returns -1 while the view or its adapter is still null, so a waitFor comparing against a
     * count such as 1 or 2 stays false until the list exists and is adapted.
     */
    private fun items(rv: RecyclerView?) = rv?.adapter?.itemCount ?: -1

    private fun device() = StandInServer.state.sevenSix.first { it.s("deviceId") == "simulatorsensor" }
    private fun section(name: String) = device().getAsJsonObject("sections").getAsJsonObject(name)
    private fun users() = section("userprofile").list("desired")

    /** Opens the dashboard's settings sheet and taps the row named [name]. */
    private fun openSetting(activity: SevenSixDeviceDetailScreen, name: String) {
        // Runs the main-thread tasks still queued before the settings button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.settings).performClick()
        // The sheet is the dialog the settings tap just showed, the latest one Robolectric
        // recorded.
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.settingsList)
        // Scans every row for an exact match of the visible name; first throws if no row carries
        // it, which fails the test.
        val position = (0 until sheet.adapter!!.itemCount).first { row(sheet, it).findViewById<TextView>(R.id.name).text == name }
        row(sheet, position).performClick()
    }

    /** Texts of the rows a device data list shows. */
    private fun rows(rv: RecyclerView): List<Pair<String, String>> {
        val adapter = rv.adapter as SevenSixDeviceDataAdapter
        return (0 until adapter.itemCount).map { p ->
            val holder = adapter.onCreateViewHolder(rv, 0)
            adapter.onBindViewHolder(holder, p)
            // Each row becomes a pair (source id, value), for example ("probe1", its latest
            // value).
            holder.binding.sourceId.text.toString() to holder.binding.value.text.toString()
        }
    }

    @Test
    fun deviceListShowsTheSevenSixDeviceAndOpensItsDashboard() {
        val activity = start(HomeActivity::class.java)
        val rv = { activity.findViewById<RecyclerView>(R.id.sevenSixDeviceRv) }
        waitFor("the 7600 list") { items(rv()) == 1 }

        val adapter = rv().adapter as SevenSixDeviceListAdapter
        val holder = adapter.onCreateViewHolder(rv(), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("simulatorsensor", holder.binding.deviceName.text.toString())
        assertEquals("87%", holder.binding.battery.text.toString())
        // The device's nested channel list is expected to show three channels.
        assertEquals(3, holder.binding.deviceChannelRv.adapter!!.itemCount)

        holder.binding.mainView.performClick()
        // Tapping the row must start the dashboard activity, which is checked through the intent
        // Robolectric captured.
        assertEquals(SevenSixDeviceDetailScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun dashboardShowsReadingsFromTheDevice() {
        val activity = start(SevenSixDeviceDetailScreen::class.java)
        val probeRv = { activity.findViewById<RecyclerView>(R.id.probeRv) }
        waitFor("probe readings") { items(probeRv()) == 2 }
        // The dashboard must fetch its readings exactly once, not again for each probe list.
        assertEquals(1, StandInServer.requests.count { it.startsWith("GET api/ReadADXDataIoT") })
        // The newest reading of each probe, as the device sent it.
        val readings = StandInServer.state.sevenSixReadings["simulatorsensor"]!!
        val latest = listOf("probe1", "probe2").map { id -> id to readings.last { it.s("sourceid") == id }.s("value")!! }
        assertEquals(latest, rows(probeRv()))

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.dataHistory
        val historyRv = { activity.findViewById<RecyclerView>(R.id.dataHistoryRv) }
        // Unfiltered, the history shows every stored reading of the device.
        waitFor("data history") { items(historyRv()) == readings.size }
        activity.findViewById<Spinner>(R.id.channelSpinner).setSelection(2)   // "probe2"
        activity.findViewById<TextView>(R.id.search).performClick()
        // Filtering on probe2 leaves 8 rows, all from that probe.
        assertEquals(8, items(historyRv()))
        assertEquals(setOf("probe2"), rows(historyRv()).map { it.first }.toSet())

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.doorSensors
        waitFor("door readings") { items(activity.findViewById(R.id.doorSensorsRv)) == 8 }
    }

    @Test
    fun deviceUsersAreReadAddedEditedAndDeleted() {
        // var, because recreate returns a new activity that replaces the old one.
        var activity = start(SevenSixDeviceDetailScreen::class.java)
        openSetting(activity, "Device Users")
        val usersRv = { activity.findViewById<RecyclerView>(R.id.deviceUsersRv) }
        waitFor("the users section") { items(usersRv()) == 2 }

        // Add: a complete user reaches the device.
        activity.findViewById<TextView>(R.id.addUser).performClick()
        // The add form is open once its save button can be found.
        waitFor("the add user screen") { activity.findViewById<TextView>(R.id.save) != null }
        activity.findViewById<EditText>(R.id.name).setText("Carol")
        activity.findViewById<EditText>(R.id.passcode).setText("2468")
        // Tapping admin gives the new user the "admin" role, which is checked below.
        activity.findViewById<TextView>(R.id.admin).performClick()
        activity.findViewById<TextView>(R.id.save).performClick()
        waitFor("the user list again") { items(usersRv()) == 3 }
        assertEquals("User added successfully.", ShadowToast.getTextOfLatestToast())
        // Carol must be stored third on the device, after the existing users.
        assertEquals(listOf("Alice", "Bob", "Carol"), users().map { it.s("name") })
        assertEquals("admin", users()[2].s("role"))

        // Edit Bob's passcode through his row.
        val adapter = usersRv().adapter as SevenSixDeviceUsersAdapter
        val holder = adapter.onCreateViewHolder(usersRv(), 0)
        // Position 1 is Bob, the second stored user.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Bob", holder.binding.userName.text.toString())
        holder.binding.edit.performClick()
        // The edit form has loaded Bob when his passcode, 5678, is shown.
        waitFor("the edit user screen") { activity.findViewById<EditText>(R.id.passcode)?.text?.toString() == "5678" }
        activity = recreate(activity)                                   // a rotation keeps the user being edited
        assertEquals("5678", activity.findViewById<EditText>(R.id.passcode).text.toString())
        activity.findViewById<EditText>(R.id.passcode).setText("1357")
        activity.findViewById<TextView>(R.id.save).performClick()
        // Waits until the device stores the new passcode under Bob's entry.
        waitFor("the update") { users()[1].s("passcode") == "1357" }
        waitFor("the user list again") { items(usersRv()) == 3 }

        // Delete Carol after confirming.
        val shown = usersRv().adapter as SevenSixDeviceUsersAdapter
        val carol = shown.onCreateViewHolder(usersRv(), 0)
        shown.onBindViewHolder(carol, 2)
        assertEquals("Carol", carol.binding.userName.text.toString())
        carol.binding.delete.performClick()
        // Lets the delete confirmation appear before yes() answers it.
        shadowOf(Looper.getMainLooper()).idle()
        yes()
        waitFor("the delete") { items(usersRv()) == 2 }
        assertEquals(listOf("Alice", "Bob"), users().map { it.s("name") })
    }

    @Test
    fun doorSensorSettingsAreChangedOnTheDevice() {
        val activity = start(SevenSixDeviceDetailScreen::class.java)
        openSetting(activity, "Door Sensor")
        val name = { activity.findViewById<EditText>(R.id.name) }
        // The form has loaded when the device's stored name, "Front door", is shown.
        waitFor("the door sensor's settings") { name()?.text?.toString() == "Front door" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivNameFalse).visibility)   // loaded to its sync marks
        // Each of the next saves is refused with its own toast before anything reaches the device.
        name().setText("")
        activity.findViewById<View>(R.id.save).performClick()
        assertEquals("Device Name is required", ShadowToast.getTextOfLatestToast())
        name().setText("Back door")
        activity.findViewById<EditText>(R.id.alarmTime).setText("")
        activity.findViewById<View>(R.id.save).performClick()
        assertEquals("Alarm Time Interval is required", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.alarmTime).setText("2.5")
        activity.findViewById<View>(R.id.save).performClick()
        assertEquals("Alarm Time Interval must be a whole number", ShadowToast.getTextOfLatestToast())
        // The interval is entered in minutes and stored in seconds: 5 × 60 = 300, as the check
        // below expects.
        activity.findViewById<EditText>(R.id.alarmTime).setText("5")
        activity.findViewById<View>(R.id.save).performClick()
        waitFor("Device_UpdateData7600's answer") { ShadowToast.getTextOfLatestToast() == "Device updated successfully." }
        val desired = section("doorsensor").getAsJsonObject("desired")
        assertEquals(listOf("Back door", 300), listOf(desired.s("name"), desired.i("alarmtimeinterval")))
    }

    @Test
    fun defrostSettingsAreChangedOnTheDevice() {
        val activity = start(SevenSixDeviceDetailScreen::class.java)
        openSetting(activity, "Defrost")
        val interval = { activity.findViewById<EditText>(R.id.defrostTimeInterval) }
        waitFor("the defrost settings") { interval()?.text?.toString() == "6" }          // 360 s, in minutes
        // Only the on/off choice changes; the interval stays 6 minutes and is stored as 360
        // seconds.
        activity.findViewById<View>(R.id.no).performClick()
        activity.findViewById<View>(R.id.save).performClick()
        waitFor("Device_UpdateData7600's answer") { ShadowToast.getTextOfLatestToast() == "Device updated successfully." }
        val desired = section("defrost").getAsJsonObject("desired")
        assertEquals(listOf(false, 360), listOf(desired.get("defrost").asBoolean, desired.i("defrosttimeinterval")))
    }

    @Test
    fun alarmConfigurationSavesEachIntervalUnderItsOwnName() {
        val activity = start(SevenSixDeviceDetailScreen::class.java)
        openSetting(activity, "Alarm Configuration")
        val field = { id: Int -> activity.findViewById<EditText>(id) }
        // The form has loaded once the delay field shows a value.
        waitFor("the alarm configuration") { field(R.id.alarmDelays)?.text?.isNotEmpty() == true }
        // Distinct values 2, 4 and 7 minutes become 120, 240 and 420 seconds, so a value saved
        // under the wrong key would show up as a mismatch.
        field(R.id.alarmDelays).setText("2")
        field(R.id.alarmTimeInterval).setText("4")
        field(R.id.alarmReportInterval).setText("7")
        activity.findViewById<View>(R.id.save).performClick()
        waitFor("Device_UpdateData7600's answer") { ShadowToast.getTextOfLatestToast() == "Device updated successfully." }
        val desired = section("alarmconfiguration").getAsJsonObject("desired")
        assertEquals(listOf(120, 240, 420, true), listOf(desired.i("alarmdelays"), desired.i("alarmtimeinterval"),
            desired.i("alarmreportinterval"), desired.get("alarmrepost").asBoolean))
    }

    @Test
    fun channelSettingsShowEachChannelWithItsSyncMarks() {
        val activity = start(SevenSixDeviceDetailScreen::class.java)
        openSetting(activity, "Channel Settings")
        val list = { activity.findViewById<RecyclerView>(R.id.channelSettings) }
        // One settings row per probe: probe1 and probe2.
        waitFor("the channel settings") { items(list()) == 2 }
        val probe1 = row(list(), 0)
        assertEquals("Channel Name - probe1", probe1.findViewById<TextView>(R.id.channelNameHintTitle).text.toString())
        // As with the door sensor's name, the "false" mark for this value is hidden once the
        // loaded settings are shown.
        assertEquals(View.GONE, probe1.findViewById<View>(R.id.ivMinOutFalse).visibility)
    }
}
