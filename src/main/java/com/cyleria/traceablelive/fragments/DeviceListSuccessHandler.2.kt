/*
 * Copies a successful response's values into deviceList, logs them and dismisses the progress
 * dialog; a null body or values list throws.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import com.cyleria.traceablelive.network.models.DeviceListModel
import retrofit2.Response

suspend fun MonitoringReportsFragment.deviceListSuccess(response: Response<DeviceListModel>) {
    deviceList = response.body()!!.values!!
    Log.d(TAG, "getDeviceList: " + response.body()!!.values)
    progressDialog.dialog.dismiss()
}
