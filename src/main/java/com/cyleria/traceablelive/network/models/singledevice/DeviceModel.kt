package com.cyleria.traceablelive.network.models.singledevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceModel(

    @JsonProperty("channelSpecifications")
    var channelSpecifications: Any?,

    @JsonProperty("DeviceThumbnailImage")
    var deviceThumbnailImage: Any?,

    @JsonProperty("DeviceType")
    var deviceType: Int?,

    @JsonProperty("Id")
    var id: Int?,

    @JsonProperty("IsBTHub")
    var isBTHub: Boolean?,

    @JsonProperty("isEthernetDevice")
    var isEthernetDevice: Boolean?,

    @JsonProperty("IsEthernetEnabled")
    var isEthernetEnabled: Boolean?,

    @JsonProperty("isMqtt")
    var isMqtt: Boolean?,

    @JsonProperty("LowBattery")
    var lowBattery: Double?,

    @JsonProperty("MaxBattery")
    var maxBattery: Int?,

    @JsonProperty("MinBattery")
    var minBattery: Double?,

    @JsonProperty("Model")
    var model: String?,

    @JsonProperty("Name")
    var name: String?,

    @JsonProperty("userPreferences")
    var userPreferences: Any?
)
