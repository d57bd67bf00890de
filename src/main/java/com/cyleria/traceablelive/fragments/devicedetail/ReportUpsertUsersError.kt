/*
 * Closes the progress dialog and logs the exception message under TAG.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log

internal fun UserDeviceNotifications.reportUpsertUsersError(e: java.lang.Exception) {
    progressDialog.dialog.dismiss()
    Log.d(TAG, "createDataFile: " + e.message)
}
