/*
 * Shows raw device data records, one row per entry, in list order. Bind copies the ID, value,
 * type, unit, event and source strings straight to their views. Only the UTC timestamp is
 * reformatted by the shared time helper, and a null timestamp throws. The response model is
 * indexed and sized directly, so rows follow its order.
 */
package com.cyleria.traceablelive.adapters.SevenSixAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleSevenSixDeviceDataBinding
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.SevenSixDeviceDataResponseModel
import com.cyleria.traceablelive.utils.convertToSevenSixDeviceDataTime

class SevenSixDeviceDataAdapter(
    val context: Context, var list: SevenSixDeviceDataResponseModel
) :
    RecyclerView.Adapter<SevenSixDeviceDataAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_seven_six_device_data, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
        // No field is converted or checked except the timestamp, so a null string field is set on
        // its view as null.
        var item = list[p]
        holder.binding.apply {
            deviceId.text = item.deviceid
            value.text = item.value
            type.text = item.valuetype
            unit.text = item.unit
            eventType.text = item.eventtype
            sourceId.text = item.sourceid
            time.text = convertToSevenSixDeviceDataTime(item.utcdatetime!!)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleSevenSixDeviceDataBinding.bind(itemView)
    }

}
