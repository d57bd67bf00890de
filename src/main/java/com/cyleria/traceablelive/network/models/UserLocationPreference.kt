/*
 * Holds a user's unit name, label, resolution and uoMId for a data type, read from JSON keyed by
 * these exact camelCase names.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * userId alone is non-nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserLocationPreference(
    val createdAt: String?,
    val createdBy: String?,
    val dataTypeName: String?,
    val id: Int?,
    val modifiedAt: String?,
    val modifiedBy: String?,
    val resolution: Int?,
    val unitLabel: String?,
    val unitName: String?,
    val uoMId: Int?,
    val userId: Int,
)
