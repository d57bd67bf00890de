/*
 * Holds one location record deserialized by Jackson from JSON, with each property bound to an
 * explicit JSON key by its annotation. Every property is nullable, so a missing key or a JSON null
 * leaves that field null, and the Int and Boolean fields hold nothing until a value arrives.
 */
package com.cyleria.traceablelive.network.models.singledevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped rather than failing the whole parse. Keys match the annotated names
 * exactly, so the lowercase "devices" and "userLocationMap" differ from the capitalized rest. The
 * Any? fields take whatever JSON shape arrives, and the timestamps stay unparsed strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Location(
    @JsonProperty("AccountId")
    var accountId: Int?,
    @JsonProperty("Address1")
    var address1: String?,
    @JsonProperty("Address2")
    var address2: String?,
    @JsonProperty("City")
    var city: String?,
    @JsonProperty("Country")
    var country: String?,
    @JsonProperty("CreatedAt")
    var createdAt: String?,
    @JsonProperty("CreatedBy")
    var createdBy: String?,
    @JsonProperty("Description")
    var description: String?,
    @JsonProperty("devices")
    var devices: Any?,
    @JsonProperty("IanaTimezoneId")
    var ianaTimezoneId: String?,
    @JsonProperty("Id")
    var id: Int?,
    @JsonProperty("IsActive")
    var isActive: Boolean?,
    @JsonProperty("IsTransportLocation")
    var isTransportLocation: Boolean?,
    @JsonProperty("LocationPhoto")
    var locationPhoto: Any?,
    @JsonProperty("LocationPhotoUrl")
    var locationPhotoUrl: String?,
    @JsonProperty("LocationTypeStr")
    var locationTypeStr: Any?,
    @JsonProperty("MasterLocationTypeId")
    var masterLocationTypeId: Int?,
    @JsonProperty("ModifiedAt")
    var modifiedAt: String?,
    @JsonProperty("ModifiedBy")
    var modifiedBy: String?,
    @JsonProperty("Name")
    var name: String?,
    @JsonProperty("ParentLocationId")
    var parentLocationId: Int?,
    @JsonProperty("State")
    var state: String?,
    @JsonProperty("Timezone")
    var timezone: Int?,
    @JsonProperty("TotalDeviceCount")
    var totalDeviceCount: Int?,
    @JsonProperty("TotalUserCount")
    var totalUserCount: Int?,
    @JsonProperty("userLocationMap")
    var userLocationMap: Any?,
    @JsonProperty("Zip")
    var zip: String?
)
