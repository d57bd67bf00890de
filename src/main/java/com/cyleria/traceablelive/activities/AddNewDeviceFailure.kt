/*
 * Handles a rejected add-device reply on the screen. The progress dialog is closed, and the error
 * body is read as text and parsed with Jackson into CommonErrorResponse. Its message is toasted,
 * or the HTTP status message when none was parsed, and the raw reply is logged.
 */
package com.cyleria.traceablelive.activities

import android.util.Log

import com.cyleria.traceablelive.network.models.addnewdevice.AddNewDeviceResponeModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson

import retrofit2.Response

internal suspend fun NewDeviceAdd.addNewDeviceFailure(response: Response<AddNewDeviceResponeModel>){

    // Closing the dialog first means it is gone even if reading or parsing the body throws
    // afterwards.
    progressDialog.dialog.dismiss()

    val getFailureErrorMsg = response.errorBody()!!.stringSuspending()
    val objectMapper = ObjectMapper()
    objectMapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    // A non-2xx reply may carry a body that is not JSON or has no message field; the HTTP status
    // message is shown then.
    val errorResponse = try {
        objectMapper.readValue(getFailureErrorMsg, CommonErrorResponse::class.java)
    } catch (e: JsonProcessingException) {
        null
    }
    toast(this, errorResponse?.message ?: response.message())
    Log.d(
        TAG,
        "add new user:: ${Gson().toJson(response.errorBody())}"
    )
    // Status code and status text are logged separately, since the body text is only used for
    // parsing.
    Log.d(TAG, "add new user:: ${response.code()}")
    Log.d(TAG, "add new user:: ${response.message()}")
}
