package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.utils.toast
import com.google.gson.GsonBuilder
import retrofit2.Response

/**
 * Shows the remaining voice call count from a device detail response and returns the value of the
 * final Log.d call, so the Int result is only a log status.
 */
fun EscalationFragment.handleDeviceDetailResponse(response: Response<SingleDeviceResponse>): Int {
    response.body()!!.let {
        progressDialog.dialog.dismiss()
        when {
            it.code == 200 -> {
                // A null callRemainingCount is shown as 0, so the limit field never displays
                // "null".
                if (it.item!!.callRemainingCount == null) {
                    binding.voiceCallLimit.text = "" + 0
                } else {
                    binding.voiceCallLimit.text = "" + it.item!!.callRemainingCount
                }
            }
            // A 400 here arrives inside a successful body, so the message is read by parsing the
            // error body, or else the body itself, again as SingleDeviceResponse.
            it.code == 400 -> {
                val gson = GsonBuilder().create()
                val mError = gson.fromJson(
                    response.errorBody()?.string() ?: gson.toJson(it),
                    SingleDeviceResponse::class.java
                )
                toast(activity!!, mError.message!!)
            }
        }
    }
    return Log.d(TAG, response.code().toString())
}
