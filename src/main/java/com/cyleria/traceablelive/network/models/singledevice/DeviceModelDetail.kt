/*
 * Jackson maps one device-model detail entry from JSON into this class, ignoring unknown keys;
 * each field is nullable, so a missing key leaves null.
 */
package com.cyleria.traceablelive.network.models.singledevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceModelDetail(

    @JsonProperty("DeviceModelId")
    var deviceModelId: Int?,

    @JsonProperty("Id")
    var id: Int?,

    @JsonProperty("ImageUrl")
    var imageUrl: String?,

    @JsonProperty("Label")
    var label: String?,

    @JsonProperty("Values")
    var values: String?
)
