/*
 * Fetches the location list from the network and stores it in the receiver's locations property.
 * The request runs on the caller's context, and each outcome is then handled on the main
 * dispatcher. Success, an error response and an exception all end by dismissing the progress
 * dialog. The stored list is replaced only when the returned values are non-empty.
 */
package com.cyleria.traceablelive.datalogger

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadDataLoggerData.getAllLocations(fields: Map<String, String>) {
    try {
        val response = ServiceApi.retrofitService.getLocationList(fields)
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                // A null body or values throws here inside the try, so the catch block still
                // dismisses the dialog.
                if (response.body()!!.values!!.isNotEmpty()) {
                    Log.d(TAG, "showLocationPopup: ${response.body()}")
                    Log.d(TAG, response.code().toString())
                    locations = response.body()!!.values!!
                }
                progressDialog.dialog.dismiss()
            }
        } else {
            withContext(Dispatchers.Main) {
                Log.d(TAG, "getLocationList: ${Gson().toJson(response.errorBody())}")
                Log.d(TAG, "getLocationList: ${response.code()}")
                Log.d(TAG, "getLocationList: ${response.message()}")
                progressDialog.dialog.dismiss()
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Log.d(TAG, "getlocationlist: ${e.message}")
            progressDialog.dialog.dismiss()
        }
    }
}
