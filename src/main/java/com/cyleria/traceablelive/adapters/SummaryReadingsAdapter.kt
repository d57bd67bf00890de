/*
 * Shows one section per DeviceModel, each a title above a nested RecyclerView. That RecyclerView's
 * adapter is a SummryItemDetailAdapter given the row's title and the single
 * DeviceSummaryResponseModel shared by all sections.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.network.models.DeviceSummaryResponseModel
import com.cyleria.udaanclone.models.DeviceModel

import java.util.ArrayList

class SummaryReadingsAdapter(
    val context: Context,
    var list: ArrayList<DeviceModel>,
    val summaryData: DeviceSummaryResponseModel
) :
    RecyclerView.Adapter<SummaryReadingsAdapter.ViewHolder>() {
    var inflater: LayoutInflater;

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.single_summary_item, parent, false)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are found once, when the holder is created.
         */
        val summaryName: TextView = itemView.findViewById(R.id.summaryTitle);
        val readingLayout: RecyclerView = itemView.findViewById(R.id.readingLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.summaryName.text = model.title
        // A new nested adapter is built on every bind, so a recycled row replaces the previous
        // section's adapter. model.title is the only input that changes per row, while summaryData
        // is the same object for every row.
        holder.readingLayout.adapter = SummryItemDetailAdapter(context, model.title, summaryData)
    }
}
