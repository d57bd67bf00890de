/*
 * Holds one JSON record pairing a user's id, name and email with a location id and name, plus
 * admin, deleted and used flags; each @JsonProperty maps a PascalCase key.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserLocationMap(
    @JsonProperty("Id") val id: Int?,
    @JsonProperty("IsAdmin") val isAdmin: Boolean?,
    @JsonProperty("IsDeleted") val isDeleted: Boolean?,
    @JsonProperty("IsUsed") val isUsed: Boolean?,
    @JsonProperty("Location") val location: String?,
    @JsonProperty("LocationId") val locationId: Int?,
    @JsonProperty("UserEmail") val userEmail: String?,
    @JsonProperty("UserId") val userId: Int?,
    @JsonProperty("UserName") val userName: String?
)
