/*
 * Gson request body that nests the defrost settings under a "defrost" key.
 */
package com.cyleria.traceablelive.network.sevensix.change.defrost

import com.google.gson.annotations.SerializedName

data class ChangeDefrostRequest(
    @SerializedName("defrost")
    var defrost: Defrost? = null
)
