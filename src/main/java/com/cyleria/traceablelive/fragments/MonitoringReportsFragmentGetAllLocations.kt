/*
 * Loads the location list for the given query fields and, on the main thread, stores its values in
 * the fragment's locations. Failed responses and exceptions are only logged and leave locations as
 * they were.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MonitoringReportsFragment.getAllLocations(fields: MutableMap<String, String>) {
    try {
        val response =
            ServiceApi.retrofitService.getLocationList(
                fields
            )
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                // An empty list also leaves locations unchanged, so an earlier non-empty list
                // stays in place.
                if (response.body()!!.values!!.isNotEmpty()) {
                    Log.d(
                        TAG,
                        "showLocationPopup: " + response.body().toString()
                    )
                    Log.d(
                        TAG,
                        response.code().toString()
                    )
                    locations =
                        response.body()!!.values!!
                }
            }

        } else {
            withContext(Dispatchers.Main) {
                // The error body is handed to Gson as an object and is not read as text here.
                Log.d(
                    TAG,
                    "getLocationList: " + Gson().toJson(
                        response.errorBody()
                    )
                )
                Log.d(
                    TAG,
                    "getLocationList: " + response.code()
                )
                Log.d(
                    TAG,
                    "getLocationList: " + response.message()
                )
            }
        }
    } catch (e: Exception) {
        // Unlike the branches above, this log runs on the caller's dispatcher, since Log calls
        // need no main thread.
        Log.d(
            TAG,
            "getlocationlist: " + e.message
        )
    }
}
