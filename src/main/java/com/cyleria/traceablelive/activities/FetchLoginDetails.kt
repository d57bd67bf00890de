/*
 * Requests an access token with the given form fields. On success it stores the token, email and
 * password in both AppPreferences and LoginPreferences, then passes the token to
 * getUserInformationFromToken to fetch the user's details. The network call runs in the caller's
 * coroutine context, while every preference write, dialog change and toast is switched onto the
 * main dispatcher. On a non-success response the error body is parsed as a LoginModel and its
 * error description is shown as a toast. Any thrown exception cancels the progress dialog and is
 * only logged.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.ServiceTokenApi
import com.cyleria.traceablelive.network.models.LoginModel
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.LoginPreferences
import com.cyleria.traceablelive.utils.toast
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginActivity.fetchLoginDetails(
    fields: MutableMap<String, String>,
    loginEmail: String,
    loginPassword: String
) {
    try {
        val response = ServiceTokenApi.retrofitService.generateToken(fields)
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                Log.d(TAG, "getLoginDetails token received")
                // Both stores receive the same three values, so either one can later supply the
                // token or the saved credentials.
                AppPreferences.setUserData("AccessToken", response.body()!!.accessToken!!)
                AppPreferences.setUserData("Email", loginEmail!!)
                AppPreferences.setUserData("Password", loginPassword!!)
                LoginPreferences.setUserData("AccessToken", response.body()!!.accessToken!!)
                LoginPreferences.setUserData("Email", loginEmail!!)
                LoginPreferences.setUserData("Password", loginPassword!!)
                if (response.code().toString() == "200") {
                    getUserInformationFromToken(response.body()!!.accessToken!!)
                } else if (response.code() == 400) {
                    progressDialog!!.dialog.dismiss()
                    val gson = GsonBuilder().create()
                    val pojo = gson.fromJson(
                        response.errorBody()!!.string(),
                        LoginModel::class.java
                    )
                    toast(this@fetchLoginDetails, pojo.errorDescription!!)
                }
            }
        } else {

            withContext(Dispatchers.Main) {
                progressDialog!!.dialog.dismiss()
                val gson = GsonBuilder().create()
                val pojo =
                    gson.fromJson(response.errorBody()!!.string(), LoginModel::class.java)
                toast(this@fetchLoginDetails, pojo.errorDescription!!)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            // This also catches failures from the !! assertions and JSON parsing inside the
            // main-thread blocks, not only network errors.
            progressDialog!!.dialog.cancel()
            Log.d(TAG, "getLoginDetails: ${e.message}")
        }
    }
}
