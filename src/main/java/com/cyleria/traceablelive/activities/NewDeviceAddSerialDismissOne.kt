/*
 * Only closes the screen's shared progress dialog, with no logging.
 */
package com.cyleria.traceablelive.activities

internal suspend fun NewDeviceAdd.NewDeviceAddSerialDismissOne() {
    progressDialog.dialog.dismiss()
}
