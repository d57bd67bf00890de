package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.models.OTPSentResponseModel
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response

suspend fun otpSentFailure(activity : LoginActivity, response : Response<OTPSentResponseModel>){
    val responseModel = response.errorBody()!!.stringSuspending()
    val mapper = ObjectMapper()
    mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
    val myErrorModel = mapper.readValue(responseModel, OTPSentResponseModel::class.java)
    val msg = myErrorModel.message!!
    activity.toast(msg)
}
