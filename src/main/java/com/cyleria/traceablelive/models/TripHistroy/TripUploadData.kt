/*
 * Holds one recorded channel value for a device serial number, with its timestamps, as Gson reads
 * it from the SerializedName keys.
 */
package com.cyleria.traceablelive.models.TripHistroy

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay unparsed strings; each Any? field takes whatever JSON type Gson finds, such as a
 * Double for a number.
 */
data class TripUploadData(
    @SerializedName("AccountId")
    var accountId: Int?,
    @SerializedName("Channel")
    var channel: String?,
    @SerializedName("CreatedAt")
    var createdAt: Any?,
    @SerializedName("CreatedBy")
    var createdBy: Any?,
    @SerializedName("Data")
    var data: Double?,
    @SerializedName("Id")
    var id: Int?,
    @SerializedName("ModifiedAt")
    var modifiedAt: Any?,
    @SerializedName("ModifiedBy")
    var modifiedBy: Any?,
    @SerializedName("SerialNumber")
    var serialNumber: String?,
    @SerializedName("TimeStampStr")
    var timeStampStr: Any?,
    @SerializedName("Timestamp")
    var timestamp: String?,
    @SerializedName("TimestampUtc")
    var timestampUtc: String?
)
