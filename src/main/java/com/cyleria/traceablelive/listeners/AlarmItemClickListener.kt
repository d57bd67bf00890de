package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.DeviceHistoryValue

/**
 * Told when an alarm row of the device history is tapped.
 */
interface AlarmItemClickListener {
    fun onAlarmClick(currentItem: DeviceHistoryValue, position: Int)
}
