/*
 * Shows devices by name, each with a checkbox that is ticked when the device's serialNumber
 * appears in locationsFromResponse, a list of strings. updateDeviceList swaps in a new list of
 * selected serials and rebinds every row. Tapping a checkbox passes the row's DeviceValue to the
 * ChooseDeviceListener, which decides what the tap means.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleChooseUserEscalationLayoutBinding
import com.cyleria.traceablelive.listeners.ChooseDeviceListener
import com.cyleria.traceablelive.network.models.DeviceValue

class ChooseDeviceAdapter(
    val context: Context,
    var list: List<DeviceValue>,
    private val chooseDeviceListener: ChooseDeviceListener,
    var locationsFromResponse: ArrayList<String>
) : RecyclerView.Adapter<ChooseDeviceAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleChooseUserEscalationLayoutBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_choose_user_escalation_layout, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Replaces only the selected serials, not the device list, then calls notifyDataSetChanged so
     * every visible row is bound again against the new selection.
     */
    fun updateDeviceList(locationsFromResponse: ArrayList<String>) {
        this.locationsFromResponse = locationsFromResponse
        notifyDataSetChanged()

        Log.d("SIZE", "updateDeviceList: ${locationsFromResponse.size}")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding
        // Each stored serial is compared with this row's serialNumber; for example, serials ["A1",
        // "B2"] tick the row whose serialNumber is "B2". An empty list unticks the box instead.
        if (locationsFromResponse.size > 0) {
            for (locationId in locationsFromResponse) {
                if (locationId == data.serialNumber) {
                    binding.chooseUserCheckBox.isChecked = true
                }
            }
        } else {
            binding.chooseUserCheckBox.isChecked = false

        }
        binding.textName.text = data.name
        // The listener receives the device itself rather than the box's new checked state.
        binding.chooseUserCheckBox.setOnClickListener {
            chooseDeviceListener.onDeviceSelectedForReport(data)
        }
    }
}
