/*
 * Models one device entry in the list response: its serial number, battery, wifi and power status,
 * plus its channels as Channel objects; all fields are nullable and default to null.
 */
package com.cyleria.traceablelive.network.sevensix.devicelist

import com.google.gson.annotations.SerializedName

data class SevenSixDeviceListResponseItem(
    @SerializedName("channels")
    var channels: ArrayList<Channel>? = null,
    @SerializedName("serialNumber")
    var serialNumber: String? = null,
    @SerializedName("battery")
    var battery: String? = null,
    @SerializedName("wifi")
    var wifi: String? = null,
    @SerializedName("isRunningOnAC")
    var isRunningOnAC: Boolean? = null
)
