/*
 * After a successful OTP check, reloads user data through getUserFromToken, closes the dialog and
 * toasts the server's message, throwing if the body or the message is null.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

internal fun ProfileActivity.showOtpVerified(dialog: Dialog, response: Response<OTPSentResponseModel>) {
    getUserFromToken()
    dialog.dismiss()
    toast(response.body()!!.message!!)
}
