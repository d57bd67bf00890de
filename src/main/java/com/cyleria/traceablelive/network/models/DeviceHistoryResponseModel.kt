package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A device's alarm history, one page; totalRecords counts all pages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceHistoryResponseModel(
    @JsonProperty("TotalRecords")
    val totalRecords: Int?,
    @JsonProperty("Values")
    val values: List<DeviceHistoryValue>?
)
