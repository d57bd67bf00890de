package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The history of a device's settings changes, one page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceHistorySettingsResponseModel(
    @JsonProperty("Values")
    val values: List<DeviceHistorySettingsValue>?
)
