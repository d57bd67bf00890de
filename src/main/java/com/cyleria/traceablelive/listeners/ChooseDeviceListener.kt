package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.DeviceValue

/**
 * Told when a device is picked for a report.
 */
interface ChooseDeviceListener {
    fun onDeviceSelectedForReport(currentItem: DeviceValue)
}
