package com.cyleria.traceablelive.listeners

/**
 * Told when an entry of the 7600 device's more-details list is tapped.
 */
interface SevenSixSettingsClickListener {
    fun onClickListener(position: Int)
}
