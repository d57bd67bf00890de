/*
 * Shows each trip upload event as a row inflated from item_trip_history, filling the time, channel
 * and data text views from the list element at the bound position. The list passed in is kept as
 * given, and its size sets the row count, so later changes to it only show after the usual adapter
 * notify calls.
 */
package com.cyleria.traceablelive.adapters.TripAdpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.models.TripHistroy.TripUploadData

class TripHistoryAdpter(context: Context, tripUploadEventsList: ArrayList<TripUploadData>) :
    RecyclerView.Adapter<TripHistoryAdpter.ViewHolder>() {

    /**
     * Built once in init from the given context and reused for every row that is created.
     */
    var inflater: LayoutInflater
    val tripUploadEventsList = tripUploadEventsList

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view =
            inflater.inflate(R.layout.item_trip_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception while binding is only printed, and the holder then keeps whatever text it
        // showed for its previous position.
        try {
            var dataset = tripUploadEventsList.get(position)

            holder.txtTime.text = dataset?.timestamp
            holder.txtChannelData.text = dataset.channel
            // data is rendered through toString, so the row shows whatever that type's toString
            // produces.
            holder.txtAlramData.text =dataset.data.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Views are looked up once per holder, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTime: TextView = itemView.findViewById(R.id.row_alaramTime)
        var imgAlaram: ImageView = itemView.findViewById(R.id.img_alram_type)
        var txtTripTypeAlaram: TextView = itemView.findViewById(R.id.row_tripTypeOfAlaram)
        var txtChannelData: TextView = itemView.findViewById(R.id.row_channelAlaram)
        var txtAlramData: TextView = itemView.findViewById(R.id.row_alaramData)

    }

    override fun getItemCount(): Int {
        return tripUploadEventsList.size
    }
}
