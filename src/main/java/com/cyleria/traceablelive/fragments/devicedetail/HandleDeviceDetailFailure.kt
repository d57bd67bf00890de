/*
 * Logs the exception message of a failed device-detail request and dismisses the progress dialog.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log

fun EscalationFragment.handleDeviceDetailFailure(e: Exception) {
    Log.d(TAG, "getDeviceDetail: " + e.message)
    progressDialog.dialog.dismiss()
}
