/*
 * Binds each user of list to a name-only row. The shared row layout's checkbox is hidden once,
 * when the holder is created, and nothing shows it again, so recycled rows stay without it. A tap
 * on the root layout reports the bound user, and the adapter keeps no selection of its own.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleChooseUserEscalationLayoutBinding
import com.cyleria.traceablelive.listeners.OnChooseUserClickListener
import com.cyleria.traceablelive.network.models.Value

/**
 * Lists the account's users by name for picking one; a tap on a row hands that user to the
 * listener.
 */
class ChooseUserForNotificationAdapter(
    val context: Context,
    var list: ArrayList<Value>,
    private val onChooseUserClickListener: OnChooseUserClickListener
) : RecyclerView.Adapter<ChooseUserForNotificationAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleChooseUserEscalationLayoutBinding.bind(itemView)

        /**
         * Only one user is picked, so the row needs no checkbox.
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
        val currentItem = list[position]
        holder.binding.textName.text = "${currentItem.firstName} ${currentItem.lastName}"
        holder.binding.rootLayout.setOnClickListener {
            // Reports the user captured at bind time; rebinding the holder to another position
            // replaces this handler.
            onChooseUserClickListener.onUserSelected(currentItem)
        }
    }
}
