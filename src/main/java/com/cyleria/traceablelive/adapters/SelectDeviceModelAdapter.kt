/*
 * Lists DeviceModel entries to pick from, showing each model's availability from its connectivity
 * string and passing a tapped model to the OnDeviceModelClickListener given by the caller. The
 * views are looked up once per ViewHolder, and each bind reads the current list at that position.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.listeners.OnDeviceModelClickListener
import com.cyleria.udaanclone.models.DeviceModel

import java.util.ArrayList

class SelectDeviceModelAdapter(val context: Context, var list: ArrayList<DeviceModel>, var onDeviceModelClickListener : OnDeviceModelClickListener) : RecyclerView.Adapter<SelectDeviceModelAdapter.ViewHolder>() {
    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.single_device_model_item, parent, false)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * All three views are found once, in the holder's constructor, rather than on every bind.
         */
        var status: TextView = itemView.findViewById(R.id.status)
        var rootBackground: RelativeLayout = itemView.findViewById(R.id.rootBackground)
        var locationImg: ImageView = itemView.findViewById(R.id.locationImg)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // A connectivity of "0" marks the model as available, with a white row and a check icon. A
        // value of "1" marks it as coming soon, with a warning icon, red status text and a light
        // grey row.
        if (model.connectivity == "0") {
            holder.status.text = "Available"
            holder.rootBackground.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
            holder.locationImg.setBackgroundResource(R.drawable.ic_check)
        } else if (model.connectivity == "1") {
            holder.locationImg.setBackgroundResource(R.drawable.ic_warning)
            holder.status.text = "Coming Soon"
            holder.status.setTextColor(ContextCompat.getColor(context,android.R.color.holo_red_dark))
            holder.rootBackground.setBackgroundColor(ContextCompat.getColor(context,R.color.light_grey))
        }

        // Every row is clickable whatever its status, and the listener passes the model captured
        // at this bind.
        holder.rootBackground.setOnClickListener {
            onDeviceModelClickListener.onDeviceClick(model)
        }
    }
}
