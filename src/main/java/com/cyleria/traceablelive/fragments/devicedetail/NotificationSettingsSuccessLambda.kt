/*
 * Applies a notification-list HTTP response to the UserDeviceNotifications screen after first
 * closing its progress dialog. A 200 with items stores them and binds a new adapter, and a 200
 * with no items shows the empty message. A 400 reads and parses the error body. The 200 and 400
 * cases then request the user list, while any other code is only logged.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import android.view.View
import com.cyleria.traceablelive.network.userdevicenotification.UserDeviceNotificationListResponseModel
import com.cyleria.traceablelive.network.usernotification.UserNotificationResponseModel
import com.cyleria.traceablelive.adapters.UserDeviceNotificationAdapter
import com.cyleria.traceablelive.listeners.UserDeviceClickListener
import com.cyleria.traceablelive.utils.stringSuspending
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response

class NotificationSettingsSuccessLambda(
    private val notifications: UserDeviceNotifications,
    private val response: Response<UserDeviceNotificationListResponseModel>
) {
    /**
     * Suspends only while reading the error body; the Int result is the value that Log.d returns.
     */
    suspend operator fun invoke(): Int {
        notifications.progressDialog.dialog.dismiss()
        if (response.code() == 200) {
            // The body and its item list must both be non-null here, or the !! operator throws.
            if (response.body()!!.item!!.isNotEmpty()) {
                notifications.binding.userNotificationList.visibility = View.VISIBLE
                notifications.binding.nothingFound.visibility =
                    View.GONE
                notifications.deviceListResponse = response.body()!!.item!!
                // The adapter needs serviceLevel and deviceData.item already set on the screen;
                // the screen itself is cast to the click listener, so that cast fails unless it
                // implements UserDeviceClickListener.
                notifications.userDeviceNotificationAdapter = UserDeviceNotificationAdapter(
                    notifications.requireContext(),
                    notifications.deviceListResponse,
                    notifications as UserDeviceClickListener,
                    notifications.serviceLevel!!,
                    notifications.deviceData!!.item!!.deviceCoupon
                )
                notifications.binding.userNotificationList.adapter = notifications.userDeviceNotificationAdapter
                notifications.getUsersList()
                return Log.d(notifications.TAG, "createDataFile: ${response.body()}")
            } else {
                notifications.binding.userNotificationList.visibility = View.GONE
                notifications.binding.nothingFound.visibility = View.VISIBLE
                notifications.getUsersList()
                return Log.d(notifications.TAG, "createDataFile: ${response.body()}")
            }
        } else if (response.code() == 400) {
            notifications.binding.userNotificationList.visibility = View.VISIBLE
            notifications.binding.nothingFound.visibility = View.GONE
            // The error body is read through the suspending helper, so this branch must run inside
            // a coroutine.
            val jsonString = response.errorBody()!!.stringSuspending()
            val objectMapper = ObjectMapper()
            objectMapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
            // The parsed error model is not used further
            objectMapper.readValue(jsonString, UserNotificationResponseModel::class.java)
            notifications.getUsersList()
            return Log.d(notifications.TAG, "createDataFile: ${response.body()}")
        } else {
            return Log.d(notifications.TAG, "createDataFile: ${response.body()}")
        }
    }
}
