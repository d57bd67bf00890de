/*
 * Handles an unsuccessful device-info response: it closes the progress dialog, parses the error
 * body with Jackson into CommonErrorResponse, shows its message, then logs the error body, status
 * code and status message.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.addnewdevice.VerifyNewDeviceResponseModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import retrofit2.Response

suspend fun NewDeviceAdd.verifyDeviceInfoError(response: Response<VerifyNewDeviceResponseModel>): Int {
    progressDialog.dialog.dismiss()
    // errorBody is asserted non-null, so a failed response without a body throws here.
    val errorString = response.errorBody()!!.stringSuspending()
    val mapper = ObjectMapper()
    mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    val errorResponse = mapper.readValue(errorString, CommonErrorResponse::class.java)
    // message is asserted non-null; an error body lacking it throws before any logging runs.
    toast(errorResponse.message!!)
    Log.d(TAG, "get device info: " + Gson().toJson(response.errorBody()))
    Log.d(TAG, "get device info: " + response.code())
    return Log.d(TAG, "get device info: " + response.message())
}
