/*
 * Sets up process-wide state at app start: a static handle to itself and both preference stores.
 */
package com.cyleria.traceablelive.utils

import android.app.Application

class TraceableLiveApp : Application() {

    companion object {
        private lateinit var mInstant: TraceableLiveApp

        fun getInstance(): TraceableLiveApp {
            // Throws before onCreate runs.
            return mInstant
        }
    }

    override fun onCreate() {
        super.onCreate()
        mInstant = this
        AppPreferences.initialize(this)
        LoginPreferences.initialize(this)
    }
}
