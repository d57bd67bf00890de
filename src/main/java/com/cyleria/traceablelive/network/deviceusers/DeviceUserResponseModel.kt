/*
 * Same Gson envelope shape, but Item holds a list of Item entries and Message is typed Any, so
 * Gson picks its runtime type from the JSON value.
 */
package com.cyleria.traceablelive.network.deviceusers

import com.google.gson.annotations.SerializedName

data class DeviceUserResponseModel(
    @SerializedName("Code")
    var code: Int? = null,
    @SerializedName("IsSuccessStatusCode")
    var isSuccessStatusCode: Boolean? = null,
    @SerializedName("IsValid")
    var isValid: Boolean? = null,
    @SerializedName("Item")
    var item: ArrayList<Item>? = null,
    @SerializedName("Message")
    var message: Any? = null
)
