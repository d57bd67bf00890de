/*
 * Rows come from list.desired, while list.reported is only searched to pick the sync icon, so a
 * reported user with no desired match never appears. Each row's edit and delete buttons report the
 * bound position and the desired user to sevenSixUsersClickListener. The adapter changes neither
 * list, so the caller must update the model and notify after an edit or delete.
 */
package com.cyleria.traceablelive.adapters.SevenSixAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleSevenSixDeviceUsesLayoutBinding
import com.cyleria.traceablelive.listeners.SevenSixUsersClickListener
import com.cyleria.traceablelive.network.sevensix.deviceusers.DeviceUsersResponseModel

/**
 * One row per desired user; the reported user of the same name tells whether the device has
 * taken the user over. desired must be non-null.
 */
class SevenSixDeviceUsersAdapter(
    val context: Context,
    var list: DeviceUsersResponseModel,
    val sevenSixUsersClickListener: SevenSixUsersClickListener
) :
    RecyclerView.Adapter<SevenSixDeviceUsersAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_seven_six_device_uses_layout, parent, false)

        return ViewHolder(layout)
    }

    /**
     * An empty desired list gives an empty view.
     */
    override fun getItemCount() = list.desired!!.size

    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
        val desiredItem = list.desired!![p]
        // Matched by name, taking the first reported user with that name; a null reported list
        // gives null here.
        val reportedItem = list.reported?.firstOrNull { it.name == desiredItem.name }

        holder.binding.apply {
            userName.text = desiredItem.name
            userType.text = desiredItem.role

            // A user the device reports as synced shows the "true" icon, any other the "false" one.
            if (reportedItem?.issync == true) {
                ivUserTrue.visibility = View.VISIBLE
                ivUserFalse.visibility = View.GONE
            } else {
                ivUserTrue.visibility = View.GONE
                ivUserFalse.visibility = View.VISIBLE
            }

            edit.setOnClickListener {
                // p is the position at bind time and is not read again on tap.
                sevenSixUsersClickListener.onEditClick(p, desiredItem)
            }
            delete.setOnClickListener {
                sevenSixUsersClickListener.onDeleteClick(p, desiredItem)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleSevenSixDeviceUsesLayoutBinding.bind(itemView)
    }
}
