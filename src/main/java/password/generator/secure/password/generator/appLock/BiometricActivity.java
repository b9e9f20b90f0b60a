/*
 * Settings screen that turns the stored "Biometric" app-lock flag on or off, but only after the
 * user passes a BiometricPrompt. onCreate picks which of the allow, disable and retry rows is
 * visible from hardware support and the current flag, then wires each row's click to
 * enableBiometric or disableBiometric. Both methods share the same three layout fields: a failed
 * or cancelled prompt shows only the retry row, and success writes the flag and finishes the
 * activity.
 */
package password.generator.secure.password.generator.appLock;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import core.AppLockManager;
import util.BiometricUtils;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.R;

public class BiometricActivity extends BaseActivity {

    public LinearLayout retryLayout, allowBiometricLayout, disableBiometricLayout;
    public Toolbar toolbar;
    public TextView unsupportedText;


    /**
     * Asks the user to authenticate and, only on success, writes false to the "Biometric" flag and
     * closes the screen. The authenticators code picks the prompt info: 0 strong biometric, 1 weak
     * biometric, 2 device credential, 3 biometric or credential, anything else the default; every
     * caller in this file passes 3.
     */
    public void disableBiometric(int authenticators) {

        BiometricManager biometricManager = BiometricManager.from(getApplicationContext());
        // The capability check always tests the combined weak, strong and device-credential mask
        // whatever the authenticators argument is; any status other than BIOMETRIC_SUCCESS skips
        // the prompt and leaves the rows as they were.
        if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL | BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
            BiometricUtils.createBiometricPrompt(this, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    // Errors, including the user cancelling the prompt, leave only the retry row
                    // visible so the user can start again.
                    allowBiometricLayout.setVisibility(View.GONE);
                    retryLayout.setVisibility(View.VISIBLE);
                    disableBiometricLayout.setVisibility(View.GONE);

                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    // BiometricPrompt reports each rejected attempt here while the prompt may stay
                    // open, so the retry row can appear before the prompt closes.
                    allowBiometricLayout.setVisibility(View.GONE);
                    retryLayout.setVisibility(View.VISIBLE);
                    disableBiometricLayout.setVisibility(View.GONE);

                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    Toast.makeText(BiometricActivity.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                    // Writing false before finish() is what persists the change; the row updates
                    // just below are visible only until the activity closes.
                    AppLockManager.getInstance().putBoolean("Biometric", false);
                    allowBiometricLayout.setVisibility(View.VISIBLE);
                    retryLayout.setVisibility(View.GONE);
                    disableBiometricLayout.setVisibility(View.GONE);
                    finish();

                }
            }).authenticate(authenticators == 0 ? BiometricUtils.strongBiometricPromptInfo(this) : authenticators == 1 ? BiometricUtils.weakBiometricPromptInfo(this) :
                    authenticators == 2 ? BiometricUtils.deviceCredentialPromptInfo(this) : authenticators == 3 ? BiometricUtils.biometricOrCredentialPromptInfo(this) : BiometricUtils.defaultPromptInfo(this));

        }

    }


    /**
     * Same prompt selection by code and same failure handling as disableBiometric, but success
     * writes true to the "Biometric" flag instead.
     */
    public void enableBiometric(int authenticators) {
        BiometricManager biometricManager = BiometricManager.from(getApplicationContext());
        // Only BIOMETRIC_SUCCESS shows a prompt; every other status falls to default and does
        // nothing, so the rows stay as they were.
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL | BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                BiometricUtils.createBiometricPrompt(this, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        allowBiometricLayout.setVisibility(View.GONE);
                        retryLayout.setVisibility(View.VISIBLE);
                        disableBiometricLayout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        allowBiometricLayout.setVisibility(View.GONE);
                        retryLayout.setVisibility(View.VISIBLE);
                        disableBiometricLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        Toast.makeText(BiometricActivity.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                        allowBiometricLayout.setVisibility(View.GONE);
                        retryLayout.setVisibility(View.GONE);
                        disableBiometricLayout.setVisibility(View.VISIBLE);
                        // The flag is stored after the row swap and before finish(); the disable
                        // row is shown only until the activity closes.
                        AppLockManager.getInstance().putBoolean("Biometric", true);
                        finish();
                    }
                }).authenticate(authenticators == 0 ? BiometricUtils.strongBiometricPromptInfo(this) : authenticators == 1 ? BiometricUtils.weakBiometricPromptInfo(this) :
                        authenticators == 2 ? BiometricUtils.deviceCredentialPromptInfo(this) : authenticators == 3 ? BiometricUtils.biometricOrCredentialPromptInfo(this) : BiometricUtils.defaultPromptInfo(this));

                break;
            default:
                break;

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_screen);
        AppLockManager.getInstance().attach(this);

        toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        retryLayout = findViewById(R.id.retry_biometric);
        allowBiometricLayout = findViewById(R.id.allow_biometric);
        disableBiometricLayout = findViewById(R.id.disable_biometric);
        unsupportedText = findViewById(R.id.unsupported_tv);


        // When the availability check fails, all three rows are hidden and only the unsupported
        // message shows.
        if (!BiometricUtils.isBiometricAvailable(this)) {
             /*
                Biometric Hardware not supported
             */
            allowBiometricLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
            disableBiometricLayout.setVisibility(View.GONE);
            unsupportedText.setVisibility(View.VISIBLE);
        }


        // This runs after the availability check, so a true flag makes the disable row visible
        // even when that check failed.
        if (AppLockManager.getInstance().getBoolean("Biometric")) {
            allowBiometricLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
            disableBiometricLayout.setVisibility(View.VISIBLE);
        }

        allowBiometricLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 3 requests the biometric-or-credential prompt in both enable and disable.
                enableBiometric(3);
            }
        });

        disableBiometricLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableBiometric(3);
            }
        });

        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats whichever action the stored flag implies: a set flag means the
                // last attempt was to disable.
                if (AppLockManager.getInstance().getBoolean("Biometric")) {
                    disableBiometric(3);
                } else {
                    enableBiometric(3);
                }

            }
        });

    }
}
