/*
 * Closes the fragment's progress dialog without showing any message.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.annotation.SuppressLint

@SuppressLint("LogNotTimber")
internal fun UserDeviceNotifications.dismissDeleteUserDialog() {
    progressDialog.dialog.dismiss()
}
