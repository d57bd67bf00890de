package com.cyleria.traceablelive.listeners

import com.cyleria.udaanclone.models.DeviceModel

/**
 * Told when a device model is picked for a new device.
 */
interface OnDeviceModelClickListener {
    fun onDeviceClick(model: DeviceModel)
}
