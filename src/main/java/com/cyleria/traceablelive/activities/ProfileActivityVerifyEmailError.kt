/*
 * Toasts a generic OTP failure, logs the exception message and returns Log.d's result.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.utils.toast

fun ProfileActivity.showVerifyEmailError(e: Exception): Int {
    with(this) { toast("Error while sending OTP! Please try again") }
    return Log.d(TAG, "getUserInformationFromToken: ${e.message}")
}
