/*
 * Routes the 6700-device add response by HTTP status. A 200 toasts the body's message, closes the
 * progress dialog and leaves the screen. A 400 toasts the message parsed from the error body.
 * Every status ends with logging and a dismissal.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.models.Add6700Response.Add6700DeviceResponseModel
import com.cyleria.traceablelive.network.models.DeviceActiveInactiveResponseModel
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Response

fun NewDeviceAdd.handleAdd6700DeviceResponse(response: Response<Add6700DeviceResponseModel>) {
    when (response.code()) {
        200 -> {
            this.toast(response.body()!!.message!!)
            progressDialog.dialog.dismiss()
            onBackPressed()
        }

        // A 400 carries its message in errorBody() rather than body(), so it is decoded there with
        // Gson.
        400 -> {
            val gson = GsonBuilder().create()
            val errorBody =
                gson.fromJson(
                    response.errorBody()!!.string(),
                    DeviceActiveInactiveResponseModel::class.java
                )
            this.toast(errorBody.message!!)
        }

    }
    Log.d(TAG, "showLocationPopup: ${response.body()}")

    Log.d(TAG, "showLocationPopup: ${Gson().toJson(response.body())}")

    Log.d(TAG, response.code().toString())
    // Runs after every status, including codes no branch handles, so the progress dialog also
    // closes after a 400.
    progressDialog.dialog.dismiss()
}
