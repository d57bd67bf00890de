/*
 * Sends the trimmed email OTP to emailVerifyOtp and routes the result to a callback: onOtpVerified
 * on success, onOtpErrorBody on an error status, and onOtpSendFailure on any exception.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.widget.EditText
import com.cyleria.traceablelive.network.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.verifyEmailOtpRequest(
    emailOTP: EditText,
    activity: ProfileActivity,
    dialog: Dialog
) {
    try {
        val response =
            ServiceApi.retrofitService.emailVerifyOtp(emailOTP.text.toString().trim())
        if (response.isSuccessful) {
            // Every callback is switched onto Dispatchers.Main because it touches dialogs and
            // views, and the caller's coroutine may not be on the main thread.
            withContext(Dispatchers.Main) {
                activity.onOtpVerified(dialog, response)
            }
        } else {
            withContext(Dispatchers.Main) {
                activity.onOtpErrorBody(response)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            activity.onOtpSendFailure(e)
        }
    }
}
