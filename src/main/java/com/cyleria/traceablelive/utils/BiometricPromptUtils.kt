/*
 * Wires the androidx BiometricPrompt to the app's own code. createBiometricPrompt attaches one
 * callback whose three outcomes (error, rejected finger, success) are each logged and forwarded to
 * BiometricCallbacks. createPromptInfo supplies the fixed texts the prompt shows. A caller needs
 * both: the prompt from the first and the PromptInfo from the second when it starts
 * authentication.
 */
package com.cyleria.traceablelive.utils

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.cyleria.traceablelive.interfaces.BiometricCallbacks

/**
 * Builds the fingerprint prompt and its texts. The prompt hands a successful result to
 * processSuccess and reports every outcome to the callbacks.
 */
object BiometricPromptUtils {
    private const val TAG = "BiometricPromptUtils"

    fun createBiometricPrompt(
        tag: String,
        activity: AppCompatActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        callbacks: BiometricCallbacks
    ): BiometricPrompt {
        // The main-thread executor runs the callbacks on the UI thread, so processSuccess and the
        // callbacks can touch views directly.
        val executor = ContextCompat.getMainExecutor(activity)

        val callback = object : BiometricPrompt.AuthenticationCallback() {

            // androidx treats the negative button ("Use account password") and cancellation as
            // errors too, so this path covers the user choosing to type a password.
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                Log.d(TAG, "$tag: errCode is $errCode and errString is: $errString")
                callbacks.authenticationError(true)
            }

            // Fires for a finger that does not match. The prompt stays open for another try, so
            // the user may see this more than once.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.d(TAG, "$tag: User biometric rejected.")
                callbacks.authenticationFailed(true)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Log.d(TAG, "$tag: Authentication was successful")
                // processSuccess runs before authenticationSucceeded, so work on the result, such
                // as using its crypto object, is done before the callbacks react.
                processSuccess(result)
                callbacks.authenticationSucceeded(true)
            }
        }
        return BiometricPrompt(activity, executor, callback)
    }

    fun createPromptInfo(activity: AppCompatActivity): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder().apply {
            setTitle("Fingerprint login")
            setSubtitle("Log in with your fingerprint")
            setDescription("Touch the fingerprint sensor")
            setConfirmationRequired(false)
            // Without device-credential fallback, androidx requires a negative button text;
            // build() throws if it is missing.
            setNegativeButtonText("Use account password")
        }.build()
}
