package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The account's users, one page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UsersModel(
    @JsonProperty("Values")
    val values: ArrayList<Value>?
)
