/*
 * Requests an email OTP and updates the given views directly instead of delegating to separate
 * handlers. On success it relabels the button and reveals the OTP input; on an HTTP error it
 * toasts the server's message parsed from the error body. Every UI step runs on the main thread.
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

suspend fun LoginActivity.requestEmailOtpWithViews(
    sendEmailOTP: TextView,
    otpEmailLayout: LinearLayout
){
    try {
        val response = ServiceApi.retrofitService.emailSentOtp()
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                // The same TextView now prompts for verification, so the screen moves to its
                // second step.
                sendEmailOTP.text = "Verify OTP"
                otpEmailLayout.visibility = View.VISIBLE
                // A null body or message throws here; because withContext sits inside the try, the
                // catch shows the generic error toast.
                val s = response.body()!!.message!!
                toast(s)
            }
        } else {
            withContext(Dispatchers.Main) {
                val s = response.errorBody()!!.stringSuspending()
                val mapper = ObjectMapper()
                // Lets the parser close its input source once reading ends.
                mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                // Expects the error body to be JSON in the OTPSentResponseModel shape; malformed
                // JSON throws into the catch below.
                val errorResponse: OTPSentResponseModel =
                    mapper.readValue(s, OTPSentResponseModel::class.java)
                toast(errorResponse.message!!)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            toast("Error while sending OTP! Please try again")
            Log.d(TAG, "getUserInformationFromToken: ${e.message}")
        }
    }
}
