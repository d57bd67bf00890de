/*
 * Requests an email OTP and routes the outcome to the main thread: success toasts the server
 * message, an unsuccessful response asks to retry, and a thrown exception shows an error toast.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.verifyEmail() {
    try {
        val response =
            ServiceApi.retrofitService.emailSentOtp()
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                showVerifyEmailSuccess(response)
            }
        } else {
            withContext(Dispatchers.Main) {
                showVerifyEmailRetry()
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showVerifyEmailError(e)
        }
    }
}
