/*
 * Logs an exception from the SevenSix device list request and opens LoginActivity in a fresh task,
 * but only while the fragment is attached.
 */
package com.cyleria.traceablelive.fragments

import android.content.Intent
import android.util.Log
import com.cyleria.traceablelive.activities.LoginActivity

internal fun DevicesFragment.redirectAfterSevenSixException(e: Exception) {
    Log.d(TAG, "getDeviceList: " + e.message)
    if(isAdded){
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

}
