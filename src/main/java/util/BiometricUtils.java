/*
 * Wraps the androidx biometric API for the app lock: a check whether the device can authenticate
 * with weak biometrics or its screen lock, a prompt whose callbacks run on the main thread, and
 * PromptInfo builders that share one title and differ in the authenticators they allow. The
 * builders that leave out DEVICE_CREDENTIAL add a cancel button, because androidx rejects such a
 * prompt without one, and those that allow it add none.
 */
package util;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import password.generator.secure.password.generator.R;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

/**
 * The app lock's biometric prompt: whether the device can authenticate, the prompt, and its kinds
 * (strong or weak biometrics, screen lock, either).
 */
public class BiometricUtils {

    public static boolean isBiometricAvailable(Context context) {
        // Only BIOMETRIC_SUCCESS counts; any other status, such as no hardware or nothing
        // enrolled, means unavailable.
        return BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK | DEVICE_CREDENTIAL)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static BiometricPrompt createBiometricPrompt(FragmentActivity activity,
                                                       BiometricPrompt.AuthenticationCallback callback) {
        // The main executor runs the callback's methods on the UI thread, so they may touch views
        // directly.
        return new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback);
    }

    public static BiometricPrompt.PromptInfo strongBiometricPromptInfo(Context context) {
        return withCancel(context, BIOMETRIC_STRONG);
    }

    public static BiometricPrompt.PromptInfo weakBiometricPromptInfo(Context context) {
        return withCancel(context, BIOMETRIC_WEAK);
    }

    public static BiometricPrompt.PromptInfo deviceCredentialPromptInfo(Context context) {
        // No negative button here: androidx does not allow one when device credential is an
        // allowed authenticator.
        return builder(context).setAllowedAuthenticators(DEVICE_CREDENTIAL).build();
    }

    public static BiometricPrompt.PromptInfo biometricOrCredentialPromptInfo(Context context) {
        return builder(context).setAllowedAuthenticators(BIOMETRIC_WEAK | DEVICE_CREDENTIAL).build();
    }

    public static BiometricPrompt.PromptInfo defaultPromptInfo(Context context) {
        // Gives the same prompt as weakBiometricPromptInfo.
        return withCancel(context, BIOMETRIC_WEAK);
    }

    private static BiometricPrompt.PromptInfo withCancel(Context context, int authenticators) {
        return builder(context).setAllowedAuthenticators(authenticators)
                .setNegativeButtonText(context.getString(R.string.app_lock_prompt_cancel)).build();
    }

    private static BiometricPrompt.PromptInfo.Builder builder(Context context) {
        return new BiometricPrompt.PromptInfo.Builder().setTitle(context.getString(R.string.app_lock_prompt_title));
    }
}
