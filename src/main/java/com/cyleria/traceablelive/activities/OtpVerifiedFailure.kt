/*
 * Reports a failed OTP send by showing a fixed retry toast, then logs the exception message under
 * TAG.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.utils.toast

suspend fun ProfileActivity.onOtpSendFailure(e: Exception) {
    toast(
        this@onOtpSendFailure,
        "Error while sending OTP! Please try again"
    )
    Log.d(
        TAG,
        "getUserInformationFromToken: " + e.message
    )
}
