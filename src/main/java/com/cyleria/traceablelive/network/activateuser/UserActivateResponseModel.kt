/*
 * Holds a response envelope read by Gson, mapping capitalized JSON keys such as "Code" to nullable
 * fields that stay null when a key is absent.
 */
package com.cyleria.traceablelive.network.activateuser

import com.google.gson.annotations.SerializedName

data class UserActivateResponseModel(
    @SerializedName("Code")
    var code: Int? = null,
    @SerializedName("IsSuccessStatusCode")
    var isSuccessStatusCode: Boolean? = null,
    @SerializedName("IsValid")
    var isValid: Boolean? = null,
    @SerializedName("Item")
    var item: Item? = null,
    @SerializedName("Message")
    var message: String? = null
)
