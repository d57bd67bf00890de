/*
 * Toasts the message from a successful OTP response; a null body or message throws
 * NullPointerException.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

fun ProfileActivity.showVerifyEmailSuccess(response: Response<OTPSentResponseModel>) {
    response.body()!!.message!!.let {
        with(this) {
            toast(it)
        }
    }
}
