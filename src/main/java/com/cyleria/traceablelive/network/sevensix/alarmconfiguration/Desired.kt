/*
 * Holds the settings found under the "desired" key: three integer alarm values and a boolean
 * repost setting, each nullable so a missing key leaves it null.
 */
package com.cyleria.traceablelive.network.sevensix.alarmconfiguration

import com.google.gson.annotations.SerializedName

data class Desired(

	@field:SerializedName("alarmdelays")
	var alarmdelays: Int? = null,

	@field:SerializedName("alarmreportinterval")
	var alarmreportinterval: Int? = null,

	@field:SerializedName("alarmrepost")
	var alarmrepost: Boolean? = null,

	@field:SerializedName("alarmtimeinterval")
	var alarmtimeinterval: Int? = null
)
