/*
 * Gson-mapped device record nested in the add-device reply; each field is nullable with a null
 * default, so any key missing from the JSON stays null.
 */
package com.cyleria.traceablelive.models.Add6700Response

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("AccountId")
    var accountId: Int? = null,
    @SerializedName("CreadtedBy")
    var creadtedBy: Int? = null,
    @SerializedName("CreatedAt")
    var createdAt: String? = null,
    @SerializedName("ExpiryDate")
    var expiryDate: String? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("IsActive")
    var isActive: Int? = null,
    @SerializedName("ModifiedAt")
    var modifiedAt: String? = null,
    @SerializedName("PIN")
    var pIN: String? = null,
    @SerializedName("SerialNumber")
    var serialNumber: String? = null)
