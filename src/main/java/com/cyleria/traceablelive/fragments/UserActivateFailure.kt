/*
 * Closes the progress dialog on Main and logs the exception message after a failed activation
 * request.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UsersFragment.userActivateFailure(ex: Exception) = withContext(Dispatchers.Main) {
    progressDialog.dialog.dismiss()
    Log.d(TAG, "createDataFile: ${ex.message}")
}
