/*
 * One entry of the delete-users JSON array; every field is a nullable string, and Gson's defaults
 * drop nulls.
 */
package com.cyleria.traceablelive.network.sevensix.change.users

import com.google.gson.annotations.SerializedName

data class DeleteUsersRequestItem(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("passcode")
    var passcode: String? = null,
    @SerializedName("role")
    var role: String? = null
)
