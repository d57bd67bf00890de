/*
 * Handles a failed escalation upsert response. It dismisses the fragment's progress dialog, then
 * parses the error body with Jackson as a CommonErrorResponse and shows its message as a toast.
 * Finally it logs the raw error body, the status code and the status message.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.annotation.SuppressLint
import android.util.Log
import com.cyleria.traceablelive.network.models.EscalationDataUpsertResponseModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ActiveClickError(
    private val fragment: EscalationFragment,
    private val response: Response<EscalationDataUpsertResponseModel>
) {

    @SuppressLint("LogNotTimber")
    suspend operator fun invoke(scope: CoroutineScope ): Int {

        fragment.progressDialog.dialog.dismiss()

        // The error body is turned into a string by stringSuspending before Jackson reads it. A
        // null errorBody, activity or message makes the !! calls throw.
        stringSuspending(response.errorBody()!!).let {
            ObjectMapper().configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                .readValue(
                    it,
                    CommonErrorResponse::class.java
                )
        }.also {
            fragment.activity!!.toast(it.message!!)
        }

        Log.d(fragment.TAG, "addEscalation: ${Gson().toJson(response.errorBody())}")
        Log.d(fragment.TAG, "addEscalation: ${response.code()}")
        // The Int returned is whatever Log.d gives for this last log line, not the HTTP status.
        return Log.d(fragment.TAG, "addEscalation: ${response.message()}")
    } }
