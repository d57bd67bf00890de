/*
 * Applies the status filter chosen in the fragment's drop-down by narrowing the devices list on
 * each device's alarmState code. The selected position indexes fragment.dropDownValue, and the
 * label found there is stored in fragment.selectedDropDown and compared with five fixed labels.
 * Each filter either gives the matching devices to deviceAdapter or hides the list and shows the
 * no-device message. Every branch starts from the full list given at construction, so the result
 * does not depend on any search text.
 */
package com.cyleria.traceablelive.fragments

import android.view.View
import android.widget.AdapterView
import com.cyleria.traceablelive.network.models.DeviceValue

class DeviceSpinnerListener(
    private val fragment: DevicesFragment,
    private val devices: List<DeviceValue>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        // Position i must be a valid index into dropDownValue, and its entries must spell the
        // labels below exactly. A label that matches none of them leaves the list and views
        // unchanged.
        fragment.selectedDropDown = fragment.dropDownValue[i]
        when (fragment.selectedDropDown) {
            "All Devices" -> {
                fragment.binding.deviceRv.visibility = View.VISIBLE
                fragment.binding.noDeviceFound.visibility = View.GONE
                fragment.deviceAdapter.updateList(devices)
            }
            "In Range" -> {
                // In Range accepts codes 0, 1, 2, 5, 8, 9, 10, 11 and 12. For example, a device
                // with alarmState 5 is kept and one with 6 is dropped.
                val inRangeDevices = ArrayList<DeviceValue>()
                for (device in devices) {

                    // Every device must have a non-null alarmState, because each comparison
                    // asserts it. A code outside 0 to 12 matches no filter and appears only under
                    // All Devices.
                    if (device.alarmState!! == 0 || device.alarmState!! == 1 || device.alarmState!! == 2
                        || device.alarmState!! == 5 || device.alarmState!! == 8 || device.alarmState!! == 9
                        || device.alarmState!! == 10 || device.alarmState!! == 11 || device.alarmState!! == 12){
                        inRangeDevices.add(device)
                    }
                }

                if (inRangeDevices.size > 0) {
                    fragment.binding.deviceRv.visibility = View.VISIBLE
                    fragment.binding.noDeviceFound.visibility = View.GONE
                    fragment.deviceAdapter.updateList(inRangeDevices)
                } else {
                    // Each empty branch also hides the shimmer placeholder, while the non-empty
                    // branches leave it unchanged.
                    fragment.binding.deviceRv.visibility = View.GONE
                    fragment.binding.shimmerRv.visibility = View.GONE
                    fragment.binding.noDeviceFound.visibility = View.VISIBLE
                }
            }
            "In Alarm" -> {
                // In Alarm takes codes 6 and 7, Low Battery takes code 3 and Connectivity Lost
                // takes code 4. As a result, the four filtered groups never share a device.
                val inAlarmDevices = ArrayList<DeviceValue>()
                for (device in devices) {

                    if (device.alarmState!! == 6 || device.alarmState!! == 7){
                        inAlarmDevices.add(device)
                    }
                }

                if (inAlarmDevices.size > 0) {
                    fragment.binding.deviceRv.visibility = View.VISIBLE
                    fragment.binding.noDeviceFound.visibility = View.GONE
                    fragment.deviceAdapter.updateList(inAlarmDevices)
                } else {
                    fragment.binding.deviceRv.visibility = View.GONE
                    fragment.binding.shimmerRv.visibility = View.GONE
                    fragment.binding.noDeviceFound.visibility = View.VISIBLE
                }
            }
            "Low Battery" -> {
                val lowBatteryDevices = ArrayList<DeviceValue>()
                for (device in devices) {

                    if (device.alarmState!! == 3){
                        lowBatteryDevices.add(device)
                    }
                }

                if (lowBatteryDevices.size > 0) {
                    fragment.binding.deviceRv.visibility = View.VISIBLE
                    fragment.binding.noDeviceFound.visibility = View.GONE
                    fragment.deviceAdapter.updateList(lowBatteryDevices)
                } else {
                    fragment.binding.deviceRv.visibility = View.GONE
                    fragment.binding.shimmerRv.visibility = View.GONE
                    fragment.binding.noDeviceFound.visibility = View.VISIBLE
                }
            }
            "Connectivity Lost" -> {
                val connectivityLostValue = ArrayList<DeviceValue>()
                for (device in devices) {
                    if (device.alarmState!! == 4) {
                        connectivityLostValue.add(device)
                    }
                }

                if (connectivityLostValue.size > 0) {
                    fragment.binding.deviceRv.visibility = View.VISIBLE
                    fragment.binding.noDeviceFound.visibility = View.GONE
                    fragment.deviceAdapter.updateList(connectivityLostValue)
                } else {
                    fragment.binding.deviceRv.visibility = View.GONE
                    fragment.binding.shimmerRv.visibility = View.GONE
                    fragment.binding.noDeviceFound.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Clearing the selection does nothing, so whatever list was last shown stays on screen.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>) {}
}
