/*
 * Turns a failed single-device response into a toast. It hides the progress dialog, reads the
 * error body as text, parses it with Jackson into CommonErrorResponse, and shows that object's
 * message.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response

suspend fun EscalationFragment.handleDeviceDetailError(errorResponse: Response<SingleDeviceResponse>) {
    progressDialog.dialog.dismiss()
    // The !! calls here and below throw if the error body, the activity or the message is null.
    val errorJson = errorResponse.errorBody()!!.stringSuspending()
    val objectMapper = ObjectMapper()
    objectMapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    val response = objectMapper.readValue(errorJson, CommonErrorResponse::class.java)
    activity!!.toast(response.message!!)
}
