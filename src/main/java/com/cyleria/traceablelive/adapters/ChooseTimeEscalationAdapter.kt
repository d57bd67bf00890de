/*
 * Binds each string of list to a row from single_text_item_layout, with a click listener on the
 * row's root layout that reports that string. Rows keep no state and list is read on each bind, so
 * a caller that replaces list must notify the adapter itself.
 */
package com.cyleria.traceablelive.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleTextItemLayoutBinding
import com.cyleria.traceablelive.listeners.EscalationTimeListener

/**
 * Lists the minutes an alarm may last before it escalates; a tap hands the minutes, as given, to
 * the listener.
 */
class ChooseTimeEscalationAdapter(
    val activity: Activity,
    var list: ArrayList<String>,
    private val escalationTimeListener: EscalationTimeListener
) : RecyclerView.Adapter<ChooseTimeEscalationAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleTextItemLayoutBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_text_item_layout, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val time = list[position]
        // Example: "15" shows as "15 Minutes", while the listener still receives "15".
        holder.binding.textName.text = "$time Minutes"
        holder.binding.rootLayout.setOnClickListener {
            escalationTimeListener.onTimeSelected(time)
        }
    }
}
