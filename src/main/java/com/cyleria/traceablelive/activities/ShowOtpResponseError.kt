/*
 * Shows the server's message for a failed OTP request by reading the raw error body as text and
 * mapping it with Jackson.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response

// The error body is parsed with the same model as a successful response.
internal suspend fun ProfileActivity.showOtpResponseError(response: Response<OTPSentResponseModel>) {
    // Callers reach this only after an unsuccessful response, which is when errorBody() carries
    // the server's reply.
    val responseJsonString = response.errorBody()!!.stringSuspending()
    val mapper = ObjectMapper()
    mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    val otpSentResponse: OTPSentResponseModel =
        mapper.readValue(responseJsonString, OTPSentResponseModel::class.java)
    toast(otpSentResponse.message!!)
}
