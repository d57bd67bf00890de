package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.channelsettings.Reported

/**
 * Told when the settings of a 7600 channel are opened.
 */
interface SevenSixChannelSettingsClickListener {
    fun onSettingsCLick(position: Int, reportedItem: Reported?)
}
