/*
 * Handles a failed verification call with a retry toast, a dismissed progress dialog and a debug
 * log of the message.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.utils.toast

suspend fun NewDeviceAdd.verifyDeviceException(e: Exception): Int {
    toast("Please try again after sometime")
    progressDialog.dialog.dismiss()
    return Log.d(TAG, "getReport: " + e.message)
}
