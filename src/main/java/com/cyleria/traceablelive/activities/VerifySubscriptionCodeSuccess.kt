/*
 * Reads the body of a successful subscription-code call: a 200 code with isValid true records the
 * service type, loads device locations, checks for an altitude device and moves the dots to step
 * 3; a 200 with isValid false toasts the body's message.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.addnewdevice.ActivationCodeResponseModel
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Response

suspend fun NewDeviceAdd.verifySubscriptionCodeSuccess(response: Response<ActivationCodeResponseModel>) {
    Log.d(TAG, "get device info: " + Gson().toJson(response.body()))
    progressDialog.dialog.dismiss()
    if (response.body()!!.code == 200) {

        if (response.body()!!.isValid!!) {
            masterLocationTypeStr = response.body()!!.item!!.serviceType.toString()

            getDeviceLocations()

            checkIsAltitudeDevice()
            dotVisibilityChangeOnNextClick(3)

        } else {
            toast(response.body()!!.message!!)
        }
    } else {
        // For a body code of 400, the error body is parsed with Gson and its message shown; any
        // other code shows nothing.
        if (response.body()!!.code == 400) {
            var gson = GsonBuilder().create()
            var verifyResponse: ActivationCodeResponseModel
            verifyResponse = gson.fromJson(
                response.errorBody()!!.string(),
                ActivationCodeResponseModel::class.java
            )
            toast(verifyResponse.message!!)
        }
    }
}
