/*
 * Sends the trimmed email from the dialog's field to the forgot-password endpoint and reports the
 * server's message as a toast. On success it closes both the email dialog and the progress dialog.
 * On an error response only the progress dialog closes. Every UI step runs on the main dispatcher,
 * so callers may run this on a background coroutine.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.ForgotPasswordResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun forgotPasswordRequest(
    activity: LoginActivity,
    editTextEmail: EditText,
    alertDialog: AlertDialog
) {
    try {
        var responseForgotPassword =
            ServiceApi.retrofitService.forgotPassword(editTextEmail.text.toString().trim())
        // Retrofit's isSuccessful is true only for HTTP 2xx codes; anything else, such as 404,
        // takes the error-body branch.
        if (responseForgotPassword.isSuccessful == true) {
            withContext(Dispatchers.Main) {
                alertDialog.dismiss()
                activity.progressDialog.dialog.cancel()
                // A null body or message throws here and lands in the catch below, so no toast
                // appears.
                toast(activity, responseForgotPassword.body()!!.message!!)
            }
        } else {
            withContext(Dispatchers.Main) {
                // On failure the server's message comes in the error body as JSON
                var jsonString = stringSuspending(responseForgotPassword.errorBody()!!)

                val mapper = ObjectMapper()
                mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                val response =
                    mapper.readValue(jsonString, ForgotPasswordResponseModel::class.java)
                toast(activity, response.message!!)
                activity.progressDialog.dialog.cancel()
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Log.d(activity.TAG, "onCreate: ${e.message}")
            activity.progressDialog.dialog.cancel()
        }
    }
}
