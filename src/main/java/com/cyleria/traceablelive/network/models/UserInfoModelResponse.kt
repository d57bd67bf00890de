package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The signed-in (or changed) user in item; message says what happened.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserInfoModelResponse(
    @JsonProperty("Item")
    val item: Item?,
    @JsonProperty("Message")
    val message: String?
)
