/*
 * Handles the Retrofit response to a notification-settings save. The progress dialog closes first.
 * A 200 toasts the body's message and calls getNotificationSettings. A 400 toasts the message
 * parsed from the error body. Any other code is only logged.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log

import com.cyleria.traceablelive.network.userdevicenotification.UserDeviceNotificationListResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper

import retrofit2.Response

internal suspend fun UserDeviceNotifications.handleSaveNotificationSettingsResponse(response: Response<UserDeviceNotificationListResponseModel>) {
    progressDialog.dialog.dismiss()
    // The !! on body() and message throws if either is null, so a 200 must carry both.
    if (response.code() == 200) {
        toast(
            requireActivity(),
            response.body()!!.message!!
        )
        getNotificationSettings()
        Log.d(
            TAG,
            "createDataFile: " + response.body()
        )
    } else if (response.code() == 400) {
        // Retrofit leaves body() null on a 400, so the raw error body is read as a string and
        // mapped by Jackson into the same response model.
        val jsonString: String = response.errorBody()!!.stringSuspending()
        val mapper = ObjectMapper()
        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
        val userModel: UserDeviceNotificationListResponseModel =
            mapper.readValue(
                jsonString,
                UserDeviceNotificationListResponseModel::class.java
            )
        toast(requireActivity(), userModel.message!!)
        Log.d(
            TAG,
            "createDataFile: " + response.body()
        )
    } else {
        Log.d(
            TAG,
            "createDataFile: " + response.body()
        )
    }
}
