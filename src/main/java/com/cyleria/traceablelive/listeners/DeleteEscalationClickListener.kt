package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.EscalationData

/**
 * Told when an escalation row is deleted, edited or switched on or off.
 */
interface DeleteEscalationClickListener {
    fun onDeleteClick(currentItem: EscalationData)

    fun onEditClick(currentItem: EscalationData)

    fun onActiveClick(currentItem: EscalationData)
}
