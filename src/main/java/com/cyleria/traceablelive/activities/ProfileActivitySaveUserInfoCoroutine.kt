/*
 * Posts the new-user body to the service, then switches to the main thread to call a
 * ProfileActivity callback. A successful response goes to onUserInfoSaved with type passed through
 * unchanged, and any other response goes to onUserInfoSaveFailed.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun ProfileActivity.saveUserInfoCoroutine(
    addNewUserBody: RequestBody,
    type: String
) {
    try {
        val response =
            ServiceApi.retrofitService.addSaveUser(addNewUserBody)
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                onUserInfoSaved(
                    response,
                    type
                )
            }
        } else {
            withContext(Dispatchers.Main) {
                onUserInfoSaveFailed(response)
            }
        }
    } catch (e: Exception) {
        // This also catches exceptions thrown by either callback, and it only logs them, so no
        // callback reports the failure.
        Log.d(TAG, "add new user:: ${e.message}")
    }
}
