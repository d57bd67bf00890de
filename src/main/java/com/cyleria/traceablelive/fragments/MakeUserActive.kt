/*
 * Sends the activate-user request for an id on the IO dispatcher. It then passes a 2xx response to
 * userActivateSuccess and any other response to userActivateFinished. A thrown exception goes to
 * userActivateFailure.
 */
package com.cyleria.traceablelive.fragments

import androidx.lifecycle.lifecycleScope
import com.cyleria.traceablelive.network.ServiceGsonApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun UsersFragment.makeUserActiveRequest(id: Int?) = lifecycleScope.launch(Dispatchers.IO) {
    try {
        // A null id is sent as the text "null", since toString on a nullable Int is defined.
        val response = ServiceGsonApi.retrofitService.makeUserActive(id.toString())
        if (response.isSuccessful) {
            userActivateSuccess(response)
        } else {
            userActivateFinished()
        }
    } catch (ex: Exception) {
        userActivateFailure(ex)
    }
}
