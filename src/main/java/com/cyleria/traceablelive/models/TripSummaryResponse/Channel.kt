/*
 * Gson maps one trip-summary channel by its capitalized keys, keeping every value, even Max and
 * Min, as text.
 */
package com.cyleria.traceablelive.models.TripSummaryResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Defaults on every parameter make Kotlin emit a no-argument constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Channel(
    @SerializedName("Kmt")
    var kmt: String? = null,
    @SerializedName("Max")
    var max: String? = null,
    @SerializedName("Min")
    var min: String? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("TimeInAlarm")
    var timeInAlarm: String? = null
):Serializable
