/*
 * Stand-in for the fingerprint sensor, which Robolectric has not: it hands an authentication result
 * to the callback of the BiometricPrompt the app last asked to authenticate in this activity, with
 * the CryptoObject the app passed, as the system prompt would after a recognised finger.
 * (Lives in androidx.biometric to reach the prompt's view model.)
 */
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class FingerprintStandIn {
    private FingerprintStandIn() {
    }

    /** Returns false when no prompt is waiting for a finger. */
    public static boolean touch(FragmentActivity activity) {
        BiometricViewModel model = new ViewModelProvider(activity).get(BiometricViewModel.class);
        BiometricPrompt.AuthenticationCallback callback = model.getClientCallback();
        if (callback == null) {
            return false;
        }
        callback.onAuthenticationSucceeded(new BiometricPrompt.AuthenticationResult(
                model.getCryptoObject(), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        return true;
    }
}
