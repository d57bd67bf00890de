/*
 * Holds a login token response parsed by Gson, with SerializedName binding each snake_case JSON
 * key to its property.
 */
package com.cyleria.traceablelive.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a key absent from the JSON leaves that
 * property null.
 */
data class LoginModel(
        @SerializedName("access_token")
        var accessToken: String? = null,
        @SerializedName("expires_in")
        var expiresIn: Int? = null,
        @SerializedName("token_type")
        var tokenType: String? = null,
        @SerializedName("error")
        var error : String? = null,
        @SerializedName("error_description")
        var errorDescription : String? = null)
