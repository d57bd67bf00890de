package com.cyleria.traceablelive.fragments.devicedetail

import android.annotation.SuppressLint
import android.util.Log
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.utils.toast
import com.google.gson.GsonBuilder
import retrofit2.Response

@SuppressLint("LogNotTimber")
internal fun UserDeviceNotifications.handleDeviceDetailSuccess(httpResponse: Response<SingleDeviceResponse>) {
    // Throws if the body is null; the branch below uses the code inside the body, not the HTTP
    // status.
    val responseContainer = httpResponse.body()!!
    progressDialog.dialog.dismiss()
    when (responseContainer.code) {
        200 -> {
            // Stores the device before loading notification settings, which run next.
            deviceData = responseContainer
            getNotificationSettings()
        }
        400 -> {
            // For a 400 in the body, the message is read with Gson from the error body, or from
            // the body itself when there is no error body.
            val gson = GsonBuilder().create()
            val responseMessage =
                gson.fromJson(
                    httpResponse.errorBody()?.string() ?: gson.toJson(responseContainer),
                    SingleDeviceResponse::class.java
                )
            toast(activity!!, responseMessage.message!!)
        }
    }
    // Logs the HTTP status whatever code the body carried.
    Log.d(TAG, httpResponse.code().toString())
}
