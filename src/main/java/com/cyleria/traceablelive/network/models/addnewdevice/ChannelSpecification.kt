/*
 * Jackson model for one channel's specification: its name, data type, owning device model, numeric
 * Min/Max range, resolution and unit, each read from a capitalized JSON key.
 */
package com.cyleria.traceablelive.network.models.addnewdevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not listed here are skipped instead of causing a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChannelSpecification(
    @JsonProperty("ChannelName")
    val channelName: String?,
    @JsonProperty("DataType")
    val dataType: String?,
    @JsonProperty("DeviceModelId")
    val deviceModelId: Int?,
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("Max")
    val max: Double?,
    @JsonProperty("Min")
    val min: Double?,
    @JsonProperty("Resolution")
    val resolution: Int?,
    @JsonProperty("UnitLabel")
    val unitLabel: String?,
    @JsonProperty("UnitName")
    val unitName: String?

)
