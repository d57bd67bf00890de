/*
 * Holds one device record read from JSON by Jackson, with each constructor property bound to an
 * exact, case-sensitive key through its @JsonProperty name, so keys such as "alarmState" and
 * "AccountId" must keep their differing capitalisation. Every property is nullable, so a record
 * can carry null for any field the JSON sets to null. Nested objects and lists, such as the
 * coupon, location, model details and settings, are read into their own typed classes. The channel
 * specifications reuse the type from the add-new-device models.
 */
package com.cyleria.traceablelive.network.models.singledevice

import com.cyleria.traceablelive.network.models.addnewdevice.ChannelSpecification
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Tells Jackson to skip any JSON key that has no matching property here, instead of failing the
 * whole read, so extra fields in a response are dropped. Properties typed Any? take whatever
 * Jackson builds for the raw JSON value: a map for an object, a list for an array, or a string,
 * number, boolean or null. Callers must therefore check the runtime type before using those
 * fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Item(

    @JsonProperty("AccountId")
    var accountId: Int?,
    @JsonProperty("AlarmRepostInterval")
    var alarmRepostInterval: Any?,
    @JsonProperty("alarmState")
    var alarmState: Int?,
    @JsonProperty("Altitude")
    var altitude: Any?,
    @JsonProperty("Battery")
    var battery: Int?,
    @JsonProperty("CO2LoggingInterval")
    var cO2LoggingInterval: Any?,
    @JsonProperty("CallRemainingCount")
    var callRemainingCount: Int?,
    @JsonProperty("ChannelPartner")
    var channelPartner: Any?,
    @JsonProperty("channelSpecifications")
    val channelSpecifications: List<ChannelSpecification>?,
    @JsonProperty("CouponCode")
    var couponCode: Any?,
    @JsonProperty("CreatedAt")
    var createdAt: String?,
    @JsonProperty("CreatedBy")
    var createdBy: String?,
    @JsonProperty("Description")
    var description: String?,
    @JsonProperty("deviceCoupon")
    var deviceCoupon: DeviceCoupon?,
    @JsonProperty("DeviceCouponStatement")
    var deviceCouponStatement: String?,
    @JsonProperty("DeviceKey")
    var deviceKey: Any?,
    @JsonProperty("DeviceModel")
    var deviceModel: Any?,
    @JsonProperty("deviceModelDetails")
    var deviceModelDetails: List<DeviceModelDetail>?,
    @JsonProperty("DeviceModelId")
    var deviceModelId: Int?,
    @JsonProperty("DeviceModelJson")
    var deviceModelJson: Any?,
    @JsonProperty("deviceModelSerialNumberKeyMap")
    var deviceModelSerialNumberKeyMap: DeviceModelSerialNumberKeyMap?,
    @JsonProperty("DeviceModels")
    var deviceModels: List<DeviceModel>?,
    @JsonProperty("DeviceSettings")
    var deviceSettings: List<DeviceSetting>?,
    @JsonProperty("DeviceSettingsJson")
    var deviceSettingsJson: Any?,
    @JsonProperty("DeviceThumbnailImage")
    var deviceThumbnailImage: String?,
    @JsonProperty("FirmwareVersion")
    var firmwareVersion: Any?,
    @JsonProperty("HasLostConnectivity")
    var hasLostConnectivity: Boolean?,
    @JsonProperty("Id")
    var id: Int?,
    @JsonProperty("IpAddres")
    var ipAddres: Any?,
    @JsonProperty("IsActive")
    var isActive: Boolean?,
    @JsonProperty("IsAlarmRepostEnabled")
    var isAlarmRepostEnabled: Boolean?,
    @JsonProperty("IsPined")
    var isPined: Boolean?,
    @JsonProperty("IsPrepaid")
    var isPrepaid: Boolean?,
    @JsonProperty("LastLowBatteryAlarm")
    var lastLowBatteryAlarm: Any?,
    @JsonProperty("LastNistSync")
    var lastNistSync: String?,
    @JsonProperty("LastUpdated")
    var lastUpdated: String?,
    @JsonProperty("Latest")
    var latest: String?,
    @JsonProperty("location")
    var location: Location?,
    @JsonProperty("LocationId")
    var locationId: Int?,
    @JsonProperty("LocationName")
    var locationName: Any?,
    @JsonProperty("LoggingInterval")
    var loggingInterval: Int?,
    @JsonProperty("MacAddres")
    var macAddres: Any?,
    @JsonProperty("Model")
    var model: Any?,
    @JsonProperty("ModifiedAt")
    var modifiedAt: String?,
    @JsonProperty("ModifiedBy")
    var modifiedBy: String?,
    @JsonProperty("Name")
    var name: String?,
    @JsonProperty("PredecessorDate")
    var predecessorDate: Any?,
    @JsonProperty("PredecessorSerialNumber")
    var predecessorSerialNumber: Any?,
    @JsonProperty("SerialNumber")
    var serialNumber: String?,
    @JsonProperty("Timezone")
    var timezone: Int?,
    @JsonProperty("UpTime")
    var upTime: Any?,
    @JsonProperty("UserLocationMap")
    var userLocationMap: Any?,
    @JsonProperty("UserLocationMapJson")
    var userLocationMapJson: Any?,
    @JsonProperty("userPreferences")
    var userPreferences: Any?,
    @JsonProperty("Wifi")
    var wifi: Int?,
    @JsonProperty("WifiStrength")
    var wifiStrength: Int?
)
