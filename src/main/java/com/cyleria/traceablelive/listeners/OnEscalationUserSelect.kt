package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.userdevicenotification.Item

/**
 * Told when a user is picked or dropped for an escalation.
 */
interface OnEscalationUserSelect {
    fun onUserSelect(usersData: Item)
}
