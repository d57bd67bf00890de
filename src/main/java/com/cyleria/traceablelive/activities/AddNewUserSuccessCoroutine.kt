/*
 * Handles an HTTP-successful add-user response by looking at the body's own code. Code 200 shows
 * the message in a toast and leaves the screen through onBackPressed; any other code only shows
 * the message. In every case the progress dialog is closed.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.models.DevicePinUnPinResponseModel
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import retrofit2.Response

fun AddNewUser.showSaveResult(addNewUserResponse: Response<DevicePinUnPinResponseModel>) {

    val message: DevicePinUnPinResponseModel = addNewUserResponse.body()!!
    if (message.code == 200) {
        toast(this, message.message!!)
        onBackPressed()
        Log.d(TAG, "add new user:  ${Gson().toJson(addNewUserResponse.body())}")
        Log.d(TAG, addNewUserResponse.code().toString())
    } else {
        toast(this, message.message!!)
    }
    progressDialog.dialog.dismiss()
}
