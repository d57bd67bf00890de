/*
 * Logs an exception from the device list request and, if the fragment is still attached, opens
 * LoginActivity in a fresh task.
 */
package com.cyleria.traceablelive.fragments

import android.content.Intent
import android.util.Log
import com.cyleria.traceablelive.activities.LoginActivity

internal fun DevicesFragment.redirectAfterDeviceListException(e: Exception) {
    Log.d(TAG, "getDeviceList: " + e.message)
    // requireActivity would throw once the fragment is detached.
    if(isAdded){
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

}
