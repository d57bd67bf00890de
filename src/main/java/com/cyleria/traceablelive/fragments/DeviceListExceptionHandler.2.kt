package com.cyleria.traceablelive.fragments

import android.util.Log

/**
 * Only logs; the progress dialog is not dismissed on this path.
 */
suspend fun MonitoringReportsFragment.deviceListException(e: Exception) {

    Log.d(TAG, "getDeviceList: "+e.message)

}
