/*
 * On an exception, logs its message and closes the progress dialog.
 */
package com.cyleria.traceablelive.activities

import android.util.Log

suspend fun AddNewUser.deleteUserApiCallFailure(
    response: Exception
) {
    Log.d(TAG, "getlocationlist: ${response.message}")
    progressDialog.dialog.dismiss()
}
