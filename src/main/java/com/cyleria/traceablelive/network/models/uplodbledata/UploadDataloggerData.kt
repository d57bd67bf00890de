/*
 * Describes a datalogger trip as a JSON body for Jackson, embedding TripSetting entries and
 * carrying the trip data, events and timestamps as plain strings.
 */
package com.cyleria.traceablelive.network.models.uplodbledata

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All nineteen properties are nullable vars, so any of them may be null; the tripSettings list and
 * each element in it can be null independently. Times such as startTime are strings, so their
 * format is whatever the caller supplies.
 */
data class UploadDataloggerData(
    @JsonProperty("accountId")
    var accountId: Int?,
    @JsonProperty("createdAt")
    var createdAt: String?,
    @JsonProperty("createdBy")
    var createdBy: String?,
    @JsonProperty("deviceModelId")
    var deviceModelId: Int?,
    @JsonProperty("endTime")
    var endTime: String?,
    @JsonProperty("id")
    var id: String?,
    @JsonProperty("isAlarmEnabled")
    var isAlarmEnabled: Boolean?,
    @JsonProperty("isAlarmWrapped")
    var isAlarmWrapped: Boolean?,
    @JsonProperty("isDeleted")
    var isDeleted: Boolean?,
    @JsonProperty("locationId")
    var locationId: Int?,
    @JsonProperty("loggingInterval")
    var loggingInterval: Int?,
    @JsonProperty("modifiedAt")
    var modifiedAt: String?,
    @JsonProperty("modifiedBy")
    var modifiedBy: String?,
    @JsonProperty("name")
    var name: String?,
    @JsonProperty("serialNumber")
    var serialNumber: String?,
    @JsonProperty("startTime")
    var startTime: String?,
    @JsonProperty("tripSettings")
    var tripSettings: List<TripSetting?>?,
    @JsonProperty("tripUploadData")
    var tripUploadData: String?,
    @JsonProperty("tripUploadEvents")
    var tripUploadEvents: String?
)
