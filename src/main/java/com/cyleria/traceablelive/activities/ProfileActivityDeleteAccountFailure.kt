/*
 * Handles a failed delete-account call: it closes the progress dialog first, then shows the
 * server's message.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.DeviceActiveInactiveResponseModel
import com.cyleria.traceablelive.network.models.deleteaccount.DeleteAccountResponseModel
import com.cyleria.traceablelive.utils.toast
import com.google.gson.GsonBuilder
import retrofit2.Response

fun ProfileActivity.showDeleteAccountError(response: Response<DeleteAccountResponseModel>) {
    progressDialog.dialog.dismiss()
    val gson = GsonBuilder().create()
    val deleteAccountResponseModel: DeviceActiveInactiveResponseModel
    // The error body is parsed as DeviceActiveInactiveResponseModel, not the success model; a
    // missing body or message throws NullPointerException.
    deleteAccountResponseModel = gson.fromJson(
        response.errorBody()!!
            .string(), DeviceActiveInactiveResponseModel::class.java
    )
    deleteAccountResponseModel.message!!.let {
        with(this) { toast(it) }
    }
}
