/*
 * Holds one user entry of the "reported" list, adding sync state and raw, unparsed last-updated
 * strings to the name, passcode and role that Desired carries.
 */
package com.cyleria.traceablelive.network.sevensix.deviceusers

import com.google.gson.annotations.SerializedName

/**
 * Name, passcode and role each have a paired Boolean flag field; every field is nullable, so
 * absent keys stay null.
 */
data class Reported(

        @SerializedName("issync")
        var issync: Boolean? = null,

        @SerializedName("lastupdated")
        var lastupdated: String? = null,

        @SerializedName("lastupdateddatetime")
        var lastupdateddatetime: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("nameflag")
        var nameflag: Boolean? = null,

        @SerializedName("passcode")
        var passcode: String? = null,

        @SerializedName("passcodeflag")
        var passcodeflag: Boolean? = null,

        @SerializedName("role")
        var role: String? = null,

        @SerializedName("roleflag")
        var roleflag: Boolean? = null
)
