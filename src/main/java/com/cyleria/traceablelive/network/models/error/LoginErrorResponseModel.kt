/*
 * Binds an error body with the lowercase keys error and error_description to two nullable strings.
 */
package com.cyleria.traceablelive.network.models.error

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Any other keys in the body are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginErrorResponseModel(

	@JsonProperty("error") var error: String?,
	@JsonProperty("error_description") var errorDescription: String?

)
