package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.sevensix.deviceusers.Desired

/**
 * Told when a user of a 7600 device is deleted or edited.
 */
interface SevenSixUsersClickListener {
    fun onDeleteClick(position: Int, desired: Desired)

    fun onEditClick(position: Int, desired: Desired)
}
