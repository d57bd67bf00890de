/*
 * Applies a fetched location list to the add-device screen by storing it, re-checking the earlier
 * selection and installing a new list adapter.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.adapters.ChooseLocationForNewAdapter
import com.cyleria.traceablelive.listeners.ChooseLocationClickListener
import com.cyleria.traceablelive.network.models.LocationModelResponse
import retrofit2.Response

internal suspend fun NewDeviceAdd.NewDeviceAddLocationsSuccess(response: Response<LocationModelResponse>) {
    progressDialog.dialog.dismiss()
    // Expects a non-null body and values list; an empty list leaves the locations, the selection
    // and the adapter unchanged.
    if (response.body()!!.values!!.isNotEmpty()) {
        Log.d(TAG, "showLocationPopup: " + response.body())
        Log.d(TAG, response.code().toString())

        locations = response.body()!!.values!!

        // Zero means no location is chosen; if selectedLocation is 7 and no entry has id 7, name
        // stays empty and the field is cleared.
        if (selectedLocation != 0) {
            var name = ""
            for (location in locations) {
                if (location.id == selectedLocation) {
                    name = location.name!!
                    binding.locations.setText(location.name)
                }
            }

            // The previously selected location no longer exists
            if (name.isEmpty()) {
                binding.locations.text!!.clear()
                selectedLocation = 0
            }
        }

        // The activity serves both as the context and as the row click listener.
        listRv.adapter =
            ChooseLocationForNewAdapter(
                this@NewDeviceAddLocationsSuccess,
                locations,
                this@NewDeviceAddLocationsSuccess as ChooseLocationClickListener
            )
    }
}
