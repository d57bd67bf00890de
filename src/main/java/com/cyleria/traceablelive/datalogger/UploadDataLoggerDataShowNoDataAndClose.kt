/*
 * Reports nothing to upload, closes the progress dialog and leaves the screen; it is called on the
 * main thread.
 */
package com.cyleria.traceablelive.datalogger

import com.cyleria.traceablelive.utils.toast

internal fun UploadDataLoggerData.showNoDataAndClose() {
    toast("No data to upload. Please try after sometime.")
    progressDialog.dialog.dismiss()
    onBackPressed()
}
