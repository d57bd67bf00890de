/*
 * Holds one per-channel limit record for a trip, written to or read from JSON through Jackson with
 * the keys the annotations fix.
 */
package com.cyleria.traceablelive.network.models.uplodbledata

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is a nullable var, so min, max or tripId may be null and callers must check them.
 */
data class TripSetting(
    @JsonProperty("accountId")
    var accountId: Int?,
    @JsonProperty("alias")
    var alias: String?,
    @JsonProperty("channelName")
    var channelName: String?,
    @JsonProperty("dataType")
    var dataType: String?,
    @JsonProperty("max")
    var max: Double?,
    @JsonProperty("min")
    var min: Double?,
    @JsonProperty("tripId")
    var tripId: String?
)
