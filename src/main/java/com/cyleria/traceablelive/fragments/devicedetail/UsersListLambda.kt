/*
 * Applies a device-user response after closing the progress dialog. On a 200 it stores the
 * returned users and enables the add-user control, or it clears the list and disables that control
 * when no users come back.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import com.cyleria.traceablelive.network.deviceusers.DeviceUserResponseModel
import retrofit2.Response

class UsersListLambda(
    private val notifications: UserDeviceNotifications,
    private val response: Response<DeviceUserResponseModel>
) {
    operator fun invoke(): Int {
        notifications.progressDialog.dialog.dismiss()
        // Non-200 responses leave the list and the add-user control unchanged; only the log runs.
        if (response.code() == 200) {
            if (response.body()!!.item!!.isNotEmpty()) {
                notifications.userResponseList = response.body()!!.item!!
                notifications.binding.addUser.isClickable = true
                notifications.binding.addUser.isEnabled = true
            } else {
                notifications.userResponseList.clear()
                notifications.binding.addUser.isClickable = false
                notifications.binding.addUser.isEnabled = false
            }
        }
        return Log.d(notifications.TAG, "createDataFile: => ${response.body()}")
    }
}
