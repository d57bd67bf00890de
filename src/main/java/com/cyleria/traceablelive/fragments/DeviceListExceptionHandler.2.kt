package com.cyleria.traceablelive.fragments

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs the failure and dismisses the progress dialog, so the screen is not left blocked.
 */
suspend fun MonitoringReportsFragment.deviceListException(e: Exception) {

    Log.d(TAG, "getDeviceList: "+e.message)
    withContext(Dispatchers.Main) { progressDialog.dialog.dismiss() }

}
