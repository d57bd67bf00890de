package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer to a sign-up: the new user in item, or why it was refused in message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegisterUserResponseModel(
    @JsonProperty("Code")
    val code: Int?,
    @JsonProperty("IsSuccessStatusCode")
    val isSuccessStatusCode: Boolean?,
    @JsonProperty("IsValid")
    val isValid: Boolean?,
    @JsonProperty("Item")
    val item: UserInfo?,
    @JsonProperty("Message")
    val message: String?
)
