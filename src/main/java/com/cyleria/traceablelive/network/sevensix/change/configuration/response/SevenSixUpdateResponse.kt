/*
 * Models the reply Gson reads after a configuration change, mapping capitalized JSON keys to
 * camel-case properties.
 */
package com.cyleria.traceablelive.network.sevensix.change.configuration.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the reply stays null; item is typed Any, so
 * its shape is left to the caller to inspect.
 */
data class SevenSixUpdateResponse (

    @SerializedName("Code"                ) var code                : Int?     = null,
    @SerializedName("IsSuccessStatusCode" ) var isSuccessStatusCode : Boolean? = null,
    @SerializedName("IsValid"             ) var isValid             : Boolean? = null,
    @SerializedName("Item"                ) var item                : Any?     = null,
    @SerializedName("Message"             ) var message             : String?  = null

)
