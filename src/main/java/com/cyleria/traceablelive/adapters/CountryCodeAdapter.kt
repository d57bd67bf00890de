/*
 * Binds each country of list to a text row and reports taps with the holder's position and the
 * bound country. The adapter holds no selection; the listener decides what the position is used
 * for.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleTextItemLayoutBinding
import com.cyleria.traceablelive.listeners.CountryCodeClickListener
import com.cyleria.traceablelive.models.countrylist.CountryListFromFileItem

/**
 * Lists countries with their dialing codes; a tap reports the country and its position.
 */
class CountryCodeAdapter(
    val context: Context,
    var list: ArrayList<CountryListFromFileItem>,
    private val countryCodeClickListener: CountryCodeClickListener
) : RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>() {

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
        val currentItem = list[position]
        // Example: name "Canada" with dialCode "+1" shows as "Canada (+1)".
        holder.binding.textName.text = "${currentItem.name} (${currentItem.dialCode})"
        holder.binding.rootLayout.setOnClickListener {
            // adapterPosition is read at tap time, not at bind time, so it follows later moves. It
            // can be RecyclerView.NO_POSITION (-1) while the holder has no current position.
            countryCodeClickListener.onCountryClick(holder.adapterPosition, currentItem)
        }
    }
}
