/*
 * Closes the shared progress dialog once the user-list request finishes.
 */
package com.cyleria.traceablelive.fragments.devicedetail

class UsersListDoneLambda(private val notifications: UserDeviceNotifications) {
    operator fun invoke() {
        notifications.progressDialog.dialog.dismiss()
    }
}
