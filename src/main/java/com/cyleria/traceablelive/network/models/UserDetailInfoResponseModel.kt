package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One user's details, as the add/edit user screens show them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserDetailInfoResponseModel(
    @JsonProperty("Code")
    val code: Int?,
    @JsonProperty("IsSuccessStatusCode")
    val isSuccessStatusCode: Boolean?,
    @JsonProperty("IsValid")
    val isValid: Boolean?,
    @JsonProperty("Item")
    val item: UserDetailItem?,
    @JsonProperty("Message")
    val message: String?
)
