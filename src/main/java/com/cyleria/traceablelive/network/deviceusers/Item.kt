/*
 * Holds one user record that Gson decodes from JSON, binding each property to a key through
 * @SerializedName rather than through the Kotlin property name. Most keys are PascalCase, but
 * "datediff" is lowercase, and the match must be exact. Every property is a nullable var that
 * defaults to null, so a key that is absent from the payload leaves its property null. No method
 * here reads or checks the values. Code that uses a record must handle null for any field.
 */
package com.cyleria.traceablelive.network.deviceusers

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can build the object through it before it fills in fields. Properties typed Any? get
 * whatever Gson's untyped adapter produces: a JSON object becomes a map, an array becomes a list,
 * and any number becomes a Double. Readers must therefore cast those values rather than assume a
 * type. An Int? field holds only whole numbers, so a fractional or non-numeric value for such a
 * key makes the whole decode throw. The generated equals, hashCode and toString cover all of these
 * mutable properties, so changing any of them after the object is stored in a hash-based
 * collection alters its hash.
 */
data class Item(
    @SerializedName("AccessFailedCount")
    var accessFailedCount: Int? = null,
    @SerializedName("Account")
    var account: Any? = null,
    @SerializedName("AccountId")
    var accountId: Int? = null,
    @SerializedName("BroadcastMessages")
    var broadcastMessages: Any? = null,
    @SerializedName("ConcurrencyStamp")
    var concurrencyStamp: Any? = null,
    @SerializedName("ConfirmEnteredPassword")
    var confirmEnteredPassword: Any? = null,
    @SerializedName("Country")
    var country: String? = null,
    @SerializedName("CountryCode")
    var countryCode: String? = null,
    @SerializedName("datediff")
    var datediff: Any? = null,
    @SerializedName("DeviceInfo")
    var deviceInfo: Any? = null,
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("EmailConfirmed")
    var emailConfirmed: Boolean? = null,
    @SerializedName("EmailSkipExpiryDays")
    var emailSkipExpiryDays: Int? = null,
    @SerializedName("EnteredPassword")
    var enteredPassword: Any? = null,
    @SerializedName("FirstName")
    var firstName: String? = null,
    @SerializedName("ForcePaymentPageRedirect")
    var forcePaymentPageRedirect: Boolean? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("IpAddress")
    var ipAddress: Any? = null,
    @SerializedName("IsAdmin")
    var isAdmin: Boolean? = null,
    @SerializedName("IsAgreementAccepted")
    var isAgreementAccepted: Any? = null,
    @SerializedName("IsDeactivated")
    var isDeactivated: Boolean? = null,
    @SerializedName("IsEmailEnabled")
    var isEmailEnabled: Boolean? = null,
    @SerializedName("IsEmailVerified")
    var isEmailVerified: Boolean? = null,
    @SerializedName("IsInEscalation")
    var isInEscalation: Boolean? = null,
    @SerializedName("IsPushEnabled")
    var isPushEnabled: Boolean? = null,
    @SerializedName("IsSMSEnabled")
    var isSMSEnabled: Boolean? = null,
    @SerializedName("IsSMSVerified")
    var isSMSVerified: Boolean? = null,
    @SerializedName("IsTrialAccount")
    var isTrialAccount: Boolean? = null,
    @SerializedName("IsZuoraAccount")
    var isZuoraAccount: Boolean? = null,
    @SerializedName("LastLogin")
    var lastLogin: Any? = null,
    @SerializedName("LastName")
    var lastName: String? = null,
    @SerializedName("LockoutEnabled")
    var lockoutEnabled: Boolean? = null,
    @SerializedName("LockoutEnd")
    var lockoutEnd: Any? = null,
    @SerializedName("LockoutEndDateUtc")
    var lockoutEndDateUtc: Any? = null,
    @SerializedName("MobileSkipExpiryDays")
    var mobileSkipExpiryDays: Int? = null,
    @SerializedName("NormalizedEmail")
    var normalizedEmail: Any? = null,
    @SerializedName("NormalizedUserName")
    var normalizedUserName: Any? = null,
    @SerializedName("PasswordHash")
    var passwordHash: String? = null,
    @SerializedName("PasswordLastUpdated")
    var passwordLastUpdated: String? = null,
    @SerializedName("PendingTrialDays")
    var pendingTrialDays: Any? = null,
    @SerializedName("PhoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("PhoneNumberConfirmed")
    var phoneNumberConfirmed: Boolean? = null,
    @SerializedName("ResetCode")
    var resetCode: Any? = null,
    @SerializedName("ResetCodeExpiry")
    var resetCodeExpiry: Any? = null,
    @SerializedName("SecurityStamp")
    var securityStamp: String? = null,
    @SerializedName("TotalLocationCount")
    var totalLocationCount: Int? = null,
    @SerializedName("TrialEndDate")
    var trialEndDate: String? = null,
    @SerializedName("TwoFactorAuth")
    var twoFactorAuth: Any? = null,
    @SerializedName("TwoFactorEnabled")
    var twoFactorEnabled: Boolean? = null,
    @SerializedName("UserLocationMap")
    var userLocationMap: Any? = null,
    @SerializedName("UserName")
    var userName: String? = null,
    @SerializedName("UserPreferences")
    var userPreferences: Any? = null
)
