/*
 * Holds a JSON error response whose capitalised keys are each bound through @JsonProperty to a
 * nullable, mutable property.
 */
package com.cyleria.traceablelive.network.models.error

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not declared here are skipped instead of failing the read; Item stays untyped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommonErrorResponse(

	@JsonProperty("Code") var code: Int?,
	@JsonProperty("IsSuccessStatusCode") var isSuccessStatusCode: Boolean?,
	@JsonProperty("IsValid") var isValid: Boolean?,
	@JsonProperty("Item") var item: Any?,
	@JsonProperty("Message") var message: String?

)
