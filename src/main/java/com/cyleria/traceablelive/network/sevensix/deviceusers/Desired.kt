/*
 * Holds one user entry of the "desired" list; Gson maps each JSON key, leaving absent keys null.
 */
package com.cyleria.traceablelive.network.sevensix.deviceusers

import com.google.gson.annotations.SerializedName

data class Desired(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("passcode")
    var passcode: String? = null,

    @SerializedName("role")
    var role: String? = null
)
