package com.cyleria.traceablelive.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Answer to taking a user off a device's notifications; message says what happened. Read by Gson
 * from a success body and by Jackson from an error body, so it carries both annotations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteUserFromDeviceResponseModel(
    @SerializedName("Code") @JsonProperty("Code")
    var code: Int?,
    @SerializedName("IsSuccessStatusCode") @JsonProperty("IsSuccessStatusCode")
    var isSuccessStatusCode: Boolean?,
    @SerializedName("IsValid") @JsonProperty("IsValid")
    var isValid: Boolean?,
    @SerializedName("Message") @JsonProperty("Message")
    var message: String?
)
