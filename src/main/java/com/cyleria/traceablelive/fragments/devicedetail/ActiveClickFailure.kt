/*
 * Handles an exception from the escalation request by logging the exception's message under the
 * fragment's tag and dismissing the progress dialog.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.annotation.SuppressLint
import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class ActiveClickFailure(
    private val fragment: EscalationFragment,
    private val e: java.lang.Exception
) {

    @SuppressLint("LogNotTimber")
    suspend operator fun invoke(scope: CoroutineScope ) {
        Log.d(fragment.TAG, "getEscalationData: ${e.message}")
        fragment.progressDialog.dialog.dismiss()
    } }
