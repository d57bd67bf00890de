package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer to sending or checking a mail or SMS code; message says what happened.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OTPSentResponseModel(
    @JsonProperty("Code")
    val code: Int?,
    @JsonProperty("IsSuccessStatusCode")
    val isSuccessStatusCode: Boolean?,
    @JsonProperty("IsValid")
    val isValid: Boolean?,
    @JsonProperty("Item")
    val item: String?,
    @JsonProperty("Message")
    val message: String?
)
