/*
 * Sends the delete-user request, then moves to Dispatchers.Main for every outcome so the UI can
 * change. A 2xx response goes to handleDeleteUserResponse, any other status only closes the
 * dialog, and any thrown exception is reported.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.annotation.SuppressLint
import com.cyleria.traceablelive.network.ServiceGsonApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("LogNotTimber")
internal suspend fun UserDeviceNotifications.deleteUserFromDeviceRequest(iD: Int?) {

    // If the call throws, the failure is reported and the function returns, so service is only
    // used once the call has finished.
    val service = try {
        ServiceGsonApi.retrofitService
            .deleteUserFromDevice(iD.toString())
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            reportDeleteUserFailure(e)
        }
        return
    }

    try {
        if (service.isSuccessful)
            with(service) {
                withContext(Dispatchers.Main) {
                    handleDeleteUserResponse(this@with)
                }
            }
        else withContext(Dispatchers.Main) {
            // No message is shown here.
            dismissDeleteUserDialog()
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            reportDeleteUserFailure(e)
        }
    }
}
