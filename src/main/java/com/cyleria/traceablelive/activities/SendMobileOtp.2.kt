/*
 * Asks the server to send an OTP to the mobile number and reports the result to the user. The
 * network call runs on the caller's dispatcher, and only the UI work is switched to the main
 * thread. Failed responses and any exception end in a toast.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests an OTP for the account's mobile number; on success the UI is updated through
 * showMobileOtpSent, otherwise the server's error message is shown as a toast.
 */
suspend fun LoginActivity.sendMobileOtp(
    sendMobileOTP: TextView,
    otpMobileLayout: LinearLayout,
    activity: LoginActivity
) {
    try {

        // This call is not wrapped in withContext, so it runs on whatever dispatcher the calling
        // coroutine uses.
        val response = ServiceApi.retrofitService.mobileSentOTP()
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                showMobileOtpSent(sendMobileOTP, otpMobileLayout, activity, response)
            }

        } else {
            withContext(Dispatchers.Main) {
                // A new ObjectMapper maps the error body text to OTPSentResponseModel. A missing
                // body or a null message throws, which the catch below turns into the generic
                // toast.
                val message = ObjectMapper().let {
                    it.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                    it.readValue<OTPSentResponseModel>(
                        response.errorBody()!!.stringSuspending(), OTPSentResponseModel::class.java
                    )
                }.message!!

                activity.toast(message)
            }
        }


    } catch (e: Exception) {
        // Any exception ends here, whether from the network, from Jackson or from a null assertion
        // above. It is reported on the main thread because toast touches the UI.
        withContext(Dispatchers.Main) {
            activity.toast("Error while sending OTP! Please try again")
            Log.d(TAG, "getUserInformationFromToken: ${e.message}")
        }
    }
}
