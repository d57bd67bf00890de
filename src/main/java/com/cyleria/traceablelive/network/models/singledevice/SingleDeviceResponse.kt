/*
 * Holds the JSON envelope returned for a single device: status code, success and validity flags, a
 * message, and the payload item.
 */
package com.cyleria.traceablelive.network.models.singledevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the read, and the properties are var, so
 * callers can change them after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SingleDeviceResponse(
    @JsonProperty("Code")
    var code: Int?,
    @JsonProperty("IsSuccessStatusCode")
    var isSuccessStatusCode: Boolean?,
    @JsonProperty("IsValid")
    var isValid: Boolean?,
    @JsonProperty("Item")
    var item: Item?,
    @JsonProperty("Message")
    var message: String?
)
