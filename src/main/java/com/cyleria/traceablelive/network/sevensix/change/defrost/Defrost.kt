/*
 * Defrost settings to change; under Gson's default settings, null fields are dropped from the
 * JSON.
 */
package com.cyleria.traceablelive.network.sevensix.change.defrost

import com.google.gson.annotations.SerializedName

data class Defrost(
    @SerializedName("defrost")
    var defrost: Boolean? = null,
    @SerializedName("defrosttimeinterval")
    var defrosttimeinterval: Int? = null
)
