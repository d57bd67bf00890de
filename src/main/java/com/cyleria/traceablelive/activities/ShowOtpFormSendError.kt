/*
 * Shows a generic OTP-send failure toast and logs the exception message at debug level.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.utils.toast

internal fun ProfileActivity.showOtpFormSendError(e: Exception) {
    toast("Error while sending OTP! Please try again")
    Log.d(TAG, "getUserInformationFromToken: ${e.message}")
}
