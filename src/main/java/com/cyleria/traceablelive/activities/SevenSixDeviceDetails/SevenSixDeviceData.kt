/*
 * Shows a device dashboard with a bottom navigation bar and a settings sheet. Each bar tap swaps
 * one of four dashboard fragments into detailFrameLayout inside this fragment and updates the
 * header title. The bottom sheet lists the entries in settingsList, and tapping one opens a
 * settings fragment in the activity's frameLayout. initViews runs from onViewCreated and creates
 * the job, coroutine scope, dialogs and listeners, and onDestroyView cancels that job. Row
 * positions in settingsList line up with the branches of onClickListener, so the two must keep the
 * same order.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard.SevenSixDashboardDoorSensors
import com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard.SevenSixDataHistory
import com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard.SevenSixLiveStream
import com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard.SevenSixProbeReadings
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixMoreDetailsItemAdapter
import com.cyleria.traceablelive.databinding.FragmentSevenSixDeviceDataBinding
import com.cyleria.traceablelive.listeners.SevenSixSettingsClickListener
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.replaceFragmentContainerDynamic
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SevenSixDeviceData : Fragment(R.layout.fragment_seven_six_device_data), SevenSixSettingsClickListener {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding:FragmentSevenSixDeviceDataBinding
    /**
     * Holds the last dashboard fragment picked from the navigation bar; because it is lateinit,
     * reading it before any tap throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: Fragment
    private val TAG="SevenSixDeviceData"
    /**
     * The index of each entry is the position handed to onClickListener. For example, position 4,
     * "Defrost", opens SevenSixDefrost, so inserting or reordering entries shifts which screen
     * each row opens.
     */
    private var settingsList= ArrayList<String>(listOf("Channel Settings","Device Configurations","Door Sensor","Alarm Configuration","Defrost","Device Users","WIFI","Power","Device Sync Time"))
    /**
     * Built on viewModelJob with Dispatchers.Default, so cancelling that job also cancels anything
     * launched in this scope.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var viewModelJob: Job
    private var progressDialog: ProgressDialog? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomView:View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentSevenSixDeviceDataBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
    }

    override fun onDestroyView() {
        // viewModelJob is only set in initViews, so this relies on onViewCreated having run for
        // this view.
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun initViews(savedInstanceState: Bundle?) {
        // A new Job is made for each view, because the previous one was cancelled in onDestroyView
        // and a cancelled job cannot run new work.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // Added only on first creation, because after recreation the child fragment manager
        // restores the dashboard fragment that was showing, and replacing it here would discard
        // that.
        if (savedInstanceState == null) {
            changeTitle("Probe Readings")
            setFragments(SevenSixProbeReadings())
        }
        bottomSheetDialog= BottomSheetDialog(requireActivity())
        // Inflated with a null parent because setContentView on the dialog supplies the container.
        bottomView=layoutInflater.inflate(R.layout.fragment_seven_six_more_details_dialog,null)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(bottomView)
         binding.back.setOnClickListener {
             requireActivity().onBackPressed()
        }
        // Passes this fragment as the SevenSixSettingsClickListener, so a tap on row N comes back
        // as onClickListener(N).
        bottomView.findViewById<RecyclerView>(R.id.settingsList).apply { adapter=SevenSixMoreDetailsItemAdapter(requireActivity(),settingsList,this@SevenSixDeviceData) }
        binding.settings.setOnClickListener {
            moreDetails()
        }
    }

    private fun changeTitle(title: String) {

        binding.title.text = title
    }

    /**
     * Swaps the dashboard area only; the header title is set separately by changeTitle before each
     * call.
     */
    private fun setFragments(fragment: Fragment) {

        // Uses childFragmentManager, so dashboard screens belong to this fragment and stop with it
        // when frameLayout is replaced.
        val fragmentTransaction: FragmentTransaction =
            childFragmentManager.beginTransaction()
        // replace removes whatever dashboard fragment was in detailFrameLayout, so only one is
        // shown at a time.
        fragmentTransaction.replace(R.id.detailFrameLayout, fragment)
        fragmentTransaction.commit()



    }

    private fun moreDetails() {
         bottomSheetDialog.show()
     }

    /**
     * Returning true shows the tapped item as selected in the bar, while returning false for any
     * other id leaves the selection unchanged and shows no new fragment.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.dataHistory -> {
                    changeTitle("Data History")
                    fragment = SevenSixDataHistory()
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.liveStream -> {
                    changeTitle("Live Stream")
                    fragment = SevenSixLiveStream()
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.doorSensors -> {
                    changeTitle("Door Sensors")
                    fragment = SevenSixDashboardDoorSensors()
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.probeReadings -> {
                    changeTitle("Probe Readings")
                    fragment = SevenSixProbeReadings()
                    setFragments(fragment)
                    return@OnNavigationItemSelectedListener true
                }
            }
            false
        }

    /**
     * Every branch dismisses the sheet first and then puts the settings screen into the activity's
     * frameLayout, which lies outside this fragment's own detailFrameLayout. Each screen is tagged
     * with its class simple name. Positions outside 0 to 8 do nothing and leave the sheet open.
     */
    override fun onClickListener(position: Int) {
        when(position){
            0->{
                bottomSheetDialog.dismiss()
                replaceFragmentContainerDynamic(requireActivity(),SevenSixChannelSettings(),true,R.id.frameLayout,SevenSixChannelSettings::class.java.simpleName)

            }
            1->{
                bottomSheetDialog.dismiss()
                replaceFragmentContainerDynamic(requireActivity(),SevenSixDeviceConfiguration(),true,R.id.frameLayout,SevenSixDeviceConfiguration::class.java.simpleName)

            }
            2->{
                bottomSheetDialog.dismiss()
                replaceFragmentContainerDynamic(requireActivity(),SevenSixDoorSensor(),true,R.id.frameLayout,SevenSixDoorSensor::class.java.simpleName)

            }
            3->{
                bottomSheetDialog.dismiss()
                replaceFragmentContainerDynamic(requireActivity(),SevenSixAlarmConfiguration(),true,R.id.frameLayout,SevenSixAlarmConfiguration::class.java.simpleName)

            }
            4->{
                bottomSheetDialog.dismiss()
                replaceFragmentContainerDynamic(requireActivity(),SevenSixDefrost(),true,R.id.frameLayout,SevenSixDefrost::class.java.simpleName)

            }
            5->{
                bottomSheetDialog.dismiss()
                replaceFragmentContainerDynamic(requireActivity(),SevenSixDeviceUsers(),true,R.id.frameLayout,SevenSixDeviceUsers::class.java.simpleName)

            }
            6->{
                bottomSheetDialog.dismiss()
                replaceFragmentContainerDynamic(requireActivity(),SevenSixWifi(),true,R.id.frameLayout,SevenSixWifi::class.java.simpleName)

            }
            7->{
                bottomSheetDialog.dismiss()
                replaceFragmentContainerDynamic(requireActivity(),SevenSixPower(),true,R.id.frameLayout,SevenSixPower::class.java.simpleName)

            }
            8->{
                bottomSheetDialog.dismiss()
                replaceFragmentContainerDynamic(requireActivity(),SevenSixDeviceSyncTime(),true,R.id.frameLayout,SevenSixDeviceSyncTime::class.java.simpleName)

            }
        }
    }

}
