package com.cyleria.traceablelive.activities

/**
 * Only closes the progress dialog.
 */
private suspend fun NewDeviceAdd.NewDeviceAddSerialDismissOne() {
    progressDialog.dialog.dismiss()
}
