/*
 * Holds the door sensor values that Gson parses from a reported JSON object. Alarm interval,
 * ignore and name each also carry a Boolean flag field, and most values have a matching
 * lastupdated field. Every timestamp stays an unparsed String.
 */
package com.cyleria.traceablelive.network.sevensix.doorsensor

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor for Gson. Any key
 * missing from the JSON leaves its field null rather than zero or false. Note that probenumber is
 * a String while sensorid is an Int.
 */
data class Reported
(
    @SerializedName("alarmtimeinterval")
    var alarmtimeinterval: Int? = null,

    @SerializedName("alarmtimeintervalflag")
    var alarmtimeintervalflag: Boolean? = null,

    @SerializedName("alarmtimeintervallastupdated")
    var alarmtimeintervallastupdated: String? = null,

    @SerializedName("ignore")
    var ignore: Boolean? = null,

    @SerializedName("ignoreflag")
    var ignoreflag: Boolean? = null,

    @SerializedName("ignorelastupdated")
    var ignorelastupdated: String? = null,

    @SerializedName("lastupdated")
    var lastupdated: String? = null,

    @SerializedName("lastupdateddatetime")
    var lastupdateddatetime: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("nameflag")
    var nameflag: Boolean? = null,

    @SerializedName("namelastupdated")
    var namelastupdated: String? = null,

    @SerializedName("probenumber")
    var probenumber: String? = null,

    @SerializedName("probenumberlastupdated")
    var probenumberlastupdated: String? = null,

    @SerializedName("reporting")
    var reporting: String? = null,

    @SerializedName("reportinglastupdated")
    var reportinglastupdated: String? = null,

    @SerializedName("sensorid")
    var sensorid: Int? = null,

    @SerializedName("sensoridlastupdated")
    var sensoridlastupdated: String? = null

)
