/*
 * Holds the JSON reply to an escalation upsert, which Jackson maps from capitalized keys; every
 * field is nullable, so absent keys become null, and unknown keys are skipped.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EscalationDataUpsertResponseModel(
        @JsonProperty("Code") val code: Int?,
        @JsonProperty("IsSuccessStatusCode") val isSuccessStatusCode: Boolean?,
        @JsonProperty("IsValid") val isValid: Boolean?,
        @JsonProperty("Item") val item: EscalationDataAdd?,
        @JsonProperty("Message") val message: String?
)
