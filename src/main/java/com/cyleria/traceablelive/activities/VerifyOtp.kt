/*
 * Sends the trimmed OTP the user entered to the server and passes each outcome to a profile-screen
 * handler: success, an error response, or a thrown exception.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.widget.EditText

import com.cyleria.traceablelive.network.ServiceApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileActivity.verifyOtp(
    mobileOTP: EditText,
    dialog: Dialog
) {
    try {
        val response = ServiceApi.retrofitService.mobileVerifyOtp(
            mobileOTP.text.toString().trim())
        if (response.isSuccessful) {
            // Each handler touches the UI, so it is switched to the main dispatcher.
            withContext(Dispatchers.Main) {
                showOtpVerified(dialog, response)
            }
        } else {
            withContext(Dispatchers.Main) {
                showOtpErrorMessage(response)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showOtpSendError(e)
        }
    }
}
