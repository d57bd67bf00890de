/*
 * Fills the device RecyclerView from a successful response and wires the switch, spinner and
 * search box to that same list; an empty list instead hides the list and shows the no-device
 * message.
 */
package com.cyleria.traceablelive.fragments

import android.view.View
import com.cyleria.traceablelive.adapters.DeviceAdapter
import com.cyleria.traceablelive.network.models.DeviceListModel
import retrofit2.Response

internal fun DevicesFragment.showDeviceList(response: Response<DeviceListModel>) {
    // Both the body and its values are force-unwrapped, so a null in either throws
    // NullPointerException.
    val deviceList = response.body()!!.values!!
    if (deviceList.isNotEmpty()) {

        binding.deviceRv.visibility = View.VISIBLE
        binding.shimmerRv.visibility = View.GONE
        deviceAdapter =
            DeviceAdapter(
                requireContext(),
                deviceList,
                this,
                deviceListViewType,
                "active"
            )
        binding.deviceRv.adapter = deviceAdapter
        binding.stickySwitch.setOnSelectedChangeListener(DeviceSwitchListener(this,deviceList))
        binding.deviceSpinner.onItemSelectedListener =
            DeviceSpinnerListener(this,deviceList)

        binding.search.addTextChangedListener(DeviceSearchWatcher(deviceList,this))



    } else {
        binding.deviceRv.visibility = View.GONE
        // The shimmer placeholder is hidden on both branches, which ends the loading state.
        binding.shimmerRv.visibility = View.GONE
        binding.noDeviceFound.visibility = View.VISIBLE
    }
}
