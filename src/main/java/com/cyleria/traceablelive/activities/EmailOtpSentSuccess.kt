/*
 * On a successful OTP reply, calls showMobilePopup, then toasts the body's message; either being
 * null throws.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

fun LoginActivity.onEmailOtpSentSuccess(response: Response<OTPSentResponseModel>) {
    showMobilePopup()
    toast(response.body()!!.message!!)
}
