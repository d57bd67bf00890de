/*
 * Maps one escalation record with Jackson, carrying account and device-setting ids, a delay in
 * minutes, recipients, and created, modified and deleted audit fields.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and every field is nullable, UserIds is one string rather than a list,
 * timestamps stay strings, and Emails and ModifiedAt are Any? so any JSON shape is kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteEscalationData(

    @JsonProperty("AccountID")
    val accountID: Int?,

    @JsonProperty("CreatedAt")
    val createdAt: String?,

    @JsonProperty("CreatedBy")
    val createdBy: Int?,

    @JsonProperty("DeletedAt")
    val deletedAt: String?,

    @JsonProperty("DeletedBy")
    val deletedBy: Int?,

    @JsonProperty("DeviceSettingID")
    val deviceSettingID: Int?,

    @JsonProperty("Emails")
    val emails: Any?,

    @JsonProperty("ID")
    val iD: Int?,

    @JsonProperty("IsDeleted")
    val isDeleted: Boolean?,

    @JsonProperty("ModifiedAt")
    val modifiedAt: Any?,

    @JsonProperty("ModifiedBy")
    val modifiedBy: Int?,

    @JsonProperty("SerialNumber")
    val serialNumber: String?,

    @JsonProperty("TimeInMinute")
    val timeInMinute: Int?,

    @JsonProperty("UserIds")
    val userIds: String?
)
