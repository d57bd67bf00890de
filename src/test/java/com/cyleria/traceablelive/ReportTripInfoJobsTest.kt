/*
 * Exercises HomeActivity's drawer destinations and the screens reached from them against
 * StandInServer. These cover the monitoring report form and its history list, and the trip list
 * with deletion plus a trip's graph, summary, history and settings tabs. They also cover the
 * subscription page for paid and free accounts, the about and help web pages from login and from
 * the drawer, and push registration with an incoming message. Tests open a destination with
 * drawer(), which calls onNavigationItemSelected directly and then settles, and read the fragment
 * in frameLayoutMain through shown(). Server state is changed before sign-in when a test needs it,
 * and StandInServer.state is read afterwards to check what each request wrote. forgetFirebase
 * clears FirebaseApp instances after every test, so Firebase setup from the push test does not
 * leak into the next one.
 */
package com.cyleria.traceablelive

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.activities.AboutTraceable
import com.cyleria.traceablelive.activities.HelpActivity
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.activities.ReportHistory
import com.cyleria.traceablelive.adapters.ReportHistoryAdapter
import com.cyleria.traceablelive.fragments.DevicesFragment
import com.cyleria.traceablelive.fragments.MonitoringReportsFragment
import com.cyleria.traceablelive.fragments.trips.TripMenuActivity
import com.cyleria.traceablelive.notifications.FirebaseService
import com.cyleria.traceablelive.notifications.RegistrationIntentService
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.convertToTripList
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import standin.StandInServer
import standin.s

/** Reports and trips, subscription, about, help and push against the stand-in. */
class ReportTripInfoJobsTest : AppTest() {

    /** Signs in as the admin; trips are in the drawer of accounts with the Go integration. */
    private fun home(goEnabled: Boolean): HomeActivity {
        // The flag is written into account 1649's record before sign-in, so the account data
        // loaded at sign-in already carries it.
        StandInServer.state.account(1649)!!.addProperty("IsTraceableGoEnabled", goEnabled)
        return home()
    }

    private fun HomeActivity.drawer(item: Int) {
        // The activity's own listener is called with the menu item instead of tapping the drawer.
        // Settling for 200 then lets the fragment transaction and its first requests run before
        // anything is read.
        onNavigationItemSelected(findViewById<NavigationView>(R.id.navView).menu.findItem(item)); settle(200)
    }

    /**
     * The !! fails the test at once when frameLayoutMain holds no fragment.
     */
    private fun HomeActivity.shown() = supportFragmentManager.findFragmentById(R.id.frameLayoutMain)!!

    /** Binds row [position] of [rv] as the list would and returns its view. */
    @Suppress("UNCHECKED_CAST")
    private fun latestDialogList(): RecyclerView = ShadowDialog.getLatestDialog().findViewById(R.id.listRv)

    private fun reportForm(f: MonitoringReportsFragment): View {
        // The form counts as ready only when locations are loaded, deviceList can be read and the
        // progress dialog is closed. runCatching is needed because reading deviceList throws until
        // it has been assigned.
        waitFor("locations and devices") { f.locations.isNotEmpty() && runCatching { f.deviceList }.isSuccess && !f.progressDialog.dialog.isShowing }
        return f.requireView()
    }

    @Test
    fun requestsAReportFromTheDrawer() {
        val home = home()
        home.drawer(R.id.monitoringReports)
        val f = home.shown() as MonitoringReportsFragment
        val form = reportForm(f)
        assertEquals(ADMIN, form.findViewById<EditText>(R.id.emailIds).text.toString())
        assertEquals(2, f.deviceList.size)                              // All Locations: both active devices

        form.findViewById<View>(R.id.selectDeviceLocationEt).performClick()
        // Row 1 of the location dialog is the second location, and choosing it makes the fragment
        // fetch devices again for that location only.
        row(latestDialogList(), 1).performClick()
        assertEquals("Vaccine Store", form.findViewById<EditText>(R.id.selectDeviceLocationEt).text.toString())
        reportForm(f)                                                   // devices fetched again
        form.findViewById<View>(R.id.chooseDevice).performClick()
        val devices = latestDialogList()
        assertEquals(listOf("Vaccine Fridge"), f.deviceList.map { it.name })
        assertEquals(1, devices.adapter!!.itemCount)                     // none of Main Lab's
        // The row index is looked up by name in deviceList, so the test does not depend on where
        // the adapter puts that device.
        row(devices, f.deviceList.indexOfFirst { it.name == "Vaccine Fridge" }).findViewById<CheckBox>(R.id.chooseUserCheckBox).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.confirm).performClick()
        assertEquals("Vaccine Fridge", form.findViewById<EditText>(R.id.chooseDevice).text.toString())

