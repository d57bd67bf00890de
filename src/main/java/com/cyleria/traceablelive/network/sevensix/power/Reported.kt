/*
 * Maps the reported power JSON object onto Kotlin fields by exact key using Gson annotations, and
 * any key missing from the JSON stays null.
 */
package com.cyleria.traceablelive.network.sevensix.power

import com.google.gson.annotations.SerializedName

/**
 * Battery level and timestamps stay raw strings; only isrunningonac is typed, as a Boolean.
 */
data class Reported(
    @SerializedName("backupbatterylevel")
    var backupbatterylevel: String? = null,
    @SerializedName("backupbatterylevellastupdated")
    var backupbatterylevellastupdated: String? = null,
    @SerializedName("isrunningonac")
    var isrunningonac: Boolean? = null,
    @SerializedName("isrunningonaclastupdated")
    var isrunningonaclastupdated: String? = null,
    @SerializedName("lastupdated")
    var lastupdated: String? = null
)
