/*
 * Top-level response body that Jackson binds, carrying the status fields Code,
 * IsSuccessStatusCode, IsValid and Message with the nested Item.
 */
package com.cyleria.traceablelive.network.models.addnewdevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable, so an absent Item or flag arrives as null rather than an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VerifyNewDeviceResponseModel(
    @JsonProperty("Code")
    val code: Int?,

    @JsonProperty("IsSuccessStatusCode")
    val isSuccessStatusCode: Boolean?,

    @JsonProperty("IsValid")
    val isValid: Boolean?,

    @JsonProperty("Item")
    val item: Item?,

    @JsonProperty("Message")
    val message: String?
)
