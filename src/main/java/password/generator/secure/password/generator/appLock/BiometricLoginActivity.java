/*
 * Unlock screen that runs a BiometricPrompt and opens FinalHomeScreenActivity once the user
 * passes. When onCreate or onResume finds no usable biometric support, it clears the "Biometric"
 * flag, opens the home screen and InAppPurchaseActivityAllTime, and finishes without prompting.
 * Otherwise the retry row is hidden, then shown after 500 ms; onResume also starts the prompt at
 * that point, and the retry row restarts it on click.
 */
package password.generator.secure.password.generator.appLock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import core.AppLockManager;
import util.BiometricUtils;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.InAppPurchaseActivityAllTime;
import password.generator.secure.password.generator.FinalHomeScreenActivity;
import password.generator.secure.password.generator.R;

public class BiometricLoginActivity extends BaseActivity {

    public LinearLayout retryButton;

    public void authenticateLogin() {
        BiometricManager biometricManager = BiometricManager.from(getApplicationContext());
        // This check uses only the weak-biometric and device-credential mask; on any other status
        // the method returns without showing a prompt.
        if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS) {
            BiometricUtils.createBiometricPrompt(this, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    // Both errors and rejected attempts just expose the retry row; the user stays
                    // on this screen.
                    retryButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    retryButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    // Success opens the home screen and finish() removes this screen from the back
                    // stack, so Back does not return to it.
                    startActivity(new Intent(BiometricLoginActivity.this, FinalHomeScreenActivity.class));
                    finish();
                }
            }).authenticate(BiometricUtils.biometricOrCredentialPromptInfo(this));

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_login_screen);

        retryButton = findViewById(R.id.retry_biometric);

        AppLockManager.getInstance().attach(this);

        // Without support the flag is cleared and the user goes straight to the home screen, with
        // the purchase screen started after it so it opens on top.
        if (!BiometricUtils.isBiometricAvailable(this)) {
            retryButton.setVisibility(View.GONE);
            AppLockManager.getInstance().putBoolean("Biometric", false);
            startActivity(new Intent(BiometricLoginActivity.this, FinalHomeScreenActivity.class));
            startActivity(new Intent(getApplicationContext(), InAppPurchaseActivityAllTime.class));
            finish();
        } else {
            retryButton.setVisibility(View.GONE);
            // Handler() binds to the main looper here; this delay only reveals the retry row,
            // while onResume, which follows onCreate, posts its own delayed call that also starts
            // the prompt.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryButton.setVisibility(View.VISIBLE);
                }
            }, 500);
        }


        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                authenticateLogin();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // Repeats the onCreate check on every return to the foreground, so losing biometric
        // support while paused also sends the user to the home screen.
        if (!BiometricUtils.isBiometricAvailable(this)) {
            AppLockManager.getInstance().putBoolean("Biometric", false);
            startActivity(new Intent(BiometricLoginActivity.this, FinalHomeScreenActivity.class));
            startActivity(new Intent(getApplicationContext(), InAppPurchaseActivityAllTime.class));
            finish();
        } else {
            retryButton.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryButton.setVisibility(View.VISIBLE);
                    // Starting the prompt from onResume means it reappears after the 500 ms delay
                    // each time the activity returns to the foreground.
                    authenticateLogin();
                }
            }, 500);

        }


    }
}
