/*
 * Carries one escalation record decoded by Jackson, with capitalized JSON keys bound to the
 * properties through their JsonProperty names.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are ignored; DeletedAt, Emails and ModifiedAt are typed Any?, so they keep whatever
 * JSON shape arrives, while UserIds stays a single String rather than a list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EscalationDataAdd(
    @JsonProperty("AccountID")
    val accountID: Int?,
    @JsonProperty("CreatedAt")
    val createdAt: String?,
    @JsonProperty("CreatedBy")
    val createdBy: Int?,
    @JsonProperty("DeletedAt")
    val deletedAt: Any?,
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
