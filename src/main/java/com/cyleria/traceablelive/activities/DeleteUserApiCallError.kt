/*
 * On a failed delete-user response, closes the progress dialog, parses the error body with Jackson
 * into CommonErrorResponse and shows its message as a toast. It then logs the response details
 * under the AddNewUser TAG.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.UserInfoModelResponse
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import retrofit2.Response

suspend fun AddNewUser.deleteUserApiCallError(
    response: Response<UserInfoModelResponse>
) {
    progressDialog.dialog.dismiss()
    // The error body is asserted non-null, so a response without one throws here before anything
    // is parsed.
    val reader = response.errorBody()!!.stringSuspending()
    val mapper = ObjectMapper()
    mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    val errorModel: CommonErrorResponse = mapper.readValue(reader, CommonErrorResponse::class.java)
    // The parsed JSON must carry a message, because a null message throws instead of showing a
    // toast.
    toast(this@deleteUserApiCallError, errorModel.message!!)
    Log.d(TAG, "deleteUserApiCall: " + Gson().toJson(response.errorBody()))
    Log.d(TAG, "deleteUserApiCall: " + response.code())
    Log.d(TAG, "deleteUserApiCall: " + response.message())
}
