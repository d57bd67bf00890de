/*
 * Handles an unsuccessful SevenSix device list response: logs the error body, status code and
 * message, logs the user out through AppPreferences, then starts LoginActivity and returns its
 * intent.
 */
package com.cyleria.traceablelive.fragments

import android.content.Intent
import android.util.Log
import com.cyleria.traceablelive.activities.LoginActivity
import com.cyleria.traceablelive.network.sevensix.devicelist.SevenSixDeviceListResponse
import com.cyleria.traceablelive.utils.AppPreferences
import com.google.gson.Gson
import retrofit2.Response

internal fun DevicesFragment.logOutAfterSevenSixError(response: Response<SevenSixDeviceListResponse>): Intent {
    Log.d(TAG, "getDeviceList: " + Gson().toJson(response.errorBody()))
    Log.d(TAG, "getDeviceList: " + response.code())
    Log.d(TAG, "getDeviceList: " + response.message())
    AppPreferences.logOut()
    val intent = Intent(activity, LoginActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    // Adding CLEAR_TASK and NEW_TASK to CLEAR_TOP wipes the current task, so back navigation
    // cannot reach the devices screen.
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
    return intent
}
