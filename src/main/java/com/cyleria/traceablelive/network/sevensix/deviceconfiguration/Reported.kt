/*
 * Holds a device's settings as Gson reads them from or writes them to JSON, with each property
 * bound to a lowercase key by @SerializedName. Most settings come as three fields: the value, a
 * Boolean flag and a lastupdated string. Firmware version has no flag, and lastupdated and
 * lastupdateddatetime stand alone. The class has no logic, and its properties are mutable vars, so
 * callers can change them after parsing. Timestamps stay raw strings.
 */
package com.cyleria.traceablelive.network.sevensix.deviceconfiguration

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use, and
 * any key absent from the JSON leaves its property null. Equality, hashCode and copy cover all 25
 * properties.
 */
data class Reported(

    @SerializedName("devicename")
    var devicename: String? = null,
    @SerializedName("devicenameflag")
    var devicenameflag: Boolean? = null,
    @SerializedName("devicenamelastupdated")
    var devicenamelastupdated: String? = null,
    @SerializedName("displaybrightness")
    var displaybrightness: Int? = null,
    @SerializedName("displaybrightnessflag")
    var displaybrightnessflag: Boolean? = null,
    @SerializedName("displaybrightnesslastupdated")
    var displaybrightnesslastupdated: String? = null,
    @SerializedName("firmwareversion")
    var firmwareversion: String? = null,
    @SerializedName("firmwareversionlastupdated")
    var firmwareversionlastupdated: String? = null,
    @SerializedName("group")
    var group: String? = null,
    @SerializedName("groupflag")
    var groupflag: Boolean? = null,
    @SerializedName("grouplastupdated")
    var grouplastupdated: String? = null,
    @SerializedName("lastupdated")
    var lastupdated: String? = null,
    @SerializedName("lastupdateddatetime")
    var lastupdateddatetime: String? = null,
    @SerializedName("ledbrightness")
    var ledbrightness: Int? = null,
    @SerializedName("ledbrightnessflag")
    var ledbrightnessflag: Boolean? = null,
    @SerializedName("ledbrightnesslastupdated")
    var ledbrightnesslastupdated: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("locationflag")
    var locationflag: Boolean? = null,
    @SerializedName("locationlastupdated")
    var locationlastupdated: String? = null,
    @SerializedName("sendfrequency")
    var sendfrequency: String? = null,
    @SerializedName("sendfrequencyflag")
    var sendfrequencyflag: Boolean? = null,
    @SerializedName("sendfrequencylastupdated")
    var sendfrequencylastupdated: String? = null,
    @SerializedName("timezone")
    var timezone: Int? = null,
    @SerializedName("timezoneflag")
    var timezoneflag: Boolean? = null,
    @SerializedName("timezonelastupdated")
    var timezonelastupdated: String? = null
)
