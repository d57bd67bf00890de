/*
 * Jackson model for one chart data point: a Double reading tied to a channel, serial number and
 * account, with timestamp strings and created/modified audit fields.
 */
package com.cyleria.traceablelive.network.models.addnewdevice

import com.fasterxml.jackson.annotation.JsonProperty

data class ChartInfoModelResponseItem(
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("Channel")
    val channel: String?,
    @JsonProperty("CreatedAt")
    val createdAt: Any?,
    @JsonProperty("CreatedBy")
    val createdBy: Any?,
    @JsonProperty("Data")
    val data: Double?,
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("ModifiedAt")
    val modifiedAt: Any?,
    @JsonProperty("ModifiedBy")
    val modifiedBy: Any?,
    @JsonProperty("SerialNumber")
    val serialNumber: String?,
    @JsonProperty("TimeStampStr")
    val timeStampStr: Any?,
    @JsonProperty("Timestamp")
    val timestamp: String?,
    @JsonProperty("TimestampUtc")
    val timestampUtc: String?
)
