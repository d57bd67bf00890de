/*
 * Gson fills the desired defrost switch and interval here; a missing key leaves null.
 */
package com.cyleria.traceablelive.network.sevensix.defrost

import com.google.gson.annotations.SerializedName

data class Desired(
    @SerializedName("defrost")
    var defrost: Boolean? = null,
    @SerializedName("defrosttimeinterval")
    var defrosttimeinterval: Int? = null
)
