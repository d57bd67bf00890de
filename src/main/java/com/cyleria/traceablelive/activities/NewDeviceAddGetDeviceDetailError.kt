/*
 * Logs a failed device-detail request's exception as JSON and in both message forms, then closes
 * the shared progress dialog.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.google.gson.Gson

internal suspend fun NewDeviceAdd.NewDeviceAddGetDeviceDetailError(e: Exception) {
    Log.d(TAG, "getDeviceDetail: " + Gson().toJson(e))
    Log.d(TAG, "getDeviceDetail: " + e.localizedMessage)
    Log.d(TAG, "getDeviceDetail: " + e.message)
    progressDialog.dialog.dismiss()
}
