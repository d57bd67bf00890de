/*
 * Toggles a device between active and inactive on the server by its serial number, then reports
 * the result through the owning DevicesFragment. invoke must run in a coroutine: the request runs
 * on the caller's dispatcher and the UI work switches to Main. A 200 reply toasts the server
 * message and reloads the device list. A 400 or unsuccessful reply parses the error body into the
 * same response model and toasts its message.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.network.models.DeviceActiveInactiveResponseModel
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnActiveInactiveClickRequest(
    private val currentItem: DeviceValue, private val fragment: DevicesFragment
) {
    suspend fun invoke() {
        try {
            // A null serialNumber throws here and ends up in the catch below.
            val response = ServiceGsonApi.retrofitService.deviceActiveInactive(currentItem.serialNumber!!)
            if (response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    // Only 200 toasts and refreshes; other 2xx codes just log and dismiss the
                    // dialog.
                    if (response.code() == 200) {
                        fragment.requireActivity().toast(response.body()?.message!!)
                        fragment.getDeviceList()
                    } else if (response.code() == 400) {
                        val gson = GsonBuilder().create()
                        val mError: DeviceActiveInactiveResponseModel
                        mError = gson.fromJson(response.errorBody()!!.string(), DeviceActiveInactiveResponseModel::class.java)
                        fragment.requireActivity().toast(mError.message!!)
                    }
                    Log.d(fragment.TAG, "showLocationPopup: " + response.body())
                    Log.d(fragment.TAG, "showLocationPopup: " + Gson().toJson(response.body()))
                    Log.d(fragment.TAG, "" + response.code())
                    fragment.progressDialog.dialog.dismiss()
                }
            } else {
                withContext(Dispatchers.Main) {
                    fragment.progressDialog.dialog.dismiss()
                    val gson = GsonBuilder().create()
                    val mError: DeviceActiveInactiveResponseModel
                    mError = gson.fromJson(response.errorBody()!!.string(), DeviceActiveInactiveResponseModel::class.java)
                    fragment.requireActivity().toast(mError.message!!)
                }
            }
        } catch (e: Exception) {
            // Any failure, including network errors and the non-null assertions above, only
            // dismisses the dialog and logs the message, with no toast.
            fragment.progressDialog.dialog.dismiss()
            Log.d(fragment.TAG, "getsummary: ${e.message}")
        }
    }
}
