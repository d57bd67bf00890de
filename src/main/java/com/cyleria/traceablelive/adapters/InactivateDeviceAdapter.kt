/*
 * Shows device models as rows of the single_device_item layout, putting each model's title into
 * the deviceName view. The list is a public var held by reference. Changing or replacing it
 * reaches the screen only after the adapter is notified, as RecyclerView requires.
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

class InactivateDeviceAdapter(context: Context, var list: ArrayList<DeviceModel>) :
    RecyclerView.Adapter<InactivateDeviceAdapter.ViewHolder?>() {
    /**
     * Built once from the constructor context and reused for every inflated row.
     */
    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = inflater.inflate(R.layout.single_device_item, parent, false)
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
     * deviceName is looked up once per inflated view, so each bind only sets text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceName: TextView

        init {
            deviceName = itemView.findViewById(R.id.deviceName)
        }
    }
}
