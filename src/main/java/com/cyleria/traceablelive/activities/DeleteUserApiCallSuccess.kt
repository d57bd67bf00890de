/*
 * On a successful delete-user response, closes the progress dialog, toasts the body's message and
 * leaves the screen via onBackPressed. A null body or message throws.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.UserInfoModelResponse
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

suspend fun AddNewUser.deleteUserApiCallSuccess(
    response: Response<UserInfoModelResponse>
) {
    progressDialog.dialog.dismiss()
    toast(this@deleteUserApiCallSuccess, response.body()!!.message!!)
    onBackPressed()
    Log.d(TAG, response.code().toString())
}
