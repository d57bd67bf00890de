/*
 * Closes the progress dialog and logs the message of a location-list request exception.
 */
package com.cyleria.traceablelive.activities

import android.util.Log

internal suspend fun NewDeviceAdd.NewDeviceAddLocationsFailure(e: Exception) {
    progressDialog.dialog.dismiss()
    Log.d(TAG, "getlocationlist: " + e.message)
}
