/*
 * Groups one door sensor's desired and reported objects with a section name, each filled by Gson
 * from its matching JSON key.
 */
package com.cyleria.traceablelive.network.sevensix.doorsensor

import com.google.gson.annotations.SerializedName

data class DoorSensorResponseModel
(
    @SerializedName("desired")
        var desired: Desired? = null,
    @SerializedName("reported")
        var reported: Reported? = null,
    @SerializedName("sectionname")
        var sectionname: String? = null

)
