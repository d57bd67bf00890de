/*
 * Extension functions on ProfileActivity handle the outcome of a profile save request. When a
 * response arrives, onUserInfoSaved shows the server message. A password change logs out and opens
 * the login screen. Any other change stores the entered names locally and leaves the screen.
 * onUserInfoSaveFailed parses the error body with Jackson and shows its message. Both paths
 * dismiss the activity's progress dialog.
 */
package com.cyleria.traceablelive.activities

import android.content.Intent
import android.util.Log
import com.cyleria.traceablelive.network.models.DevicePinUnPinResponseModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import retrofit2.Response

suspend fun ProfileActivity.onUserInfoSaved(response: Response<DevicePinUnPinResponseModel>, type: String) {
    // Success is judged by the code field inside the parsed body, not by the HTTP status of the
    // response.
    if (response.body()?.code==200){
        toast(this@onUserInfoSaved, response.body()?.message!!)
        if (type=="password"){
            // A password change ends the session, so return to the login screen
            AppPreferences.logOut()
            val intent = Intent(this@onUserInfoSaved, LoginActivity::class.java)
            // These flags together empty the back stack, so the login screen becomes the root of a
            // new task and Back cannot return to the profile.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        else{
            // The stored names come from the edit fields the user typed, trimmed of surrounding
            // whitespace, not from the response body.
            AppPreferences.setUserData("FirstName", binding.firstName.text.toString().trim())
            AppPreferences.setUserData("LastName", binding.lastName.text.toString().trim())
            onBackPressed()
        }
        Log.d(TAG, "add new user:  ${Gson().toJson(response.body())}")
        Log.d(TAG, response.code().toString())
    }
    else{
        toast(this@onUserInfoSaved, response.body()?.message!!)
    }
    // The dialog is dismissed in every branch, after any navigation has already been started.
    progressDialog.dialog.dismiss()
}
suspend fun ProfileActivity.onUserInfoSaveFailed(response: Response<DevicePinUnPinResponseModel>) {
    progressDialog.dialog.dismiss()
    val r = response.errorBody()!!.stringSuspending()
    val objectMapper = ObjectMapper()
    // With this feature on, Jackson closes its input source once parsing ends.
    objectMapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    val resp = objectMapper.readValue(r, CommonErrorResponse::class.java)

    toast(this@onUserInfoSaveFailed, resp.message!!)
}
