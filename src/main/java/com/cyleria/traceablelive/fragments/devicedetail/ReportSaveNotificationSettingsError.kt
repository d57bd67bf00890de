/*
 * Closes the progress dialog, shows userNotificationList and hides nothingFound, then logs the
 * exception message under TAG.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import android.view.View

internal fun UserDeviceNotifications.reportSaveNotificationSettingsError(e: java.lang.Exception) {
    progressDialog.dialog.dismiss()
    binding.userNotificationList.visibility = View.VISIBLE
    binding.nothingFound.visibility = View.GONE
    Log.d(TAG, "createDataFile: " + e.message)
}
