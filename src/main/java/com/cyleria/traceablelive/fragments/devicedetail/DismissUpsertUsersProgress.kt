/*
 * Closes the dialog held by progressDialog on the UserDeviceNotifications receiver.
 */
package com.cyleria.traceablelive.fragments.devicedetail

internal fun UserDeviceNotifications.dismissUpsertUsersProgress() {
    progressDialog.dialog.dismiss()
}
