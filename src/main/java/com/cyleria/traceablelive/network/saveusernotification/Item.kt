/*
 * Holds one record from the save-user-notification JSON response, mapped by Gson through each
 * SerializedName key onto a Kotlin property. Every field is nullable with a null default, so a key
 * missing from the JSON leaves its property null.
 */
package com.cyleria.traceablelive.network.saveusernotification

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are capitalised, as in "UserID", while the properties are camel-case. DeletedBy
 * and DeletedDate are typed Any?, so Gson fills them with whatever JSON type arrives, such as a
 * string, number or nested map.
 */
data class Item(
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
    var modifiedBy: Int? = null,
    @SerializedName("ModifiedDate")
    var modifiedDate: String? = null,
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
