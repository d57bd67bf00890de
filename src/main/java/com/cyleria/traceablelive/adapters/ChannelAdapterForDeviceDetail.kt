/*
 * Shows a device's channel settings as selectable rows and reports taps to a ChannelClickListener.
 * Selection of a single row is kept in checkedPosition: the row at that index is drawn filled with
 * white text, every other row is drawn bordered with black text, and -1 draws all rows as
 * unselected. Because checkedPosition starts at 0, the first row appears selected before any tap.
 * A bell icon marks channels whose alarmState is 6 or 7.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.ChannelNameForDeviceDetailBinding
import com.cyleria.traceablelive.listeners.ChannelClickListener
import com.cyleria.traceablelive.network.models.DeviceSetting

class ChannelAdapterForDeviceDetail(val context: Context, var list: List<DeviceSetting>, private val channelClickListener : ChannelClickListener)
    : RecyclerView.Adapter<ChannelAdapterForDeviceDetail.ViewHolder>() {
    /**
     * Index of the highlighted row. Binding reads it to choose each row's style, and the click
     * handler moves it.
     */
    private var checkedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.channel_name_for_device_detail,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holderChannel: ViewHolder, position: Int) {
        val singleChannelSetting = list[position]
        holderChannel.binding.apply {
            if (checkedPosition == -1) {
                root.background =  ContextCompat.getDrawable(context,R.drawable.blue_border_box)
                sensorName.setTextColor(ContextCompat.getColor(context, R.color.black))
                channelName.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                if (checkedPosition == position) {
                    root.background =  ContextCompat.getDrawable(context,R.drawable.blue_fill_box)
                    sensorName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    channelName.setTextColor(ContextCompat.getColor(context, R.color.white))


                } else {
                    root.background =  ContextCompat.getDrawable(context,R.drawable.blue_border_box)
                    sensorName.setTextColor(ContextCompat.getColor(context, R.color.black))
                    channelName.setTextColor(ContextCompat.getColor(context, R.color.black))

                }

            }


            // Only alarmState 6 or 7 shows the bell; any other value, including null, hides it,
            // and hiding it explicitly clears the bell left on a recycled row.
            if (singleChannelSetting.alarmState == 6){
                alarmBell.visibility = View.VISIBLE
            }else if (singleChannelSetting.alarmState == 7){
                alarmBell.visibility = View.VISIBLE
            }else{
                alarmBell.visibility = View.GONE
            }

            // The sensorName view shows the channel name and the channelName view shows the alias;
            // if either field is null, toString displays the text "null".
            sensorName.setText(singleChannelSetting.channelName.toString())
            channelName.setText(singleChannelSetting.alias.toString())


            // The tapped row is repainted at once rather than waiting for a rebind. For example,
            // with checkedPosition 0, tapping row 3 fills row 3, schedules row 0 for a rebind and
            // sets checkedPosition to 3, so row 0 draws bordered when it is rebound. Tapping the
            // row that is already selected skips the notify and only repeats the callback.
            root.setOnClickListener {
                root.background =  ContextCompat.getDrawable(context,R.drawable.blue_fill_box)
                sensorName.setTextColor(ContextCompat.getColor(context, R.color.white))
                channelName.setTextColor(ContextCompat.getColor(context, R.color.white))

                // Refresh the previously selected row so it loses its highlight
                if (checkedPosition != position) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = position
                }

                // The listener receives the setting and the position captured when this row was
                // last bound.
                channelClickListener.onChannelClickListener(singleChannelSetting, position)

            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the view that was already inflated instead of inflating a new one.
         */
        val binding = ChannelNameForDeviceDetailBinding.bind(itemView)
    }
}
