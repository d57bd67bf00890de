package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A user's notification switches for one location. The switches are vars: the settings screen
 * flips them in place and sends the whole list back to be saved.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationValue(
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("UserId")
    val userId: Int?,
    @JsonProperty("LocationId")
    val locationId: Int?,
    @JsonProperty("LocationName")
    val locationName: String?,
    @JsonProperty("EmailEnabled")
    var emailEnabled: Boolean?,
    @JsonProperty("SmsEnabled")
    var smsEnabled: Boolean?,
    @JsonProperty("PushEnabled")
    var pushEnabled: Boolean?
)
