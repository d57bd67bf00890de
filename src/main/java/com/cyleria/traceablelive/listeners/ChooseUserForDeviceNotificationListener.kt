package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.deviceusers.Item

/**
 * Told when a user is checked or unchecked for a device's notifications.
 */
interface ChooseUserForDeviceNotificationListener {
    fun onUserSelected(item: Item, checked: Boolean)
}
