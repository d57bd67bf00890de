/*
 * Holds one channel's reported settings as Gson maps them from JSON, one nullable property per key
 * named in its SerializedName annotation.
 */
package com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.channelsettings

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON stay null. Properties typed Any? take whatever JSON type arrives; with Gson's
 * default settings, a JSON number there becomes a Double.
 */
data class Reported(

    @SerializedName("channelid")
    var channelid: Any?= null,

    @SerializedName("channelname")
    var channelname: String?= null,

    @SerializedName("channelnameflag")
    var channelnameflag: Boolean?= null,

    @SerializedName("factor")
    var factor: Any?= null,

    @SerializedName("isactive")
    var isactive: Any?= null,

    @SerializedName("lastupdated")
    var lastupdated: String?   = null,

    @SerializedName("lastupdateddatetime")
    var lastupdateddatetime: String?= null,

    @SerializedName("maxout")
    var maxout: Int?= null,

    @SerializedName("maxoutflag")
    var maxoutflag: Boolean? = null,

    @SerializedName("minout")
    var minout: Int?= null,

    @SerializedName("minoutflag")
    var minoutflag: Boolean?= null,

    @SerializedName("probenumber")
    var probenumber: Any? =  null,

    @SerializedName("reporting")
    var reporting: Any? =  null,

    @SerializedName("sensorid")
    var sensorid: Any? =  null,

    @SerializedName("unit")
    var unit: Any? = null


)
