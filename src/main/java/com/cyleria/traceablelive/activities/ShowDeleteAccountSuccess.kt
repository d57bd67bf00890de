/*
 * Handles a successful delete-account response by status code. On 200 it shows the body's message,
 * closes both dialogs, calls AppPreferences.logOut and starts LoginActivity. On 400 it shows the
 * message from the parsed error body, and other codes only log.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.content.Intent
import android.util.Log
import com.cyleria.traceablelive.network.models.DeviceActiveInactiveResponseModel
import com.cyleria.traceablelive.network.models.deleteaccount.DeleteAccountResponseModel
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Response

internal fun showDeleteAccountSuccess(
    response: Response<DeleteAccountResponseModel>,
    activity: ProfileActivity,
    dialog: Dialog
) {
    if (response.code() == 200) {
        toast(activity, response.body()!!.message!!)
        dialog.dismiss()
        activity.progressDialog.dialog.dismiss()
        AppPreferences.logOut()
        val intent = Intent(activity, LoginActivity::class.java)

        // Together these flags clear the current task, so LoginActivity becomes its only activity
        // and Back cannot return to the profile screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    } else if (response.code() == 400) {
        val gson = GsonBuilder().create()
        val pojo = gson.fromJson(
            response.errorBody()!!.string(),
            DeviceActiveInactiveResponseModel::class.java
        )
        toast(activity, pojo.message!!)
    }
    Log.d(activity.TAG, "showLocationPopup: ${response.body()}")
    Log.d(activity.TAG, "showLocationPopup: ${Gson().toJson(response.body())}")
    Log.d(activity.TAG, "${response.code()}")
    // This runs for every status code, even those where the passed dialog stays open.
    activity.progressDialog.dialog.dismiss()
}
