/*
 * A channel name with maxout and minout integers, each nullable and Gson-mapped to its JSON key.
 */
package com.cyleria.traceablelive.network.sevensix.change.channelsettings

import com.google.gson.annotations.SerializedName

data class Channelsetting (
    @SerializedName("channelname") var channelname : String? = null,
    @SerializedName("maxout") var maxout : Int? = null,
    @SerializedName("minout") var minout : Int? = null
)
