/*
 * Wraps the save-user-notification reply: a status code, validity flags, a message and a list of
 * Item records.
 */
package com.cyleria.traceablelive.network.saveusernotification

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its entries are nullable, so callers must check each Item.
 */
data class UserNotificationSaveResponseModel(
    @SerializedName("Code")
    var code: Int? = null,
    @SerializedName("IsSuccessStatusCode")
    var isSuccessStatusCode: Boolean? = null,
    @SerializedName("IsValid")
    var isValid: Boolean? = null,
    @SerializedName("Item")
    var item: List<Item?>? = null,
    @SerializedName("Message")
    var message: String? = null
)
