/*
 * Jackson-bound envelope carrying a UserInfo item; lacking ignoreUnknown, extra keys fail under a
 * default ObjectMapper.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AddUserResponseModel (
    @JsonProperty("Code") val code: Int?,
    @JsonProperty("IsSuccessStatusCode") val isSuccessStatusCode: Boolean?,
    @JsonProperty("IsValid") val isValid: Boolean?,
    @JsonProperty("Item") val item: UserInfo?,
    @JsonProperty("Message") val message: String?
)
