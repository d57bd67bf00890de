/*
 * Handles a rejected device-detail reply: the progress dialog is closed, then the error body is
 * parsed with Jackson into CommonErrorResponse and its message toasted.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper

import retrofit2.Response

internal suspend fun NewDeviceAdd.getDeviceDetailFailure(response: Response<SingleDeviceResponse>){
    progressDialog.dialog.dismiss()
    val getSingleDeviceFailureErrorMsg = response.errorBody()!!.stringSuspending()
    val objectMapper = ObjectMapper()
    objectMapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    // There is no fallback here. A body that is not valid JSON raises JsonProcessingException to
    // the caller, and a null message throws at the !! below.
    val errorResponse = objectMapper.readValue(getSingleDeviceFailureErrorMsg, CommonErrorResponse::class.java)
    toast(this, errorResponse.message!!)

}
