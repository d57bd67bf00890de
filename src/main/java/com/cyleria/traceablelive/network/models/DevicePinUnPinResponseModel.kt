/*
 * Holds the JSON reply to a device pin or unpin request: its code, its success and validity flags,
 * an item and a message. Unknown JSON fields are ignored, and every field may be null.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DevicePinUnPinResponseModel(
    @JsonProperty("Code")
    val code: Int?,
    @JsonProperty("IsSuccessStatusCode")
    val isSuccessStatusCode: Boolean?,
    @JsonProperty("IsValid")
    val isValid: Boolean?,
    @JsonProperty("Item")
    val item: PinUnpinDataItem?,
    @JsonProperty("Message")
    val message: String?
)
