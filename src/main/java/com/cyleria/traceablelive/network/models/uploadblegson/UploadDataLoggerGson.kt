/*
 * Models a data logger's trip record exchanged as JSON through Gson, holding its per-channel
 * TripSetting entries as a list. Times, upload data and upload events stay plain strings, so Gson
 * does not parse them and callers must convert them.
 */
package com.cyleria.traceablelive.network.models.uploadblegson

import com.google.gson.annotations.SerializedName

/**
 * Only the id key is lowercase, so changing its annotation to match the other keys would stop Gson
 * from reading or writing it.
 */
data class UploadDataLoggerGson(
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
    @SerializedName("TripUploadData")
    var tripUploadData: String?,
    @SerializedName("TripUploadEvents")
    var tripUploadEvents: String?
)
