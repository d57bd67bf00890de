/*
 * Holds one user's notification settings for a device as Gson reads them from JSON. Each property
 * takes the value of the PascalCase key named in its @SerializedName annotation. A key that is
 * missing or null leaves the property null.
 */
package com.cyleria.traceablelive.network.usernotification

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can call
 * before setting fields. The Any? fields accept whatever JSON type arrives, such as a string or a
 * number.
 */
data class Value(
    @SerializedName("AllowSMS")
    var allowSMS: Boolean? = null,
    @SerializedName("CreatedBy")
    var createdBy: Int? = null,
    @SerializedName("CreatedDate")
    var createdDate: String? = null,
    @SerializedName("DeletedBy")
    var deletedBy: Any? = null,
    @SerializedName("DeletedDate")
    var deletedDate: Any? = null,
    @SerializedName("DeviceID")
    var deviceID: Int? = null,
    @SerializedName("DeviceName")
    var deviceName: String? = null,
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("EmailEnabled")
    var emailEnabled: Boolean? = null,
    @SerializedName("ID")
    var iD: Int? = null,
    @SerializedName("IsDeleted")
    var isDeleted: Boolean? = null,
    @SerializedName("ModifiedBy")
    var modifiedBy: Any? = null,
    @SerializedName("ModifiedDate")
    var modifiedDate: Any? = null,
    @SerializedName("PhoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("PushEnabled")
    var pushEnabled: Boolean? = null,
    @SerializedName("SerialNumber")
    var serialNumber: String? = null,
    @SerializedName("SmsEnabled")
    var smsEnabled: Boolean? = null,
    @SerializedName("UserID")
    var userID: Int? = null,
    @SerializedName("UserName")
    var userName: String? = null,
    @SerializedName("UserType")
    var userType: String? = null
)
