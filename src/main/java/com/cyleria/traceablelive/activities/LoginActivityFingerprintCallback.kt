/*
 * Wraps the activity as a function type, so a biometric authentication result is handed straight
 * to its encryptAndStoreServerToken.
 */
package com.cyleria.traceablelive.activities

import androidx.biometric.BiometricPrompt

class LoginActivityFingerprintCallback(private val activity: LoginActivity) :
    (BiometricPrompt.AuthenticationResult) -> Unit {

    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        activity.encryptAndStoreServerToken(result)
    }
}
