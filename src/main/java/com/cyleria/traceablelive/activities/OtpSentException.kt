package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.utils.toast

suspend  fun otpSentException(activity : LoginActivity, e : Exception){

    activity.toast("Error while sending OTP! Please try again")
    Log.d(activity.TAG, "getUserInformationFromToken: ${e.message}")
}
