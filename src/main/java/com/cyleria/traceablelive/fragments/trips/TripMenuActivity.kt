/*
 * Hosts the trip screens under a toolbar with back navigation and a bottom navigation bar. Each
 * bar item builds a new fragment and swaps it into frameLayout through a replace transaction. The
 * graph fragment is placed only when there is no saved state. An analytics event is logged on each
 * creation.
 */
package com.cyleria.traceablelive.fragments.trips

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.ActivityTripMenuBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics

class TripMenuActivity : AppCompatActivity() {
    private val TAG = "DeviceDetail"
    /**
     * Holds the last fragment picked from the bottom bar. It stays unset until a tab is tapped, so
     * reading it earlier throws.
     */
    lateinit var fragment : Fragment
    private var from: String? = null
    private lateinit var binding: ActivityTripMenuBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityTripMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent(TripMenuActivity::class.java.simpleName, null)
        title = "Trips"
        setSupportActionBar(binding.appBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow behaves like the system back action.
        binding.appBar.setNavigationOnClickListener { onBackPressed() }
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // The graph fragment is shown only on first creation; after recreation the restored
        // fragment is kept.
        if (savedInstanceState == null) {
            setFragments(TripGraphFragment())
        }
    }

    /**
     * Maps each of the four menu ids to a newly created fragment, so switching tabs never reuses
     * an earlier instance. Returning true marks the item as selected, while any other id returns
     * false and leaves the selection as it was.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.summary -> {
                    fragment = TripSummaryFragment()
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.graph -> {
                    fragment = TripGraphFragment()
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.history -> {
                    fragment = TripHistoryFragment()
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.settings -> {
                    fragment = TripSettingFragmnet()
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
            }
            false
        }

    /**
     * replace removes whatever fragment frameLayout holds before adding the new one. No back-stack
     * entry is added, so pressing back leaves the activity instead of returning to the previous
     * tab.
     */
    private fun setFragments(fragment: Fragment) {
        val fm: FragmentManager = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.frameLayout,fragment)
        transaction.commit()
    }

}
