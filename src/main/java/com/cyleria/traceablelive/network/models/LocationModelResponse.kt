package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The locations the user may see, one page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationModelResponse(
    @JsonProperty("Values")
    val values: ArrayList<LocationDetailModel>?
)
