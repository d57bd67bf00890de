/*
 * Handles a failed delete-account response: it closes the passed dialog and the progress dialog,
 * parses the error body as a DeviceActiveInactiveResponseModel, and passes that model's message to
 * toast.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import com.cyleria.traceablelive.network.models.DeviceActiveInactiveResponseModel
import com.cyleria.traceablelive.network.models.deleteaccount.DeleteAccountResponseModel
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Response

internal fun showDeleteAccountError(
    dialog: Dialog,
    activity: ProfileActivity,
    response: Response<DeleteAccountResponseModel>
) {
    dialog.dismiss()
    activity.progressDialog.dialog.dismiss()
    val gson: Gson = GsonBuilder().create()
    val pojo: DeviceActiveInactiveResponseModel
    // The error body is parsed with DeviceActiveInactiveResponseModel, not
    // DeleteAccountResponseModel, and only its message field is used.
    pojo = gson.fromJson(
        response.errorBody()!!.string(),
        DeviceActiveInactiveResponseModel::class.java
    )
    toast(activity, pojo.message!!)
}
