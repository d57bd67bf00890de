/*
 * Lists devices as cards that show serial number, Wi-Fi strength, battery and a nested channel
 * list. For each bind a new SevenSixDeviceChannelAdapter is built from the device's channels, so
 * the inner rows always match the device now bound. Tapping a card opens the device detail screen.
 */
package com.cyleria.traceablelive.adapters.SevenSixAdapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.SevenSixDeviceDetails.SevenSixDeviceDetailScreen
import com.cyleria.traceablelive.databinding.SingleSevenSixDeviceItemLayoutBinding
import com.cyleria.traceablelive.network.sevensix.devicelist.SevenSixDeviceListResponse

class SevenSixDeviceListAdapter(
    val context: Context,
    var list: SevenSixDeviceListResponse
) : RecyclerView.Adapter<SevenSixDeviceListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_seven_six_device_item_layout, parent, false)

        return ViewHolder(layout)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
        val item = list[p]
        holder.binding.apply {
            deviceName.text = item.serialNumber
            // Both values are shown with a percent sign added and are not scaled, so a stored 80
            // reads "80%".
            wifiStrength.text = "${item.wifi}%"
            battery.text = "${item.battery}%"

            // A null channel list throws; an empty list hides the inner RecyclerView instead of
            // showing an empty one.
            if (item.channels!!.isNotEmpty()) {
                deviceChannelRv.visibility = View.VISIBLE
                deviceChannelRv.adapter =
                    SevenSixDeviceChannelAdapter(context, item.channels!!)
            } else {
                deviceChannelRv.visibility = View.GONE
            }

            mainView.setOnClickListener {
                // The Intent carries no extras, so nothing here tells the detail screen which
                // device was tapped.
                context.startActivity(Intent(context, SevenSixDeviceDetailScreen::class.java))
            }
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleSevenSixDeviceItemLayoutBinding.bind(itemView)

    }
}
