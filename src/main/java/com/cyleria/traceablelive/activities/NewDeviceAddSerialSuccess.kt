/*
 * Stores the devices from a serial-number response and adds one "name - serialNumber" label per
 * device to the drop-down values.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.deivcefromserialnumber.DevicesFromSerialNumberResponseModel
import retrofit2.Response

internal suspend fun NewDeviceAdd.NewDeviceAddSerialSuccess(response: Response<DevicesFromSerialNumberResponseModel>) {
    progressDialog.dialog.dismiss()
    // Only a 200 response with a non-empty list changes state, while the body is logged in every
    // case.
    if (response.code() == 200) {
        if (response.body()!!.values!!.isNotEmpty()) {
            deviceListResponse = response.body()!!.values!!
            for (value in deviceListResponse) {
                deviceListDropDownValue.add(value.name + " - " + value.serialNumber)
            }
        }
    }
    Log.d(TAG, "createDataFile: " + response.body())
}
