/*
 * Carries alarm settings as nullable values that Gson binds to the JSON keys given in each
 * SerializedName annotation.
 */
package com.cyleria.traceablelive.network.sevensix.change.alarmconfiguration

import com.google.gson.annotations.SerializedName

/**
 * All four fields default to null.
 */
data class Alarmconfiguration (
    @SerializedName("alarmDelays") var alarmDelays : Int? = null,
    @SerializedName("alarmReportInterval") var alarmReportInterval : Int? = null,
    @SerializedName("alarmRepost") var alarmRepost : Boolean? = null,
    @SerializedName("alarmTimeInterval") var alarmTimeInterval : Int? = null
)
