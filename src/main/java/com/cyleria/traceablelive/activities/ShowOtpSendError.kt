/*
 * Does the same as showOtpFormSendError: a generic failure toast plus a debug log of the exception
 * message.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.utils.toast

internal fun ProfileActivity.showOtpSendError(e: Exception) {
    toast("Error while sending OTP! Please try again")
    Log.d(TAG, "getUserInformationFromToken: ${e.message}")
}
