package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Runs the request on the caller's dispatcher and switches to Main only for the UI handlers.
 * On a network failure the exception is logged, the progress dialog closed and the user asked to
 * try again.
 */
suspend fun AddNewUser.saveNewUser(addNewUserBody: RequestBody) {
    try {
        val addNewUserResponse = ServiceApi.retrofitService.addSaveUser(addNewUserBody)

        if (addNewUserResponse.isSuccessful) {
            withContext(Dispatchers.Main) {
                showSaveResult(addNewUserResponse)
            }
        } else {
            withContext(Dispatchers.Main) {
                showSaveError(addNewUserResponse)
            }
        }
    } catch (throwable: Exception) {
        Log.d(TAG, "add new user:: ${throwable.message}")
        withContext(Dispatchers.Main) {
            toast("Please try again after sometime")
            progressDialog.dialog.dismiss()
        }
    }
}
