package com.cyleria.traceablelive.listeners

/**
 * Told when an escalation delay is picked.
 */
interface EscalationTimeListener {
    fun onTimeSelected(time: String)
}
