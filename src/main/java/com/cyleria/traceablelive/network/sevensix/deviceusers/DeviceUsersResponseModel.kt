/*
 * Gson target for a device-users response, holding "desired" and "reported" user lists and a
 * "sectionname" string; any missing key stays null.
 */
package com.cyleria.traceablelive.network.sevensix.deviceusers

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DeviceUsersResponseModel(

    @SerializedName("desired")
    var desired: ArrayList<Desired>? = null,

    @SerializedName("reported")
    var reported: ArrayList<Reported>? = null,

    @SerializedName("sectionname")
    var sectionname: String? = null
)
