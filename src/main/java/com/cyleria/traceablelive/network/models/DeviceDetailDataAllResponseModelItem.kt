/*
 * One element of the DeviceDetailDataAllResponseModel list, which Jackson fills from PascalCase
 * JSON keys.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored and absent ones leave null; Data arrives as a Double, and the three
 * timestamp fields stay unparsed strings with no check that they agree.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceDetailDataAllResponseModelItem(
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("Channel")
    val channel: String?,
    @JsonProperty("CreatedAt")
    val createdAt: String?,
    @JsonProperty("CreatedBy")
    val createdBy: String?,
    @JsonProperty("Data")
    val `data`: Double?,
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("ModifiedAt")
    val modifiedAt: String?,
    @JsonProperty("ModifiedBy")
    val modifiedBy: String?,
    @JsonProperty("SerialNumber")
    val serialNumber: String?,
    @JsonProperty("TimeStampStr")
    val timeStampStr: String?,
    @JsonProperty("Timestamp")
    val timestamp: String?,
    @JsonProperty("TimestampUtc")
    val timestampUtc: String?
)
