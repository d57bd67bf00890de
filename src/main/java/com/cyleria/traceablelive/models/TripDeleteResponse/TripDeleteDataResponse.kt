/*
 * Maps a trip delete reply for Gson: Code and two status flags describe the outcome, Item carries
 * the trip record, and Message stays untyped.
 */
package com.cyleria.traceablelive.models.TripDeleteResponse

import com.google.gson.annotations.SerializedName

data class TripDeleteDataResponse(
    @SerializedName("Code")
    var code: Int?,
    @SerializedName("IsSuccessStatusCode")
    var isSuccessStatusCode: Boolean?,
    @SerializedName("IsValid")
    var isValid: Boolean?,
    @SerializedName("Item")
    var item: Item?,
    @SerializedName("Message")
    var message: Any?
)
