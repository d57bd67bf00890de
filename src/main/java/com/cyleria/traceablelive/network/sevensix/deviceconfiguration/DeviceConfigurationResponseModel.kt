/*
 * Gson binds the desired, reported and sectionname keys to these nullable properties, leaving any
 * missing key null.
 */
package com.cyleria.traceablelive.network.sevensix.deviceconfiguration

import com.google.gson.annotations.SerializedName

data class DeviceConfigurationResponseModel (

	@SerializedName("desired") var desired : Desired? = null,
	@SerializedName("reported") var reported : Reported? = null,
	@SerializedName("sectionname") var sectionname : String? = null
)
