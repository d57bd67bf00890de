/*
 * Sends a trip's metadata parts, together with its data and events file parts, as one multipart
 * upload, then reacts on the main dispatcher. A successful response goes to reportUploadSuccess
 * and an unsuccessful one to reportUploadFailure, each receiving the screen and the response. A
 * thrown exception instead dismisses the progress dialog, shows a toast and returns to
 * HomeActivity with a cleared task before finishing this screen.
 */
package com.cyleria.traceablelive.datalogger

import android.content.Intent
import android.util.Log
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun UploadDataLoggerData.uploadDataFile(
    name: RequestBody,
    serialNumber: RequestBody,
    isAlarmEnabled: RequestBody,
    loggingInterval: RequestBody,
    deviceModelId: RequestBody,
    startTime: RequestBody,
    endTime: RequestBody,
    accountId: RequestBody,
    locationId: RequestBody,
    tripSettings: RequestBody,
    dataFileBody: MultipartBody.Part,
    eventsFileBody: MultipartBody.Part,
) {
    try {
        val response = ServiceGsonApi.retrofitService.uploadDataLoggerData(
            name, serialNumber, isAlarmEnabled, loggingInterval,
            deviceModelId, startTime, endTime,
            accountId,
            locationId, tripSettings,
            dataFileBody, eventsFileBody,
        )
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                reportUploadSuccess(this@uploadDataFile, response)
            }
        } else {
            withContext(Dispatchers.Main) {
                reportUploadFailure(this@uploadDataFile, response)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            progressDialog.dialog.dismiss()
            toast("Error uploading Trip. Please try again.")
            // NEW_TASK together with CLEAR_TASK clears the existing task before HomeActivity
            // starts, so the home screen becomes its only activity, and finish() also closes this
            // screen.
            val mainIntent = Intent(this@uploadDataFile, HomeActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(mainIntent)
            this@uploadDataFile.finish()
            Log.d(TAG, "createDataFile: ${e.message}")
        }

    }
}
