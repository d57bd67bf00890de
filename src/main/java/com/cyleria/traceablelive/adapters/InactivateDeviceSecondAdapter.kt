/*
 * Binds device models exactly as the list-row adapter does, but inflates single_device_grid_item.
 * Each row shows only the model's title in the deviceName view. The list is a public var read on
 * every count and bind, so changes show only after the adapter is notified.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.udaanclone.models.DeviceModel
import java.util.ArrayList

class InactivateDeviceSecondAdapter(context: Context, var list: ArrayList<DeviceModel>) :
    RecyclerView.Adapter<InactivateDeviceSecondAdapter.ViewHolder?>() {
    /**
     * Created once in init and shared by every onCreateViewHolder call.
     */
    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = inflater.inflate(R.layout.single_device_grid_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: DeviceModel = list[position]
        holder.deviceName.text = model.title
    }

    /**
     * The grid layout must contain a view with id deviceName, found once per holder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceName: TextView

        init {
            deviceName = itemView.findViewById(R.id.deviceName)
        }
    }
}
