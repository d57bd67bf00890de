/*
 * Reports a failed 6700-device add: it closes the progress dialog, parses the raw error body with
 * Gson as a DeviceActiveInactiveResponseModel and toasts its message.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.models.Add6700Response.Add6700DeviceResponseModel
import com.cyleria.traceablelive.network.models.DeviceActiveInactiveResponseModel
import com.cyleria.traceablelive.utils.toast
import com.google.gson.GsonBuilder
import retrofit2.Response

fun NewDeviceAdd.handleAdd6700DeviceErrorBody(response: Response<Add6700DeviceResponseModel>){
    progressDialog.dialog.dismiss()
    val gson = GsonBuilder().create()
    // The body is read once through string(), which consumes the stream.
    val errorBody = gson.fromJson(
        response.errorBody()!!.string(),
        DeviceActiveInactiveResponseModel::class.java
    )
    this.toast(errorBody.message!!)

}
