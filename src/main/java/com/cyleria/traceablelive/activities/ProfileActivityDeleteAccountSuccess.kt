/*
 * Reports a delete-account response in ProfileActivity. A 200 response toasts the body's message
 * and opens the confirmation dialog. A 400 response toasts the message parsed from the error body.
 * Any other code shows no toast. Every path that does not throw then logs and dismisses the
 * progress dialog.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.DeviceActiveInactiveResponseModel
import com.cyleria.traceablelive.network.models.deleteaccount.DeleteAccountResponseModel
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Response

fun ProfileActivity.showDeleteAccountResult(response: Response<DeleteAccountResponseModel>) {
    if (response.code() == 200) {
        response.body()!!.message!!.let {
            with(this) { toast(it) }
        }
        deleteAccountConfirmationDialog()
    } else if (response.code() == 400) {
        val gson = GsonBuilder().create()
        val deleteAccountResponseModel: DeviceActiveInactiveResponseModel
        deleteAccountResponseModel = gson.fromJson(
            response.errorBody()!!
                .string(), DeviceActiveInactiveResponseModel::class.java
        )
        deleteAccountResponseModel.message!!.let {
            with(this) { toast(it) }
        }
    }
    // For non-2xx responses Retrofit's body() is null, so the 400 path logs null here.
    Log.d(TAG, "showLocationPopup: ${response.body()}")
    Log.d(TAG, "showLocationPopup: ${Gson().toJson(response.body())}")
    Log.d(TAG, response.code().toString())
    progressDialog.dialog.dismiss()
}
