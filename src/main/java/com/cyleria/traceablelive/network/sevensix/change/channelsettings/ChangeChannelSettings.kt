/*
 * Maps the JSON array keyed channelsetting to a nullable list of Channelsetting entries.
 */
package com.cyleria.traceablelive.network.sevensix.change.channelsettings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ChangeChannelSettings (
    @SerializedName("channelsetting") var channelsetting : ArrayList<Channelsetting>? = null
)
