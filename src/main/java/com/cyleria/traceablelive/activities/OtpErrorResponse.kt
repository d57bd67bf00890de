/*
 * Reads a failed OTP response's error body as text, parses it with Jackson and shows its message
 * field as a toast.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper

import retrofit2.Response

internal suspend fun ProfileActivity.showOtpErrorMessage(
    response: Response<OTPSentResponseModel>
) {
    val errorJsonString = response.errorBody()!!.stringSuspending()
    val mapper = ObjectMapper()
    mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    // The error JSON is parsed into the success model, and a null message makes the assertion
    // below throw.
    val errorResponse = mapper.readValue(
        errorJsonString,
        OTPSentResponseModel::class.java)
    this.toast(errorResponse.message!!)
}
