package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One user's details, as the add/edit user screens show them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserDetailInfoResponseModel(
    @JsonProperty("IsSuccessStatusCode")
    val isSuccessStatusCode: Boolean?,
    @JsonProperty("Item")
    val item: UserDetailItem?
)
