/*
 * Holds one report history entry read from JSON by Jackson, with each property bound to a
 * PascalCase key through its constructor parameter.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization, and every property is
 * nullable, so a key missing from the payload gives null. ModifiedAt and Password are typed Any?,
 * so Jackson fills them with whatever JSON type arrives, such as a string, number, map or list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReportHistoryValue(
    @param:JsonProperty("AccountID") val accountID: Int?,
    @param:JsonProperty("CreatedAt") val createdAt: String?,
    @param:JsonProperty("CreatedBy") val createdBy: Int?,
    @param:JsonProperty("CustomEndDate") val customEndDate: String?,
    @param:JsonProperty("CustomStartDate") val customStartDate: String?,
    @param:JsonProperty("Duration") val duration: String?,
    @param:JsonProperty("ID") val iD: Int?,
    @param:JsonProperty("ModifiedAt") val modifiedAt: Any?,
    @param:JsonProperty("ModifiedBy") val modifiedBy: Int?,
    @param:JsonProperty("Password") val password: Any?,
    @param:JsonProperty("Recipients") val recipients: String?,
    @param:JsonProperty("ReportFormat") val reportFormat: String?,
    @param:JsonProperty("ReportType") val reportType: String?,
    @param:JsonProperty("ReportUrl") val reportUrl: String?,
    @param:JsonProperty("RequestCreated") val requestCreated: String?,
    @param:JsonProperty("Requestor") val requestor: String?,
    @param:JsonProperty("SerialNumbers") val serialNumbers: String?,
    @param:JsonProperty("UserID") val userID: Int?
)
