/*
 * Runs when a trip upload fails. It logs the response body, the error body, the status code and
 * the message under the owner's tag. It then closes the owner's progress dialog and asks the user
 * to try again.
 */
package com.cyleria.traceablelive.datalogger

import android.util.Log
import com.cyleria.traceablelive.network.models.uploadblegson.UploadDataLoggerGson
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import retrofit2.Response

internal suspend fun reportUploadFailure(owner: UploadDataLoggerData, response: Response<UploadDataLoggerGson>) {

            Log.d(owner.TAG, "createDataFile: ${Gson().toJson(response.body())}")
            Log.d(owner.TAG, "createDataFile: ${Gson().toJson(response.errorBody())}")
            Log.d(owner.TAG, "createDataFile: ${Gson().toJson(response.code())}")
            Log.d(owner.TAG, "createDataFile: ${Gson().toJson(response.message())}")
            owner.progressDialog.dialog.dismiss()
            owner.toast("Error uploading Trip. Please try again.")



}
