/*
 * Gson-mapped record of one user's email, push and SMS notification flags for a device, identified
 * by device ID and serial number; every field is nullable and defaults to null.
 */
package com.cyleria.traceablelive.network.usernotificationupsert

import com.google.gson.annotations.SerializedName

data class UserNotificationUpsertRequestModelItem(
    @SerializedName("CreatedBy")
    var createdBy: Int? = null,
    @SerializedName("DeviceID")
    var deviceID: Int? = null,
    @SerializedName("EmailEnabled")
    var emailEnabled: Boolean? = null,
    @SerializedName("ID")
    var iD: Int? = null,
    @SerializedName("ModifiedBy")
    var modifiedBy: Int? = null,
    @SerializedName("PushEnabled")
    var pushEnabled: Boolean? = null,
    @SerializedName("SerialNumber")
    var serialNumber: String? = null,
    @SerializedName("SmsEnabled")
    var smsEnabled: Boolean? = null,
    @SerializedName("UserID")
    var userID: Int? = null
)
