/*
 * Maps one trip setting through Gson and is Java Serializable. Every parameter has a default, so
 * Kotlin emits a no-argument constructor and absent keys keep those defaults. Alias and TripId are
 * typed Any?, so they take whatever JSON type arrives.
 */
package com.cyleria.traceablelive.models.TripResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TripSetting(
    @SerializedName("AccountId")
    var accountId: Int? = 0,
    @SerializedName("Alias")
    var alias: Any? = null,
    @SerializedName("ChannelName")
    var channelName: String? = null,
    @SerializedName("DataType")
    var dataType: String? = null,
    @SerializedName("Max")
    var max: Double? = 0.0,
    @SerializedName("Min")
    var min: Double? = 0.0,
    @SerializedName("TripId")
    var tripId: Any? = null
) : Serializable
