package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.Value

/**
 * Told when a user is picked for notification settings.
 */
interface OnChooseUserClickListener {
    fun onUserSelected(currentItem: Value)
}
