/*
 * Holds one device-settings history record that Jackson builds from JSON, binding each capitalized
 * JSON key, such as "SerialNumber", to the camel-case property named in its @JsonProperty. All
 * properties are nullable vars.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys this class does not declare are skipped, so extra server fields don't make the whole parse
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceHistorySettingsValue (
    @JsonProperty("AccountId") var accountId: Int?,
    @JsonProperty("Alias") var alias: String?,
    @JsonProperty("Browser") var browser: String?,
    @JsonProperty("ChannelName") var channelName: String?,
    @JsonProperty("CreatedBy") var createdBy: Int?,
    @JsonProperty("CreatedByEmail") var createdByEmail: String?,
    @JsonProperty("CreatedDate") var createdDate: String?,
    @JsonProperty("Description") var description: String?,
    @JsonProperty("DeviceSettingId") var deviceSettingId: Int?,
    @JsonProperty("Id") var id: Int?,
    @JsonProperty("IpAddress") var ipAddress: String?,
    @JsonProperty("OS") var oS: String?,
    @JsonProperty("SerialNumber") var serialNumber: String?
) {

}
