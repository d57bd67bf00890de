package com.cyleria.traceablelive.activities

/**
 * Only closes the progress dialog.
 */
private suspend fun NewDeviceAdd.NewDeviceAddSerialDismissTwo() {
    progressDialog.dialog.dismiss()
}
