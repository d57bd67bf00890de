/*
 * Passes the message from a successful phone OTP response body to toast.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

fun showPhoneOtpSent(
    activity: ProfileActivity,
    response: Response<OTPSentResponseModel>
) {
    toast(activity, response.body()!!.message!!)
}
