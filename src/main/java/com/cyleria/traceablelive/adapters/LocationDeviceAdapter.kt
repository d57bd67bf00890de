/*
 * Lists the devices of a location, one row each, with the device name and serial number placed on
 * two lines of a single text view. Rows carry no click handling. The list is read on every count
 * and bind.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.network.models.test.LocationDetailDevice

class LocationDeviceAdapter(val context: Context, var list: List<LocationDetailDevice>) :
    RecyclerView.Adapter<LocationDeviceAdapter.ViewHolder?>() {
    /**
     * Created once from the context and reused when inflating each row.
     */
    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceId: TextView

        init {
            deviceId = itemView.findViewById(R.id.locationDeviceId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            inflater.inflate(R.layout.single_location_device_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device: LocationDetailDevice = list[position]
        // A device named "Probe A" with serial "123" shows "Name: Probe A" on the first line and
        // "Serial Number: 123" on the second.
        holder.deviceId.setText("Name: " + device.name + "\nSerial Number: " + device.serialNumber)
    }
}
