/*
 * Deletes an escalation on the server, then dismisses the progress dialog on the main thread. It
 * toasts the server's message and reloads the escalation list only when the body's code is 200.
 * Error responses and exceptions only dismiss the dialog and log.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.EscalationData
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EscalationFragment.deleteEscalationItem(currentItem: EscalationData) {
    try {
        val service = ServiceApi.retrofitService

        val response =
            service.deleteEscalation(currentItem.ID.toString())
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                // A successful response with no body throws here, and the outer catch handles that
                // exception.
                val model=response.body()!!
                    progressDialog.dialog.dismiss()


                // A null code counts as failure; both branches show the message, but only code 200
                // triggers a refresh.
                if(model.code==null||model.code!=200){
                    toast(activity!!,model.message!!)
                }else{
                    toast(activity!!,model.message!!)
                    this@deleteEscalationItem.getEscalationData()
                }
                Log.d(TAG,response.code().toString())

            }
        } else {
            withContext(Dispatchers.Main) {

                progressDialog.dialog.dismiss()

                Log.d(TAG,"deleteEscalation: " +
                        Gson().toJson(response.errorBody()))
                Log.d(TAG,"deleteEscalation: " +
                        "${response.code()}")
                Log.d(TAG,"deleteEscalation: " +
                        "${response.message()}")
            }
        }
    } catch (ex: Exception) {
        withContext(Dispatchers.Main) {
            Log.d(TAG, "getEscalationData: ${ex.message}")
            // The dialog is also dismissed on a thrown call, so it does not stay open.
            progressDialog.dialog.dismiss()
        }
    }
}
