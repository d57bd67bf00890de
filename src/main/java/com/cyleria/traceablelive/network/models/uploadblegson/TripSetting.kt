/*
 * Describes one channel's setting within a trip, which Gson maps from PascalCase JSON keys onto
 * nullable camelCase properties.
 */
package com.cyleria.traceablelive.network.models.uploadblegson

import com.google.gson.annotations.SerializedName

/**
 * Any key that is absent from the JSON stays null.
 */
data class TripSetting(
    @SerializedName("AccountId")
    var accountId: Int?,
    @SerializedName("Alias")
    var alias: String?,
    @SerializedName("ChannelName")
    var channelName: String?,
    @SerializedName("DataType")
    var dataType: String?,
    @SerializedName("Max")
    var max: Double?,
    @SerializedName("Min")
    var min: Double?,
    @SerializedName("TripId")
    var tripId: String?
)
