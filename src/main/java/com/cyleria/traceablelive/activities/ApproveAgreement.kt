package com.cyleria.traceablelive.activities

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun approveAgreement(activity : LoginActivity){
    try {
        val response = ServiceApi.retrofitService.approveUserAgreement()
        if(response.isSuccessful){
            withContext(Dispatchers.Main){
                activity.showEmailPopup()
            }
        }else{
            withContext(Dispatchers.Main){
                    activity.toast("Please try again")
                }
        }
    }catch (e: Exception) {
            withContext(Dispatchers.Main) {
                activity.toast("Error while accepting agreement! Please try again")
                Log.d(activity.TAG, "getUserInformationFromToken: ${e.message}")
            }
        }
    }
