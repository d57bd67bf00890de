/*
 * Handles an unsuccessful location-list response by first closing the progress dialog, then
 * logging the error body, the HTTP status code and the status message.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.LocationModelResponse
import com.google.gson.Gson
import retrofit2.Response

internal suspend fun NewDeviceAdd.NewDeviceAddLocationsError(response: Response<LocationModelResponse>) {
    progressDialog.dialog.dismiss()
    Log.d(TAG, "getLocationList: " + Gson().toJson(response.errorBody()))
    Log.d(TAG, "getLocationList: " + response.code())
    Log.d(TAG, "getLocationList: " + response.message())
}
