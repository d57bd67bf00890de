/*
 * Groups a named settings section with its desired and reported channel lists; either list stays
 * null when the JSON omits it.
 */
package com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.channelsettings

import com.google.gson.annotations.SerializedName

data class ChannelSettingsResponseModel(
    @SerializedName("desired")
    var desired: ArrayList<Desired>? = null,
    @SerializedName("reported")
    var reported: ArrayList<Reported>? = null,
    @SerializedName("sectionname")
    var sectionname: String? = null
)
