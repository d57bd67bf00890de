/*
 * Holds one location record parsed by Jackson, where zip is the only non-nullable property and
 * childLocations and devices stay untyped as Any, so callers must cast them before use.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * ignoreUnknown makes Jackson skip JSON keys that match no property instead of failing the whole
 * parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationsModelItem(
        val accountId: Int?,
        val address1: String?,
        val address2: String?,
        val childLocations: Any?,
        val city: String?,
        val country: String?,
        val createdAt: String?,
        val createdBy: String?,
        val description: String?,
        val devices: Any?,
        val id: Int?,
        val isActive: Boolean?,
        val isTransportLocation: Boolean?,
        val locationUsers: List<LocationUser?>?,
        val modifiedAt: String?,
        val modifiedBy: String?,
        val name: String?,
        val parentLocationId: Int?,
        val state: String?,
        val timezone: Int?,
        val zip: String)
