/*
 * Requests a mobile OTP from the server and passes the outcome to one of three handlers: success,
 * a non-success HTTP status, or a thrown exception.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileActivity.sendOtpRequest() {
    try {
        val response = ServiceApi.retrofitService.mobileSentOTP()
        if (response.isSuccessful) {
            // The handlers touch the UI, so they run on Dispatchers.Main whatever dispatcher
            // called this function.
            withContext(Dispatchers.Main) {
                showPhoneOtpSent(this@sendOtpRequest, response)
            }
        } else {
            withContext(Dispatchers.Main) {
                showPhoneOtpFailed(this@sendOtpRequest)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showOtpSendError(e)
        }
    }
}
