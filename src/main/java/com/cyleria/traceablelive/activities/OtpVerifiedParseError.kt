/*
 * Turns an unsuccessful OTP response into a toast by parsing its error body as the same
 * OTPSentResponseModel used for success replies.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response

suspend fun ProfileActivity.onOtpErrorBody(response: Response<OTPSentResponseModel>) {
    // The !! means a response with no error body throws NullPointerException here, before any
    // parsing.
    val errorString = response.errorBody()!!.stringSuspending()
    val mapper = ObjectMapper()
    mapper.configure(
        JsonParser.Feature.AUTO_CLOSE_SOURCE,
        true
    )
    val valueFromJson =
        mapper.readValue(
            errorString,
            OTPSentResponseModel::class.java
        )

    // If the parsed JSON has no message field, the !! throws instead of showing a toast.
    toast(
        this@onOtpErrorBody,
        valueFromJson.message!!
    )
}
