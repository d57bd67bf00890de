/*
 * Gson decodes a trip summary: device name, serial number, location and a Channel list.
 */
package com.cyleria.traceablelive.models.TripSummaryResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Channel is Serializable too, so the list serializes with it; locationId alone defaults to 0, not
 * null.
 */
data class TripSummaryResponse(
	@SerializedName("Channels")
	var channels: ArrayList<Channel>? = null,
	@SerializedName("DeviceName")
	var deviceName: String? = null,
	@SerializedName("LocationId")
	var locationId: Int? = 0,
	@SerializedName("SerialNumber")
	var serialNumber: String? = null
):Serializable
