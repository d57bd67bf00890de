/*
 * Requests a mobile OTP the same way as sendOtpRequest, but on success it updates the caller's
 * send button and OTP layout; a non-success status shows the server's error message.
 */
package com.cyleria.traceablelive.activities

import android.widget.LinearLayout
import android.widget.TextView
import com.cyleria.traceablelive.network.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileActivity.sendOtpRequestWithForm(
    sendMobileOTP: TextView,
    otpMobileLayout: LinearLayout
) {
    try {
        val response = ServiceApi.retrofitService.mobileSentOTP()
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                showOtpFormSent(sendMobileOTP, otpMobileLayout, response)
            }
        } else {
            // The error body is read and parsed inside this Main block, and a parse failure here
            // is caught below.
            withContext(Dispatchers.Main) {
                showOtpResponseError(response)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showOtpFormSendError(e)
        }
    }
}
