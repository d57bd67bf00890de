/*
 * Closes the progress dialog on the main thread and logs that loading the user list failed.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UsersFragment.userlistErrorLog() = withContext(Dispatchers.Main) {
    progressDialog.dialog.dismiss()
    Log.d(TAG, "getUserList error!")
}
