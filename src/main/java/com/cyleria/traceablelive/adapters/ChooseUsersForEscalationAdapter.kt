/*
 * Reads list and selectedUserIds on each bind, but never writes selectedUserIds. A tap therefore
 * shows in later binds only once that same list holds or lacks the user's id. If it does not, a
 * rebind sets the box back to its old state.
 */
package com.cyleria.traceablelive.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleChooseUserEscalationLayoutBinding
import com.cyleria.traceablelive.listeners.OnEscalationUserSelect
import com.cyleria.traceablelive.network.userdevicenotification.Item

/**
 * Lists the device's users with checkboxes; a row starts checked when its user id is among
 * selectedUserIds. Each tap on a checkbox goes to the listener, which adds or drops that user.
 */
class ChooseUsersForEscalationAdapter(
    val activity: Activity,
    var list: ArrayList<Item>,
    private val selectedUserIds: ArrayList<String>,
    private val onEscalationUserSelect: OnEscalationUserSelect
) : RecyclerView.Adapter<ChooseUsersForEscalationAdapter.ViewHolder>() {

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
        binding.textName.text = currentItem.userName
        // userID is compared as text, so the ids in selectedUserIds must be in the same string
        // form; for example, userID 42 matches only "42".
        binding.chooseUserCheckBox.isChecked = selectedUserIds.contains(currentItem.userID.toString())
        binding.chooseUserCheckBox.setOnClickListener {
            // The listener gets only the user and not the checkbox state, so the new state has to
            // come from the listener's own record.
            onEscalationUserSelect.onUserSelect(currentItem)
        }
    }
}
