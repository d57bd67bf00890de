/*
 * Finishes a successful user-info lookup by closing the progress dialog, keeping the returned item
 * as userDataResponse, then starting the post-login steps.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.UserInfoModelResponse
import com.cyleria.traceablelive.notifications.FirebaseService
import com.cyleria.traceablelive.utils.LoginPreferences
import retrofit2.Response

internal suspend fun LoginActivity.handleUserInfoResponse(response: Response<UserInfoModelResponse>) {
    progressDialog!!.dialog.cancel()
    userDataResponse = response.body()!!.item!!

        // Fingerprint setup runs only with Remember Me checked and biometrics not yet marked
        // enabled.
        if (binding.rememberMe.isChecked && LoginPreferences.getUserData("IsBioEnabled") != "true") {
            setupFingerprintLock()
        }
        showAgreement()
        registerWithNotificationHubs()
        FirebaseService.createChannelAndHandleNotifications(applicationContext)

}
