/*
 * Jackson binds each capitalized JSON key of one trip setting to a nullable property.
 */
package com.cyleria.traceablelive.models.TripResponse

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Max and Min decode as doubles, unlike Channel's strings.
 */
data class TripSettingX(
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("Alias")
    val alias: String?,
    @JsonProperty("ChannelName")
    val channelName: String?,
    @JsonProperty("DataType")
    val dataType: String?,
    @JsonProperty("Max")
    val max: Double?,
    @JsonProperty("Min")
    val min: Double?,
    @JsonProperty("TripId")
    val tripId: String?
)
