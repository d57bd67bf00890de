package com.cyleria.traceablelive

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.activities.DeviceDetail
import com.cyleria.traceablelive.activities.DeviceSettingsHistory
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.adapters.DeviceAdapter
import com.cyleria.traceablelive.fragments.DevicesFragment
import com.cyleria.traceablelive.utils.getTimeZoneValue
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import standin.StandInServer
import standin.b
import standin.i
import standin.s

/** The device jobs of the seeded admin, through the real screens, against the stand-in server. */
class DeviceJobsTest : AppTest() {

    // Robolectric's spinner otherwise calls onItemSelected at once with no selected view; the real
    // one lays out first and hands the listener the row, as DeviceSpinnerListener expects.
    @Before fun realSpinner() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }
    /**
     * Clears the property after every test so the real spinner selection set in realSpinner never
     * leaks into later test classes in the same JVM.
     */
    @After fun plainSpinner() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /**
     * The fragment in frameLayoutMain is cast, so this throws ClassCastException if the home
     * screen is showing any other fragment at the time.
     */
    private fun HomeActivity.devices() = supportFragmentManager.findFragmentById(R.id.frameLayoutMain) as DevicesFragment

    /** The rows the list shows, by device name (none when the list is hidden). */
    private fun rows(rv: RecyclerView): Map<String, View> {
        // A hidden list gives no rows rather than stale children, so tests can wait for a list to
        // appear by checking for a non-empty result.
        if (!rv.isShown) return emptyMap()
        // A RecyclerView creates no child views until it is measured and laid out; the fixed 1080
        // by 5000 box gives it room to make every row of these short seeded lists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        // Keyed by the deviceName text, so two rows with the same name collapse into one entry and
        // only the last one is kept.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.deviceName).text.toString() }
    }

    /**
     * Keys keep the order of the laid-out children, so this list is the on-screen order top to
     * bottom, which the pin tests rely on.
     */
    private fun shown(rv: RecyclerView): List<String> = rows(rv).keys.toList()

    /** Opens a row's menu and picks [item] from it. */
    private fun pickFromRowMenu(row: View, item: Int) {
        // Clicking the row's menu view makes the adapter show a PopupMenu; Robolectric records it
        // as the latest popup.
        row.findViewById<View>(R.id.menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The listener is called directly with the menu item, since a shadow popup never shows
        // real item views that could be clicked.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    private fun device(serial: String) = StandInServer.state.device(serial)!!

    /** Signs in, taps the device's row and starts DeviceDetail as the list asked. */
    private fun openDetail(name: String): DeviceDetail {
        // Signs in and opens the home screen, whose default fragment is the device list.
        val home = home()
        val f = home.devices()
        // Two rows is the seeded count of active devices; tapping before they load would find no
        // row and fail on the !!.
        waitFor("the device list") { f.binding.deviceRv.adapter?.itemCount == 2 }
        rows(f.binding.deviceRv)[name]!!.findViewById<View>(R.id.main_view).performClick()
        // The row click only records an intent on the shadow; start launches DeviceDetail from
        // that intent. nextStartedActivity also takes the intent off the queue, so later calls see
        // only newer ones.
        return start(DeviceDetail::class.java, shadowOf(home).nextStartedActivity).also { settle() }
    }

    /**
     * Setting selectedItemId runs the navigation listener just as a tap would, swapping the
     * fragment shown in frameLayout.
     */
    private fun DeviceDetail.tab(id: Int) { findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id; settle() }

    /** Opens the device's More tab, once its detail has loaded, and taps Escalations. */
    private fun openEscalations(name: String): DeviceDetail = openDetail(name).also { detail ->
        detail.tab(R.id.more)
        // The More tab needs the device detail from the server before Escalations can decide what
        // to show, so the tap waits for exactly one such request.
        waitFor("the device detail") { served("Device_BySerialNumber") == 1 }
        settle()
        detail.findViewById<View>(R.id.escalations).performClick()
        settle()
    }

    /** Taps the row showing [text] in the list of the dialog on top (or the row's view [tap]). */
    private fun pickInDialog(text: String, tap: Int? = null) {
        // The dialog is the most recent one shown, so callers must open the chooser just before
        // calling this.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Lays out the whole dialog so its listRv makes its rows; an unlaid-out list has no
        // children to search.
        laidOut(dialog)
        val list = dialog.findViewById<RecyclerView>(R.id.listRv)
        // first throws NoSuchElementException when no row shows the text, so a missing choice
        // fails the test right here.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
        (if (tap == null) row else row.findViewById<View>(tap)).performClick()
    }

    /** DeviceDetail's Settings tab, once the device's detail (and so its coupon) has loaded. */
    private fun settingsOf(name: String, serial: String): DeviceDetail = openDetail(name).also {
        it.tab(R.id.settings)
        // Waits on the full query string for this serial, so a request made for another device
        // does not count.
        waitFor("the device detail") { served("Device_BySerialNumber?SerialNumber=$serial") == 1 }
        settle()
    }

    /** Texts of the whole screen once laid out (nested lists included). */
    private fun laidOut(v: View): List<String> {
        // Lays out at 8000 pixels high so long screens and nested lists make all their rows, not
        // only the ones a phone screen would show.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 8000)
        return texts(v)
    }

    /** Lets a frame pass (layout, spinner selection), then reads the rows. */
    private fun listed(f: DevicesFragment): List<String> {
        // Advancing the main looper 50 ms lets the spinner's posted selection callback and the
        // list's relayout run before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        settle(100)
        return shown(f.binding.deviceRv)
    }

    @Test
    fun deviceListFiltersSearchesAndSwitchesView() {
        val f = home().devices()
        waitFor("the device list") { f.binding.deviceRv.adapter?.itemCount == 2 }
        // The fridge is pinned in the seed, so it sorts above the freezer even though it is listed
        // second in the server data.
        assertEquals(listOf("Vaccine Fridge", "Lab Freezer"), listed(f))   // pinned first

        // Spinner positions are filter indexes: 1 is In Alarm and 4 is In Range, and setSelection
        // goes through the real selection path enabled in realSpinner.
        f.binding.deviceSpinner.setSelection(1)   // In Alarm: the fridge's last reading is above 8 °C
        assertEquals(listOf("Vaccine Fridge"), listed(f))
        f.binding.deviceSpinner.setSelection(4)   // In Range
        assertEquals(listOf("Lab Freezer"), listed(f))
        f.binding.deviceSpinner.setSelection(0)
        // Position 0 shows every device again, so after both filters are cleared the two rows come
        // back.
        assertEquals(2, listed(f).size)

        // The search matches the location text too, not only device names, so "vaccine store"
        // keeps only the device kept at that location.
        f.binding.search.setText("vaccine store")  // location
        assertEquals(listOf("Vaccine Fridge"), listed(f))
        f.binding.search.setText("")
        assertEquals(2, listed(f).size)

        // The sticky switch flips the adapter from its detail layout to the compact list layout,
        // which hides each row's information block.
        f.binding.stickySwitch.performClick()       // detail -> list
        assertEquals("list", (f.binding.deviceRv.adapter as DeviceAdapter).type)
        // Lays the rows out again so getChildAt(0) is a view bound in the list layout.
        listed(f)
        assertEquals(View.GONE, f.binding.deviceRv.getChildAt(0).findViewById<View>(R.id.informationLayout).visibility)

        // The reload is checked through the request count, which rises by one for each fetch of
        // the active list.
        val before = served("Device_All?IsActive=true")
        f.binding.refresh.performClick()
        waitFor("the reload") { served("Device_All?IsActive=true") == before + 1 }
    }

    @Test
    fun filtersForConnectivityBatteryAndEmptyResults() {
        // Activating the third seeded device makes three rows, and its old last reading puts it
        // under filter 2.
        device("240100003").addProperty("IsActive", true)   // its last reading is three days old
        device("240100001").addProperty("Battery", 12)      // below its model's low-battery level
        val f = home().devices()
        waitFor("the device list") { f.binding.deviceRv.adapter?.itemCount == 3 }
        // Filter 2 keeps the device with the stale reading, 3 the one with low battery, and 4 (In
        // Range) now matches none, because the fridge is in alarm and the freezer is low on
        // battery.
        val expected = mapOf(2 to listOf("Spare Freezer"), 3 to listOf("Lab Freezer"), 4 to emptyList())
        for ((filter, names) in expected) {
            f.binding.deviceSpinner.setSelection(filter)
            assertEquals(names, listed(f))
        }
        // Checked after the loop, whose last filter left the list empty, so the empty-state view
        // must be showing.
        assertEquals(View.VISIBLE, f.binding.noDeviceFound.visibility)
        f.binding.deviceSpinner.setSelection(0)
        assertEquals(3, listed(f).size)

        f.binding.search.setText("no such device")
        // An empty search result also shows the no-device view, the same as an empty filter.
        assertEquals(emptyList<String>(), listed(f))
        assertEquals(View.VISIBLE, f.binding.noDeviceFound.visibility)
    }

    @Test
    fun pinAndUnpinReorderTheList() {
        val f = home().devices()
        waitFor("the device list") { f.binding.deviceRv.adapter?.itemCount == 2 }
        // Pinning goes to the server; the wait needs both the saved IsPined flag and the reordered
        // list, since either can land first.
        rows(f.binding.deviceRv)["Lab Freezer"]!!.findViewById<View>(R.id.pinIv).performClick()
        waitFor("the pinned list") { device("240100001").b("IsPined") == true && listed(f) == listOf("Lab Freezer", "Vaccine Fridge") }

        rows(f.binding.deviceRv)["Lab Freezer"]!!.findViewById<View>(R.id.pinIv).performClick()
        waitFor("the unpinned list") { device("240100001").b("IsPined") == false && listed(f) == listOf("Vaccine Fridge", "Lab Freezer") }
    }

    @Test
    fun adminDeactivatesDeviceFromItsRowMenu() {
        val f = home().devices()
        waitFor("the device list") { f.binding.deviceRv.adapter?.itemCount == 2 }
        // Picking Inactive from the row menu deactivates the device on the server, which then
        // drops out of the active list.
        pickFromRowMenu(rows(f.binding.deviceRv)["Lab Freezer"]!!, R.id.inactive)
        waitFor("the list without it") { listed(f) == listOf("Vaccine Fridge") }
        assertEquals("Device deactivated successfully.", latestToast())
        assertEquals(false, device("240100001").b("IsActive"))
    }

    @Test
    fun inactiveListShowsDeviceAndAdminReactivatesIt() {
        val home = home()
        // Calls the drawer listener directly to switch the home screen to the inactive-device
        // list.
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.navView).menu.findItem(R.id.inactiveDevices))
        // A lambda, because the inactive list's RecyclerView only exists after the fragment swap
        // and must be looked up again on each try.
        val rv = { home.findViewById<RecyclerView>(R.id.deviceRv) }
        // settle runs inside the condition so each check first lets the swapped fragment load and
        // lay out.
        waitFor("the inactive list") { settle(50); shown(rv()) == listOf("Spare Freezer") }
        pickFromRowMenu(rows(rv())["Spare Freezer"]!!, R.id.active)
        waitFor("the toast") { latestToast() == "Device activated successfully." }
        assertEquals(true, device("240100003").b("IsActive"))
    }

    @Test
    fun eachTabAndTheUsersScreenAreMadeAgainAfterARotation() {
        var detail = openDetail("Vaccine Fridge")
        // Reads the class name of the fragment in frameLayout, which recreate must restore for the
        // tab that was chosen.
        val shown = { detail.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.javaClass.simpleName }
        for ((tab, fragment) in listOf(R.id.summary to "SummaryFragment", R.id.history to "HistoryFragment",
                R.id.settings to "SettingsFragment", R.id.graph to "GraphFragment", R.id.more to "MoreFragment")) {
            detail.tab(tab)
            // recreate returns the new activity instance, so detail is reassigned and later taps
            // go to the live screen.
            detail = recreate(detail)
            assertEquals(fragment, shown())
        }
        // The Users entry sits on the More tab, the last one chosen in the loop, and replaces the
        // frame with the user notifications fragment.
        detail.findViewById<View>(R.id.users).performClick()
        settle()
        detail = recreate(detail)
        assertEquals("UserDeviceNotifications", shown())
    }

    @Test
    fun summaryShowsMinMaxMeanKineticAndTimeInAlarm() {
        val detail = openDetail("Vaccine Fridge")
        detail.tab(R.id.summary)
        // Waits on the Kinetic mean label, which only appears once the summary values have been
        // filled in.
        waitFor("the summary") { laidOut(detail.window.decorView).contains("Kinetic mean") }
        // Per row: channel, last 24 hours, last 30 days, from the fridge's seeded hourly readings.
        val shown = laidOut(detail.window.decorView)
        for (row in listOf(listOf("Vaccines", "4.70", "1.20", "Minimum"), listOf("Vaccines", "9.30", "10.20", "Maximum"),
                listOf("Vaccines", "5.71", "5.59", "Kinetic mean"), listOf("Vaccines", "0 day01 hour 08 min ", "0 day06 hour 08 min ", "Time in alarm")))
            // indexOfSubList needs the four texts side by side and in this order in the laid-out
            // screen, so each row must show channel, 24-hour value, 30-day value and label
            // together.
            assertTrue("$row in $shown", Collections.indexOfSubList(shown, row) >= 0)
    }

    @Test
    fun graphShowsReadingsOfEachPeriod() {
        val detail = openDetail("Vaccine Fridge")
        val chart = detail.findViewById<LineChart>(R.id.mChart)
        for ((button, hours) in listOf(R.id.twentyFourHours to 24, R.id.oneMonth to 720, R.id.oneYear to 8760)) {
            detail.findViewById<View>(button).performClick()
            // One point per reading the server holds for that period (24 of the 48 hourly ones in a day).
            val readings = StandInServer.state.readings[3021]!!.count { it.time >= System.currentTimeMillis() - hours * 3_600_000L }
            waitFor("$hours hours of readings") {
                // The period reaches the server as its hour count, so each button must send
                // exactly one request for its own period.
                served("Device_DataAll?serialnumber=240100002&channel=Probe%201&hours=$hours") == 1 &&
                    chart.data?.dataSets?.any { (it as LineDataSet).values.size == readings } == true
            }
        }
        // The Now button swaps the chart for the live gauge view.
        detail.findViewById<View>(R.id.now).performClick()
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.gaugeLayout).visibility)
        assertEquals(View.GONE, chart.visibility)
    }

    @Test
    fun alarmHistoryCommentsAndAddingOne() {
        val detail = openDetail("Vaccine Fridge")
        detail.tab(R.id.history)
        val alarms = detail.findViewById<RecyclerView>(R.id.alarmRv)
        waitFor("the alarms") { alarms.adapter != null }
        laidOut(detail.window.decorView)
        // The fridge's first alarm, with the two seeded comments.
        (0 until alarms.childCount).map { alarms.getChildAt(it).findViewById<TextView>(R.id.comments) }.first { it.text == "(2) Add Comment" }.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor("the comments") { laidOut(dialog).contains("Door closed, stock checked") }

        // Pressing add with an empty field only shows a toast, and the dialog stays open for the
        // next attempt.
        dialog.findViewById<View>(R.id.addCommentButton).performClick()
        assertEquals("Please add comment", latestToast())
        dialog.findViewById<EditText>(R.id.commentEt).setText("Probe recalibrated")
        dialog.findViewById<View>(R.id.addCommentButton).performClick()
        waitFor("the new comment") { laidOut(dialog).contains("Probe recalibrated") }
        // The alarm list on the screen below must update its count too, not only the dialog's
        // list.
        waitFor("the alarm's new count") { "(3) Add Comment" in laidOut(detail.window.decorView) }
        // The new comment's author is the signed-in admin, as the server recorded it.
        val alarm = StandInServer.state.alarms.first { it.comments.size == 3 }
        assertEquals("Alice Admin", alarm.comments.last().get("Author").asString)
    }

    @Test
    fun settingsHistoryShowsTheChangesMade() {
        val detail = settingsOf("Lab Freezer", "240100001")
        // Picks the 30-minute logging interval; the seeded interval is 5, which is the "from"
        // value the history line later shows.
        detail.findViewById<View>(R.id.thirty_min).performClick()
        detail.findViewById<View>(R.id.addNewDevice).performClick()
        waitFor("the save") { latestToast() == "Device settings saved successfully." }

        detail.tab(R.id.history)
        detail.findViewById<View>(R.id.deviceSettings).performClick()
        // The history screen is started from the intent that the settings-history tap recorded.
        val history = start(DeviceSettingsHistory::class.java, shadowOf(detail).nextStartedActivity)
        waitFor("the history") { laidOut(history.window.decorView).contains("LoggingInterval changed from 5 to 30") }
        assertTrue(laidOut(history.window.decorView).any { it.startsWith("By admin@northwind.test") })
    }

    @Test
    fun editNameDescriptionLocationTimeZoneIntervalAndSave() {
        val detail = settingsOf("Lab Freezer", "240100001")
        // Scoped to frameLayout because another view on the detail screen may share the deviceName
        // id.
        detail.findViewById<View>(R.id.frameLayout).findViewById<EditText>(R.id.deviceName).setText("Lab Freezer A")
        detail.findViewById<EditText>(R.id.description).setText("Upright freezer, bay 2")
        detail.findViewById<View>(R.id.location).performClick()
        // Opening the location chooser asks the server for locations of type 3; the wait needs
        // both that request and the Vaccine Store row to be shown.
        waitFor("the locations") { served("location_All?MasterLocationTypeStr=3") == 1 && "Vaccine Store" in laidOut(ShadowDialog.getLatestDialog().window!!.decorView) }
        pickInDialog("Vaccine Store")
        detail.findViewById<View>(R.id.timeZone).performClick()
        // Picks the fourth time-zone label, so the device is saved with Timezone 3, as checked
        // below.
        pickInDialog(getTimeZoneValue()[3])
        detail.findViewById<View>(R.id.fifteen_min).performClick()
        detail.findViewById<View>(R.id.addNewDevice).performClick()
        waitFor("the save") { latestToast() == "Device settings saved successfully." }

        val d = device("240100001")
        assertEquals(listOf("Lab Freezer A", "Upright freezer, bay 2"), listOf(d.s("Name"), d.s("Description")))
        // LocationId 12 is the Vaccine Store picked above and 15 is the interval from fifteen_min.
        assertEquals(listOf(12, 3, 15), listOf(d.i("LocationId"), d.i("Timezone"), d.i("LoggingInterval")))
    }

    @Test
    fun couponedDeviceIsNotSavedWithoutAChosenLocation() {
        val detail = settingsOf("Vaccine Fridge", "240100002")
        // The fridge has a coupon and no location chosen on this screen, so save is refused on the
        // device before any request is sent.
        detail.findViewById<View>(R.id.addNewDevice).performClick()
        assertEquals("Please select location", latestToast())
        settle()
        // settle first lets any posted work run, so a zero count shows that no upsert was sent at
        // all.
        assertEquals(0, served("Device_Upsert"))
    }

    /** Rows of a laid-out list by the text of their [textId] view. */
    private fun rowsBy(list: RecyclerView, textId: Int): Map<String, View> {
        // Lays out the whole window the list sits in, since the list alone may not have been
        // measured inside its parent.
        laidOut(list.rootView)
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(textId).text.toString() }
    }

    /**
     * Only links that are not deleted count, so the result becomes null once a user is removed
     * from a device; flags come back in email, SMS, push order.
     */
    private fun flags(user: Int, device: Int) = StandInServer.state.deviceUserNotifications
        .firstOrNull { it.i("UserID") == user && it.i("DeviceID") == device && it.b("IsDeleted") != true }
        ?.let { listOf(it.b("EmailEnabled"), it.b("SmsEnabled"), it.b("PushEnabled")) }

    @Test
    fun deviceUsersAddedTheirFlagsSavedAndOneRemoved() {
        val detail = openDetail("Lab Freezer")
        detail.tab(R.id.more)
        detail.findViewById<View>(R.id.users).performClick()
        settle()
        val list = detail.findViewById<RecyclerView>(R.id.userNotificationList)
        // The chosen user list starts with only the admin; the title below shows that the list
        // holds the account's users.
        waitFor("the device users") { served("Device_GetUsers") == 1 && rowsBy(list, R.id.company_name).keys == setOf("Alice Admin (Admin)") }
        assertEquals("Account Users:", detail.findViewById<TextView>(R.id.title).text.toString())

        detail.findViewById<View>(R.id.selectUsersEt).performClick()
        val chooser = ShadowDialog.getLatestDialog().window!!.decorView
        laidOut(chooser)
        val users = chooser.findViewById<RecyclerView>(R.id.listRv)
        (0 until users.childCount).map { users.getChildAt(it) }.first { "Bob User" in texts(it) }.findViewById<View>(R.id.chooseUserCheckBox).performClick()
        detail.findViewById<View>(R.id.addUser).performClick()
        waitFor("Bob on the device") { rowsBy(list, R.id.company_name).size == 2 }
        // A newly added user starts with all three notification flags off.
        assertEquals(listOf(false, false, false), flags(102, 301))

        rowsBy(list, R.id.company_name)["Bob User (User)"]!!.findViewById<View>(R.id.emailSwitch).performClick()
        // Keeps the current adapter so the wait can tell when the screen has swapped in the
        // reloaded list.
        val shownBefore = list.adapter
        detail.findViewById<View>(R.id.saveNotificationSettings).performClick()
        // The screen reloads its list after the save (a new adapter); the rows are tapped after that.
        waitFor("the saved flags") { flags(102, 301) == listOf(true, false, false) && list.adapter !== shownBefore }

        rowsBy(list, R.id.company_name)["Bob User (User)"]!!.findViewById<View>(R.id.delete).performClick()
        // Removal asks for confirmation; the positive button of the latest AlertDialog confirms
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("Bob removed") { flags(102, 301) == null && rowsBy(list, R.id.company_name).size == 1 }
        assertEquals("User removed from the device.", latestToast())
    }

    @Test
    fun escalationsListedToggledCheckedAndDeleted() {
        val detail = openEscalations("Vaccine Fridge")
        // A lambda, so each wait reads the escalation's current state from the server rather than
        // an old copy.
        val escalation = { StandInServer.state.escalations.first { it.i("ID") == 1 } }
        waitFor("the escalations") { "Escalation 1" in laidOut(detail.window.decorView) }
        // The row shows the escalation's delay and how many users it notifies.
        assertTrue(laidOut(detail.window.decorView).containsAll(listOf("15 Minutes", "2 Users")))

        // The active toggle on the single escalation row turns the escalation off on the server.
        detail.findViewById<View>(R.id.active).performClick()
        waitFor("the escalation off") { escalation().b("IsActive") == false }

        laidOut(detail.window.decorView)
        // Scoped to frameLayout so the delete view is taken from the escalation row and not from
        // any other view with that id.
        detail.findViewById<View>(R.id.frameLayout).findViewById<View>(R.id.delete).performClick()
        waitFor("the escalation deleted") { escalation().b("IsDeleted") == true }

        // Add: refused while neither SMS nor call is on; saved once channel, time, a user and SMS are set.
        detail.findViewById<View>(R.id.addEscalations).performClick()
        // The add dialog first loads the device's users to notify, so its controls are only used
        // after that request is served.
        waitFor("the users to notify") { served("DeviceVsUserNotification_GetBySerialNumber?serialNumber=240100002") == 1 }
        settle()
        val add = ShadowDialog.getLatestDialog().window!!.decorView
        add.findViewById<View>(R.id.saveEscalation).performClick()
        // The first save, with nothing set, is refused before any other field is checked.
        assertEquals("please select notification", latestToast())
        add.findViewById<View>(R.id.smsSwitch).performClick()
        add.findViewById<View>(R.id.selectDeviceChannelEt).performClick()
        pickInDialog("Probe 1 Temperature (Vaccines)")
        add.findViewById<View>(R.id.selectTimeEt).performClick()
        pickInDialog("30 Minutes")
        add.findViewById<View>(R.id.selectUsersEt).performClick()
        pickInDialog("Bob User", R.id.chooseUserCheckBox)
        add.findViewById<View>(R.id.saveEscalation).performClick()
        waitFor("the new escalation") { StandInServer.state.escalations.size == 2 }
        val added = StandInServer.state.escalations.last()
        // 3021 is the setting of the chosen probe channel and 30 the chosen delay in minutes.
        assertEquals(listOf(3021, 30), listOf(added.i("DeviceSettingID"), added.i("TimeInMinute")))
        // The chosen user ids are sent as a comma-free string of one id, with SMS on and call off.
        assertEquals(listOf("102", true, false), listOf(added.s("UserIds"), added.b("IsSMS"), added.b("IsCall")))
    }

    @Test
    fun standardCouponDeviceShowsItsMessageInsteadOfEscalations() {
        device("240100001").addProperty("CouponCode", "STD-NEW-0002")
        // Links the coupon to the freezer's device id, so both sides say the device was activated
        // with this standard coupon.
        StandInServer.state.coupons.first { it.s("CouponCode") == "STD-NEW-0002" }.addProperty("DeviceId", 301)
        val detail = openEscalations("Lab Freezer")
        waitFor("the message") { "Escalations are not support for devices activated with a Standard Coupon." in laidOut(detail.window.decorView) }
        // No escalation data is asked for when the device uses a standard coupon.
        assertEquals(0, served("EscalationData_All"))
        val again = recreate(detail)                                    // a rotation keeps the device's coupon
        assertTrue("Escalations are not support for devices activated with a Standard Coupon." in laidOut(again.window.decorView))
    }
}
