/*
 * Binds each LocationDetailModel of list to a row with three click targets. A tap on the row
 * starts LocationDetailsActivity directly from context, while edit and delete go to the one
 * listener, which gets the whole location. Handlers capture the item at bind time, so rebinding a
 * recycled row replaces them. Nothing here changes list; after the listener edits or removes a
 * location, the caller must supply the new list and notify.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.LocationDetailsActivity
import com.cyleria.traceablelive.databinding.SingleLocationsItemBinding
import com.cyleria.traceablelive.listeners.OnLocationDeleteClick
import com.cyleria.traceablelive.network.models.LocationDetailModel

/**
 * Shows each location with its type and its user and device counts. Tapping a row opens
 * LocationDetailsActivity for it; the row's edit and delete buttons go to the listener.
 */
class LocationsAdapter(
    val context: Context,
    var list: List<LocationDetailModel>,
    private val onLocationDeleteClick: OnLocationDeleteClick
) : RecyclerView.Adapter<LocationsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleLocationsItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_locations_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = list[position]
        val binding = holder.binding
        binding.locationTitle.text = currentItem.name
        binding.locationType.text =
            if (currentItem.isTransportLocation == true) "Transport Location" else "Location"
        // A null count shows as 0, giving "Users: 0".
        binding.locationUsers.text = "Users: ${currentItem.totalUserCount ?: 0}"
        binding.locationDevices.text = "Devices: ${currentItem.totalDeviceCount ?: 0}"

        // LocationDetailsActivity reads both extras and fails without either of them.
        binding.rootLayout.setOnClickListener {
            val intent = Intent(context, LocationDetailsActivity::class.java)
            intent.putExtra("location_id", currentItem.id.toString())
            // Passing the model as an extra requires LocationDetailModel to be Parcelable or
            // Serializable; the id also goes separately, as text.
            intent.putExtra("location_info", currentItem)
            context.startActivity(intent)
        }
        binding.edit.setOnClickListener {
            onLocationDeleteClick.onEditClick(currentItem)
        }
        binding.delete.setOnClickListener {
            onLocationDeleteClick.onDeleteClick(currentItem)
        }
    }
}
