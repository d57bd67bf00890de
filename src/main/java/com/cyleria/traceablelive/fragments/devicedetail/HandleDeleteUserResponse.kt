/*
 * Turns a delete-user response into feedback for the user. The progress dialog is closed first,
 * and then the code branches on the HTTP status. A 200 shows the body's message and reloads the
 * notification settings. A 400 parses the error body with Jackson into the same response model and
 * shows its message. Any other status is only logged.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import com.cyleria.traceablelive.network.DeleteUserFromDeviceResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response

@SuppressLint("LogNotTimber")
internal suspend fun UserDeviceNotifications.handleDeleteUserResponse(
    it: Response<DeleteUserFromDeviceResponseModel>
) {
    progressDialog.dialog.dismiss()
    when {
        it.code() == 200 -> {
            // The body and its message must be non-null, or the assertion throws.
            toast(requireActivity(), it.body()?.message!!)
            getNotificationSettings()
            Log.d(TAG, "createDataFile: ${it.body()}")
        }
        it.code() == 400 -> {
            // The user list stays visible and the empty-state view is hidden before the error
            // toast.
            binding.userNotificationList.visibility = View.VISIBLE
            binding.nothingFound.visibility = View.GONE
            val models = stringSuspending(it.errorBody()!!)
            val objectMapper = ObjectMapper()
            objectMapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
            val messageContainer =
                objectMapper.readValue(models, DeleteUserFromDeviceResponseModel::class.java)
            toast(requireActivity(), messageContainer.message!!)
            Log.d(TAG, "createDataFile: ${it.body()}")
        }
        else -> Log.d(TAG, "createDataFile: ${it.body()}")
    }
}
