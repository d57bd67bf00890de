/*
 * Describes one device channel's settings, alarm state, gauge values and latest reading as a
 * Jackson-bound data class, so a JSON object from the network maps straight onto its mutable
 * properties. Each constructor parameter's JSON key is set by @JsonProperty, and every property is
 * nullable.
 */
package com.cyleria.traceablelive.network.models.singledevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ignoreUnknown lets the JSON carry keys with no matching property without failing. Keys must
 * match exactly: most are PascalCase, but "alarmState" is camelCase. deviceSerialNumber is typed
 * Any?, so Jackson keeps whatever JSON type arrives there, such as a string, number, map or list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceSetting(
    @JsonProperty("AccountId")
    var accountId: Int?,
    @JsonProperty("alarmState")
    var alarmState: Int?,
    @JsonProperty("Alias")
    var alias: String?,
    @JsonProperty("Channel")
    var channel: Int?,
    @JsonProperty("ChannelName")
    var channelName: String?,
    @JsonProperty("ChannelSpecificationMax")
    var channelSpecificationMax: Int?,
    @JsonProperty("ChannelSpecificationMin")
    var channelSpecificationMin: Int?,
    @JsonProperty("CreatedAt")
    var createdAt: String?,
    @JsonProperty("CreatedBy")
    var createdBy: String?,
    @JsonProperty("DataType")
    var dataType: String?,
    @JsonProperty("DeviceSerialNumber")
    var deviceSerialNumber: Any?,
    @JsonProperty("GaugeDeviceValue")
    var gaugeDeviceValue: Double?,
    @JsonProperty("GaugeMaxValue")
    var gaugeMaxValue: Double?,
    @JsonProperty("GaugeMinValue")
    var gaugeMinValue: Double?,
    @JsonProperty("Id")
    var id: Int?,
    @JsonProperty("IsDeactived")
    var isDeactived: Boolean?,
    @JsonProperty("Max")
    var max: Int?,
    @JsonProperty("Min")
    var min: Int?,
    @JsonProperty("ModifiedAt")
    var modifiedAt: String?,
    @JsonProperty("ModifiedBy")
    var modifiedBy: String?,
    @JsonProperty("Reading")
    var reading: String?,
    @JsonProperty("Resolution")
    var resolution: Int?,
    @JsonProperty("SentToDevice")
    var sentToDevice: Boolean?,
    @JsonProperty("SerialNumber")
    var serialNumber: String?,
    @JsonProperty("Timestamp")
    var timestamp: String?,
    @JsonProperty("UnitLabel")
    var unitLabel: String?,
    @JsonProperty("UnitName")
    var unitName: String?,
)
