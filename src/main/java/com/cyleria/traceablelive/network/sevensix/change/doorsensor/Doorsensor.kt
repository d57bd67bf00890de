/*
 * Door sensor settings to change; under Gson's defaults, fields left null are dropped, so only the
 * values that are set get sent.
 */
package com.cyleria.traceablelive.network.sevensix.change.doorsensor

import com.google.gson.annotations.SerializedName

data class Doorsensor(
    @SerializedName("alarmtimeinterval")
    var alarmtimeinterval: Int? = null,
    @SerializedName("ignore")
    var ignore: Boolean? = null,
    @SerializedName("name")
    var name: String? = null
)
