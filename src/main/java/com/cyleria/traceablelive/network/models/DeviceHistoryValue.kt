/*
 * Holds one device history event that Jackson reads from JSON, binding each property to the key in
 * its @JsonProperty. Properties typed Any? take whatever JSON shape arrives, so Jackson fills them
 * with maps, lists, strings, numbers or null. Only commentThreadCount is mutable. The rest stay
 * fixed once built.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored rather than raising an error. The keys deviceSettings and
 * userPreferences start lower-case, unlike the others, and must match that case.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceHistoryValue (
    @JsonProperty("Alias") val alias: String? = null,
    @JsonProperty("AccountId") val accountId: Int?,
    @JsonProperty("AlarmData") val alarmData: String?,
    @JsonProperty("Channel") val channel: String?,
    @JsonProperty("Comments") val comments: Any?,
    @JsonProperty("CreatedAt") val createdAt: String?,
    @JsonProperty("CreatedBy") val createdBy: String?,
    @JsonProperty("DataType") val dataType: String?,
    @JsonProperty("deviceSettings") val deviceSettings: Any?,
    @JsonProperty("EventType") val eventType: Int?,
    @JsonProperty("Id") val id: Int?,
    @JsonProperty("ModifiedAt") val modifiedAt: String?,
    @JsonProperty("ModifiedBy") val modifiedBy: Any?,
    @JsonProperty("SerialNumber") val serialNumber: Any?,
    @JsonProperty("Timestamp") val timestamp: String?,
    @JsonProperty("TimestampUtc") val timestampUtc: String?,
    @JsonProperty("UiType") val uiType: Int?,
    @JsonProperty("UnitLabel") val unitLabel: String?,
    @JsonProperty("userPreferences") val userPreferences: Any?,
    @JsonProperty("CommentThreadCount") var commentThreadCount: Int?
) {

}
