/*
 * Lists time-zone strings with one text row each, reusing the user-escalation row layout. A tapped
 * row is reported to the caller through OnTimeZoneClickListener with its string and index.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleChooseUserEscalationLayoutBinding

class TimeZoneAdapter(val context: Context, var list: Array<String>,
                      private val onTimeZoneClickListener: OnTimeZoneClickListener
): RecyclerView.Adapter<TimeZoneAdapter.ViewHolder>() {

    interface OnTimeZoneClickListener {
        fun onTimeZoneClick(currentItem: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.single_choose_user_escalation_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        val currentItem = list[position]
        val binding = holder.binding
        binding.textName.text = currentItem

        // The position is captured at bind time, so the index reported is the one the row had when
        // it was last bound.
        binding.rootLayout.setOnClickListener {
            onTimeZoneClickListener.onTimeZoneClick(currentItem, position)
        }
    }
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val binding = SingleChooseUserEscalationLayoutBinding.bind(itemView)
        /**
         * The shared layout carries a checkbox, and hiding it once when the holder is created
         * leaves only the name visible in every row.
         */
        init {
            binding.chooseUserCheckBox.visibility=View.GONE
        }
    }
}
