/*
 * Shows the server's message for a failed OTP request: it reads the error body as text, parses it
 * with Jackson into OTPSentResponseModel and toasts the message. A null body, null message or
 * parse failure throws to the caller.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response

suspend fun LoginActivity.onEmailOtpSentError(response: Response<OTPSentResponseModel>) {
    val s = response.errorBody()!!.stringSuspending()
    val mapper = ObjectMapper()
    mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    val errorResponse: OTPSentResponseModel =
        mapper.readValue(s, OTPSentResponseModel::class.java)
    toast(errorResponse.message!!)
}
