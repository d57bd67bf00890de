/*
 * Holds one comment from the Values list, with property names kept capitalized like the JSON keys
 * and both timestamps left as unparsed strings.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CommentValue(

    @JsonProperty("Author")
    val Author: String?,

    @JsonProperty("Content")
    val Content: String?,

    @JsonProperty("CreatedAt")
    val CreatedAt: String?,

    @JsonProperty("CreatedAtUtc")
    val CreatedAtUtc: String?
)
