/*
 * Handles an activation response on the main thread. It always closes the progress dialog first,
 * then branches on the status code. A 200 shows the server's message and reloads the
 * deactivated-user list. A 400 pulls the message out of the error body instead. Any other code is
 * only logged.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import com.cyleria.traceablelive.network.activateuser.UserActivateResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun UsersFragment.userActivateSuccess(response: Response<UserActivateResponseModel>) = withContext(Dispatchers.Main) {

    progressDialog.dialog.dismiss()

    when (response.code()) {
        200 -> {
            // Both the body and its message must be non-null here, or the !! throws.
            toast(requireActivity(), response.body()!!.message!!)
            getDeActiveUserlist()
            Log.d(TAG, "createDataFile: ${response.body()}")
        }
        400 -> {
            // On a 400 the body is absent, so the message is read from the error body as text.
            val jsonInString = response.errorBody()!!.stringSuspending()
            // the error body carries the same model as a successful response
            val mapper = ObjectMapper()
            // AUTO_CLOSE_SOURCE lets the parser close its input once reading ends.
            mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
            val resultResponse = mapper.readValue(jsonInString, UserActivateResponseModel::class.java)
            toast(requireActivity(), resultResponse.message!!)
            Log.d(TAG, "createDataFile: ${response.body()}")
        }
        else -> {
            Log.d(TAG, "createDataFile: ${response.body()}")
        }
    }

}
