/*
 * Shows a refreshable device list with a status filter spinner, and opens details, pin changes,
 * activation changes and reports from row clicks. Device lists are fetched on a background
 * coroutine scope created in onCreateView, and each result is passed back on the main thread to
 * helpers such as showDeviceList or the logout and redirect handlers. An activity-scoped view
 * model carries pin results and the device list; a successful pin change resets the filter to its
 * first entry and fetches again. A sixty-second countdown shows the remaining seconds and, when it
 * ends, fetches again and restarts itself through refreshAnimation, so fetching repeats each
 * minute.
 */
package com.cyleria.traceablelive.fragments

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.DeviceDetail
import com.cyleria.traceablelive.adapters.DeviceAdapter
import com.cyleria.traceablelive.databinding.FragmentDevicesBinding
import com.cyleria.traceablelive.listeners.OnDeviceClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.SevenSixServiceTokenApi
import com.cyleria.traceablelive.network.models.DevicePinUnPinResponseModel
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.utils.Params
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.replaceFragmentContainerDynamic
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.DeviceListViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.ghyeok.stickyswitch.widget.StickySwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DevicesFragment : Fragment(), OnDeviceClickListener {

    val TAG = DevicesFragment::class.java.simpleName
    /**
     * Filter labels shown in the spinner; index 0 is the entry reselected after a successful pin
     * change.
     */
    internal var dropDownValue = arrayOf("All Devices", "In Alarm", "Connectivity Lost", "Low Battery", "In Range")
    lateinit var binding: FragmentDevicesBinding
    lateinit var dropDownAdapter: ArrayAdapter<String>
    var selectedDropDown = "All Devices"
    var deviceListViewType = "detail"
    lateinit var viewModel: DeviceListViewModel
    lateinit var deviceAdapter: DeviceAdapter
    lateinit var progressDialog: ProgressDialog
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the view model and its live data outlive this fragment's view
        // and are shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(DeviceListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDevicesBinding.inflate(inflater, container, false)
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(DevicesFragment::class.java.simpleName, null)
        progressDialog = ProgressDialog(requireActivity())
        viewModelJob = Job()
        // Work launched here runs on the Default dispatcher; every UI update in the fetch methods
        // switches back with withContext(Dispatchers.Main).
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        binding.deviceRv.layoutManager = LinearLayoutManager(context)
        binding.deviceRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.deviceRv.setHasFixedSize(true)

        // Clears observers left from an earlier view of this fragment before new ones are added
        // below, so one emission doesn't run a handler more than once.
        viewModel.deviceListResponse.removeObservers(viewLifecycleOwner)
        viewModel.devicePinUnPinResponseModel.removeObservers(viewLifecycleOwner)

        binding.stickySwitch.setDirection(StickySwitch.Direction.RIGHT)
        dropDownAdapter = object : ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            dropDownValue
        ) {}
        binding.deviceSpinner.adapter = dropDownAdapter
        //Device Pin Unpin Response
        viewModel.devicePinUnPinResponseModel.observe(viewLifecycleOwner, { response: DevicePinUnPinResponseModel ->
            when (response.code) {
                // Code 200 resets the filter and reloads; any other code shows the response
                // message, which the !! requires to be non-null.
                200 -> {
                    binding.deviceSpinner.setSelection(0)
                    getDeviceList()
                }
                else -> {
                    toast(requireActivity(), response.message!!)
                }
            }
        })

        //Device List Response
        viewModel.deviceListResponse.observe(viewLifecycleOwner, { deviceList: List<DeviceValue> ->
            binding.deviceRv.visibility = View.VISIBLE
            // The shimmer placeholder is hidden once any list arrives, including an empty one.
            binding.shimmerRv.visibility = View.GONE
        })

        refreshAnimation()
        // A manual refresh also restarts the countdown from 60 s through refreshAnimation.
        binding.refresh.setOnClickListener {
            getDeviceList()
            refreshAnimation()
        }
        return binding.root
    }

    /**
     * Runs 60000 ms with 1000 ms ticks; on a tick with 42500 ms left, integer division gives 42
     * and the label shows "42s".
     */
    val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            binding.seconds.setText(seconds.toString() + "s")
        }

        // Calling refreshAnimation here restarts this same timer, so the fetch cycle keeps
        // repeating.
        override fun onFinish() {
            getDeviceList()
            refreshAnimation()
        }
    }

    private fun refreshAnimation() {
        // Calling start on a running CountDownTimer begins a new count from the full 60 s.
        timer.start()
        val animation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotation)
        binding.refreshIV.startAnimation(animation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating fetch cycle once the fragment itself is destroyed.
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Both fetches run on every resume as separate coroutines on the background scope, with no
        // ordering between their results.
        getDeviceList()
        getSevenSixDeviceList()
    }

    private fun getSevenSixDeviceList() {
        coroutineScope.launch {
            try {
                val response = SevenSixServiceTokenApi.retrofitService.getSevenSixDeviceList("YOUR_FUNCTION_KEY", "1649")

                if (response.isSuccessful) {
                    // A successful response goes to showSevenSixDeviceList, an unsuccessful one to
                    // logOutAfterSevenSixError, and any thrown exception to
                    // redirectAfterSevenSixException, all on the main thread.
                    withContext(Dispatchers.Main) {
                        showSevenSixDeviceList(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        logOutAfterSevenSixError(response)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    redirectAfterSevenSixException(e)
                }
            }
        }
    }

    fun getDeviceList() {
        coroutineScope.launch {
            try {
                // Offset 0 with Limit 10000 asks for the list in a single page of up to 10000
                // devices.
                val queryMap: MutableMap<String, String> = HashMap()
                queryMap.put("Offset", "0")
                queryMap.put("Limit", "10000")
                val response = ServiceApi.retrofitService.getDeviceList(queryMap)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        showDeviceList(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        logOutAfterDeviceListError(response)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    redirectAfterDeviceListException(e)
                }
            }
        }
    }

    override fun onDeviceClick(currentItem: DeviceValue) {
        val intent = Intent(context, DeviceDetail::class.java)
        // The cast throws ClassCastException at runtime if the DeviceValue instance is not
        // Parcelable.
        intent.putExtra("DeviceData", currentItem as Parcelable)
        intent.putExtra("From", "active")
        requireActivity().startActivity(intent)
    }

    override fun onPinUnpinClick(currentItem: DeviceValue) {
        // The result arrives through devicePinUnPinResponseModel, observed in onCreateView.
        viewModel.devicePinUnpin(currentItem.id.toString())
    }

    override fun onActiveInactiveClick(currentItem: DeviceValue) {
        // The dialog is shown on the main thread before the request is launched on the background
        // scope; this method itself never hides it.
        progressDialog.dialog.show()
        coroutineScope.launch {
            OnActiveInactiveClickRequest(currentItem, this@DevicesFragment).invoke()
        }
    }

    override fun onReportClick(currentItem: DeviceValue) {
        // Sets a shared static flag before the report screen replaces this one.
        Params.ACTIVE_DEVICE_CLICKED = true
        val fragmentContainer = requireActivity()
        // The report screen receives the "Devices" label along with this device's serial number
        // and name.
        val fragment = MonitoringReportsFragment("Devices", currentItem.serialNumber, currentItem.name)
        val tag = DevicesFragment::class.java.simpleName
        replaceFragmentContainerDynamic(
            fragmentContainer,
            fragment,
            true,
            R.id.frameLayoutMain,
            tag
        )
    }
}
