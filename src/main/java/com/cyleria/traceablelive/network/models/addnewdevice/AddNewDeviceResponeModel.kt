package com.cyleria.traceablelive.network.models.addnewdevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer to adding or editing a device; code and message tell the outcome.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddNewDeviceResponeModel(
    @JsonProperty("Code")
    val code: Int?,
    @JsonProperty("IsSuccessStatusCode")
    val isSuccessStatusCode: Boolean?,
    @JsonProperty("IsValid")
    val isValid: Boolean?,
    @JsonProperty("Item")
    val item: Any?,
    @JsonProperty("Message")
    val message: String?
)
