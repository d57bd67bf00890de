/*
 * Describes one device entry as Jackson reads it from JSON. Each property binds to the exact key
 * in its @JsonProperty, so a Kotlin name can change freely, but the key string must keep the
 * payload's mixed casing (channelSpecifications versus DeviceThumbnailImage).
 */
package com.cyleria.traceablelive.network.models.addnewdevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped instead of failing the read. Every field is nullable, so a missing key
 * leaves null and callers must null-check each value, including both nested lists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Item(
    @JsonProperty("channelSpecifications")
    val channelSpecifications: List<ChannelSpecification>?,

    @JsonProperty("DeviceThumbnailImage")
    val deviceThumbnailImage: String?,

    @JsonProperty("DeviceType")
    val deviceType: Int?,

    @JsonProperty("Id")
    val id: Int?,

    @JsonProperty("IsBTHub")
    val isBTHub: Boolean?,

    @JsonProperty("isEthernetDevice")
    val isEthernetDevice: Boolean?,

    @JsonProperty("IsEthernetEnabled")
    val isEthernetEnabled: Boolean?,

    @JsonProperty("isMqtt")
    val isMqtt: Boolean?,

    @JsonProperty("LowBattery")
    val lowBattery: Double?,

    @JsonProperty("MaxBattery")
    val maxBattery: Double?,

    @JsonProperty("MinBattery")
    val minBattery: Double?,

    @JsonProperty("Model")
    val model: String?,

    @JsonProperty("Name")
    val name: String?,

    @JsonProperty("userPreferences")
    val userPreferences: List<UserPreference>?
)
