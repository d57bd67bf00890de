/*
 * Handles an unsuccessful device-list response: dismisses the progress dialog, then logs the
 * serialized error body, the HTTP status code and the status message.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import com.cyleria.traceablelive.network.models.DeviceListModel
import com.google.gson.Gson
import retrofit2.Response

suspend fun MonitoringReportsFragment.deviceListError(response: Response<DeviceListModel>) {
    progressDialog.dialog.dismiss()
    Log.d(TAG, "getDeviceList: " + Gson().toJson(response.errorBody()))
    Log.d(TAG, "getDeviceList: " + response.code())

    Log.d(TAG, "getDeviceList: " + response.message())

}
