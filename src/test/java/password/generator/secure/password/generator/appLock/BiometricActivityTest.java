/*
 * Robolectric tests that the biometric lock is toggled only through the system prompt.
 * authenticate() builds the screen, clicks the allow or disable button that matches the stored
 * "Biometric" flag, and answers the prompt with success or an error. A success finishes the screen
 * and flips the flag; an error shows the retry layout.
 */
package password.generator.secure.password.generator.appLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import core.AppLockManager;

@RunWith(RobolectricTestRunner.class)
public class BiometricActivityTest {

    private BiometricActivity authenticate(boolean succeed) {
        BiometricActivity activity = Robolectric.buildActivity(BiometricActivity.class).setup().get();
        // Picking the button from the current flag lets the same helper turn the lock on and, when
        // called again, turn it off.
        View button = AppLockManager.getInstance().getBoolean("Biometric")
                ? activity.disableBiometricLayout : activity.allowBiometricLayout;
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Idling lets the prompt open before it is answered; the second idle below delivers the
        // answer to the activity.
        shadowOf(Looper.getMainLooper()).idle();
        if (succeed) {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        } else {
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void lockTurnsOnThenOffThroughThePrompt() {
        assertTrue(authenticate(true).isFinishing());
        assertEquals("SUCCESS", ShadowToast.getTextOfLatestToast());
        assertTrue(AppLockManager.getInstance().getBoolean("Biometric"));

        assertTrue(authenticate(true).isFinishing());
        assertFalse(AppLockManager.getInstance().getBoolean("Biometric"));
    }

    @Test
    public void aFailedPromptShowsRetryAndKeepsTheLockOff() {
        BiometricActivity activity = authenticate(false);
        assertEquals(View.VISIBLE, activity.retryLayout.getVisibility());
        assertFalse(activity.isFinishing());
        assertFalse(AppLockManager.getInstance().getBoolean("Biometric"));
    }
}
