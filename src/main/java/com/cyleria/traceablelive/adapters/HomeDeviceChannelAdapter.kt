/*
 * Renders the channel settings of one device as rows, each showing a data type, a reading with its
 * unit, and an alias, with the reading colored by connectivity state. The two state flags and the
 * device are fixed when the adapter is built. So every row in one adapter gets the same color
 * choice and the same click target. A tap on any row passes the whole device to the listener, not
 * that row's setting.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.HomeDeviceListChannelInfoBinding
import com.cyleria.traceablelive.listeners.OnDeviceClickListener
import com.cyleria.traceablelive.network.models.DeviceSetting
import com.cyleria.traceablelive.network.models.DeviceValue

/**
 * values is declared nullable, but getItemCount and onBindViewHolder dereference it with !!, so
 * callers must pass a non-null list.
 */
class HomeDeviceChannelAdapter(
    val context: Context,
    val values: List<DeviceSetting>?,
    val isLostConnectivity: Boolean,
    val inActiveDevice: Boolean,
    val onDeviceClickListener: OnDeviceClickListener,
    val currentItem: DeviceValue
) : RecyclerView.Adapter<HomeDeviceChannelAdapter.ViewHolder>() {
    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: HomeDeviceListChannelInfoBinding =
            HomeDeviceListChannelInfoBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            inflater.inflate(R.layout.home_device_list_channel_info, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count is the list size, so an empty list shows no rows.
        return values!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.dataType.text = values!![position].dataType
        // reading and alias must be non-null at bind time; the reading is joined to its unit with
        // one space, so 21.5 and "C" give "21.5 C".
        holder.binding.reading.text =
            values[position].reading!!.toString() + " " + values[position].unitLabel
        holder.binding.alias.text = values[position].alias!!
        // Lost connectivity on an inactive device gives yellow, lost connectivity alone gives dark
        // red, and otherwise the default shade; inActiveDevice is ignored while connectivity
        // holds.
        if (isLostConnectivity) {
            if (inActiveDevice) {
                holder.binding.reading.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_shade
                    )
                )
            } else {
                holder.binding.reading.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_red_dark
                    )
                )
            }
        } else {
            holder.binding.reading.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_shade_1
                )
            )
        }
        // The bell shows only for alarmState 6 or 7; both branches set visibility so a recycled
        // holder never keeps a bell from an earlier row.
        if (values[position].alarmState == 6 || values[position].alarmState == 7) {
            holder.binding.alarmBell.visibility = View.VISIBLE
        } else {
            holder.binding.alarmBell.visibility = View.GONE
        }
        holder.binding.rootView.setOnClickListener {
            onDeviceClickListener.onDeviceClick(currentItem)
        }
    }
}
