/*
 * Gson maps the Item object nested in the delete-account reply onto this class, using the exact
 * key casing written in each @SerializedName.
 */
package com.cyleria.traceablelive.network.models.deleteaccount

import com.google.gson.annotations.SerializedName

/**
 * Both dates arrive as raw strings and are not parsed here; every property is nullable with a null
 * default, so missing keys leave null.
 */
data class Item(
    @SerializedName("AspNetUserId") var aspNetUserId: Int? = null,
    @SerializedName("CreatedBy") var createdBy: Int? = null,
    @SerializedName("CreatedDate") var createdDate: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("Id") var id: Int? = null,
    @SerializedName("IsVerified") var isVerified: Boolean? = null,
    @SerializedName("OtpCode") var otpCode: String? = null,
    @SerializedName("UpdatedBy") var updatedBy: Int? = null,
    @SerializedName("UpdatedDate") var updatedDate: String? = null
)
