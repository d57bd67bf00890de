package com.cyleria.traceablelive.interfaces

import androidx.lifecycle.LiveData

/**
 * Told how a sign-in started from the login screen goes: started, answered with a status, or
 * failed with a message.
 */
interface LoginListener {
    fun onStarted()

    fun onSuccess(loginResponse: LiveData<String>)

    fun onFailure(message: String)
}
