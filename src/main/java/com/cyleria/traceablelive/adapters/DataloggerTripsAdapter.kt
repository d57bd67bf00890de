/*
 * Binds only the title of each DeviceModel in list to a row from single_dataloggertrips_item. Rows
 * have no click handling and the adapter keeps no state besides list, so a caller that replaces or
 * changes list must notify the adapter to redraw.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleDataloggertripsItemBinding
import com.cyleria.udaanclone.models.DeviceModel

/**
 * Shows one row per datalogger trip entry, by its title.
 */
class DataloggerTripsAdapter(val context: Context, var list: ArrayList<DeviceModel>) :
    RecyclerView.Adapter<DataloggerTripsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleDataloggertripsItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_dataloggertrips_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set on every bind, so a recycled row always shows its current entry's title.
        holder.binding.dataloggerTipsName.text = list[position].title
    }
}
