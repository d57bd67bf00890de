/*
 * Sends a request to switch an escalation's active state on the server from a coroutine. It then
 * runs a success, error or failure handler on the main thread, passing each one the coroutine
 * scope.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.EscalationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EscalationFragment.setEscalationActive(currentItem: EscalationData,status:Boolean) {
    try {
        val service = ServiceApi.retrofitService

        // Both the ID and the Boolean go out as strings, so the status is sent as "true" or
        // "false".
        val response =
            service.activeInActiveEscalation(currentItem.ID.toString(),status.toString())
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                ActiveClickSuccess(response, this@setEscalationActive)(this)
            }
        } else {
            withContext(Dispatchers.Main) {
                ActiveClickError(this@setEscalationActive, response)(this)
            }
        }
    } catch (ex: Exception) {
        // Any exception thrown by the call is routed to the failure handler here instead of
        // propagating.
        withContext(Dispatchers.Main) {
            ActiveClickFailure(this@setEscalationActive, ex)(this)
        }
    }
}
