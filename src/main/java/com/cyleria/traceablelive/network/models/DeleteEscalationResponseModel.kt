/*
 * Binds an escalation delete reply from JSON through Jackson, matching PascalCase keys.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped rather than failing, and absent keys leave the nullable fields null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteEscalationResponseModel(
    @JsonProperty("Code")
    val code: Int?,
    @JsonProperty("IsSuccessStatusCode")
    val isSuccessStatusCode: Boolean?,
    @JsonProperty("IsValid")
    val isValid: Boolean?,
    @JsonProperty("Item")
    val item: DeleteEscalationData?,
    @JsonProperty("Message")
    val message: String?
)
