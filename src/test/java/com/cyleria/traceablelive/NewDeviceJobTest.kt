/*
 * Drives NewDeviceAdd through Robolectric against StandInServer, then checks both what the screen
 * shows and what the server state holds. The first test walks the whole add path. A QR scan fills
 * the serial and key, and Next loads the model's device list. An activation code then loads
 * locations, and the test picks a location, names the device, sets one channel's alias and limits,
 * and chooses a logging interval. Save runs once with the server stopped and once after restarting
 * it. The other tests check that server rejections surface as toasts and stop the flow, and that
 * the PIN path adds a device.
 */
package com.cyleria.traceablelive

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.blikoon.qrcodescanner.QrCodeActivity
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.activities.NewDeviceAdd
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.d
import standin.i
import standin.s

/** A signed-in admin adds a seeded, not yet registered device through NewDeviceAdd. */
class NewDeviceJobTest : AppTest() {

    @Before
    fun signInAsAdmin() {
        // Every test needs a session before NewDeviceAdd opens; the saved device later carries
        // account 1649 from it.
        signIn()
    }

    @Test
    fun addsDeviceWithActivationCodeAndLocation() {
        val activity = start(NewDeviceAdd::class.java)
        val b = activity.binding

        // Serial number and key from the device's QR code, read by the scanner screen.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Replays a real scan: clicking qrScan queues QrCodeActivity for a result, which is
        // started with that intent. The text goes into the scanner content's first child and its
        // second child is clicked. The scanner's result code and intent are then handed back to
        // NewDeviceAdd.
        val scanQr = { text: String ->
            b.qrScan.performClick()
            val scan = shadowOf(activity).nextStartedActivityForResult
            val qr = start(QrCodeActivity::class.java, scan.intent)
            val scanner = qr.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            (scanner.getChildAt(0) as EditText).setText(text)
            scanner.getChildAt(1).performClick()
            shadowOf(activity).receiveResult(scan.intent, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)
        }
        // Another kind of QR code is refused with a message, and the fields stay empty.
        scanQr("https://example.com/manual")
        assertEquals("Not able to read QR Code", latestToast())
        assertEquals("", b.serialNo.text.toString())
        // A JSON payload with serial_no and device_key is accepted, and each value lands in its
        // own field.
        scanQr("""{"serial_no":"240100004","device_key":"N3W4D5"}""")
        assertEquals(listOf("240100004", "N3W4D5"), listOf(b.serialNo.text.toString(), b.deviceKey.text.toString()))

        b.next.performClick()
        // Next verifies serial and key first. The wait needs the served count and the closed
        // progress dialog, so the activity has finished handling the list and not just received
        // it.
        waitFor("device list of the model") { served("GetDevicesFromDeviceSerialNumber") == 1 && !activity.progressDialog.dialog.isShowing }
        // One specification here means exactly one channel page follows the device name step.
        assertEquals(1, activity.specificationCountForDots)

        b.subscriptionCode.setText("STD-NEW-0002")
        b.next.performClick()
        // An accepted activation code leads to the location fetch, after which
        // masterLocationTypeStr reads "1".
        waitFor("locations of the service type") { served("location_All") == 1 && activity.locations.isNotEmpty() }
        assertEquals("1", activity.masterLocationTypeStr)
        assertEquals(listOf("Main Lab"), activity.locations.map { it.name })
        b.locations.performClick()
        // Opening the location field shows a list dialog, and row 0 is the only location.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.listRv), 0).performClick()
        assertEquals("Main Lab", b.locations.text.toString())

        b.deviceName.setText("Freezer 3")
        b.next.performClick()                 // the one channel
        b.aliasName1.setText("Door probe")
        b.lowAlarm1.editText!!.setText("-30")
        b.highalarm1.editText!!.setText("-10.5")
        // After the single channel page, Next shows the interval choice, and picking tenMin
        // relabels Next as Save.
        b.next.performClick()                 // logging interval
        b.tenMin.performClick()
        assertEquals("Save", b.next.text.toString())
        StandInServer.stop()                  // no network: the dialog closes and the user is asked to try again
        b.next.performClick()
        // The dialog must be closed too, otherwise the retry click below could land while the
        // failed save is still showing.
        waitFor("the failed save") { latestToast() == "Please try again after sometime" && !activity.progressDialog.dialog.isShowing }
        StandInServer.start()
        b.next.performClick()
        // A successful upsert finishes the activity, so isFinishing marks the end of the save.
        waitFor("Device_Upsert") { activity.isFinishing }

        assertEquals("Device added successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val device = StandInServer.state.device("240100004")!!
        assertEquals("Freezer 3", device.s("Name"))
        assertEquals(1649, device.i("AccountId"))
        assertEquals(11, device.i("LocationId"))
        assertEquals(10, device.i("LoggingInterval"))
        val channel = device.getAsJsonArray("channels")[0].asJsonObject
        // Limits are stored as numbers, so the typed -30 comes back from Min as -30.0.
        assertEquals(listOf("Door probe", "-30.0", "-10.5"), listOf(channel.s("Alias"), channel.d("Min").toString(), channel.d("Max").toString()))
        assertEquals("STD-NEW-0002", device.s("CouponCode"))
    }

    @Test
    fun wrongKeyAndUsedCodeShowTheServersMessage() {
        val activity = start(NewDeviceAdd::class.java)
        val b = activity.binding

        b.serialNo.setText("240100003")
        b.deviceKey.setText("WRONG1")
        b.next.performClick()
        // The first toast of this test is Device_Verify's rejection of the wrong key.
        waitFor("Device_Verify's message") { ShadowToast.shownToastCount() == 1 }
        assertEquals("Invalid serial number or device key.", ShadowToast.getTextOfLatestToast())

        b.deviceKey.setText("Z1X5C3")
        b.next.performClick()
        waitFor("device list of the model") { served("GetDevicesFromDeviceSerialNumber") == 1 && !activity.progressDialog.dialog.isShowing }
        b.subscriptionCode.setText("VAX-PREM-0001")
        b.next.performClick()
        // Toast count 2 counts the wrong-key message plus the used-code message.
        waitFor("Device_VerifyCoupon's message") { ShadowToast.shownToastCount() == 2 }
        assertEquals("This activation code has already been used.", ShadowToast.getTextOfLatestToast())
        // No location request was made, so the rejected code stopped the flow before the location
        // step.
        assertEquals(0, served("location_All"))
    }

    @Test
    fun sevenSixIsAddedByItsPin() {
        val activity = start(NewDeviceAdd::class.java)
        val b = activity.binding
        // Index 1 switches the screen to the PIN form. Idling the main looper lets the selection
        // listener run before passCode is filled.
        b.deviceSelection.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        b.passCode.setText("760076")
        b.save6500Device.performClick()
        // This path saves without the channel or interval pages, and success again finishes the
        // activity.
        waitFor("DeviceMaster7600_Validate") { activity.isFinishing }
        assertEquals("Device added successfully.", ShadowToast.getTextOfLatestToast())
    }
}
