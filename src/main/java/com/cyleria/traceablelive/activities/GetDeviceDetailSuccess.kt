/*
 * Fills the add-device form from an existing device's details. With body code 200 it sets the
 * name, location, time zone and logging-interval option, and reloads locations. With body code 400
 * it toasts a message instead.
 */
package com.cyleria.traceablelive.activities

import android.util.Log

import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.utils.getTimeZoneValue
import com.cyleria.traceablelive.utils.toast
import com.google.gson.GsonBuilder

import retrofit2.Response

internal suspend fun NewDeviceAdd.getDeviceDetailSuccess(response:Response<SingleDeviceResponse>){
    val deviceResponse: SingleDeviceResponse = response.body()!!
    val item=deviceResponse.item!!
    val device = item.deviceSettings
    progressDialog.dialog.dismiss()
    if (deviceResponse.code == 200) {
        setNameWithAlreadyAddedDevice(device!!)
        val location_id = item.locationId
        if (location_id != null) {
            // When the reply has no location id, selectedLocation keeps its earlier value.
            selectedLocation = item.locationId!!
        }
        getDeviceLocations()
        val timezoneid = item.timezone
        selectedTimeZone = timezoneid!!
        // selectedTimeZone is the key looked up in getTimeZoneValue() to show the zone's label.
        binding.timezone.setText(getTimeZoneValue()[selectedTimeZone])
        val interval = item.loggingInterval
        // Only 5, 10, 15 and 30 select an option. A null interval or any other value, such as 20,
        // calls no listener.
        if (interval != null && interval.equals(5)) {
            fiveMinClickListener()
        } else if (interval != null && interval == 10) {
            tenMinClickListener()
        } else if (interval != null && interval == 15) {
            fifteenMinClicklistener()
        } else if (interval != null && interval == 30) {
            thirtyMinClicklistener()
        }
    } else if (deviceResponse.code == 400) {
        val gson = GsonBuilder().create()
        // Retrofit gives a null errorBody() for a 2xx reply, so the message normally comes from
        // deviceResponse through the elvis fallback.
        var errorMessage: SingleDeviceResponse? = response.errorBody()?.let {
            gson.fromJson(it.string(), SingleDeviceResponse::class.java)
        } ?: deviceResponse
        toast( this, errorMessage!!.message!!)
    }
    Log.d(TAG,"${response.code()}")

}
