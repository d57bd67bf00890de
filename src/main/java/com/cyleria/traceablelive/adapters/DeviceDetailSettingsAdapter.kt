package com.cyleria.traceablelive.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleDeviceChannelLayoutBinding
import com.cyleria.traceablelive.network.models.DeviceSetting

/**
 * One row per channel of the device, with its alias and alarm min and max as editable fields.
 * Edits are written straight into the DeviceSetting of that row, so the settings screen sends
 * them with the device when it saves.
 */
class DeviceDetailSettingsAdapter(val context: Context, var list: ArrayList<DeviceSetting>) :
    RecyclerView.Adapter<DeviceDetailSettingsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleDeviceChannelLayoutBinding.bind(itemView)

        /**
         * The setting this row shows now; the watchers, added once per holder, write into it.
         */
        var setting: DeviceSetting? = null

        init {
            // Watchers are added once per holder, not on bind, so a recycled holder does not
            // gather watchers that write into old rows.
            binding.aliasName.addTextChangedListener(afterChanged { setting?.alias = it })
            // Text that does not parse as a number, such as "" or "-", leaves min unchanged;
            // "12.5" sets 12.5. The same rule holds for max.
            binding.minData.addTextChangedListener(afterChanged { text ->
                text.toDoubleOrNull()?.let { setting?.min = it }
            })
            binding.maxData.addTextChangedListener(afterChanged { text ->
                text.toDoubleOrNull()?.let { setting?.max = it }
            })
        }

        private fun afterChanged(write: (String) -> Unit) = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so " 3 " stores 3.0 and an alias loses its outer spaces.
                write(s.toString().trim())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_device_channel_layout, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = list[position]
        val binding = holder.binding
        // Cleared first, so filling the fields for the new row does not write into the old one.
        holder.setting = null
        binding.channelName.text = "${currentItem.channelName} ${currentItem.dataType}"
        binding.aliasName.setText(currentItem.alias ?: "")
        binding.minData.setText(currentItem.min?.toString() ?: "")
        binding.maxData.setText(currentItem.max?.toString() ?: "")
        // Set last; from here on, edits go into this row's setting.
        holder.setting = currentItem
    }
}
