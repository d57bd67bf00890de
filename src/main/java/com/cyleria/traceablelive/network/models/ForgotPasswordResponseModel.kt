/*
 * Carries the code, status flags, item and message of a forgot-password reply, each nullable.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JsonProperty annotations let Jackson map capitalised keys such as Code or IsValid onto these
 * camel-case properties.
 */
data class ForgotPasswordResponseModel(
    @JsonProperty("Code"                  ) val code                  : Int?,
    @JsonProperty("IsSuccessStatusCode"   ) val isSuccessStatusCode   : Boolean?,
    @JsonProperty("IsValid"               ) val isValid               : Boolean?,
    @JsonProperty("Item"                  ) val item                  : String?,
    @JsonProperty("Message"               ) val message               : String?
)
