/*
 * Closes the progress dialog and logs the exception's message when a delete-user call fails.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.annotation.SuppressLint
import android.util.Log

@SuppressLint("LogNotTimber")
internal fun UserDeviceNotifications.reportDeleteUserFailure(it: Exception) {
    progressDialog.dialog.dismiss()
    Log.d(TAG, "createDataFile: ${it.message}")
}
