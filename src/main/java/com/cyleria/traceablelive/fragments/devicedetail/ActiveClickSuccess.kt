/*
 * Handles a successful escalation upsert response by branching on the code inside the response
 * body, not the HTTP status. When the body code is 200, it toasts the message and reloads
 * escalation data through getEscalationData. When it is 400, it toasts an error message. Any other
 * code is only logged.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import com.cyleria.traceablelive.network.models.EscalationDataUpsertResponseModel
import com.cyleria.traceablelive.utils.toast
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ActiveClickSuccess(
    private val response: Response<EscalationDataUpsertResponseModel>,
    private val fragment: EscalationFragment
) {
    suspend operator fun invoke(scope: CoroutineScope ): Int {
        // A null body throws here, before the progress dialog is dismissed.
        val adding = response.body()!!
        fragment.progressDialog.dialog.dismiss()
        when (adding.code) {
            200 -> {
                fragment.activity!!.toast(adding.message!!)
                fragment.getEscalationData()
            }
            400 -> {
                // A 400 in the body code is read from errorBody when present; a successful response
                // has none, so the body itself is used then.
                val error = response.errorBody()?.string()?.let {
                    GsonBuilder().create().fromJson(
                        it,
                        EscalationDataUpsertResponseModel::class.java
                    )
                } ?: adding
                fragment.activity!!.toast(error.message!!)
            }
        }
        return Log.d(fragment.TAG, response.code().toString())
    } }
