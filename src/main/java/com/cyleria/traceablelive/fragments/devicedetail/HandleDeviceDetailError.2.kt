/*
 * Shows the server's message for a failed single-device request. The progress dialog is closed,
 * the error body is read as text, Jackson maps it to CommonErrorResponse, and its message is
 * toasted.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.annotation.SuppressLint
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response

@SuppressLint("LogNotTimber")
internal suspend fun UserDeviceNotifications.handleDeviceDetailError(httpResponse: Response<SingleDeviceResponse>) {
    progressDialog.dialog.dismiss()
    // The error body, the message and the activity must all be non-null, or an assertion throws.
    val models = stringSuspending(httpResponse.errorBody()!!)
    val objectMapper = ObjectMapper()
    objectMapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    val messageContainer =
        objectMapper.readValue(models, CommonErrorResponse::class.java)
    toast(activity!!, messageContainer.message!!)
}
