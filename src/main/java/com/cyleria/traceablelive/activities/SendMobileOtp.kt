/*
 * Asks the backend to send an OTP to the user's mobile and shows the server's message as a toast.
 * On success the message comes from the response body; on an error status the error body is parsed
 * with Jackson into the same response model. The request runs in the caller's coroutine context,
 * and each toast switches to the main thread.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginActivity.sendMobileOtp(
    activity: LoginActivity,
) {
    try {
        val response = ServiceApi.retrofitService.mobileSentOTP()
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                activity.toast(response.body()!!.message!!)
            }
        } else {
            withContext(Dispatchers.Main) {
                val mapper = ObjectMapper()
                mapper.configure(
                    JsonParser.Feature.AUTO_CLOSE_SOURCE, true
                )
                // The error body is read as a string before parsing. The !! throws if there is no
                // error body, and the catch below turns that into the generic toast.
                val errorResponse = response
                    .errorBody()!!
                    .stringSuspending()
                val myError = mapper
                    .readValue(
                        errorResponse,
                        OTPSentResponseModel::class.java
                    )
                activity.toast(myError.message!!)
            }
        }
    } catch (e: Exception) {
        // A thrown exception, such as a network failure, a null message or an unparsable error
        // body, ends here with a fixed retry toast and a debug log of its message.
        withContext(Dispatchers.Main) {
            activity.toast("Error while sending OTP! Please try again")
            Log.d(TAG, "getUserInformationFromToken: " + e.message)
        }
    }
}
