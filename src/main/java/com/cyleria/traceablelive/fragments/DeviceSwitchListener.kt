/*
 * Switches the device list between the "list" and "detail" layouts when the sticky switch moves.
 * Each move replaces the fragment's adapter with a new DeviceAdapter built over the full devices
 * list.
 */
package com.cyleria.traceablelive.fragments

import com.cyleria.traceablelive.adapters.DeviceAdapter
import com.cyleria.traceablelive.listeners.OnDeviceClickListener
import com.cyleria.traceablelive.network.models.DeviceValue
import io.ghyeok.stickyswitch.widget.StickySwitch

class DeviceSwitchListener (
    private val fragment:DevicesFragment,
    private  val devices:List<DeviceValue>
    ):StickySwitch.OnSelectedChangeListener{
    override fun onSelectedChange(direction: StickySwitch.Direction, text: String) {
        // Resetting the spinner to position 0 and installing a new adapter over all devices
        // replaces any filtered list that was showing.
        fragment.binding.deviceSpinner.setSelection(0)
        // Any direction other than RIGHT gives "list", and RIGHT gives "detail". The fragment must
        // be attached for context!! and must implement OnDeviceClickListener.
        if(direction.name != "RIGHT"){
            fragment.deviceListViewType = "list"
            fragment.deviceAdapter =  DeviceAdapter(fragment.context!!, devices, fragment as OnDeviceClickListener, fragment.deviceListViewType,"active")
            fragment.binding.deviceRv.adapter = fragment.deviceAdapter
        }else{
            fragment.deviceListViewType = "detail"
            fragment.deviceAdapter =  DeviceAdapter(fragment.context!!, devices, fragment as OnDeviceClickListener, fragment.deviceListViewType,"active")
            fragment.binding.deviceRv.adapter = fragment.deviceAdapter
        }
    }
}
