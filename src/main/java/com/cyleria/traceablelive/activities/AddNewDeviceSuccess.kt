/*
 * Handles a 2xx add-device reply where the code inside the body, not the HTTP status, decides the
 * outcome.
 */
package com.cyleria.traceablelive.activities

import android.content.Intent
import android.util.Log

import com.cyleria.traceablelive.network.models.addnewdevice.AddNewDeviceResponeModel
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson

import retrofit2.Response

internal suspend fun NewDeviceAdd.addNewDeviceSuccess(response: Response<AddNewDeviceResponeModel>){
    val checknewdevicecode = response.body()!!.code

    // Only body code 200 opens HomeActivity and finishes this screen. Any other code, for example
    // 400, just toasts its message and stays here.
    if (checknewdevicecode == 200) {

        toast(this, response.body()!!.message!!)

        startActivity(Intent(this, HomeActivity::class.java))

        finish()

        Log.d(TAG, "add new device:  ${Gson().toJson(response.body())}")

        Log.d(TAG, "${response.code()}")
    }
    else{
        toast(this,response.body()!!.message!!)

    }
    progressDialog.dialog.dismiss()
}
