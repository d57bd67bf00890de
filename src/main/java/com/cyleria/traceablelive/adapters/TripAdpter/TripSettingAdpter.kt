/*
 * Shows each trip setting as a row from item_trip_settings. The title combines the channel name
 * and data type, and the low and high texts come from min and max. The row count follows the size
 * of the given list.
 */
package com.cyleria.traceablelive.adapters.TripAdpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.models.TripHistroy.TripSetting

class TripSettingAdpter (context: Context, tripSettings: List<TripSetting>) : RecyclerView.Adapter<TripSettingAdpter.ViewHolder>(){

    val context = context
    val tripSettings = tripSettings
    var inflater : LayoutInflater


    init {
        this.inflater = LayoutInflater.from(context)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = inflater.inflate(R.layout.item_trip_settings, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return tripSettings.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            val settingData = tripSettings.get(position)
            // For example, channelName "Temp" and dataType "C" give "Temp  (C)" with two spaces
            // before the parenthesis, and a null part appears as the text "null".
            holder.title.text = settingData?.channelName + "  (" + settingData?.dataType + ")"
            // Calling toString on a nullable value yields "null" when min or max is absent, so a
            // null limit never leaves the field empty.
            holder.low.text = settingData?.min.toString()
            holder.high.text = settingData?.max.toString()


        } catch (e : Exception){
            // A failed bind is only printed and leaves the recycled row's earlier texts in place.
            e.printStackTrace()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.txt_settingTitle)
        var low: TextView = itemView.findViewById(R.id.txt_lowAlram)
        var high: TextView = itemView.findViewById(R.id.txt_highAlram)

    }

}
