package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun skipAgreement(activity : LoginActivity){
    try {
        val responses = ServiceApi.retrofitService.skipUserAgreement()
        if (responses.isSuccessful) {
            withContext(Dispatchers.Main) {
                skipAgreementSuccess(activity)
            }

        } else {
            withContext(Dispatchers.Main) {
                skipAgreementFailure(activity)
            }

        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            skipAgreementError(activity, e)
        }
    }
}
