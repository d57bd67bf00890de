package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The device a pin or unpin was applied to (its id, as sent), with its new pinned state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PinUnpinDataItem(
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("IsPined")
    val isPined: Boolean?
)
