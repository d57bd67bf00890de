package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The reports asked for earlier, one page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReportHistoryResponseModel(
    @JsonProperty("Values")
    val values: List<ReportHistoryValue>?
)
