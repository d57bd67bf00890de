/*
 * One entry of three nullable strings that Gson fills from the JSON keys code, dial_code and name.
 */
package com.cyleria.traceablelive.models.countrylist

import com.google.gson.annotations.SerializedName

data class CountryListFromFileItem(
	@field:SerializedName("code")
	var code: String? = null,

	@field:SerializedName("dial_code")
	var dialCode: String? = null,

	@field:SerializedName("name")
	var name: String? = null
)
