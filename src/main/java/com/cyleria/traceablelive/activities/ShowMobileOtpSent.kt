/*
 * Switches the login screen into OTP-entry mode after a send succeeds: it relabels the button,
 * reveals the OTP input, and toasts the server's message.
 */
package com.cyleria.traceablelive.activities

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

fun showMobileOtpSent(
    sendMobileOTP: TextView,
    otpMobileLayout: LinearLayout,
    activity: LoginActivity,
    response: Response<OTPSentResponseModel>
) {
    sendMobileOTP.text = "Verify OTP"
    otpMobileLayout.visibility = View.VISIBLE
    // Throws if the body or its message is null.
    activity.toast(response.body()!!.message!!)
}
