/*
 * Gson binds this reply from JSON by its PascalCase keys, ignoring keys with no matching field.
 */
package com.cyleria.traceablelive.network.models

import com.google.gson.annotations.SerializedName

/**
 * Properties are mutable vars, unlike the Jackson models' vals.
 */
data class DeviceActiveInactiveResponseModel(

    @SerializedName("Code")
    var code: Int?,
    @SerializedName("IsSuccessStatusCode")
    var isSuccessStatusCode: Boolean?,
    @SerializedName("IsValid")
    var isValid: Boolean?,
    @SerializedName("Item")
    var item: ActiveInactiveDeviceData?,
    @SerializedName("Message")
    var message: String?
)
