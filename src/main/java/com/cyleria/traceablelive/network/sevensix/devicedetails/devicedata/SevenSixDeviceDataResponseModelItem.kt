/*
 * Maps one device data record from the JSON keys named in each SerializedName; every field
 * defaults to null, so an absent key leaves its field null.
 */
package com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata

import com.google.gson.annotations.SerializedName

data class SevenSixDeviceDataResponseModelItem(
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
