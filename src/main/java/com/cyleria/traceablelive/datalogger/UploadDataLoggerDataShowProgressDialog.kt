/*
 * Shows the activity's progress dialog; call it from the main thread.
 */
package com.cyleria.traceablelive.datalogger

internal fun UploadDataLoggerData.showProgressDialog() {
    progressDialog.dialog.show()
}
