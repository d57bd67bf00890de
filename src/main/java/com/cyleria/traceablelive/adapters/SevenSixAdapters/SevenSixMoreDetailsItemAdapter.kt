/*
 * Shows each string in list as an inflated row. Each view holder binds its row once when it is
 * created, and onBindViewHolder fills in the name text and sets a click that reports the row's
 * index into list.
 */
package com.cyleria.traceablelive.adapters.SevenSixAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleSevenSixMoreDetailsItemBinding
import com.cyleria.traceablelive.listeners.SevenSixSettingsClickListener

/**
 * One row per settings screen name; a tap hands the row's position to the listener.
 */
class SevenSixMoreDetailsItemAdapter(
    val context: Context,
    var list: ArrayList<String>,
    val sevenSixSettingsClickListener: SevenSixSettingsClickListener
) :
    RecyclerView.Adapter<SevenSixMoreDetailsItemAdapter.ViewHolder>() {
    /**
     * The row is inflated with attachToRoot false because the RecyclerView adds rows itself; the
     * parent still supplies the row's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_seven_six_more_details_item, parent, false)

        return ViewHolder(layout)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
        holder.binding.apply {
            name.text = list[p]
            rootLayout.setOnClickListener {
                // The listener gets p, an index into list, and not the string itself.
                sevenSixSettingsClickListener.onClickListener(p)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is made once per holder, so rebinding reuses the views already found.
         */
        val binding = SingleSevenSixMoreDetailsItemBinding.bind(itemView)
    }
}
