/*
 * After an OTP is sent, relabels the send button for verification, shows the OTP entry layout and
 * toasts the server's message.
 */
package com.cyleria.traceablelive.activities

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

internal fun ProfileActivity.showOtpFormSent(
    sendMobileOTP: TextView,
    otpMobileLayout: LinearLayout,
    response: Response<OTPSentResponseModel>
) {
    sendMobileOTP.text = "Verify OTP"
    otpMobileLayout.visibility = View.VISIBLE
    // Throws if the body or its message is null.
    toast(response.body()!!.message!!)
}
