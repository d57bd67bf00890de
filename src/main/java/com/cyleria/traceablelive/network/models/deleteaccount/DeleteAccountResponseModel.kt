/*
 * Gson reads the delete-account JSON reply into this class; each property stays null when its key
 * is absent, and Item holds the nested object from this package.
 */
package com.cyleria.traceablelive.network.models.deleteaccount

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponseModel(
    @SerializedName("Code") var code: Int? = null,
    @SerializedName("IsSuccessStatusCode") var isSuccessStatusCode: Boolean? = null,
    @SerializedName("IsValid") var isValid: Boolean? = null,
    @SerializedName("Item") var item: Item? = null,
    @SerializedName("Message") var message: String? = null
)
