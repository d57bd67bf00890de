package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The user's notification switches, one entry per location.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationSettingsResponseModel(
    @JsonProperty("Values")
    val values: ArrayList<NotificationValue>?
)
