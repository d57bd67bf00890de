package com.cyleria.traceablelive

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.adapters.DeviceAdapter
import com.cyleria.traceablelive.fragments.DevicesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.time.Duration

/** J14-J24: the device jobs of the seeded admin, through the real screens, against the stand-in server. */
class DeviceJobsTest : AppTest() {

    // Robolectric's spinner otherwise calls onItemSelected at once with no selected view; the real
    // one lays out first and hands the listener the row, as DeviceSpinnerListener expects.
    @Before fun realSpinner() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }
    @After fun plainSpinner() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    private fun HomeActivity.devices() = supportFragmentManager.findFragmentById(R.id.frameLayoutMain) as DevicesFragment

    /** Names on the rows the list shows (empty when the list is hidden). */
    private fun shown(rv: RecyclerView): List<String> {
        if (!rv.isShown) return emptyList()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.deviceName).text.toString() }
    }

    /** Lets a frame pass (layout, spinner selection), then reads the rows. */
    private fun listed(f: DevicesFragment): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        settle(100)
        return shown(f.binding.deviceRv)
    }

    private fun served(path: String) = StandInServer.requests.count { it.contains(path) }

    @Test
    fun j14_deviceListFiltersSearchesAndSwitchesView() {
        val f = home().devices()
        waitFor("the device list") { f.binding.deviceRv.adapter?.itemCount == 2 }
        assertEquals(listOf("Vaccine Fridge", "Lab Freezer"), listed(f))   // pinned first

        f.binding.deviceSpinner.setSelection(1)   // In Alarm: the fridge's last reading is above 8 °C
        assertEquals(listOf("Vaccine Fridge"), listed(f))
        f.binding.deviceSpinner.setSelection(4)   // In Range
        assertEquals(listOf("Lab Freezer"), listed(f))
        f.binding.deviceSpinner.setSelection(0)
        assertEquals(2, listed(f).size)

        f.binding.search.setText("vaccine store")  // location
        assertEquals(listOf("Vaccine Fridge"), listed(f))
        f.binding.search.setText("")
        assertEquals(2, listed(f).size)

        f.binding.stickySwitch.performClick()       // detail -> list
        assertEquals("list", (f.binding.deviceRv.adapter as DeviceAdapter).type)
        listed(f)
        assertEquals(View.GONE, f.binding.deviceRv.getChildAt(0).findViewById<View>(R.id.informationLayout).visibility)

        val before = served("Device_All?IsActive=true")
        f.binding.refresh.performClick()
        waitFor("the reload") { served("Device_All?IsActive=true") == before + 1 }
    }
}
