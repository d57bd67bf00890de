/*
 * Shows locations as a checklist whose checked state lives in the LocationFilterViewModel items,
 * not in the views. A tap on a row flips the model's isChecked and then mirrors it onto the
 * checkbox. The caller can read the selection back from locationList at any time. Because state
 * stays in the models, scrolling and recycling keep each location's tick.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.models.LocationFilterViewModel
import java.util.ArrayList

class LocationFilterAdapter(
    var context: Context,
    var locationList: ArrayList<LocationFilterViewModel>
) :
    RecyclerView.Adapter<LocationFilterAdapter.MultiViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MultiViewHolder {
        // A LayoutInflater is obtained from the context on each create, rather than being cached.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.filter_location_list_item, viewGroup, false)
        return MultiViewHolder(view)
    }

    override fun onBindViewHolder(multiViewHolder: MultiViewHolder, position: Int) {
        val location: LocationFilterViewModel = locationList[position]
        multiViewHolder.bind(location)
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    inner class MultiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView
        private val imageView: ImageView
        private val selectLocationCheckbox: CheckBox

        init {
            textView = itemView.findViewById(R.id.textView)
            imageView = itemView.findViewById(R.id.imageView)
            selectLocationCheckbox = itemView.findViewById(R.id.selectLocationCheckbox)
        }

        fun bind(location: LocationFilterViewModel) {
            // The checkbox is set from the model on every bind, so a recycled row never shows
            // another location's tick.
            selectLocationCheckbox.isChecked = location.isChecked
            textView.text = location.name
            // The handler captures this bind's model; for example, an unchecked location becomes
            // checked on the first tap and unchecked on the second, and the checkbox follows each
            // time.
            itemView.setOnClickListener {
                location.isChecked = !location.isChecked
                selectLocationCheckbox.isChecked = location.isChecked
            }
        }

    }
}
