/*
 * Gson-mapped reply to an add-device request, carrying a status code, success and validity flags,
 * an optional message and the created device Item.
 */
package com.cyleria.traceablelive.models.Add6700Response

import com.google.gson.annotations.SerializedName

data class Add6700DeviceResponseModel(
    @SerializedName("Code")
    var code: Int? = null,
    @SerializedName("IsSuccessStatusCode")
    var isSuccessStatusCode: Boolean? = null,
    @SerializedName("IsValid")
    var isValid: Boolean? = null,
    @SerializedName("Item")
    var item: Item? = null,
    @SerializedName("Message")
    var message: String? = null)
