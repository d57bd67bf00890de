/*
 * Requests a report with the given query fields and, on the main thread, either opens the report
 * history screen and shows the server's message, or parses the error body into a
 * CommonErrorResponse and shows its message. Each outcome, including a thrown exception, dismisses
 * the fragment's progress dialog.
 */
package com.cyleria.traceablelive.fragments

import android.content.Intent
import android.util.Log
import com.cyleria.traceablelive.activities.ReportHistory
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MonitoringReportsFragment.downloadReport(
    fields: Map<String, String>
) {
    try {
        // The request runs on the caller's dispatcher; only the UI steps below are moved to the
        // main dispatcher.
        val response = ServiceApi.retrofitService.getReport(fields)
        if (response.isSuccessful) {
            // Starting an activity, showing a toast and dismissing the dialog touch the UI, hence
            // the switch to Main.
            withContext(Dispatchers.Main) {
                val intent = Intent(requireActivity(), ReportHistory::class.java)
                startActivity(intent)
                toast(activity!!, response.body()!!.message!!)
                progressDialog.dialog.dismiss()
                Log.d(TAG, response.code().toString())
            }
        } else {
            withContext(Dispatchers.Main) {
                progressDialog.dialog.dismiss()
                // The error body carries a JSON payload whose message is shown to the user
                val errorString = response.errorBody()!!.stringSuspending()
                val objectMapper = ObjectMapper()
                // AUTO_CLOSE_SOURCE makes the parser close its input once reading ends.
                objectMapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                val error:CommonErrorResponse = objectMapper.readValue(errorString, CommonErrorResponse::class.java)
                toast(activity!!, error.message!!)
            }
        }
    } catch (e: Exception) {
        // Any exception, from the request or from the UI steps above, is only logged, with no
        // message to the user, and the dialog is still dismissed.
        withContext(Dispatchers.Main) {
            Log.d(TAG, "downloadReport: " + e.message)
            progressDialog.dialog.dismiss()

        }
    }
}
