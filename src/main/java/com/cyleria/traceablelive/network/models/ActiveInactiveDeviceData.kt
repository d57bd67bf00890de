/*
 * Holds one device record as Gson reads it from JSON, with one nullable, mutable property per key.
 * Each @SerializedName gives the exact, case-sensitive JSON key that fills the property, so the
 * Kotlin name can differ from it. Most keys are PascalCase, but a few start in lowercase, such as
 * alarmState, location and userPreferences, and only that exact spelling is matched. Int, Double,
 * Boolean and String properties are bound to their own types, while the Any properties take
 * whatever JSON shape arrives.
 */
package com.cyleria.traceablelive.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing from the JSON or set to null leaves its
 * property null, and callers must check before use. For the Any properties, Gson's default
 * settings build generic values: objects become maps, arrays become lists, and numbers become
 * Double, so 5 reads back as 5.0. As a data class, its equals, hashCode and copy cover every
 * constructor property. Since the properties are var, changing one after the object is used as a
 * hash key changes its hashCode.
 */
data class ActiveInactiveDeviceData(
    @SerializedName("AccountId")
    var accountId: Int?,
    @SerializedName("AlarmRepostInterval")
    var alarmRepostInterval: Any?,
    @SerializedName("alarmState")
    var alarmState: Int?,
    @SerializedName("Altitude")
    var altitude: Int?,
    @SerializedName("Battery")
    var battery: Double?,
    @SerializedName("CO2LoggingInterval")
    var cO2LoggingInterval: Any?,
    @SerializedName("ChannelPartner")
    var channelPartner: Any?,
    @SerializedName("channelSpecifications")
    var channelSpecifications: Any?,
    @SerializedName("CouponCode")
    var couponCode: Any?,
    @SerializedName("CreatedAt")
    var createdAt: String?,
    @SerializedName("CreatedBy")
    var createdBy: String?,
    @SerializedName("Description")
    var description: String?,
    @SerializedName("deviceCoupon")
    var deviceCoupon: Any?,
    @SerializedName("DeviceCouponStatement")
    var deviceCouponStatement: Any?,
    @SerializedName("DeviceKey")
    var deviceKey: String?,
    @SerializedName("deviceModelDetails")
    var deviceModelDetails: Any?,
    @SerializedName("DeviceModelId")
    var deviceModelId: Int?,
    @SerializedName("DeviceModelJson")
    var deviceModelJson: Any?,
    @SerializedName("DeviceModels")
    var deviceModels: Any?,
    @SerializedName("DeviceSettings")
    var deviceSettings: Any?,
    @SerializedName("DeviceSettingsJson")
    var deviceSettingsJson: Any?,
    @SerializedName("DeviceThumbnailImage")
    var deviceThumbnailImage: Any?,
    @SerializedName("FirmwareVersion")
    var firmwareVersion: Any?,
    @SerializedName("HasLostConnectivity")
    var hasLostConnectivity: Boolean?,
    @SerializedName("Id")
    var id: Int?,
    @SerializedName("IpAddres")
    var ipAddres: Any?,
    @SerializedName("IsActive")
    var isActive: Boolean?,
    @SerializedName("IsAlarmRepostEnabled")
    var isAlarmRepostEnabled: Boolean?,
    @SerializedName("IsPined")
    var isPined: Boolean?,
    @SerializedName("IsPrepaid")
    var isPrepaid: Boolean?,
    @SerializedName("LastLowBatteryAlarm")
    var lastLowBatteryAlarm: Any?,
    @SerializedName("LastNistSync")
    var lastNistSync: String?,
    @SerializedName("LastUpdated")
    var lastUpdated: Any?,
    @SerializedName("Latest")
    var latest: Any?,
    @SerializedName("location")
    var location: Any?,
    @SerializedName("LocationId")
    var locationId: Any?,
    @SerializedName("LocationName")
    var locationName: Any?,
    @SerializedName("LoggingInterval")
    var loggingInterval: Int?,
    @SerializedName("MacAddres")
    var macAddres: Any?,
    @SerializedName("ModifiedAt")
    var modifiedAt: String?,
    @SerializedName("ModifiedBy")
    var modifiedBy: String?,
    @SerializedName("Name")
    var name: String?,
    @SerializedName("PredecessorDate")
    var predecessorDate: Any?,
    @SerializedName("PredecessorSerialNumber")
    var predecessorSerialNumber: Any?,
    @SerializedName("SerialNumber")
    var serialNumber: String?,
    @SerializedName("Timezone")
    var timezone: Int?,
    @SerializedName("UpTime")
    var upTime: Any?,
    @SerializedName("userPreferences")
    var userPreferences: Any?,
    @SerializedName("Wifi")
    var wifi: Int?,
    @SerializedName("WifiStrength")
    var wifiStrength: Double?
)
