/*
 * Holds one device record decoded by Gson from JSON. Each property is bound to a JSON key by
 * @SerializedName, so the key's spelling and case must match what the server sends exactly. Note
 * that the keys mix styles, such as "AccountId" beside "alarmState". Keys absent from the JSON
 * leave their properties null. Properties typed Any? receive Gson's generic values: objects become
 * maps, arrays become lists, numbers become Double and strings become String, so callers must
 * check and cast before use.
 */
package com.cyleria.traceablelive.network.models.deivcefromserialnumber

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call, and the null defaults then stand for any missing keys. As a data class it gets equals,
 * hashCode, toString and copy over all properties, so two records are equal only when every field
 * matches. Int? properties such as id, timezone or loggingInterval need integral JSON numbers: a
 * value like 2.5 makes Gson reject the whole parse with a JsonSyntaxException. The Double? fields
 * battery and wifiStrength accept both 87 and 87.5. Every property is a var, so any holder of a
 * shared instance can change it for all others.
 */
data class Value(
    @SerializedName("AccountId")
    var accountId: Int? = null,
    @SerializedName("AlarmRepostInterval")
    var alarmRepostInterval: Any? = null,
    @SerializedName("alarmState")
    var alarmState: Int? = null,
    @SerializedName("Altitude")
    var altitude: Any? = null,
    @SerializedName("Battery")
    var battery: Double? = null,
    @SerializedName("CO2LoggingInterval")
    var cO2LoggingInterval: Any? = null,
    @SerializedName("CallRemainingCount")
    var callRemainingCount: Int? = null,
    @SerializedName("ChannelPartner")
    var channelPartner: Any? = null,
    @SerializedName("channelSpecifications")
    var channelSpecifications: Any? = null,
    @SerializedName("CouponCode")
    var couponCode: Any? = null,
    @SerializedName("CreatedAt")
    var createdAt: Any? = null,
    @SerializedName("CreatedBy")
    var createdBy: Any? = null,
    @SerializedName("Description")
    var description: Any? = null,
    @SerializedName("deviceCoupon")
    var  deviceCoupon: Any? = null,
    @SerializedName("DeviceCouponStatement")
    var  deviceCouponStatement: Any? = null,
    @SerializedName("DeviceKey")
    var deviceKey: Any? = null,
    @SerializedName("DeviceModel")
    var deviceModel: Any? = null,
    @SerializedName("deviceModelDetails")
    var deviceModelDetails: Any? = null,
    @SerializedName("DeviceModelId")
    var deviceModelId: Int? = null,
    @SerializedName("DeviceModelJson")
    var deviceModelJson: Any? = null,
    @SerializedName("deviceModelSerialNumberKeyMap")
    var deviceModelSerialNumberKeyMap: Any? = null,
    @SerializedName("DeviceModels")
    var deviceModels: Any? = null,
    @SerializedName("DeviceSettings")
    var deviceSettings: Any? = null,
    @SerializedName("DeviceSettingsJson")
    var deviceSettingsJson: Any? = null,
    @SerializedName("DeviceThumbnailImage")
    var deviceThumbnailImage: Any? = null,
    @SerializedName("FirmwareVersion")
    var firmwareVersion: Any? = null,
    @SerializedName("HasLostConnectivity")
    var hasLostConnectivity: Any? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("IpAddres")
    var ipAddres: Any? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = null,
    @SerializedName("IsAlarmRepostEnabled")
    var isAlarmRepostEnabled: Boolean? = null,
    @SerializedName("IsPined")
    var isPined: Boolean? = null,
    @SerializedName("IsPrepaid")
    var isPrepaid: Boolean? = null,
    @SerializedName("LastLowBatteryAlarm")
    var lastLowBatteryAlarm: Any? = null,
    @SerializedName("LastNistSync")
    var lastNistSync: Any? = null,
    @SerializedName("LastUpdated")
    var lastUpdated: Any? = null,
    @SerializedName("Latest")
    var latest: Any? = null,
    @SerializedName("location")
    var location: Any? = null,
    @SerializedName("LocationId")
    var locationId: Any? = null,
    @SerializedName("LocationName")
    var locationName: Any? = null,
    @SerializedName("LoggingInterval")
    var loggingInterval: Int? = null,
    @SerializedName("MacAddres")
    var macAddres: Any? = null,
    @SerializedName("Model")
    var model: Any? = null,
    @SerializedName("ModifiedAt")
    var modifiedAt: Any? = null,
    @SerializedName("ModifiedBy")
    var modifiedBy: Any? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("PredecessorDate")
    var predecessorDate: Any? = null,
    @SerializedName("PredecessorSerialNumber")
    var predecessorSerialNumber: Any? = null,
    @SerializedName("SerialNumber")
    var serialNumber: String? = null,
    @SerializedName("SettingTemplateId")
    var settingTemplateId: Int? = null,
    @SerializedName("SettingTemplateName")
    var settingTemplateName: Any? = null,
    @SerializedName("Timezone")
    var timezone: Int? = null,
    @SerializedName("UpTime")
    var upTime: Any? = null,
    @SerializedName("UserLocationMap")
    var userLocationMap: Any? = null,
    @SerializedName("UserLocationMapJson")
    var userLocationMapJson: Any? = null,
    @SerializedName("userPreferences")
    var userPreferences: Any? = null,
    @SerializedName("Wifi")
    var wifi: Int? = null,
    @SerializedName("WifiStrength")
    var wifiStrength: Double? = null
)
