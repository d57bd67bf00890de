/*
 * Lists a device's channel readings as type and value rows inside a device card. Each bind takes
 * the channel at the given position, parses its value string as a double, rounds it with the
 * shared helper and adds the unit. A null list or a value that is null or not numeric throws.
 */
package com.cyleria.traceablelive.adapters.SevenSixAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.HomeDeviceListChannelInfoBinding
import com.cyleria.traceablelive.network.sevensix.devicelist.Channel
import com.cyleria.traceablelive.utils.roundOffDecimalToTwoDigit

class SevenSixDeviceChannelAdapter(
    val context: Context,
    var list: ArrayList<Channel>?
) :
    RecyclerView.Adapter<SevenSixDeviceChannelAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_device_list_channel_info, parent, false)

        return ViewHolder(layout)
    }

    /**
     * The list is nullable in the constructor, but a null list throws here.
     */
    override fun getItemCount() = list!!.size

    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
        val item = list!![p]
        holder.binding.apply {
            dataType.text = item.valuetype
            reading.text = "${roundOffDecimalToTwoDigit(item.value!!.toDouble())} ${item.unit}"
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HomeDeviceListChannelInfoBinding.bind(itemView)
        init {
            // Hidden once when the holder is created; binding never shows them again.
            binding.alias.visibility=View.GONE
            binding.alarmBell.visibility=View.GONE
        }
    }
}
