/*
 * Dismisses the fragment's progress dialog, then logs the exception message under TAG.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log

internal fun UsersFragment.handleDeActiveUserlistException(e: Exception) {
    progressDialog.dialog.dismiss()
    Log.d(TAG, "getUserList error! ${e.message}")
}
