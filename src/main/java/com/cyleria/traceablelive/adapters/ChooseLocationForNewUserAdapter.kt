/*
 * Lists locations, each with a checkbox, and ticks those whose id is in locationsFromResponse, a
 * list of location ids supplied by the caller. A tap on a checkbox sends the row's
 * LocationDetailModel to the ChooseLocationClickListener. The adapter only reads
 * locationsFromResponse, so the caller can change that same ArrayList and then notify the adapter
 * to redraw the ticks.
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

class ChooseLocationForNewUserAdapter(
    val context: Context,
    var list: List<LocationDetailModel>,


    private val chooseLocationClickListener: ChooseLocationClickListener,
    val locationsFromResponse: ArrayList<Int>
) : RecyclerView.Adapter<ChooseLocationForNewUserAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleChooseUserEscalationLayoutBinding.bind(itemView)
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
        // Clear the box first, since a recycled row may carry an earlier checked state
        // when its id is not in the list.
        binding.chooseUserCheckBox.isChecked = false
        // Every id is checked against this row; for example, ids [3, 7] tick the row with id 7.
        // The loop does not stop at a match, and duplicate ids give the same result.
        for (locationId in locationsFromResponse) {
            if (locationId == data.id) {
                binding.chooseUserCheckBox.isChecked = true
            }
        }
        binding.textName.text = data.name
        // The listener learns only which location was tapped. The box toggles by itself, and the
        // next bind resets it from locationsFromResponse.
        binding.chooseUserCheckBox.setOnClickListener {
            chooseLocationClickListener.onLocationClick(data)
        }

    }
}
