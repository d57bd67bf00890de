/*
 * Applies a device-info response whose body code is 200: it stores the response and its channel
 * specifications, sizes the dot indicator by the specification count, fetches devices by serial
 * number, then moves the dots to step 2.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.addnewdevice.VerifyNewDeviceResponseModel
import com.google.gson.Gson
import retrofit2.Response

suspend fun NewDeviceAdd.verifyDeviceInfoSuccess(response: Response<VerifyNewDeviceResponseModel>) {
    Log.d(TAG, "get device info: " + Gson().toJson(response.body()))
    progressDialog.dialog.dismiss()
    // Any other body code changes nothing, though the dialog is already dismissed.
    if (response.body()!!.code == 200) {
        deviceInfo = response.body()!!
        channelSpecifications = response.body()!!.item!!.channelSpecifications!!
        specificationCountForDots = response.body()!!.item!!.channelSpecifications!!.size
        showFirstCountVisbility(specificationCountForDots)

        getDevicesFromSerialNumber()
        dotVisibilityChangeOnNextClick(2)


    }
}
