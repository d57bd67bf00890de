/*
 * Makes userNotificationList visible and nothingFound gone, then closes the progress dialog.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.view.View

internal fun UserDeviceNotifications.showEmptyUserList() {
    binding.userNotificationList.visibility = View.VISIBLE
    binding.nothingFound.visibility = View.GONE
    progressDialog.dialog.dismiss()
}
