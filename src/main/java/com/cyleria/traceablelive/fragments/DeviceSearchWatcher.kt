/*
 * Filters the device list shown by DevicesFragment as the user types. The query is matched,
 * ignoring case, against each device's name, serial number and location name. The matches go to
 * the fragment's deviceAdapter, and an empty query restores the full list.
 */
package com.cyleria.traceablelive.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cyleria.traceablelive.network.models.DeviceValue
import java.util.ArrayList
import java.util.Locale

class DeviceSearchWatcher (
    private val devices: List<DeviceValue>,
    private val fragment: DevicesFragment
):TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Each call scans the full devices list again, so one search never narrows the result of the
     * previous one.
     */
    override fun afterTextChanged(editable: Editable?) {

        val isSearching = editable.toString().isNotEmpty()

        if (isSearching) {
            val filteredDevices = ArrayList<DeviceValue>()
            for (device in devices) {

                // A null location name is replaced with an empty string on the shared DeviceValue
                // object itself, so the asserted read below succeeds. Name and serialNumber must
                // already be non-null.
                if (device.locationName != null){
                    if (device.locationName!!.isEmpty()){
                        device.locationName = ""
                    }
                }else{
                    device.locationName = ""
                }
                // Example: the query "AB" becomes "ab", which "lab fridge" contains, so a device
                // named "Lab Fridge" matches whatever its serial number or location.
                if ((device.name!!.lowercase(Locale.ROOT).contains(editable.toString().lowercase(
                        Locale.ROOT
                    )))
                    || (device.serialNumber!!.lowercase(Locale.ROOT).contains(editable.toString().lowercase(
                        Locale.ROOT
                    )))
                    || (device.locationName!!.lowercase(Locale.ROOT).contains(editable.toString().lowercase(
                        Locale.ROOT
                    ))))
                {
                    filteredDevices.add(device)
                }
            }
            if (filteredDevices.size > 0) {
                fragment.binding.deviceRv.visibility = View.VISIBLE
                fragment.binding.noDeviceFound.visibility = View.GONE
                fragment.deviceAdapter.updateList(filteredDevices)
            } else {
                // The shimmer placeholder is hidden only when nothing matches. The matching branch
                // leaves it as it was.
                fragment.binding.deviceRv.visibility = View.GONE
                fragment.binding.shimmerRv.visibility = View.GONE
                fragment.binding.noDeviceFound.visibility = View.VISIBLE
            }
        }else{
            fragment.binding.deviceRv.visibility = View.VISIBLE
            fragment.binding.noDeviceFound.visibility = View.GONE
            fragment.deviceAdapter.updateList(devices)
        }
    }
}
