/*
 * Holds one trip record read from or written to JSON, with each property bound to its JSON key by
 * the Gson SerializedName annotation. All properties are mutable and nullable, and the data class
 * equals and hashCode compare every one of them.
 */
package com.cyleria.traceablelive.models.TripResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TripListResponseItem(
    @SerializedName("AccountId")
    var accountId: Int? = 0,
    @SerializedName("CreatedAt")
    var createdAt: String? = null,
    @SerializedName("CreatedBy")
    var createdBy: String? = null,
    @SerializedName("DeviceModelId")
    var deviceModelId: Int?,
    @SerializedName("EndTime")
    var endTime: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("IsAlarmEnabled")
    var isAlarmEnabled: Boolean? = false,
    @SerializedName("IsAlarmWrapped")
    var isAlarmWrapped: Boolean? = false,
    @SerializedName("IsDeleted")
    var isDeleted: Boolean? = false,
    @SerializedName("LocationId")
    var locationId: Int? = 0,
    @SerializedName("LocationName")
    var locationName: String? = null,
    @SerializedName("LoggingInterval")
    var loggingInterval: Int? = 0,
    @SerializedName("ModifiedAt")
    var modifiedAt: String? = null,
    @SerializedName("ModifiedBy")
    var modifiedBy: String? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("SerialNumber")
    var serialNumber: String?,
    @SerializedName("StartTime")
    var startTime: String? = null,
    @SerializedName("TripSettings")
    var tripSettings: List<TripSetting>? = null,
    @SerializedName("TripUploadDataUrl")
    var tripUploadDataUrl: String? = null,
    @SerializedName("TripUploadEventsUrl")
    var tripUploadEventsUrl: String? = null
) : Serializable
