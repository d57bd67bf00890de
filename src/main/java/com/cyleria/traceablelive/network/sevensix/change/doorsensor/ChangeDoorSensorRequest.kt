/*
 * Gson request body that nests door-sensor settings under a "doorsensor" key.
 */
package com.cyleria.traceablelive.network.sevensix.change.doorsensor

import com.google.gson.annotations.SerializedName

data class ChangeDoorSensorRequest(
    @SerializedName("doorsensor")
    var doorsensor: Doorsensor? = null
)
