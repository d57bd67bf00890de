package com.cyleria.traceablelive.network.models.addnewdevice

import com.cyleria.traceablelive.network.models.singledevice.DeviceCoupon
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer to checking an activation code; item is the coupon, whose serviceType sets the location
 * types offered next.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivationCodeResponseModel(
    @JsonProperty("Code")
    val code: Int?,
    @JsonProperty("IsValid")
    val isValid: Boolean?,
    @JsonProperty("Item")
    val item: DeviceCoupon?,
    @JsonProperty("Message")
    val message: String?
)
