/*
 * Dismisses the fragment's progress dialog, then logs a fixed error line without details.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log

internal fun UsersFragment.handleUserlistFailure() {
    progressDialog.dialog.dismiss()
    Log.d(TAG, "getUserList error!")
}
