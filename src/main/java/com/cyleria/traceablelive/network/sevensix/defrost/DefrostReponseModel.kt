/*
 * Gson maps a JSON object with desired, reported and sectionname keys into this model, leaving any
 * absent key null.
 */
package com.cyleria.traceablelive.network.sevensix.defrost

import com.google.gson.annotations.SerializedName

data class DefrostReponseModel(
    @SerializedName("desired")
    var desired: Desired? = null,
    @SerializedName("reported")
    var reported: Reported? = null,
    @SerializedName("sectionname")
    var sectionname: String? = null
)
