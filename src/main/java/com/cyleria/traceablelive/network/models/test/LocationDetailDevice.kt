/*
 * Holds one device record as Jackson builds it from a JSON object, binding each JSON key to the
 * property whose JsonProperty annotation names it. Key matching is by exact string and is
 * case-sensitive unless the mapper is set otherwise, so the mixed casing here (alarmState and
 * location beside AccountId and Name) must match the payload as it stands. Properties typed Any?
 * take whatever value sits under their key, which Jackson binds in its generic forms: maps for
 * objects, lists for arrays, and strings, numbers or booleans otherwise. Only the Int?, Boolean?
 * and String? properties are checked against a type during binding.
 */
package com.cyleria.traceablelive.network.models.test

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With ignoreUnknown set, any key in the payload that has no property here is skipped, so a
 * response with extra fields still binds rather than failing with an
 * UnrecognizedPropertyException. As a data class, its equals, hashCode, toString and copy cover
 * every constructor property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationDetailDevice(
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("AlarmRepostInterval")
    val alarmRepostInterval: Any?,
    @JsonProperty("alarmState")
    val alarmState: Int?,
    @JsonProperty("Altitude")
    val altitude: Any?,
    @JsonProperty("Battery")
    val battery: Int?,
    @JsonProperty("CO2LoggingInterval")
    val cO2LoggingInterval: Any?,
    @JsonProperty("ChannelPartner")
    val channelPartner: Any?,
    @JsonProperty("channelSpecifications")
    val channelSpecifications: Any?,
    @JsonProperty("CouponCode")
    val couponCode: Any?,
    @JsonProperty("CreatedAt")
    val createdAt: Any?,
    @JsonProperty("CreatedBy")
    val createdBy: Any?,
    @JsonProperty("Description")
    val description: Any?,
    @JsonProperty("deviceCoupon")
    val deviceCoupon: Any?,
    @JsonProperty("DeviceCouponStatement")
    val deviceCouponStatement: Any?,
    @JsonProperty("DeviceKey")
    val deviceKey: Any?,
    @JsonProperty("deviceModelDetails")
    val deviceModelDetails: Any?,
    @JsonProperty("DeviceModelId")
    val deviceModelId: Int?,
    @JsonProperty("DeviceModelJson")
    val deviceModelJson: Any?,
    @JsonProperty("DeviceModels")
    val deviceModels: Any?,
    @JsonProperty("DeviceSettings")
    val deviceSettings: Any?,
    @JsonProperty("DeviceSettingsJson")
    val deviceSettingsJson: Any?,
    @JsonProperty("DeviceThumbnailImage")
    val deviceThumbnailImage: Any?,
    @JsonProperty("FirmwareVersion")
    val firmwareVersion: Any?,
    @JsonProperty("HasLostConnectivity")
    val hasLostConnectivity: Any?,
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("IsActive")
    val isActive: Boolean?,
    @JsonProperty("IsAlarmRepostEnabled")
    val isAlarmRepostEnabled: Boolean?,
    @JsonProperty("IsPined")
    val isPined: Boolean?,
    @JsonProperty("LastLowBatteryAlarm")
    val lastLowBatteryAlarm: Any?,
    @JsonProperty("LastNistSync")
    val lastNistSync: Any?,
    @JsonProperty("LastUpdated")
    val lastUpdated: Any?,
    @JsonProperty("Latest")
    val latest: Any?,
    @JsonProperty("location")
    val location: Any?,
    @JsonProperty("LocationId")
    val locationId: Any?,
    @JsonProperty("LocationName")
    val locationName: Any?,
    @JsonProperty("LoggingInterval")
    val loggingInterval: Int?,
    @JsonProperty("ModifiedAt")
    val modifiedAt: Any?,
    @JsonProperty("ModifiedBy")
    val modifiedBy: Any?,
    @JsonProperty("Name")
    val name: String?,
    @JsonProperty("PredecessorDate")
    val predecessorDate: Any?,
    @JsonProperty("PredecessorSerialNumber")
    val predecessorSerialNumber: Any?,
    @JsonProperty("SerialNumber")
    val serialNumber: String?,
    @JsonProperty("Timezone")
    val timezone: Int?,
    @JsonProperty("userPreferences")
    val userPreferences: Any?,
    @JsonProperty("Wifi")
    val wifi: Int?,
    @JsonProperty("WifiStrength")
    val wifiStrength: Int?
)
