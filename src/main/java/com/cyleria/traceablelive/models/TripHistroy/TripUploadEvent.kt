/*
 * Holds one trip upload event read from JSON by Gson; every property is nullable, so keys missing
 * from the payload leave null.
 */
package com.cyleria.traceablelive.models.TripHistroy

import com.google.gson.annotations.SerializedName

/**
 * Most keys are PascalCase, but deviceSettings and userPreferences are camelCase, and each
 * SerializedName must match its key exactly. Fields typed Any? receive Gson's generic values, such
 * as a Double for numbers or a map for objects. Timestamps stay unparsed strings.
 */
data class TripUploadEvent(
    @SerializedName("AccountId")
    var accountId: Int?,
    @SerializedName("AlarmData")
    var alarmData: String?,
    @SerializedName("Channel")
    var channel: String?,
    @SerializedName("Comments")
    var comments: Any?,
    @SerializedName("CreatedAt")
    var createdAt: String?,
    @SerializedName("CreatedBy")
    var createdBy: Any?,
    @SerializedName("DataType")
    var dataType: Any?,
    @SerializedName("deviceSettings")
    var deviceSettings: Any?,
    @SerializedName("EventType")
    var eventType: Int?,
    @SerializedName("Id")
    var id: Int?,
    @SerializedName("ModifiedAt")
    var modifiedAt: Any?,
    @SerializedName("ModifiedBy")
    var modifiedBy: Any?,
    @SerializedName("SerialNumber")
    var serialNumber: Any?,
    @SerializedName("Timestamp")
    var timestamp: String?,
    @SerializedName("TimestampUtc")
    var timestampUtc: String?,
    @SerializedName("UiType")
    var uiType: Int?,
    @SerializedName("UnitLabel")
    var unitLabel: Any?,
    @SerializedName("userPreferences")
    var userPreferences: Any?
)
