/*
 * Handles a failed verification in NewDeviceAdd by toasting the user, closing its progress dialog
 * and logging the error.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.utils.toast

fun NewDeviceAdd.reportVerifyFailure(e: Exception): Int {
    toast(this,"Please try again after sometime")
    progressDialog.dialog.dismiss()

    // The Int returned is Log.d's own result, and a null exception message is logged as the text
    // "null".
    return Log.d(TAG, "getReport: " + e.message)

}
