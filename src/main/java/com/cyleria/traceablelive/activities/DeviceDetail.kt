/*
 * Shows one device, passed in the launching intent: its name, serial number, update time and
 * thumbnail. A bottom navigation bar swaps one of five tab fragments into R.id.frameLayout.
 * onCreate must set deviceDetailValues and from before any tab is chosen, because every tab
 * fragment is built with the device, and Settings and More also get from.
 */
package com.cyleria.traceablelive.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.ActivityDeviceDetailBinding
import com.cyleria.traceablelive.fragments.devicedetail.GraphFragment
import com.cyleria.traceablelive.fragments.devicedetail.HistoryFragment
import com.cyleria.traceablelive.fragments.devicedetail.MoreFragment
import com.cyleria.traceablelive.fragments.devicedetail.SettingsFragment
import com.cyleria.traceablelive.fragments.devicedetail.SummaryFragment
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.utils.convertToDeviceDetailTime
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.TimeZone

class DeviceDetail : AppCompatActivity() {
    private lateinit var binding: ActivityDeviceDetailBinding
    private val TAG = "DeviceDetail"
    lateinit var fragment: Fragment
    private lateinit var deviceDetailValues: DeviceValue
    private lateinit var from : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent(DeviceDetail::class.java.simpleName, null)

        // Both extras are required: a launch without DeviceData or From throws here, before any
        // view is filled.
        deviceDetailValues = intent.getParcelableExtra("DeviceData")!!
        from = intent.getStringExtra("From")!!

        Log.d(TAG, "onCreate: ${Gson().toJson(deviceDetailValues)}")

        binding.bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        binding.deviceName.text = deviceDetailValues.name

        binding.serialNo.text = deviceDetailValues.serialNumber

        val lastUpdated = deviceDetailValues.lastUpdated
        // When there is no update time, the row is hidden rather than left blank.
        if (lastUpdated == null) {
            binding.lastUpdate.visibility = View.GONE
        } else {
            // The text reads, for example, "Updated At <formatted time> (IST)", using the device's
            // default time zone.
            binding.lastUpdate.text =
                "Updated At ${
                    convertToDeviceDetailTime(lastUpdated)
                } (${getTimeZone()})"
        }

        Glide.with(this).load(deviceDetailValues.deviceThumbnailImage).into(binding.deviceImage)

        // On recreation the fragment manager restores the shown tab, so this step keeps that tab
        // from being replaced by a new GraphFragment.
        if (savedInstanceState == null) {
            val fragment = GraphFragment(deviceDetailValues)
            supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment, fragment.javaClass.simpleName).commit()
        }

        Log.d(TAG, "onCreate: TIME ZONE => ${getTimeZone()}")
    }

    /**
     * Each tap builds a new fragment, so a tab always starts fresh. Returning true selects the
     * item, and an unknown id returns false.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.summary -> {
                    fragment = SummaryFragment(deviceDetailValues)
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.graph -> {
                    fragment = GraphFragment(deviceDetailValues)
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.history -> {
                    fragment = HistoryFragment(deviceDetailValues)
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.settings -> {
                    fragment = SettingsFragment(deviceDetailValues,from)
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.more -> {
                    fragment = MoreFragment(deviceDetailValues, from)
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
            }
            false
        }

    /**
     * Passing false gives the standard-time name even during daylight saving time.
     */
    private fun getTimeZone(): String {
        val tz = TimeZone.getDefault()
        return tz.getDisplayName(false, TimeZone.SHORT).toString()
    }

    /**
     * Nothing is added to the back stack, so Back leaves the activity instead of stepping through
     * tabs.
     */
    private fun setFragments(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()
    }
}
