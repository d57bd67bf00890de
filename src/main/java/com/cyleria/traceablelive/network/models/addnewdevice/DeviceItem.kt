/*
 * Holds one device record as Jackson reads it from JSON, with each constructor parameter bound to
 * the key named in its @JsonProperty annotation. All properties are nullable, so a key that is
 * absent or null in the payload leaves that property null, and callers must handle null for every
 * field. Properties typed Any? take whatever Jackson builds for that key (a map, list, string,
 * number or boolean), so code reading them must check the runtime type before casting.
 * DeviceSettings is the only nested value given a concrete type, a list of DeviceSetting elements.
 * Because binding goes by the annotation strings, renaming a Kotlin property leaves the JSON
 * mapping unchanged, while editing an annotation string changes which key is read.
 */
package com.cyleria.traceablelive.network.models.addnewdevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With ignoreUnknown set, keys in the payload that match no annotation are skipped instead of
 * making deserialization fail, so the server can add fields without breaking parsing. Jackson
 * matches key names case-sensitively by default, so the mixed casing and spellings in the
 * annotations below must match the incoming keys exactly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceItem(
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("AlarmRepostInterval")
    val alarmRepostInterval: Any?,
    @JsonProperty("alarmState")
    val alarmState: Int?,
    @JsonProperty("Altitude")
    val altitude: Any?,
    @JsonProperty("Battery")
    val battery: Double?,
    @JsonProperty("CO2LoggingInterval")
    val cO2LoggingInterval: Any?,
    @JsonProperty("ChannelPartner")
    val channelPartner: Any?,
    @JsonProperty("channelSpecifications")
    val channelSpecifications: Any?,
    @JsonProperty("CouponCode")
    val couponCode: String?,
    @JsonProperty("CreatedAt")
    val createdAt: String?,
    @JsonProperty("CreatedBy")
    val createdBy: String?,
    @JsonProperty("Description")
    val description: String?,
    @JsonProperty("deviceCoupon")
    val deviceCoupon: Any?,
    @JsonProperty("DeviceCouponStatement")
    val deviceCouponStatement: Any?,
    @JsonProperty("DeviceKey")
    val deviceKey: String?,
    @JsonProperty("deviceModelDetails")
    val deviceModelDetails: Any?,
    @JsonProperty("DeviceModelId")
    val deviceModelId: Int?,
    @JsonProperty("DeviceModelJson")
    val deviceModelJson: Any?,
    @JsonProperty("DeviceModels")
    val deviceModels: Any?,
    @JsonProperty("DeviceSettings")
    val deviceSettings: List<DeviceSetting>?,
    @JsonProperty("DeviceSettingsJson")
    val deviceSettingsJson: Any?,
    @JsonProperty("DeviceThumbnailImage")
    val deviceThumbnailImage: Any?,
    @JsonProperty("FirmwareVersion")
    val firmwareVersion: Any?,
    @JsonProperty("HasLostConnectivity")
    val hasLostConnectivity: Boolean?,
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("IpAddres")
    val ipAddres: Any?,
    @JsonProperty("IsActive")
    val isActive: Boolean?,
    @JsonProperty("IsAlarmRepostEnabled")
    val isAlarmRepostEnabled: Boolean?,
    @JsonProperty("IsPined")
    val isPined: Boolean?,
    @JsonProperty("IsPrepaid")
    val isPrepaid: Boolean?,
    @JsonProperty("LastLowBatteryAlarm")
    val lastLowBatteryAlarm: Any?,
    @JsonProperty("LastNistSync")
    val lastNistSync: String?,
    @JsonProperty("LastUpdated")
    val lastUpdated: Any?,
    @JsonProperty("Latest")
    val latest: Any?,
    @JsonProperty("location")
    val location: Any?,
    @JsonProperty("LocationId")
    val locationId: Int?,
    @JsonProperty("LocationName")
    val locationName: Any?,
    @JsonProperty("LoggingInterval")
    val loggingInterval: Int?,
    @JsonProperty("MacAddres")
    val macAddres: Any?,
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
    @JsonProperty("UpTime")
    val upTime: Any?,
    @JsonProperty("userPreferences")
    val userPreferences: Any?,
    @JsonProperty("Wifi")
    val wifi: Int?,
    @JsonProperty("WifiStrength")
    val wifiStrength: Double?,
)
