/*
 * Lists locations by name so that one can be picked, and passes the tapped LocationDetailModel to
 * a ChooseLocationClickListener. It reuses the checkbox row layout but hides the checkbox in each
 * view holder, so a row shows only the name and selecting is a tap on the row.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleChooseUserEscalationLayoutBinding
import com.cyleria.traceablelive.listeners.ChooseLocationClickListener
import com.cyleria.traceablelive.network.models.LocationDetailModel

class ChooseLocationForNewAdapter(
    val context: Context,
    var list: List<LocationDetailModel>,


    private val chooseLocationClickListener: ChooseLocationClickListener
) : RecyclerView.Adapter<ChooseLocationForNewAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleChooseUserEscalationLayoutBinding.bind(itemView)

        /**
         * Hiding the box once, when the holder is built, is enough because nothing in this adapter
         * makes it visible again on rebind.
         */
        init {
            binding.chooseUserCheckBox.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_choose_user_escalation_layout, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding
        binding.textName.text = data.name
        // The handler is set again on every bind so that a recycled row reports the item now at
        // its position, not the one it showed before.
        binding.rootLayout.setOnClickListener {
            chooseLocationClickListener.onLocationClick(data)
        }

    }
}
