/*
 * Holds one trip record as Gson reads it from JSON: account, device, timing, alarm and naming
 * fields, plus nested lists of settings, upload data and upload events. Each property reads the
 * JSON key named in its annotation, so a Kotlin property can be renamed freely, but editing an
 * annotation stops that key from being read.
 */
package com.cyleria.traceablelive.models.TripHistroy

import com.google.gson.annotations.SerializedName

/**
 * Start, end and creation times stay raw strings and are not parsed. ModifiedAt and ModifiedBy are
 * Any?, so a JSON number there arrives as Double. No import names TripSetting, TripUploadData or
 * TripUploadEvent, so these nested types resolve within this package.
 */
data class TripHisroyResponse(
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
    var modifiedAt: Any?,
    @SerializedName("ModifiedBy")
    var modifiedBy: Any?,
    @SerializedName("Name")
    var name: String?,
    @SerializedName("SerialNumber")
    var serialNumber: String?,
    @SerializedName("StartTime")
    var startTime: String?,
    @SerializedName("TripSettings")
    var tripSettings: List<TripSetting>?,
    @SerializedName("TripUploadData")
    var tripUploadData: ArrayList<TripUploadData>?,
    @SerializedName("TripUploadEvents")
    var tripUploadEvents: List<TripUploadEvent>?
)
