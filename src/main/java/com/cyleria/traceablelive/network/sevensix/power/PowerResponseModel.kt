/*
 * Gson reads a power section into this model; because desired is untyped, it gets Gson's generic
 * maps, lists or primitives, while reported is parsed into Reported.
 */
package com.cyleria.traceablelive.network.sevensix.power

import com.google.gson.annotations.SerializedName

data class PowerResponseModel(
    @SerializedName("desired")
    var desired: Any? = null,
    @SerializedName("reported")
    var reported: Reported? = null,
    @SerializedName("sectionname")
    var sectionname: String? = null
)
