/*
 * Renders users from list and derives each checkbox from selectedRequests, which the caller can
 * swap through updateList. A tap never changes selectedRequests here; it only reports the user and
 * the new checked state. The caller must update its own requests and pass them back through
 * updateList, or a later rebind sets the box back to what selectedRequests says.
 */
package com.cyleria.traceablelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleChooseUserEscalationLayoutBinding
import com.cyleria.traceablelive.listeners.ChooseUserForDeviceNotificationListener
import com.cyleria.traceablelive.network.deviceusers.Item
import com.cyleria.traceablelive.network.usernotificationupsert.UserNotificationUpsertRequestModel

/**
 * Lists the users who may be told about a device, with checkboxes. A row is checked when one of
 * the selected requests names that user; each checkbox tap goes to the listener with the new
 * state. updateList replaces the selection and redraws the rows.
 */
class ChooseUserForDeviceNotificationAdapter(
    val context: Context,
    var list: ArrayList<Item>,
    private val chooseUserForDeviceNotificationListener: ChooseUserForDeviceNotificationListener,
    private var selectedRequests: ArrayList<UserNotificationUpsertRequestModel>
) : RecyclerView.Adapter<ChooseUserForDeviceNotificationAdapter.ViewHolder>() {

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
        val currentItem = list[position]
        val binding = holder.binding
        binding.textName.text = "${currentItem.firstName} ${currentItem.lastName}"
        // Recomputed on every bind so a recycled row never keeps the previous user's check. Each
        // request is itself a collection whose entries carry userID, and a user counts as selected
        // if any entry of any request names them.
        binding.chooseUserCheckBox.isChecked = selectedRequests.any { request ->
            request.any { it.userID == currentItem.id }
        }
        binding.chooseUserCheckBox.setOnClickListener {
            // The CheckBox has already toggled by the time its click listener runs, so isChecked
            // is the new state.
            chooseUserForDeviceNotificationListener.onUserSelected(currentItem, (it as CheckBox).isChecked)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(selectedRequests: ArrayList<UserNotificationUpsertRequestModel>) {
        this.selectedRequests = selectedRequests
        // Rebinds every row, so each checkbox is recomputed from the new selection; list itself
        // stays as it was.
        notifyDataSetChanged()
    }
}
