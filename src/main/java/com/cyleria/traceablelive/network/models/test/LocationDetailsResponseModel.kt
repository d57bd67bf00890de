package com.cyleria.traceablelive.network.models.test

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One location with its devices and users.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationDetailsResponseModel(
    @JsonProperty("IsSuccessStatusCode")
    val isSuccessStatusCode: Boolean?,
    @JsonProperty("Item")
    val item: LocationDetailItem?,
    @JsonProperty("Message")
    val message: String?
)
