/*
 * Shows one row per trip-summary channel, with its name, minimum, maximum, kinetic mean and time
 * in alarm. The inflater is built once from the given context. onCreateViewHolder inflates
 * item_trip_summary and wraps it in a ViewHolder, which finds the five TextViews once.
 * onBindViewHolder then copies the channel at that position into those views, and getItemCount
 * keeps the row count equal to channelsList.
 */
package com.cyleria.traceablelive.adapters.TripAdpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.models.TripSummaryResponse.Channel

class TripSummaryAdpter(requireContext: Context, val channelsList: List<Channel>) :
    RecyclerView.Adapter<TripSummaryAdpter.ViewHolder>() {
    var inflater: LayoutInflater = LayoutInflater.from(requireContext);
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        val view: View = inflater.inflate(R.layout.item_trip_summary, parent, false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If binding throws, the trace is printed and the row keeps whatever text its views held
        // before.
        try {
            val channel = channelsList[position]
            holder.title.text = channel.name;
            holder.minmum.text = channel.min;
            holder.maximum.text = channel.max;
            // kmt is not text, so it is turned into a string; the other fields are assigned as
            // they are.
            holder.kinticmean.text = channel.kmt.toString();
            holder.alram.text = channel.timeInAlarm;
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return channelsList.size
    }


    /**
     * Caches the row's TextViews so that binding does not search the view tree each time.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        var title: TextView;
        var minmum: TextView;
        var maximum: TextView;
        var kinticmean: TextView;
        var alram: TextView;


        constructor(itemView: View) : super(itemView) {
            title = itemView.findViewById(R.id.row_tripChannelTitle);
            minmum = itemView.findViewById(R.id.txt_itemMinmum);
            maximum = itemView.findViewById(R.id.txt_itemMaximum);
            kinticmean = itemView.findViewById(R.id.txt_itemKineticMean);
            alram = itemView.findViewById(R.id.txt_itemAlarm);
        }
    }
}
