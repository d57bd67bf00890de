/*
 * Handles a failed notification-settings call by closing the progress dialog, showing the list
 * instead of the empty message, and logging the exception. It still requests the user list.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import android.view.View

class NotificationSettingsErrorLambda(private val notifications: UserDeviceNotifications, private val e: Exception) {
    operator fun invoke() {
        notifications.progressDialog.dialog.dismiss()
        notifications.binding.userNotificationList.visibility = View.VISIBLE
        notifications.binding.nothingFound.visibility =
            View.GONE
        Log.d(notifications.TAG, "createDataFile: ${e.message}")
        notifications.getUsersList()
    }
}
