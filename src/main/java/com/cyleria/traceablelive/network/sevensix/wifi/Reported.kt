/*
 * Maps the reported wifi JSON object onto Kotlin fields by exact key using Gson, pairing each
 * value with its own last-updated string.
 */
package com.cyleria.traceablelive.network.sevensix.wifi

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, including signal strength and channel, so any numeric use must
 * parse the value and handle null.
 */
data class Reported(
    @SerializedName("channel")
    var channel: String? = null,
    @SerializedName("channellastupdated")
    var channellastupdated: String? = null,
    @SerializedName("lastupdated")
    var lastupdated: String? = null,
    @SerializedName("lastupdateddatetime")
    var lastupdateddatetime: String? = null,
    @SerializedName("signalstrength")
    var signalstrength: String? = null,
    @SerializedName("signalstrengthlastupdated")
    var signalstrengthlastupdated: String? = null,
    @SerializedName("ssid")
    var ssid: String? = null,
    @SerializedName("ssidlastupdated")
    var ssidlastupdated: String? = null
)
