/*
 * Holds one record from the upsert response, filled in by Gson, which matches each field to the
 * JSON key in its SerializedName. The dates stay as raw strings and are not parsed. Gson fills the
 * Any? fields with whatever type the JSON holds, such as String, Double or a map.
 */
package com.cyleria.traceablelive.network.upsertusers

import com.google.gson.annotations.SerializedName

/**
 * Because every field has a null default, Kotlin adds a no-argument constructor, and any JSON key
 * that is absent leaves its field null.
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
	var deviceName: Any? = null,
	@SerializedName("Email")
	var email: Any? = null,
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
	var phoneNumber: Any? = null,
	@SerializedName("PushEnabled")
	var pushEnabled: Boolean? = null,
	@SerializedName("SerialNumber")
	var serialNumber: String? = null,
	@SerializedName("SmsEnabled")
	var smsEnabled: Boolean? = null,
	@SerializedName("UserID")
	var userID: Int? = null,
	@SerializedName("UserName")
	var userName: Any? = null,
	@SerializedName("UserType")
	var userType: Any? = null
)
