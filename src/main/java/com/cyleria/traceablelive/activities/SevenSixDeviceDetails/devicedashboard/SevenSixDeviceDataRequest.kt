package com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard

import android.util.Log
import com.cyleria.traceablelive.network.SevenSixDataServiceTokenApi
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.SevenSixDeviceDataResponseModel
import com.cyleria.traceablelive.utils.ProgressDialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the device's readings for a dashboard tab. The progress dialog shows until the answer
 * comes; on success the tab's own step runs on the main thread with the readings, oldest first.
 * A refused request or a failure is only logged under tag.
 */
internal fun getSevenSixDeviceData(
    tag: String,
    coroutineScope: CoroutineScope,
    progressDialog: ProgressDialog,
    onData: (SevenSixDeviceDataResponseModel) -> Unit
) {
    // Shown before the launch so it is already up while the request starts; every path below
    // dismisses it again.
    progressDialog.dialog.show()
    coroutineScope.launch {
        try {
            val response = SevenSixDataServiceTokenApi.retrofitService.getSevenSixDeviceData("YOUR_FUNCTION_KEY", "simulatorsensor")
            if (response.isSuccessful) {
                // The dialog and onData touch views, so they run on the main thread rather than on
                // the scope's dispatcher.
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    onData(response.body()!!)
                }
            } else {
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    Log.d(tag, "getDeviceData: ${Gson().toJson(response.errorBody())}")
                    Log.d(tag, "getDeviceData: ${response.code()}")
                    Log.d(tag, "getDeviceData: ${response.message()}")
                }
            }
        } catch (e: Exception) {
            // This also catches what onData throws, and a success without a body, since both run
            // inside the try.
            withContext(Dispatchers.Main) {
                Log.d(tag, "getDeviceData: ${e.message}")
                progressDialog.dialog.dismiss()
            }
        }
    }
}
