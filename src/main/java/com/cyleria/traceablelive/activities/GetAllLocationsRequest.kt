/*
 * Fetches locations for the add-user screen and, unless it was opened with "from" equal to "new",
 * preselects the locations that match locationsFromResponse. Matches go into selectedLocations and
 * selectedLocationForEt, and their names are shown comma-joined. An empty list dismisses
 * locationDialog. HTTP errors and exceptions are only logged.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.LocationModelResponse
import com.cyleria.traceablelive.utils.AppPreferences
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun AddNewUser.getAllLocationsRequest(options: Map<String, String>) {

    try {
        // A stored ServiceLevel of "0" sends "1,2" as the first argument; any other value sends
        // "1,2,3".
        val response:Response<LocationModelResponse> = if(AppPreferences.getUserData("ServiceLevel")=="0"){
             ServiceApi.retrofitService.getLocationForAddUser("1,2", options )
        }else{
            ServiceApi.retrofitService.getLocationForAddUser("1,2,3", options )
        }
        if (response.isSuccessful) {
            // The location fields and views are changed on the Main dispatcher.
            withContext(Dispatchers.Main) {
                if (response.body()!!.values!!.isNotEmpty()) {
                    Log.d(TAG, "showLocationPopup: ${response.body()}")
                    Log.d(TAG, response.code().toString())
                    locations = response.body()!!.values!!
                    // getStringExtra gives null when the extra is absent, and null is not "new",
                    // so this branch also runs then.
                    if (intent.getStringExtra("from") != "new") {
                        locations.forEach { location ->
                            locationsFromResponse!!.forEach { locId ->
                                if (locId.locationId == location.id) {
                                    // The contains check adds each id once. For example, locations
                                    // with ids [5,7] and locationsFromResponse ids [7,7] yield
                                    // selectedLocations [7] and one name.
                                    if (!selectedLocations.contains(locId.locationId)) {
                                        selectedLocations.add(locId.locationId!!)
                                        selectedLocationForEt.add(location.name!!)
                                    }
                                }
                            }
                        }
                        // Names are joined with "," and no space, in the order of locations.
                        binding.selectDeviceLocationEt.setText(
                            selectedLocationForEt.joinToString(",")
                        )
                    }
                } else {
                    locationDialog.dismiss()
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                Log.d(TAG, "getLocationList: " + Gson().toJson(response.errorBody()))
                Log.d(TAG, "getLocationList: " + response.code())
                Log.d(TAG, "getLocationList: " + response.message())
            }
        }
    } catch (e: Exception) {
        // This also catches the NullPointerException from a null body, values, id or name, so
        // those cases are only logged.
        Log.d(TAG, "getlocationlist: ${e.message}")
    }
}
