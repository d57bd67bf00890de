/*
 * Finishes a verified OTP by refreshing the user, closing the dialog and showing the server's
 * message.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

suspend fun ProfileActivity.onOtpVerified(
    dialog: Dialog,
    response: Response<OTPSentResponseModel>
) {
    // Runs before dismiss, so the dialog closes only after getUserFromToken returns.
    getUserFromToken()
    dialog.dismiss()
    toast(
        this@onOtpVerified,
        response.body()!!.message!!
    )
}
