/*
 * Verifies the delete-account OTP with verifyOtpForDeleteAccount. When isSuccessful it passes the
 * response to showDeleteAccountSuccess, and otherwise to showDeleteAccountError, both on the main
 * thread.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.util.Log
import com.cyleria.traceablelive.network.ServiceGsonApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.verifyOtpForDeleteAccountRequest(
    otp: String,
    dialog: Dialog,
    activity: ProfileActivity
) {
    try {
        val response = ServiceGsonApi.retrofitService.verifyOtpForDeleteAccount(otp)
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                showDeleteAccountSuccess(response, activity, dialog)
            }
        } else {
            withContext(Dispatchers.Main) {
                showDeleteAccountError(dialog, activity, response)
            }
        }
    } catch (e: Exception) {
        // An exception closes both dialogs and only logs its message, so the user sees no toast.
        dialog.dismiss()
        activity.progressDialog.dialog.dismiss()

        Log.d(activity.TAG, "getsummary: ${e.message}")
    }
}
