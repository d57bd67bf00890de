/*
 * Gson reads a wifi section into this model, which matches the power model except that reported
 * uses this package's Reported.
 */
package com.cyleria.traceablelive.network.sevensix.wifi

import com.google.gson.annotations.SerializedName

data class WifiResponseModel(
    @SerializedName("desired")
    var desired: Any? = null,
    @SerializedName("reported")
    var reported: Reported? = null,
    @SerializedName("sectionname")
    var sectionname: String? = null
)
