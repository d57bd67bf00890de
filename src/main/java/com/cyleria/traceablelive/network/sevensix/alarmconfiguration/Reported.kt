/*
 * Maps the "reported" object from the JSON into a nullable Kotlin model with no logic of its own.
 * It repeats each of the four settings in Desired under the same names, so the two can be compared
 * field by field.
 */
package com.cyleria.traceablelive.network.sevensix.alarmconfiguration

import com.google.gson.annotations.SerializedName

/**
 * Every setting has three fields: its value, a Boolean named with a "flag" suffix, and a
 * "lastupdated" String. There are also two record-wide timestamps. Gson keeps all timestamps as
 * raw Strings and does not parse them, so callers must handle any date format themselves. A key
 * that is absent or null leaves its field null. Callers must therefore null-check flags and values
 * before they use them.
 */
data class Reported(

	@field:SerializedName("alarmdelays")
	var alarmdelays: Int? = null,

	@field:SerializedName("alarmdelaysflag")
	var alarmdelaysflag: Boolean? = null,

	@field:SerializedName("alarmdelayslastupdated")
	var alarmdelayslastupdated: String? = null,

	@field:SerializedName("alarmreportinterval")
	var alarmreportinterval: Int? = null,

	@field:SerializedName("alarmreportintervalflag")
	var alarmreportintervalflag: Boolean? = null,

	@field:SerializedName("alarmreportintervallastupdated")
	var alarmreportintervallastupdated: String? = null,

	@field:SerializedName("alarmrepost")
	var alarmrepost: Boolean? = null,

	@field:SerializedName("alarmrepostflag")
	var alarmrepostflag: Boolean? = null,

	@field:SerializedName("alarmrepostlastupdated")
	var alarmrepostlastupdated: String? = null,

	@field:SerializedName("alarmtimeinterval")
	var alarmtimeinterval: Int? = null,

	@field:SerializedName("alarmtimeintervalflag")
	var alarmtimeintervalflag: Boolean? = null,

	@field:SerializedName("alarmtimeintervallastupdated")
	var alarmtimeintervallastupdated: String? = null,

	@field:SerializedName("lastupdated")
	var lastupdated: String? = null,

	@field:SerializedName("lastupdateddatetime")
	var lastupdateddatetime: String? = null
)
