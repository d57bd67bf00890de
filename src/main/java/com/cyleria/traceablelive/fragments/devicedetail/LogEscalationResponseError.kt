/*
 * Dismisses the progress dialog and logs an unsuccessful escalation-list response: first its error
 * body serialized with Gson, then its HTTP status code and status message.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import com.cyleria.traceablelive.network.models.EscalationListResponseModel
import com.google.gson.Gson
import retrofit2.Response

fun EscalationFragment.logEscalationResponseError(response: Response<EscalationListResponseModel>) {
    progressDialog.dialog.dismiss()
    Log.d(
        TAG,
        "getEscalationData: " + Gson().toJson(response.errorBody())
    )
    Log.d(TAG, "getEscalationData: " + response.code())
    Log.d(TAG, "getEscalationData: " + response.message())
}
