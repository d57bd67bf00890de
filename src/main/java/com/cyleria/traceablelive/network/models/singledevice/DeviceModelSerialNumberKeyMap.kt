/*
 * Holds one device's record as Jackson reads it from JSON, binding each PascalCase key to a
 * nullable constructor parameter of the same meaning.
 */
package com.cyleria.traceablelive.network.models.singledevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys in the payload that match no parameter are skipped instead of failing deserialization; the
 * certificate id and due date are typed Any?, so they accept whatever JSON value type arrives.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceModelSerialNumberKeyMap(
    @param:JsonProperty("CalibrationCertId")
    var calibrationCertId: Any?,
    @param:JsonProperty("CalibrationDueDate")
    var calibrationDueDate: Any?,
    @param:JsonProperty("DeviceKey")
    var deviceKey: String?,
    @param:JsonProperty("Model")
    var model: String?,
    @param:JsonProperty("SentNotification1")
    var sentNotification1: Boolean?,
    @param:JsonProperty("SentNotification30")
    var sentNotification30: Boolean?,
    @param:JsonProperty("SentNotification60")
    var sentNotification60: Boolean?,
    @param:JsonProperty("SentNotification90")
    var sentNotification90: Boolean?,
    @param:JsonProperty("SerialNumber")
    var serialNumber: String?
)
