/*
 * Handles a failed device-detail fetch by logging the exception message and closing the shared
 * progress dialog.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log

class GetDeviceDetailErrorLambda(private val notifications: UserDeviceNotifications, private val e: Exception) {
    operator fun invoke() {
        Log.d(notifications.TAG, "getDeviceDetail: ${e.message}")
        notifications.progressDialog.dialog.dismiss()
    }
}
