/*
 * Lists locations for a report and has a flag that marks every row as selected at once. The rows'
 * checkbox is hidden in the view holder, so a tap anywhere on a row sends its LocationDetailModel
 * to the ChooseLocationClickListener. allLocationSelected sets the flag and rebinds all rows.
 * While the flag is false, each row is marked from the ids in locationsFromResponse.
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

class ChooseLocationForReportAdapter(
    val context: Context,
    var list: List<LocationDetailModel>,
    private val chooseLocationClickListener: ChooseLocationClickListener,
    val locationsFromResponse: ArrayList<Int>
) : RecyclerView.Adapter<ChooseLocationForReportAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleChooseUserEscalationLayoutBinding.bind(itemView)

        init {
            binding.chooseUserCheckBox.visibility = View.GONE
        }
    }

    /**
     * Starts false, so rows follow locationsFromResponse until allLocationSelected(true) is
     * called.
     */
    private var isAllLocationSelected = false
    fun allLocationSelected(isSelected:Boolean){
        this.isAllLocationSelected = isSelected
        notifyDataSetChanged()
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
        // The flag overrides the id list: while it is on, a row is checked even if its id is
        // absent from locationsFromResponse.
        if (isAllLocationSelected) {
            binding.chooseUserCheckBox.isChecked = true

        } else {
            // Cleared before the scan so that a recycled row checked in all-selected mode goes
            // back to unchecked; ids [2, 5] then check only the rows with id 2 or 5.
            binding.chooseUserCheckBox.isChecked = false
            for (locationId in locationsFromResponse) {
                if (locationId == data.id) {
                    binding.chooseUserCheckBox.isChecked = true
                }
            }
        }
        binding.textName.text = data.name
        // The handler is set on the row, not the hidden box, and is set again on each bind so it
        // reports the item currently at this position.
        binding.rootLayout.setOnClickListener {
            chooseLocationClickListener.onLocationClick(data)
        }

    }
}
