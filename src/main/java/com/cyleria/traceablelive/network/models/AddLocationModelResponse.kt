/*
 * Jackson-bound response envelope whose Item is a LocationDetailModel, with every property a
 * nullable constructor val.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddLocationModelResponse(
    @JsonProperty("Code") val code: Int?,
    @JsonProperty("IsSuccessStatusCode") val isSuccessStatusCode: Boolean?,
    @JsonProperty("IsValid") val isValid: Boolean?,
    @JsonProperty("Item") val item: LocationDetailModel?,
    @JsonProperty("Message") val message: String?
)
