/*
 * Requests an email OTP and reflects the result on the profile screen. On success it relabels the
 * send button to "Verify OTP", shows the OTP input layout and toasts the server message. On an
 * HTTP error it parses the error body with Jackson and toasts its message. Any exception in either
 * branch falls through to a generic retry toast and a log line. Each view update and toast runs
 * inside withContext(Dispatchers.Main).
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.verifyEmailOtp(
    sendEmailOTP: TextView,
    otpEmailLayout: LinearLayout
) {
    try {
        // A non-2xx status returns normally and goes to the else branch; an I/O failure throws
        // into the catch.
        val response = ServiceApi.retrofitService.emailSentOtp()
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                sendEmailOTP.text = "Verify OTP"
                otpEmailLayout.visibility = View.VISIBLE

                toast(
                    this@verifyEmailOtp,
                    response.body()!!.message!!
                )
            }
        } else {
            withContext(Dispatchers.Main) {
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

                toast(
                    this@verifyEmailOtp,
                    valueFromJson.message!!
                )
            }
        }
    } catch (e: Exception) {
        // Uses the same toast text and log line as onOtpSendFailure.
        withContext(Dispatchers.Main) {
            toast(
                this@verifyEmailOtp,
                "Error while sending OTP! Please try again"
            )
            Log.d(
                TAG,
                "getUserInformationFromToken: " + e.message
            )
        }
    }
}
