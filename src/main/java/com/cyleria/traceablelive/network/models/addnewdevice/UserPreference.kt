/*
 * Holds one entry of Item.userPreferences, bound by Jackson from the JSON key named in each
 * @JsonProperty; unknown keys are ignored and absent ones become null.
 */
package com.cyleria.traceablelive.network.models.addnewdevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * CreatedAt stays a raw string with no date parsing. ModifiedAt and ModifiedBy are Any?, so
 * Jackson fills them with whatever JSON value arrives: null, a String, a number, a List or a Map.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserPreference(
    @JsonProperty("CreatedAt")
    val createdAt: String?,

    @JsonProperty("CreatedBy")
    val createdBy: String?,

    @JsonProperty("DataTypeName")
    val dataTypeName: String?,

    @JsonProperty("Id")
    val id: Int?,

    @JsonProperty("ModifiedAt")
    val modifiedAt: Any?,

    @JsonProperty("ModifiedBy")
    val modifiedBy: Any?,

    @JsonProperty("Resolution")
    val resolution: Int?,

    @JsonProperty("UnitLabel")
    val unitLabel: String?,

    @JsonProperty("UnitName")
    val unitName: String?,

    @JsonProperty("UoMId")
    val uoMId: Int?,

    @JsonProperty("UserId")
    val userId: Int?
)
