/*
 * Holds the device settings that Gson maps to lowercase JSON keys, with every field nullable and
 * starting as null.
 */
package com.cyleria.traceablelive.network.sevensix.change.configuration.request

import com.google.gson.annotations.SerializedName

/**
 * Brightness values are strings, while sendfrequency and timezone are integers, so callers must
 * set each field in its declared type; fields never set stay null.
 */
data class Deviceconfiguration (

    @SerializedName("devicename"        ) var devicename        : String? = null,
    @SerializedName("displaybrightness" ) var displaybrightness : String? = null,
    @SerializedName("group"             ) var group             : String? = null,
    @SerializedName("ledbrightness"     ) var ledbrightness     : String? = null,
    @SerializedName("location"          ) var location          : String? = null,
    @SerializedName("sendfrequency"     ) var sendfrequency     : Int?    = null,
    @SerializedName("timezone"          ) var timezone          : Int?    = null

)
