/*
 * Wraps a list response: status fields plus a list of Item records read from the JSON key "Item".
 */
package com.cyleria.traceablelive.network.userdevicenotification

import com.google.gson.annotations.SerializedName

/**
 * item is null, not empty, when that key is absent.
 */
data class UserDeviceNotificationListResponseModel(
    @SerializedName("Code")
    var code: Int?=null,
    @SerializedName("IsSuccessStatusCode")
    var isSuccessStatusCode: Boolean?=null,
    @SerializedName("IsValid")
    var isValid: Boolean?=null,
    @SerializedName("Item")
    var item: ArrayList<Item>?=null,
    @SerializedName("Message")
    var message: String?=null
)
