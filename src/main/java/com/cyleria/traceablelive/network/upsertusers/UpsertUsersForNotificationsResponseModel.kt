/*
 * Gson maps the upsert-users response into this model: status fields plus a list of Item records.
 */
package com.cyleria.traceablelive.network.upsertusers

import com.google.gson.annotations.SerializedName

/**
 * Any field, the Item list included, may be null.
 */
data class UpsertUsersForNotificationsResponseModel(
	@SerializedName("Code")
	var code: Int? = null,
	@SerializedName("IsSuccessStatusCode")
	var isSuccessStatusCode: Boolean? = null,
	@SerializedName("IsValid")
	var isValid: Boolean? = null,
	@SerializedName("Item")
	var item: ArrayList<Item>? = null,
	@SerializedName("Message")
	var message: String? = null
)
