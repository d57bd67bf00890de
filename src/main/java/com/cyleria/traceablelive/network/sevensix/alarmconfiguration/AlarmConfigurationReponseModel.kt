/*
 * Gson maps the JSON's "desired" and "reported" objects and a section name into this holder, and
 * any key the JSON leaves out stays null.
 */
package com.cyleria.traceablelive.network.sevensix.alarmconfiguration

import com.google.gson.annotations.SerializedName

data class AlarmConfigurationReponseModel(

	@field:SerializedName("desired")
	var desired: Desired? = null,

	@field:SerializedName("reported")
	var reported: Reported? = null,

	@field:SerializedName("sectionname")
	var sectionname: String? = null
)
