/*
 * Two adapters work together. The outer one binds one channel per EscalationRetrofitList entry and
 * gives its nested RecyclerView a fresh LinearLayoutManager and EscalationDetailAdapter on every
 * bind; the inner one binds each escalation of that channel. The inner class reads from and the
 * listener through its outer instance, so one check of from decides for every nested row whether
 * actions are offered. Nothing here changes list or the escalations; after a listener action the
 * caller must supply new data and notify the outer adapter.
 */
package com.cyleria.traceablelive.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleEscalationListDetailBinding
import com.cyleria.traceablelive.databinding.SingleEscalationMainLayoutBinding
import com.cyleria.traceablelive.listeners.DeleteEscalationClickListener
import com.cyleria.traceablelive.network.models.EscalationData
import com.cyleria.traceablelive.network.models.EscalationRetrofitList

/**
 * One block per device channel: the channel's name over the list of its escalations. A channel
 * with no escalation takes no space. Only an active device ("active" as from) offers editing,
 * deleting and switching an escalation on or off; each of these goes to the listener.
 */
class MainEscalationListAdapter(
    val activity: Activity,
    var list: ArrayList<EscalationRetrofitList>,
    val from: String,
    private val deleteEscalationClickListener: DeleteEscalationClickListener
) : RecyclerView.Adapter<MainEscalationListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleEscalationMainLayoutBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_escalation_main_layout, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = list[position]
        val binding = holder.binding
        // A null escalation list is treated as empty, which hides the block.
        val escalations = currentItem.escalationData ?: arrayListOf()
        val params = holder.itemView.layoutParams
        // Both visibility and height are set, and the else branch restores both, because a
        // recycled holder may have been hidden for an earlier channel.
        if (escalations.isEmpty()) {
            holder.itemView.visibility = View.GONE
            params.height = 0
        } else {
            holder.itemView.visibility = View.VISIBLE
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning the params back makes the view request a new layout with the changed height.
        holder.itemView.layoutParams = params
        binding.deviceChannelName.text =
            "${currentItem.channelName} ${currentItem.dataType} (${currentItem.alias})"
        binding.escalationData.layoutManager = LinearLayoutManager(activity)
        // A new inner adapter on every bind, so the nested list always shows this channel's
        // escalations, even in a recycled holder.
        binding.escalationData.adapter = EscalationDetailAdapter(escalations)
    }

    /**
     * The escalations of one channel, numbered in list order.
     */
    private inner class EscalationDetailAdapter(val escalations: List<EscalationData>) :
        RecyclerView.Adapter<EscalationDetailAdapter.DetailViewHolder>() {

        inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = SingleEscalationListDetailBinding.bind(itemView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
            return DetailViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.single_escalation_list_detail, parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return escalations.size
        }

        override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
            val escalation = escalations[position]
            val binding = holder.binding
            // Numbered from 1 by position, so the first escalation reads "Escalation 1".
            binding.escalationName.text = "Escalation ${position + 1}"
            binding.timeValue.text = "${escalation.timeInMinute} Minutes"
            // Counts the non-blank ids in the comma list: "12,34," gives 2, and an empty string or
            // null gives 0.
            val userCount = escalation.userIds?.split(",")?.count { it.isNotBlank() } ?: 0
            binding.userValue.text = "$userCount Users"
            val ways = arrayListOf<String>()
            if (escalation.isSMS == true) ways.add("SMS")
            if (escalation.isCall == true) ways.add("Call")
            // Both flags give "SMS, Call"; neither gives empty text.
            binding.notificationValue.text = ways.joinToString(", ")
            binding.active.text = if (escalation.isActive) "Active" else "Inactive"
            binding.inActiveBackground.visibility =
                if (escalation.isActive) View.GONE else View.VISIBLE

            // Only the exact value "active" enables the actions; any other value, including a
            // different case, takes the else branch.
            if (from == "active") {
                binding.delete.visibility = View.VISIBLE
                binding.active.isEnabled = true
                binding.delete.setOnClickListener {
                    deleteEscalationClickListener.onDeleteClick(escalation)
                }
                binding.active.setOnClickListener {
                    deleteEscalationClickListener.onActiveClick(escalation)
                }
                // A tap anywhere else on the row goes to onEditClick with the escalation bound to
                // this row.
                binding.rootLayout.setOnClickListener {
                    deleteEscalationClickListener.onEditClick(escalation)
                }
            } else {
                binding.delete.visibility = View.GONE
                binding.active.isEnabled = false
                // Listeners are cleared as well as the button hidden, so taps in this mode do
                // nothing and no handler from an earlier bind remains.
                binding.delete.setOnClickListener(null)
                binding.active.setOnClickListener(null)
                binding.rootLayout.setOnClickListener(null)
            }
        }
    }
}
