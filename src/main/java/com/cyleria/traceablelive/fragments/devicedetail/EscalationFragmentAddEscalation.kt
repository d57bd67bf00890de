/*
 * Sends the given fields to the add-escalation endpoint in a coroutine tied to the fragment's
 * lifecycle, then shows the outcome on the main thread. A successful HTTP reply is judged by the
 * code inside its body: 200 closes the entry dialog, shows the message and reloads escalation
 * data, and 400 shows the message. A failed reply's error body is parsed with Jackson and its
 * message is shown. The success, error and exception paths each dismiss the progress dialog.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.EscalationDataUpsertResponseModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun EscalationFragment.performAddEscalation(
    fields: Map<String, String>,
) {
    lifecycleScope.launch {
        try {
            val response = ServiceApi.retrofitService.addEscalation(fields)
            if (response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    // A null body throws here and ends in the catch block, which still dismisses
                    // the progress dialog.
                    response.body()!!.let {
                        progressDialog.dialog.dismiss()
                        // Body codes other than 200 and 400 only dismiss the progress dialog and
                        // log the HTTP code.
                        when {
                            it.code == 200 -> {
                                dialog.dismiss()
                                toast(activity!!, it.message!!)
                                getEscalationData()
                            }
                            it.code == 400 -> {
                                val gson = GsonBuilder().create()
                                val mError: EscalationDataUpsertResponseModel
                                // Round-trips the body through Gson into its own type, so mError
                                // carries the same message as it.
                                mError = gson.fromJson(
                                    gson.toJson(it),
                                    EscalationDataUpsertResponseModel::class.java
                                )
                                toast(activity!!, mError.message!!)
                            }
                        }
                    }
                    Log.d(TAG, response.code().toString())
                }
            } else {
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()

                    response.errorBody()!!.let {

                        // With AUTO_CLOSE_SOURCE, Jackson closes the error-body source once
                        // parsing finishes.
                        val errorThing = ObjectMapper().apply {
                            configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                        }.readValue(it.stringSuspending(), CommonErrorResponse::class.java)

                        toast(activity!!, errorThing.message!!)
                        Log.d(TAG, "addEscalation: " + Gson().toJson(response.errorBody()))
                        Log.d(TAG, "addEscalation: " + response.code())
                        Log.d(TAG, "addEscalation: " + response.message())

                    }

                }
            }
        } catch (e: Exception) {
            // Network, null-body and parsing failures all land here, so the progress dialog is
            // never left open.
            withContext(Dispatchers.Main) {
                Log.d(TAG, "getEscalationData: " + e.message)
                progressDialog.dialog.dismiss()
            }
        }
    }
}
