/*
 * Holds one trip record as read by Jackson, with each property bound to its JSON key through
 * @JsonProperty. Every property is nullable and has no default, so callers must treat any field as
 * possibly null. Timestamps stay as raw strings and are not parsed here.
 */
package com.cyleria.traceablelive.models.TripResponse

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys are PascalCase except the identifier, which binds to lowercase id. Renaming a JSON key
 * means changing only its annotation, not the Kotlin property.
 */
data class TripListResponseModelItem(
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("CreatedAt")
    val createdAt: String?,
    @JsonProperty("CreatedBy")
    val createdBy: String?,
    @JsonProperty("DeviceModelId")
    val deviceModelId: Int?,
    @JsonProperty("EndTime")
    val endTime: String?,
    @JsonProperty("id")
    val id: String?,
    @JsonProperty("IsAlarmEnabled")
    val isAlarmEnabled: Boolean?,
    @JsonProperty("IsAlarmWrapped")
    val isAlarmWrapped: Boolean?,
    @JsonProperty("IsDeleted")
    val isDeleted: Boolean?,
    @JsonProperty("LocationId")
    val locationId: Int?,
    @JsonProperty("LocationName")
    val locationName: String?,
    @JsonProperty("LoggingInterval")
    val loggingInterval: Int?,
    @JsonProperty("ModifiedAt")
    val modifiedAt: String?,
    @JsonProperty("ModifiedBy")
    val modifiedBy: String?,
    @JsonProperty("Name")
    val name: String?,
    @JsonProperty("SerialNumber")
    val serialNumber: String?,
    @JsonProperty("StartTime")
    val startTime: String?,
    @JsonProperty("TripSettings")
    val tripSettings: List<TripSettingX>?,
    @JsonProperty("TripUploadDataUrl")
    val tripUploadDataUrl: String?,
    @JsonProperty("TripUploadEventsUrl")
    val tripUploadEventsUrl: String?
)
