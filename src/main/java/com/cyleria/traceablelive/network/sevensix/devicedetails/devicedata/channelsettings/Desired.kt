/*
 * One desired channel entry holds a channel name plus maxout and minout as integers, each null
 * when the JSON lacks it.
 */
package com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.channelsettings

import com.google.gson.annotations.SerializedName

data class Desired(
    @SerializedName("channelname")
    var channelname: String? = null,
    @SerializedName("maxout")
    var maxout: Int? = null,
    @SerializedName("minout")
    var minout: Int? = null
)
