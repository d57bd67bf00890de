/*
 * Declares the same five capitalised keys and types as CommonErrorResponse, but as a separate
 * class, so changing one leaves the other as it is.
 */
package com.cyleria.traceablelive.network.models.error

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and Item takes whatever JSON value arrives.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SignUpErrorResponseModel(

	@JsonProperty("Code") var code: Int?,
	@JsonProperty("IsSuccessStatusCode") var isSuccessStatusCode: Boolean?,
	@JsonProperty("IsValid") var isValid: Boolean?,
	@JsonProperty("Item") var item: Any?,
	@JsonProperty("Message") var message: String?

)
