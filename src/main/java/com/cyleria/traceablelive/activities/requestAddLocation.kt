/*
 * Sends a new location to the server from the add-location dialog, then applies the result on the
 * main thread. A valid success stores the returned item id in selectedLocation and fills the
 * locations field with the trimmed name. An invalid success or a non-2xx reply only toasts the
 * server's message. The network call runs in the caller's coroutine context, and UI changes switch
 * to Dispatchers.Main.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewDeviceAdd.requestAddLocation(
    data: Map<String, String>,
    addLocation: Dialog,
    locName: TextInputEditText
) {

    try {
        val response = ServiceApi.retrofitService.addLocation(data)
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                if (response.body()!!.isValid!!) {

                    // selectedLocation keeps the server id, while the typed name only goes into
                    // the text field.
                    selectedLocation = response.body()!!.item!!.id!!
                    addLocation.dismiss()
                    binding.locations.setText(locName.text.toString().trim())
                    this@requestAddLocation.toast(response.body()!!.message!!)

                    Log.d(TAG, "addLocationPopup: $selectedLocation")

                } else {
                    this@requestAddLocation.toast(response.body()!!.message!!)

                }
                // Both outcomes close the progress dialog and the add-location dialog.
                progressDialog.dialog.dismiss()
                addLocation.dismiss()
                Log.d(TAG, response.code().toString())

            }
        } else {
            withContext(Dispatchers.Main) {
                progressDialog.dialog.dismiss()
                val errorString = stringSuspending(response.errorBody()!!)
                val mapper = ObjectMapper()
                // AUTO_CLOSE_SOURCE lets the parser close its input once reading ends.
                mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                val errorMap = mapper.readValue(
                    errorString,
                    CommonErrorResponse::class.java
                )
                this@requestAddLocation.toast(errorMap.message!!)
            }
        }

    } catch (e: Exception) {
        // Network and parsing failures both land here. This path only closes the progress dialog
        // and logs, so the add-location dialog stays open.
        withContext(Dispatchers.Main) {

            progressDialog.dialog.dismiss()
            Log.d(TAG, "getlocationlist: ${e.message}")

        }
    }
}
