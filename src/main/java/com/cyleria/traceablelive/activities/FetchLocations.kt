/*
 * Requests the location list for the given query fields from the remote service and shows it on
 * the profile screen. UI work runs in withContext(Dispatchers.Main), so callers may use a
 * background coroutine. Locations already tied to the user in locationsFromResponse are
 * preselected, and their names are shown in the location field.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.fetchLocations(fields: Map<String, String>) {
    try {
        val accessedLocations = ServiceApi.retrofitService.getLocationList(fields)
        if (accessedLocations.isSuccessful) {
            withContext(Dispatchers.Main) {
                // A null body or values list throws here, and the outer catch only logs it.
                if (accessedLocations.body()?.values!!.isNotEmpty()) {
                    Log.d(TAG, "showLocationPopup: ${accessedLocations.body()}")
                    Log.d(TAG, "${accessedLocations.code()}")

                    locations = accessedLocations.body()?.values!!
                    // Preselect the locations already mapped to the user
                    locations.forEach { model ->
                        locationsFromResponse!!.forEach { map ->
                            if (map.locationId == model.id) {
                                selectedLocations.add(map.locationId!!)
                                selectedLocationForEt.add(model.name!!)
                            }
                        }
                    }
                    // For example, names "Lobby" and "Gate" appear as "Lobby,Gate".
                    binding.selectDeviceLocationEt.setText(selectedLocationForEt.joinToString(","))

                } else {
                    toast("No Location Found")
                    locationDialog.dismiss()
                }


            }
        } else {
            withContext(Dispatchers.Main) {
                Log.d(TAG, "getLocationList: ${Gson().toJson(accessedLocations.errorBody())}")
                Log.d(TAG, "getLocationList: ${accessedLocations.code()}")
                Log.d(TAG, "getLocationList: ${accessedLocations.message()}")
            }
        }
    } catch (e: Exception) {
        // Network and parsing failures end here without changing the screen.
        Log.d(TAG, "getlocationlist: ${e.message}")
    }
}
