/*
 * Models one coupon tied to a device, read from JSON with capitalised keys. AppliedDate and
 * ExpiryDate stay as plain strings, and ChannelPartnerName is left untyped.
 */
package com.cyleria.traceablelive.network.models.singledevice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. Extra keys
 * in the JSON are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceCoupon(

	@JsonProperty("AppliedDate") var appliedDate: String? = null,
	@JsonProperty("ChannelPartnerName") var channelPartnerName: Any? = null,
	@JsonProperty("CouponCode") var couponCode: String? = null,
	@JsonProperty("CouponId") var couponId: Int? = null,
	@JsonProperty("CouponTypeStr") var couponTypeStr: String? = null,
	@JsonProperty("DeviceId") var deviceId: Int? = null,
	@JsonProperty("ExpiryDate") var expiryDate: String? = null,
	@JsonProperty("Id") var id: Int? = null,
	@JsonProperty("ServiceType") var serviceType: Int? = null,
	@JsonProperty("UserId") var userId: Int? = null

)
