/*
 * Handles an unsuccessful subscription-code response by closing the progress dialog, decoding the
 * error text into CommonErrorResponse with Jackson and toasting its message, then logging the
 * error body, HTTP code and status message.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.addnewdevice.ActivationCodeResponseModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import retrofit2.Response

suspend fun NewDeviceAdd.verifySubscriptionCodeError(response: Response<ActivationCodeResponseModel>): Int {
    progressDialog.dialog.dismiss()
    // Throws if the response carries no error body.
    val errorString = response.errorBody()!!.stringSuspending()
    val mapper = ObjectMapper()
    mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    val errorResponse = mapper.readValue(errorString, CommonErrorResponse::class.java)
    // A missing message field throws here, so the logs below never run.
    toast(errorResponse.message!!)
    Log.d(TAG, "get device info: " + Gson().toJson(response.errorBody()))
    Log.d(TAG, "get device info: " + response.code())
    return Log.d(TAG, "get device info: " + response.message())
}
