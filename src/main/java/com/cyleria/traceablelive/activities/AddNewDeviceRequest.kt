package com.cyleria.traceablelive.activities

import android.util.Log

import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.addnewdevice.AddNewDeviceResponeModel
import com.cyleria.traceablelive.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

import retrofit2.Response

internal suspend fun NewDeviceAdd.addNewDeviceRequest(addNewDeviceBody: RequestBody){
    val addNewUserResponse: Response<AddNewDeviceResponeModel>
    try {
        // A network or conversion failure closes the progress dialog, asks the user to try
        // again, and the function returns.
        addNewUserResponse = ServiceApi.retrofitService.addNewDevice(addNewDeviceBody)
    }
    catch (e: Exception) {
        Log.d(TAG, "add new user:: ${e.message}")
        withContext(Dispatchers.Main) {
            toast("Please try again after sometime")
            progressDialog.dialog.dismiss()
        }
        return
    }
    // Exceptions thrown by the handlers, such as a null body or message, are caught here and only
    // logged.
    try {
        if (addNewUserResponse.isSuccessful) {
            //response success
            withContext(Dispatchers.Main) {addNewDeviceSuccess(addNewUserResponse)
            }
        }else {
            //if response fail due to bad request or something
            withContext(Dispatchers.Main) {
                addNewDeviceFailure(addNewUserResponse)
            }
        }
    }
    catch (e:Exception){
        Log.d(TAG, "add new user:: ${e.message}")
    }

}
