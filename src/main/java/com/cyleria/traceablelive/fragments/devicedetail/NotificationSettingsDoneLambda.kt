/*
 * Resets the screen after a notification-settings call: it shows the notification list, hides the
 * empty message, closes the progress dialog, then requests the user list.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.view.View

class NotificationSettingsDoneLambda(private val notifications: UserDeviceNotifications) {
    operator fun invoke() {
        notifications.binding.userNotificationList.visibility = View.VISIBLE
        notifications.binding.nothingFound.visibility =
            View.GONE
        notifications.progressDialog.dialog.dismiss()
        notifications.getUsersList()
    }
}