        form.findViewById<View>(R.id.monthRadioButton).performClick()
        form.findViewById<View>(R.id.pdfRadioButton).performClick()
        form.findViewById<View>(R.id.sendButton).performClick()
        // Month and PDF are chosen but no report type, so sending is refused before any request is
        // made.
        assertEquals("Report type is required", latestToast())
        // Two is the number of reports the server state starts with, so an unchanged size means no
        // request arrived.
        assertEquals(2, StandInServer.state.reports.size)              // nothing sent

        form.findViewById<View>(R.id.summartCheckbox).performClick()
        form.findViewById<View>(R.id.graphCheckbox).performClick()
        form.findViewById<View>(R.id.sendButton).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so the loop
        // keeps the first non-null one in next for the assert.
        waitFor("report history") { next = shadowOf(home).nextStartedActivity; next != null }
        assertEquals(ReportHistory::class.java.name, next!!.component!!.className)
        val r = StandInServer.state.reports.last()
        // The two ticked types are joined with a comma in the order shown. Recipients is the admin
        // address the form prefilled.
        assertEquals(listOf("240100002", "Month", "PDF", "Summary,Graph", ADMIN),
            listOf(r.s("SerialNumbers"), r.s("Duration"), r.s("ReportFormat"), r.s("ReportType"), r.s("Recipients")))
        assertEquals("Report request submitted. It will be sent to $ADMIN.", latestToast())
    }

    @Test
    fun requestsASecuredReportFromADeviceRow() {
        val home = home()
        val devicesFragment = home.shown() as DevicesFragment
        // Reading deviceAdapter throws until the fragment has set it, so runCatching turns that
        // into null until two rows are bound.
        waitFor("device list") { runCatching { devicesFragment.deviceAdapter.itemCount }.getOrNull() == 2 }
        val rv = home.findViewById<RecyclerView>(R.id.deviceRv)
        val device = row(rv, 0)
        device.findViewById<View>(R.id.menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's click listener is called with the report item, just as a tap on that entry
        // would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.report))
        settle(200)
        val form = reportForm(home.shown() as MonitoringReportsFragment)
        // The serial is taken from the row that opened the form, so the request can be matched
        // against that device.
        val serial = device.findViewById<TextView>(R.id.serialNo).text.toString()
        // Opened from a device row, the form hides the location card.
        assertEquals(View.GONE, form.findViewById<View>(R.id.locationCard).visibility)

        form.findViewById<View>(R.id.customRadioButton).performClick()
        form.findViewById<EditText>(R.id.startDateEt).setText("11/1/2026")
        form.findViewById<EditText>(R.id.endDateEt).setText("11/30/2026")
        form.findViewById<View>(R.id.securedPdfRadioButton).performClick()
        form.findViewById<EditText>(R.id.password).setText("Rep0rt#1")
        form.findViewById<EditText>(R.id.confirmPassword).setText("Rep0rt#1")
        form.findViewById<View>(R.id.alarmEventCheckBox).performClick()
        form.findViewById<EditText>(R.id.emailIds).setText("qa@northwind.test")
        form.findViewById<View>(R.id.sendButton).performClick()
        waitFor("report history") { shadowOf(home).nextStartedActivity?.component?.className == ReportHistory::class.java.name }
        val r = StandInServer.state.reports.last()
        // The start date typed in month/day/year form is sent as an ISO local date-time at
        // midnight. The password typed twice is sent with the request.
        assertEquals(listOf(serial, "Custom Range", "Secured PDF", "Alarm Events", "qa@northwind.test", "Rep0rt#1", "2026-11-01T00:00:00"),
            listOf(r.s("SerialNumbers"), r.s("Duration"), r.s("ReportFormat"), r.s("ReportType"), r.s("Recipients"), r.s("Password"), r.s("CustomStartDate")))
        recreate(home)                                                  // a rotation makes the form again
    }

    @Test
    fun reportHistoryListsRequestsAndOpensTheirLinks() {
        val home = home()
        home.drawer(R.id.monitoringReports)
        reportForm(home.shown() as MonitoringReportsFragment).findViewById<View>(R.id.reportHistory).performClick()
        // ReportHistory is started with the intent the form's history button queued.
        val history = start(ReportHistory::class.java, shadowOf(home).nextStartedActivity)
        val rv = history.findViewById<RecyclerView>(R.id.reportHistoryListRv)
        // The adapter becomes a ReportHistoryAdapter only once the history has been fetched, so
        // its type marks the load.
        waitFor("history rows") { rv.adapter is ReportHistoryAdapter }
        assertEquals(2, rv.adapter!!.itemCount)

        val pending = row(rv, 0)                                        // newest first: still being generated
        assertEquals("CSV", pending.findViewById<TextView>(R.id.format).text.toString())
        pending.findViewById<View>(R.id.tapToView).performClick()
        assertEquals("Requested report not available at this moment! Please try again later", latestToast())
        // A report still being generated opens nothing, so no viewer activity is queued.
        assertNull(shadowOf(history).nextStartedActivity)

        val ready = row(rv, 1)
        assertEquals("Summary,Alarm Events", ready.findViewById<TextView>(R.id.type).text.toString())
        // Several devices in one request are shown as their serials joined by a comma.
        assertEquals("240100001,240100002", ready.findViewById<TextView>(R.id.devices).text.toString())
        ready.findViewById<View>(R.id.tapToView).performClick()
        val view = shadowOf(history).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // A ready report opens its file link with ACTION_VIEW, and the link is served from
        // StandInServer's port.
        assertEquals("http://localhost:${StandInServer.port}/files/reports/1.pdf", view.dataString)
    }

    @Test
    fun listsTripsAndDeletesOneAfterConfirmation() {
        // deepCopy gives an independent object with its own id and name, so adding it makes a
        // second trip. The original is left untouched.
        val second = StandInServer.state.trips[0].deepCopy().apply { addProperty("id", "trip-0002"); addProperty("Name", "Return leg") }
        StandInServer.state.trips.add(second)
        val home = home(goEnabled = true)
        home.drawer(R.id.trip)
        val rv = home.findViewById<RecyclerView>(R.id.rv_tripListView)
        waitFor("trip list") { rv.adapter?.itemCount == 2 }
        val first = row(rv, 0)                                          // newest first
        assertEquals("Return leg", first.findViewById<TextView>(R.id.row_txt_trip_name).text.toString())
        assertEquals("Vaccine Store", first.findViewById<TextView>(R.id.row_txtTripClinic).text.toString())
        // The expected date goes through convertToTripList, so the test follows the app's own date
        // formatting.
        assertEquals("To Date : " + convertToTripList(second.s("EndTime")!!), first.findViewById<TextView>(R.id.row_txtTripToDate).text.toString())

        first.findViewById<View>(R.id.img_tripDelete).performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure you want to delete this trip?", shadowOf(confirm).message.toString())
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // A Trips_All count of two is the first load plus the reload after deleting.
        waitFor("list reloaded") { served("Trips_All") == 2 && rv.adapter?.itemCount == 1 }
        // The copy itself sits in state.trips, so its IsDeleted flag shows what the delete request
        // changed.
        assertEquals(true, second.get("IsDeleted").asBoolean)
        assertEquals("Shipment to clinic", row(rv, 0).findViewById<TextView>(R.id.row_txt_trip_name).text.toString())

        row(rv, 0).findViewById<View>(R.id.img_tripDelete).performClick()                 // the last trip
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Deleting the last trip triggers a third load, and the list ends up with no rows.
        waitFor("list emptied") { served("Trips_All") == 3 && rv.adapter?.itemCount == 0 }
    }

    @Test
    fun aTripOpensItsGraphSummaryHistoryAndSettings() {
        val home = home(goEnabled = true)
        home.drawer(R.id.trip)
        val rv = home.findViewById<RecyclerView>(R.id.rv_tripListView)
        waitFor("trip list") { rv.adapter?.itemCount == 1 }
        row(rv, 0).findViewById<View>(R.id.row_tripCard).performClick()
        // Tapping the card stores the trip id in AppPreferences before TripMenuActivity is asked
        // for.
        assertEquals("trip-0001", AppPreferences.getUserData("TripId"))
        val trip = start(TripMenuActivity::class.java, shadowOf(home).nextStartedActivity)
        fun text(id: Int) = trip.findViewById<TextView>(id)?.text?.toString()

        // The chart has no data until the readings load, hence the fallback to 0. The wait ends
        // when the first data set holds 18 points.
        waitFor("graph") { (trip.findViewById<LineChart>(R.id.mpChart).data?.let { (it.getDataSetByIndex(0) as LineDataSet).values.size } ?: 0) == 18 }
        assertEquals("Shipment to clinic", text(R.id.txt_tripDeviceName))
        assertEquals("DL6535001", text(R.id.txt_tripSerialNumber))

        val tabs = trip.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        tabs.selectedItemId = R.id.summary
        waitFor("summary") { trip.findViewById<RecyclerView>(R.id.rv_tripSummar)?.adapter?.itemCount == 1 }
        val summary = allTexts(row(trip.findViewById(R.id.rv_tripSummar), 0))
        // The collected texts are the failure message, so a miss shows every text in the summary
        // row.
        assertTrue("$summary", summary.containsAll(listOf("Temperature", "4.90", "9.00", "6.11")))

        tabs.selectedItemId = R.id.history
        // The history tab lists one row per reading, matching the 18 chart points.
        waitFor("history") { trip.findViewById<RecyclerView>(R.id.rv_tripHistory)?.adapter?.itemCount == 18 }
        tabs.selectedItemId = R.id.settings
        waitFor("settings") { trip.findViewById<RecyclerView>(R.id.rv_tripSettings)?.adapter?.itemCount == 1 }
        assertEquals("10 Min.", text(R.id.txt_loggingLevelInteval))
        // These counts pin how many requests the tab switches made in total: three for the trip
        // and one for its summary.
        assertEquals(listOf(3, 1), listOf(served("GetTripById"), served("GetTripSummary")))
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView. Buttons and
     * EditTexts are TextViews too, so their text is included.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    @Test
    fun subscriptionShowsThePlanAndOpensUpdatePlan() {
        val home = home()
        home.drawer(R.id.subscription)
        val root = home.shown().requireView()
        fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
        // The company name appears only after the account request returns, so it marks the page as
        // loaded.
        waitFor("account") { text(R.id.companyName) == "Northwind Cold Storage" }
        assertEquals(listOf("Premium", "Annually"), listOf(text(R.id.accountSubscription), text(R.id.subscriptionTerm)))
        // The seeded account shows the SMS add-on and hides the Go add-on, since home() here does
        // not set the flag.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.isSMSEnabledIv).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.isGoIntegrationEnabledIv).visibility)

        root.findViewById<View>(R.id.updatePlan).performClick()
        // Update Plan opens the plan page in a browser through ACTION_VIEW.
        val browser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://app.monitor-portal.example", browser.dataString)
    }

    @Test
    fun freePlanHidesTermAndAddOns() {
        // Signs in with the free-plan owner instead of the admin, so the subscription page shows
        // that account.
        val home = home(FREE_OWNER, FREE_OWNER_PASSWORD)
        home.drawer(R.id.subscription)
        val root = home.shown().requireView()
        waitFor("account") { root.findViewById<TextView>(R.id.accountSubscription).text.toString() == "Free" }
        // A free plan hides the term row and both add-on rows.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.subscriptionTerm, R.id.smsLayout, R.id.goLayout)
            .map { root.findViewById<View>(it).visibility })
    }

    /**
     * Returns the last URL the shadow WebView was asked to load, or null if no load was requested.
     */
    private fun requestedUrl(root: View) = shadowOf(root.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun aboutFromLoginAndDrawerLoadsTheAboutPage() {
        val login = loginScreen()
        login.binding.aboutTraceable.performClick()
        val about = start(AboutTraceable::class.java, shadowOf(login).nextStartedActivity)
        assertEquals("https://app.vendor.example/common/about", requestedUrl(about.window.decorView))
        // The about page is loaded with JavaScript enabled.
        assertEquals(true, about.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled)
        assertEquals("Version: V7.0.6", about.findViewById<TextView>(R.id.buildNumber).text.toString())

        val home = home()
        home.drawer(R.id.about)
        // The drawer's about page loads from a different base than the one opened from login.
        assertEquals("https://app.datalog.example/common/about", requestedUrl(home.shown().requireView()))
    }

    @Test
    fun helpFromLoginAndDrawerLoadsTheHelpPages() {
        val login = loginScreen()
        login.binding.needHelp.performClick()
        val help = start(HelpActivity::class.java, shadowOf(login).nextStartedActivity)
        assertEquals("https://docs.help-portal.example/", requestedUrl(help.window.decorView))

        val home = home()
        home.drawer(R.id.help)
        // The drawer's help page likewise loads from a different base than the login one.
        assertEquals("https://docs.example/", requestedUrl(home.shown().requireView()))
    }

    @After
    fun forgetFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun pushRegistrationRunsAndAReceivedMessageIsShown() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Android creates the app's content providers at process start; Firebase starts from its provider.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        val home = home()
        // Sign-in created the channel the messaging service posts on.
        assertEquals("Notification TraceableLIVE Channel", manager.getNotificationChannel("nh-traceable-channel-id")?.name)

        // HomeActivity's resume asked for the registration service; run it as Android would.
        val service = shadowOf(home).nextStartedService
        // nextStartedService returns the intent HomeActivity queued, which is then run by hand
        // below.
        assertEquals(RegistrationIntentService::class.java.name, service.component!!.className)
        // Logs are cleared so that only this service run's lines are checked.
        ShadowLog.clear()
        // Passes flags 0 and start id 1 to onStartCommand, as the system would for a first start.
        Robolectric.buildService(RegistrationIntentService::class.java, service).create().startCommand(0, 1)
        // The tag is matched exactly as it appears in the log.
        val log = { ShadowLog.getLogsForTag("RegistrationIntentServi").map { it.msg } }
        // The timeout is 30 seconds because the token fetch has to fail before the outcome is
        // logged.
        waitFor("registration outcome", 30_000) { log().any { it.startsWith("onHandleIntent") } }
        // No Google server or Play services here: the service waits for the token fetch, which
        // fails, so it ends in its own catch with no null token sent to the hub and nothing stored.
        assertTrue(log().toString(), log().containsAll(listOf("Fetching FCM registration token failed",
            "Failed to complete registration")))
        assertTrue(log().toString(), log().none { it.startsWith("Attempting a new registration") })
        // The hub's preferences file stays empty, so no registration was saved.
        assertEquals(emptyMap<String, Any>(), context.getSharedPreferences("NotificationHub_YOUR_HUB_NAME", Context.MODE_PRIVATE).all)
        // No registration id is stored when the token cannot be fetched.
        assertEquals("", AppPreferences.getUserData("registrationID"))

        // A message delivered to the messaging service is posted on that channel and opens HomeActivity.
        val firebase = Robolectric.buildService(FirebaseService::class.java).create().get()
        // Only the data entry "message" is set, and it becomes the notification's content text.
        firebase.onMessageReceived(RemoteMessage.Builder("123456789012@fcm.googleapis.com").addData("message", "Lab Freezer is in alarm").build())
        // single() fails if the message posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("nh-traceable-channel-id", posted.channelId)
        assertEquals("Lab Freezer is in alarm", shadowOf(posted).contentText.toString())
        // The shadow of the content intent keeps the intent it wraps, which shows where a tap
        // leads.
        val tap = shadowOf(posted.contentIntent)
        assertEquals(HomeActivity::class.java.name, tap.savedIntent.component!!.className)
        assertEquals(true, tap.isActivityIntent)
    }
}
