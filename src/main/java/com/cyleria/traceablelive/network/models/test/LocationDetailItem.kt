/*
 * Maps one location record from a JSON reply into a read-only value, with each field bound by its
 * exact JSON key. Timestamps stay as raw strings, and CreatedBy, ModifiedBy and LocationPhoto are
 * typed Any?, so Jackson hands back whatever JSON shape arrives, such as a map, list or scalar.
 * The nested devices and user-location entries become lists of their own model types.
 */
package com.cyleria.traceablelive.network.models.test

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not listed here are ignored. Key matching is case-sensitive by default, so devices and
 * userLocationMap keep their lowercase keys while the rest use PascalCase; changing a key's case
 * would stop it matching the reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationDetailItem(
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("Address1")
    val address1: String?,
    @JsonProperty("Address2")
    val address2: String?,
    @JsonProperty("City")
    val city: String?,
    @JsonProperty("Country")
    val country: String?,
    @JsonProperty("CreatedAt")
    val createdAt: String?,
    @JsonProperty("CreatedBy")
    val createdBy: Any?,
    @JsonProperty("Description")
    val description: String?,
    @JsonProperty("devices")
    val devices: List<LocationDetailDevice>?,
    @JsonProperty("IanaTimezoneId")
    val ianaTimezoneId: String?,
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("IsActive")
    val isActive: Boolean?,
    @JsonProperty("IsTransportLocation")
    val isTransportLocation: Boolean?,
    @JsonProperty("LocationPhoto")
    val locationPhoto: Any?,
    @JsonProperty("LocationPhotoUrl")
    val locationPhotoUrl: String?,
    @JsonProperty("ModifiedAt")
    val modifiedAt: String?,
    @JsonProperty("ModifiedBy")
    val modifiedBy: Any?,
    @JsonProperty("Name")
    val name: String?,
    @JsonProperty("ParentLocationId")
    val parentLocationId: Int?,
    @JsonProperty("State")
    val state: String?,
    @JsonProperty("Timezone")
    val timezone: Int?,
    @JsonProperty("TotalDeviceCount")
    val totalDeviceCount: Int?,
    @JsonProperty("TotalUserCount")
    val totalUserCount: Int?,
    @JsonProperty("userLocationMap")
    val userLocationMap: ArrayList<LocationDetailUserLocationMap>?,
    @JsonProperty("Zip")
    val zip: String?
)
