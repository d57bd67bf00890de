package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.network.ServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun skipAgreement(activity : LoginActivity){
    try {
        val responses = ServiceApi.retrofitService.skipUserAgreement()
        if (responses.isSuccessful) {
            withContext(Dispatchers.Main) {
                showEmailPopupAndDismiss(activity)
            }

        } else {
            withContext(Dispatchers.Main) {
                showAgreementRetryMessage(activity)
            }

        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showAgreementError(activity, e)
        }
    }
}
