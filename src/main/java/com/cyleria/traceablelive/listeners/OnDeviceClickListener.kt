package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.DeviceValue

/**
 * Told when a device row is opened, pinned or unpinned, switched active or inactive, or asked for a report.
 */
interface OnDeviceClickListener {
    fun onDeviceClick(currentItem: DeviceValue)

    fun onPinUnpinClick(currentItem: DeviceValue)

    fun onActiveInactiveClick(currentItem: DeviceValue)

    fun onReportClick(currentItem: DeviceValue)
}
