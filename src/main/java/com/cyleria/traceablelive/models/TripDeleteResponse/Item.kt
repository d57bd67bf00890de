/*
 * Gives Gson a target for the trip record in a delete reply: each @SerializedName ties a
 * PascalCase JSON key, or the lowercase id key, to a camelCase property.
 */
package com.cyleria.traceablelive.models.TripDeleteResponse

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key the JSON omits or sends as null stays null and
 * readers must check it; locationName is Any?, so its runtime type follows the JSON value.
 */
data class Item(
    @SerializedName("AccountId")
    var accountId: Int?,
    @SerializedName("CreatedAt")
    var createdAt: String?,
    @SerializedName("CreatedBy")
    var createdBy: String?,
    @SerializedName("DeviceModelId")
    var deviceModelId: Int?,
    @SerializedName("EndTime")
    var endTime: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("IsAlarmEnabled")
    var isAlarmEnabled: Boolean?,
    @SerializedName("IsAlarmWrapped")
    var isAlarmWrapped: Boolean?,
    @SerializedName("IsDeleted")
    var isDeleted: Boolean?,
    @SerializedName("LocationId")
    var locationId: Int?,
    @SerializedName("LocationName")
    var locationName: Any?,
    @SerializedName("LoggingInterval")
    var loggingInterval: Int?,
    @SerializedName("ModifiedAt")
    var modifiedAt: String?,
    @SerializedName("ModifiedBy")
    var modifiedBy: String?,
    @SerializedName("Name")
    var name: String?,
    @SerializedName("SerialNumber")
    var serialNumber: String?,
    @SerializedName("StartTime")
    var startTime: String?,
    @SerializedName("TripSettings")
    var tripSettings: List<TripSetting>?,
    @SerializedName("TripUploadDataUrl")
    var tripUploadDataUrl: String?,
    @SerializedName("TripUploadEventsUrl")
    var tripUploadEventsUrl: String?
)
