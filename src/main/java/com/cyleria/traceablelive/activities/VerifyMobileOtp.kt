/*
 * Sends the OTP the user typed to the server for checking. On success it runs four steps on the
 * main thread: it closes the dialog, shows the server's message, opens HomeActivity and finishes
 * this activity. On failure it parses the error body as SignUpErrorResponseModel and toasts its
 * message. Any exception gives a generic toast and a debug log.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.widget.EditText
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.network.models.error.SignUpErrorResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginActivity.verifyMobileOtp(
    mobileOTP: EditText,
    dialog: Dialog,
    activity: LoginActivity
) {
    try {

        // The field text is read and trimmed before the request, so spaces typed around the code
        // are not sent.
        val response =
            ServiceApi.retrofitService.mobileVerifyOtp(mobileOTP.text.toString().trim())
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                dialog.dismiss()
                activity.toast(response.body()!!.message!!)
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                // Finishing after startActivity removes LoginActivity from the back stack, so
                // pressing back from HomeActivity does not return to login.
                activity.finish()
            }


        } else {
            withContext(Dispatchers.Main) {
                // The error is parsed with SignUpErrorResponseModel, not OTPSentResponseModel. A
                // missing body or a null message throws and lands in the catch below.
                val loginErrorResponseBody = ObjectMapper().let {
                    it.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                    it.readValue<SignUpErrorResponseModel>(
                        response.errorBody()!!.stringSuspending(),
                        SignUpErrorResponseModel::class.java
                    )
                }
                activity.toast(loginErrorResponseBody.message!!)
            }
        }


    } catch (e: Exception) {

        // This catches network, parsing and null-assertion failures alike, and reports them on the
        // main thread.
        withContext(Dispatchers.Main) {
            activity.toast("Error while sending OTP! Please try again")
            Log.d(TAG, "getUserInformationFromToken: ${e.message}")
        }
    }
}
