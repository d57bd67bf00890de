package com.cyleria.traceablelive.network.models.test

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A user who has access to the location.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationDetailUserLocationMap(
    @JsonProperty("UserId")
    val userId: Int?,
    @JsonProperty("UserName")
    val userName: String?,
    @JsonProperty("UserEmail")
    val userEmail: String?
)
