/*
 * Submits the entered email OTP for verification. On the main thread it passes the response to
 * onEmailOtpSentSuccess if the HTTP status is successful, and otherwise to otpSentFailure. An
 * exception instead produces a generic retry toast.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import android.widget.EditText
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginActivity.verifyEmailOtp(
    emailOTP: EditText, activity: LoginActivity
) {
    try {
        // Trimming removes stray spaces, so " 1234 " is sent as "1234".
        val response = ServiceApi.retrofitService.emailVerifyOtp(
            emailOTP.text.toString().trim()
        )
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                onEmailOtpSentSuccess(response)
            }
        } else {
            withContext(Dispatchers.Main) {
                otpSentFailure(activity, response)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            activity.toast("Error while sending OTP! Please try again")
            Log.d(TAG, "getUserInformationFromToken: " + e.message)
        }
    }

}
