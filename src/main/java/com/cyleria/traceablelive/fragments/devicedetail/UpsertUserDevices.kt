package com.cyleria.traceablelive.fragments.devicedetail

import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.network.usernotificationupsert.UserNotificationUpsertRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls the upsert endpoint and reports the outcome on the main thread. Any exception, including a
 * network failure, goes to reportUpsertUsersError. A non-2xx reply goes to dismissUpsertUsersProgress.
 */
suspend fun upsertUserDevices(
    upsertUserNotificationModel: UserNotificationUpsertRequestModel,
    ntfs: UserDeviceNotifications,
    dataCount: Int = 0,
    position: Int = 0
) {
    try {
        val apiService = ServiceGsonApi.retrofitService.upsertDeviceUsers(
            upsertUserNotificationModel
        )
        // Only a 2xx status counts as success, and only then do dataCount and position reach the
        // success handler.
        if (apiService.isSuccessful) {
            withContext(Dispatchers.Main) {
                ntfs.handleUpsertUsersResponse(apiService, dataCount, position)
            }
        } else {
            withContext(Dispatchers.Main) {
                ntfs.dismissUpsertUsersProgress()
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ntfs.reportUpsertUsersError(e)
        }
    }
}
