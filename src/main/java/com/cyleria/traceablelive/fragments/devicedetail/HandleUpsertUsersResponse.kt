/*
 * Handles the response to one upsert-users request in a batch of userNotificationListRequestSize
 * requests. The progress dialog closes first. A 200 with items clears the input state, and only
 * the last request toasts and calls getNotificationSettings. A 400 toasts the message Jackson
 * parses from the error body, and other codes are only logged.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log

import com.cyleria.traceablelive.network.upsertusers.UpsertUsersForNotificationsResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper

import retrofit2.Response

internal suspend fun UserDeviceNotifications.handleUpsertUsersResponse(
    response: Response<UpsertUsersForNotificationsResponseModel>,
    userNotificationListRequestSize: Int,
    currentIndex: Int
) {
    progressDialog.dialog.dismiss()
    if (response.code() == 200) {

        // An empty item list skips the clearing and the toast and leaves only the log, while a
        // null body or item throws through !!.
        if (response.body()!!.item!!.isNotEmpty()) {
            binding.selectUsersEt.text.clear()
            selectedUsers.clear()
            userNotificationListRequest.clear()


            // currentIndex counts from zero, so with a batch size of 3 only index 2 toasts and
            // calls getNotificationSettings, while indexes 0 and 1 stay silent.
            if (userNotificationListRequestSize - 1 == currentIndex) {
                toast(
                    requireActivity(),
                    response.body()!!.message!!
                )
                getNotificationSettings()
            }

        }


        Log.d(
            TAG,
            "createDataFile: => " + response.body()
        )
    } else if (response.code() == 400) {
        val jsonString: String = response.errorBody()!!.stringSuspending()
        val mapper = ObjectMapper()
        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
        val userModel: UpsertUsersForNotificationsResponseModel =
            mapper.readValue(
                jsonString,
                UpsertUsersForNotificationsResponseModel::class.java
            )
        toast(requireActivity(), userModel.message!!)
        Log.d(
            TAG,
            "createDataFile: => " + response.body()
        )
    } else {
        Log.d(
            TAG,
            "createDataFile: => " + response.body()
        )
    }
}
