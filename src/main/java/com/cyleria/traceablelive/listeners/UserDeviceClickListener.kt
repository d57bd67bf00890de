package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.userdevicenotification.Item

/**
 * Told when a user's device notification row is tapped.
 */
interface UserDeviceClickListener {
    fun onUserDeviceClick(item: Item)
}
