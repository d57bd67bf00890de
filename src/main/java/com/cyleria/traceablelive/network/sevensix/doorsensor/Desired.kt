/*
 * Holds the desired alarm interval, ignore setting and sensor name, which Gson fills from the JSON
 * keys of the same name.
 */
package com.cyleria.traceablelive.network.sevensix.doorsensor

import com.google.gson.annotations.SerializedName

data class Desired
(
        @SerializedName("alarmtimeinterval")
        var alarmtimeinterval: Int? = null,

        @SerializedName("ignore")
        var ignore: Boolean? = null,

        @SerializedName("name")
        var name: String? = null

)
