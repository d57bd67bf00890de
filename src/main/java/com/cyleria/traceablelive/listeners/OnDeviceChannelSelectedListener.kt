package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.DeviceSetting

/**
 * Told when a device channel is picked.
 */
interface OnDeviceChannelSelectedListener {
    fun onChannelSelected(currentItem: DeviceSetting)
}
