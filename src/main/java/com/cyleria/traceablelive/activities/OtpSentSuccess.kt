package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

suspend fun otpSentSuccess(activity : LoginActivity,response : Response<OTPSentResponseModel>){

    val msg = response.body()!!.message!!
    activity.toast(msg)
}
