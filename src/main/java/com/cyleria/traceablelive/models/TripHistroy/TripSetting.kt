/*
 * Holds one channel's min, max and data type for a trip, read by Gson from the SerializedName
 * keys; absent keys stay null.
 */
package com.cyleria.traceablelive.models.TripHistroy

import com.google.gson.annotations.SerializedName

data class TripSetting(
    @SerializedName("AccountId")
    var accountId: Int?,
    @SerializedName("Alias")
    var alias: Any?,
    @SerializedName("ChannelName")
    var channelName: String?,
    @SerializedName("DataType")
    var dataType: String?,
    @SerializedName("Max")
    var max: Double?,
    @SerializedName("Min")
    var min: Double?,
    @SerializedName("TripId")
    var tripId: Any?
)
