package com.cyleria.traceablelive.interfaces

/**
 * Told how a biometric prompt ended: with an error, a rejected attempt, or success.
 */
interface BiometricCallbacks {
    fun authenticationError(isError: Boolean)

    fun authenticationFailed(isFailed: Boolean)

    fun authenticationSucceeded(isSuccess: Boolean)
}
