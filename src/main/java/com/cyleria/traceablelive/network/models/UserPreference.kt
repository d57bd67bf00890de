/*
 * Carries the same fields as UserLocationPreference but binds them from PascalCase JSON keys
 * through @JsonProperty, so a payload in that casing maps here rather than there.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored; userId is nullable here, unlike in UserLocationPreference.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserPreference(
    @JsonProperty("CreatedAt") val createdAt: String?,
    @JsonProperty("CreatedBy") val createdBy: String?,
    @JsonProperty("DataTypeName") val dataTypeName: String?,
    @JsonProperty("Id") val id: Int?,
    @JsonProperty("ModifiedAt") val modifiedAt: String?,
    @JsonProperty("ModifiedBy") val modifiedBy: String?,
    @JsonProperty("Resolution") val resolution: Int?,
    @JsonProperty("UnitLabel") val unitLabel: String?,
    @JsonProperty("UnitName") val unitName: String?,
    @JsonProperty("UoMId") val uoMId: Int?,
    @JsonProperty("UserId") val userId: Int?
)
