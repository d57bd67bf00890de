/*
 * Holds a user account record read from or written to JSON through Jackson, with each Kotlin
 * property bound to a capitalized JSON key by its @JsonProperty name. Every property is nullable,
 * so a JSON null fits any of them. Properties typed Any? take whatever JSON value arrives: Jackson
 * binds objects to maps, arrays to lists and scalars to their boxed types, so callers must cast
 * before use. Because it is a data class, equals, hashCode, copy and toString all cover every
 * property listed.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RegisterUser(
    @JsonProperty("AccessFailedCount")
    val accessFailedCount: Int?,
    @JsonProperty("Account")
    val account: Any?,
    @JsonProperty("AccountId")
    val accountId: Int?,
    @JsonProperty("ConcurrencyStamp")
    val concurrencyStamp: Any?,
    @JsonProperty("ConfirmEnteredPassword")
    val confirmEnteredPassword: Any?,
    @JsonProperty("Country")
    val country: String?,
    @JsonProperty("CountryCode")
    val countryCode: String?,
    @JsonProperty("Email")
    val email: String?,
    @JsonProperty("EmailConfirmed")
    val emailConfirmed: Boolean?,
    @JsonProperty("EnteredPassword")
    val enteredPassword: Any?,
    @JsonProperty("FirstName")
    val firstName: String?,
    @JsonProperty("Id")
    val id: Int?,
    @JsonProperty("IpAddress")
    val ipAddress: Any?,
    @JsonProperty("IsAdmin")
    val isAdmin: Boolean?,
    @JsonProperty("IsDeactivated")
    val isDeactivated: Boolean?,
    @JsonProperty("IsEmailEnabled")
    val isEmailEnabled: Boolean?,
    @JsonProperty("IsPushEnabled")
    val isPushEnabled: Boolean?,
    @JsonProperty("IsSMSEnabled")
    val isSMSEnabled: Boolean?,
    @JsonProperty("LastName")
    val lastName: String?,
    @JsonProperty("LockoutEnabled")
    val lockoutEnabled: Boolean?,
    @JsonProperty("LockoutEnd")
    val lockoutEnd: Any?,
    @JsonProperty("LockoutEndDateUtc")
    val lockoutEndDateUtc: Any?,
    @JsonProperty("NormalizedEmail")
    val normalizedEmail: Any?,
    @JsonProperty("NormalizedUserName")
    val normalizedUserName: Any?,
    @JsonProperty("PasswordHash")
    val passwordHash: String?,
    @JsonProperty("PasswordLastUpdated")
    val passwordLastUpdated: Any?,
    @JsonProperty("PasswordUpdatedBy")
    val passwordUpdatedBy: Any?,
    @JsonProperty("PhoneNumber")
    val phoneNumber: String?,
    @JsonProperty("PhoneNumberConfirmed")
    val phoneNumberConfirmed: Boolean?,
    @JsonProperty("ResetCode")
    val resetCode: Any?,
    @JsonProperty("ResetCodeExpiry")
    val resetCodeExpiry: Any?,
    @JsonProperty("SecurityStamp")
    val securityStamp: Any?,
    @JsonProperty("TotalLocationCount")
    val totalLocationCount: Int?,
    @JsonProperty("TwoFactorEnabled")
    val twoFactorEnabled: Boolean?,
    @JsonProperty("UserLocationMap")
    val userLocationMap: Any?,
    @JsonProperty("UserName")
    val userName: String?,
    @JsonProperty("UserPreferences")
    val userPreferences: Any?
)
