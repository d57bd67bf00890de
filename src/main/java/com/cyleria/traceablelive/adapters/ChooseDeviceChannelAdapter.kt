/*
 * Lists the channels of a device as plain text rows and passes the tapped channel's DeviceSetting
 * to an OnDeviceChannelSelectedListener. The list is a public var, so a replacement list only
 * shows up after the caller notifies the adapter.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleTextItemLayoutBinding
import com.cyleria.traceablelive.listeners.OnDeviceChannelSelectedListener
import com.cyleria.traceablelive.network.models.DeviceSetting

class ChooseDeviceChannelAdapter(
    val context: Context,
    var list: ArrayList<DeviceSetting>,
    private val onDeviceChannelSelectedListener: OnDeviceChannelSelectedListener
) : RecyclerView.Adapter<ChooseDeviceChannelAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleTextItemLayoutBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_text_item_layout, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        val binding = holder.binding
        // Each row reads as channel name, data type, then the alias in brackets; for example,
        // channelName "Ch1", dataType "Temp" and alias "Fridge" give "Ch1 Temp (Fridge)". A null
        // field would print as the text null.
        binding.textName.text = "${data.channelName} ${data.dataType} (${data.alias})"
        // The whole row is the tap target, and no selected state is drawn, so choosing a channel
        // is a single tap.
        binding.rootLayout.setOnClickListener {
            onDeviceChannelSelectedListener.onChannelSelected(data)
        }

    }
}
