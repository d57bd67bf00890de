package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.DeviceSetting

/**
 * Told when a channel of the device detail is picked.
 */
interface ChannelClickListener {
    fun onChannelClickListener(currentItem: DeviceSetting, position: Int)
}
