/*
 * Ends a failed agreement acceptance by dismissing the progress dialog, showing a retry toast and
 * logging the exception message.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.utils.toast

fun showAgreementError(activity: LoginActivity, e: Exception) {
    activity.progressDialog.dialog.dismiss()
    toast(
        activity,
        "Error while accepting agreement! Please try again"
    )
    Log.d(activity.TAG, "getUserInformationFromToken: ${e.message}")
}
