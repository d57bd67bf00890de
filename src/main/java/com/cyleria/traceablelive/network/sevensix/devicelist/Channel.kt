/*
 * Models one channel of a device as parsed by Gson, with each JSON key mapped by @SerializedName;
 * every field has a default, so keys missing from the payload stay null.
 */
package com.cyleria.traceablelive.network.sevensix.devicelist

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("alert")
    var alert: String? = null,
    @SerializedName("data")
    var `data`: String? = null,
    @SerializedName("deviceid")
    var deviceid: String? = null,
    @SerializedName("eventtype")
    var eventtype: String? = null,
    @SerializedName("heartbeat")
    var heartbeat: String? = null,
    @SerializedName("max")
    var max: Double? = null,
    @SerializedName("min")
    var min: Double? = null,
    @SerializedName("sourceid")
    var sourceid: String? = null,
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("utcdatetime")
    var utcdatetime: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("valuetype")
    var valuetype: String? = null
)
