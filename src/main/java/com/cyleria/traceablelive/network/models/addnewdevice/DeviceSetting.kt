/*
 * Describes one device channel's settings record as exchanged in JSON, with Jackson binding each
 * constructor parameter to the exact key named in its @JsonProperty. Keys are case-sensitive and
 * mixed in style, so "alarmState" must stay lower camel case while the rest are Pascal case. Every
 * property is nullable, so a payload may send null for any field. The Any? fields accept whatever
 * JSON shape arrives, such as a string, number, map or list.
 */
package com.cyleria.traceablelive.network.models.addnewdevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys absent from this constructor are skipped rather than failing the whole parse, so new server
 * fields don't break older clients.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceSetting(
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("alarmState")
    val alarmState: Int?,
    @JsonProperty("Alias")
    val alias: String?,
    @JsonProperty("Channel")
    val channel: Int?,
    @JsonProperty("ChannelName")
    val channelName: String?,
    @JsonProperty("ChannelSpecificationMax")
    val channelSpecificationMax: Double?,
    @JsonProperty("ChannelSpecificationMin")
    val channelSpecificationMin: Double?,
    @JsonProperty("CreatedAt")
    val createdAt: String?,
    @JsonProperty("CreatedBy")
    val createdBy: String?,
    @JsonProperty("DataType")
    val dataType: String?,
    @JsonProperty("DeviceSerialNumber")
    val deviceSerialNumber: Any?,
    @JsonProperty("GaugeDeviceValue")
    val gaugeDeviceValue: String?,
    @JsonProperty("GaugeMaxValue")
    val gaugeMaxValue: String?,
    @JsonProperty("GaugeMinValue")
    val gaugeMinValue: String?,
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("IsDeactived")
    val isDeactived: Boolean?,
    @JsonProperty("Max")
    val max: Double?,
    @JsonProperty("Min")
    val min: Double?,
    @JsonProperty("ModifiedAt")
    val modifiedAt: String?,
    @JsonProperty("ModifiedBy")
    val modifiedBy: String?,
    @JsonProperty("Reading")
    val reading: Any?,
    @JsonProperty("Resolution")
    val resolution: Int?,
    @JsonProperty("SentToDevice")
    val sentToDevice: Boolean?,
    @JsonProperty("SerialNumber")
    val serialNumber: String?,
    @JsonProperty("Timestamp")
    val timestamp: Any?,
    @JsonProperty("UnitLabel")
    val unitLabel: Any?,
    @JsonProperty("UnitName")
    val unitName: Any?
)
