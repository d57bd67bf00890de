/*
 * Holds one user record decoded from a JSON response by Jackson, with each constructor property
 * bound to a PascalCase JSON key through its JsonProperty name. All properties are nullable vars,
 * so a JSON null can be stored for any of them, and callers can change a value after decoding.
 * Nested account data arrives as an Account, and the location and preference arrays as lists of
 * UserLocationMap and UserPreference. Being a data class, equals, hashCode and copy cover all of
 * these properties.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys the class does not declare are skipped instead of failing the decode, so
 * {"IsAdmin":true,"Extra":1} yields isAdmin = true and drops Extra. Properties typed Any? take
 * whatever Jackson builds for untyped values: a String for a JSON string, a LinkedHashMap for an
 * object, an ArrayList for an array, and null for null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Item(
    @JsonProperty("AccessFailedCount")
    var accessFailedCount: Int?,
    @JsonProperty("Account")
    var account: Account?,
    @JsonProperty("AccountId")
    var accountId: Int?,
    @JsonProperty("ConcurrencyStamp")
    var concurrencyStamp: Any?,
    @JsonProperty("ConfirmEnteredPassword")
    var confirmEnteredPassword: Any?,
    @JsonProperty("Country")
    var country: String?,
    @JsonProperty("CountryCode")
    var countryCode: String?,
    @JsonProperty("Email")
    var email: String?,
    @JsonProperty("EmailConfirmed")
    var emailConfirmed: Boolean?,
    @JsonProperty("EnteredPassword")
    var enteredPassword: Any?,
    @JsonProperty("FirstName")
    var firstName: String?,
    @JsonProperty("Id")
    var id: Int?,
    @JsonProperty("IpAddress")
    var ipAddress: Any?,
    @JsonProperty("IsAdmin")
    var isAdmin: Boolean?,
    @JsonProperty("IsAgreementAccepted")
    var isAgreementAccepted: String?,
    @JsonProperty("IsDeactivated")
    var isDeactivated: Boolean?,
    @JsonProperty("IsEmailEnabled")
    var isEmailEnabled: Boolean?,
    @JsonProperty("IsEmailVerified")
    var isEmailVerified: Boolean?,
    @JsonProperty("IsInEscalation")
    var isInEscalation: Boolean?,
    @JsonProperty("IsPushEnabled")
    var isPushEnabled: Boolean?,
    @JsonProperty("IsSMSEnabled")
    var isSMSEnabled: Boolean?,
    @JsonProperty("IsSMSVerified")
    var isSMSVerified: Boolean?,
    @JsonProperty("LastLogin")
    var lastLogin: String?,
    @JsonProperty("LastName")
    var lastName: String?,
    @JsonProperty("LockoutEnabled")
    var lockoutEnabled: Boolean?,
    @JsonProperty("LockoutEnd")
    var lockoutEnd: Any?,
    @JsonProperty("LockoutEndDateUtc")
    var lockoutEndDateUtc: Any?,
    @JsonProperty("NormalizedEmail")
    var normalizedEmail: Any?,
    @JsonProperty("NormalizedUserName")
    var normalizedUserName: Any?,
    @JsonProperty("PasswordHash")
    var passwordHash: Any?,
    @JsonProperty("PasswordLastUpdated")
    var passwordLastUpdated: String?,
    @JsonProperty("PhoneNumber")
    var phoneNumber: String?,
    @JsonProperty("PhoneNumberConfirmed")
    var phoneNumberConfirmed: Boolean?,
    @JsonProperty("ResetCode")
    var resetCode: Any?,
    @JsonProperty("ResetCodeExpiry")
    var resetCodeExpiry: Any?,
    @JsonProperty("SecurityStamp")
    var securityStamp: Any?,
    @JsonProperty("TotalLocationCount")
    var totalLocationCount: Int?,
    @JsonProperty("TwoFactorEnabled")
    var twoFactorEnabled: Boolean?,
    @JsonProperty("UserLocationMap")
    var userLocationMap: ArrayList<UserLocationMap>?,
    @JsonProperty("UserName")
    var userName: Any?,
    @JsonProperty("UserPreferences")
    var userPreferences: List<UserPreference>?
)
