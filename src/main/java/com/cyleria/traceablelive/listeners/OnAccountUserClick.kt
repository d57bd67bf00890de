package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.Value

/**
 * Told when a user of the account is deleted or made active.
 */
interface OnAccountUserClick {
    fun onUserDeleteClick(currentItem: Value)

    fun onUserActiveClick(currentItem: Value)
}
