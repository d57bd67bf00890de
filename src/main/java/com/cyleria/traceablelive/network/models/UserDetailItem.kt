/*
 * Describes one user record as it arrives in JSON from the network, for Jackson to bind into an
 * immutable Kotlin data class. Each PascalCase key in the payload is mapped by its JsonProperty
 * name onto a camelCase constructor parameter. Every property is nullable, so a key that is absent
 * or explicitly null binds to null instead of failing, and callers must null-check each value they
 * read. Timestamps such as LastLogin, LockoutEnd and ResetCodeExpiry stay as raw strings and are
 * not parsed here. Account, UserLocationMap and UserPreference are nested models bound through the
 * same mapper.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Setting ignoreUnknown to true makes Jackson skip payload keys that match no parameter, so extra
 * server fields do not throw during binding. As a data class it gets equals, hashCode, toString
 * and copy, and these cover all of the constructor properties, including both lists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserDetailItem(
    @JsonProperty("AccessFailedCount")
    val accessFailedCount: Int?,
    @JsonProperty("Account")
    val account: Account?,
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("ConcurrencyStamp")
    val concurrencyStamp: String?,
    @JsonProperty("ConfirmEnteredPassword")
    val confirmEnteredPassword: String?,
    @JsonProperty("Country")
    val country: String?,
    @JsonProperty("CountryCode")
    val countryCode: String?,
    @JsonProperty("Email")
    val email: String?,
    @JsonProperty("EmailConfirmed")
    val emailConfirmed: Boolean?,
    @JsonProperty("EnteredPassword")
    val enteredPassword: String?,
    @JsonProperty("FirstName")
    val firstName: String?,
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("IpAddress")
    val ipAddress: String?,
    @JsonProperty("IsAdmin")
    val isAdmin: Boolean?,
    @JsonProperty("IsAgreementAccepted")
    val isAgreementAccepted: String?,
    @JsonProperty("IsDeactivated")
    val isDeactivated: Boolean?,
    @JsonProperty("IsEmailEnabled")
    val isEmailEnabled: Boolean?,
    @JsonProperty("IsEmailVerified")
    val isEmailVerified: Boolean?,
    @JsonProperty("IsInEscalation")
    val isInEscalation: Boolean?,
    @JsonProperty("IsPushEnabled")
    val isPushEnabled: Boolean?,
    @JsonProperty("IsSMSEnabled")
    val isSMSEnabled: Boolean?,
    @JsonProperty("IsSMSVerified")
    val isSMSVerified: Boolean?,
    @JsonProperty("LastLogin")
    val lastLogin: String?,
    @JsonProperty("LastName")
    val lastName: String?,
    @JsonProperty("LockoutEnabled")
    val lockoutEnabled: Boolean?,
    @JsonProperty("LockoutEnd")
    val lockoutEnd: String?,
    @JsonProperty("LockoutEndDateUtc")
    val lockoutEndDateUtc: String?,
    @JsonProperty("NormalizedEmail")
    val normalizedEmail: String?,
    @JsonProperty("NormalizedUserName")
    val normalizedUserName: String?,
    @JsonProperty("PasswordHash")
    val passwordHash: String?,
    @JsonProperty("PasswordLastUpdated")
    val passwordLastUpdated: String?,
    @JsonProperty("PhoneNumber")
    val phoneNumber: String?,
    @JsonProperty("PhoneNumberConfirmed")
    val phoneNumberConfirmed: Boolean?,
    @JsonProperty("ResetCode")
    val resetCode: String?,
    @JsonProperty("ResetCodeExpiry")
    val resetCodeExpiry: String?,
    @JsonProperty("SecurityStamp")
    val securityStamp: String?,
    @JsonProperty("TotalLocationCount")
    val totalLocationCount: Int?,
    @JsonProperty("TwoFactorEnabled")
    val twoFactorEnabled: Boolean?,
    @JsonProperty("UserLocationMap")
    val userLocationMap: List<UserLocationMap>?,
    @JsonProperty("UserName")
    val userName: String?,
    @JsonProperty("UserPreferences")
    val userPreferences: List<UserPreference>?
)
