/*
 * Holds one user record read from JSON by Jackson, including the account, notification switches,
 * preferences and role names. Every property except userRoles is nullable, so callers must handle
 * null for each one. Properties typed Any? keep whatever JSON value shape arrives without a fixed
 * type.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * JSON properties with no matching constructor parameter are skipped rather than making
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationUser(
    val account: LocationAccount?,
    val accountId: Int?,
    val confirmPassword: Any?,
    val country: String?,
    val countryCode: String?,
    val createdAt: Any?,
    val createdBy: Any?,
    val email: String?,
    val firstName: String?,
    val id: Int?,
    val isAdmin: Boolean?,
    val isDeactivated: Boolean?,
    val isEmailEnabled: Boolean?,
    val isPushEnabled: Boolean?,
    val isSMSEnabled: Boolean?,
    val lastName: String?,
    val modifiedAt: Any?,
    val modifiedBy: Any?,
    val password: Any?,
    val passwordHash: String?,
    val passwordLastUpdated: String?,
    val phoneNumber: String?,
    val userDeviceRegistrations: List<Any?>?,
    val userLocations: Any?,
    val userName: String?,
    val userPreferences: List<UserLocationPreference>?,
    val userRoles: List<String>
) {
}
