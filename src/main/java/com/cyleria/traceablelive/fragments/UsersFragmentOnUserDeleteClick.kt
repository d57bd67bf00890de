/*
 * Deletes a user through the Retrofit service, using the item's id as a string, and reports the
 * outcome on the main thread. A successful response goes to userDeleteSuccess. Otherwise the error
 * body is read into CommonErrorResponse, its message is shown as a toast, and status details are
 * logged. The progress dialog is dismissed on the failure and exception paths and again after the
 * branch.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.Value
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UsersFragment.runDeleteUser(currentItem: Value) {
    try {

        var response = ServiceApi.retrofitService
            .deleteUser(currentItem.id.toString())

        if (response.isSuccessful) {

            withContext(Dispatchers.Main) {
                userDeleteSuccess(response)

            }

        } else {

            withContext(Dispatchers.Main) {
                progressDialog.dialog.dismiss()


                // A null error body makes !! throw, which lands in the catch block below.
                val errorBody = response.errorBody()!!.stringSuspending()
                val mapper = ObjectMapper()
                mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                val errorResponse = mapper.readValue<CommonErrorResponse>(
                    errorBody,
                    CommonErrorResponse::class.java
                )
                // A null message also throws here, so no toast is shown and the catch logs it
                // instead.
                requireActivity().toast(errorResponse.message!!)

                Log.d(TAG, "deleteUserApiCall: " + Gson().toJson(response.errorBody()))
                Log.d(TAG, "deleteUserApiCall: " + response.code())
                Log.d(TAG, "deleteUserApiCall: " + response.message())

            }

        }

        // This runs after either branch, so on failure the dialog gets a second dismiss call.
        progressDialog.dialog.dismiss()

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Log.d(TAG, "getlocationlist: ${e.message}")
            progressDialog.dialog.dismiss()

        }
    }
}
