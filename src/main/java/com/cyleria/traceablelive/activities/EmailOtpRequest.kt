/*
 * Asks the server to email an OTP and passes the Retrofit result to a LoginActivity handler,
 * always switching to the main thread first so each handler can touch the UI.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginActivity.requestEmailOtp() {
    try {
        val response = ServiceApi.retrofitService.emailSentOtp()
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                otpSentSuccess(this@requestEmailOtp, response)
            }
        } else {
            // A non-2xx reply goes to onEmailOtpSentError; if that throws, the catch below reports
            // it through otpSentException.
            withContext(Dispatchers.Main) {
                onEmailOtpSentError(response)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            otpSentException(this@requestEmailOtp, e)
        }
    }
}
