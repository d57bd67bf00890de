/*
 * Logs the exception message of a failed escalation-data request and dismisses the progress
 * dialog.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log

fun EscalationFragment.handleEscalationDataFailure(e: Exception) {
    Log.d(TAG, "getEscalationData: " + e.message)
    progressDialog.dialog.dismiss()
}
