/*
 * Gson fills these seven nullable properties from the JSON keys named in each SerializedName, and
 * a key missing from the JSON leaves its property null.
 */
package com.cyleria.traceablelive.network.sevensix.deviceconfiguration

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor.
 */
data class Desired (

	@SerializedName("devicename") var devicename : String? = null,
	@SerializedName("displaybrightness") var displaybrightness : Int? = null,
	@SerializedName("group") var group : String? = null,
	@SerializedName("ledbrightness") var ledbrightness : Int? = null,
	@SerializedName("location") var location : String? = null,
	@SerializedName("sendfrequency") var sendfrequency : String? = null,
	@SerializedName("timezone") var timezone : Int? = null
)
