/*
 * Logs the exception message from a failed user-info lookup under TAG.
 */
package com.cyleria.traceablelive.activities

import android.util.Log

internal suspend fun LoginActivity.logUserInfoError(e: Exception) =
    Log.d(TAG, "getUserInformationFromToken: ${e.message}")
