package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The active devices at the requested location.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceListBasedOnLocationModel(
    @JsonProperty("Value")
    val value: List<DeviceValue>?
)
