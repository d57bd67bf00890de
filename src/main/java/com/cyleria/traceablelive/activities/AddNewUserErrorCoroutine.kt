/*
 * Handles a failed add-user response, which saveNewUser passes on the main dispatcher. It closes
 * the progress dialog, reads the error body as text, parses it with Jackson into
 * CommonErrorResponse and shows its message in a toast.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.DevicePinUnPinResponseModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response

suspend fun AddNewUser.showSaveError(addNewUserResponse: Response<DevicePinUnPinResponseModel>) {
    progressDialog.dialog.dismiss()
    val responseBody = addNewUserResponse.errorBody()!!
    val response = responseBody.stringSuspending()
    val mapper = ObjectMapper()
    mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    // If the body does not parse, or has no message, the exception escapes to the catch in
    // saveNewUser. That catch asks the user to try again; the dialog is already closed by then.
    val errorResponse = mapper.readValue(response, CommonErrorResponse::class.java)
    toast(this, errorResponse.message!!)
}
