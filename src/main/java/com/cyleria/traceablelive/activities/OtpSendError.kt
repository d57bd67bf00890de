/*
 * Shows a generic toast for a failed OTP call and logs the exception message.
 */
package com.cyleria.traceablelive.activities

import android.util.Log

import com.cyleria.traceablelive.utils.toast

internal fun ProfileActivity.showOtpSendError(e: Exception) {
    this.toast("Error while sending OTP! Please try again")
    Log.d(TAG, "getUserInformationFromToken: ${e.message}")
}
