package password.generator.secure.password.generator.Common;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import core.AppLockManager;
import core.ConsentManager;
import util.LanguagePreferences;

import password.generator.secure.password.generator.FinalHomeScreenActivity;
import password.generator.secure.password.generator.Language.LanguageActivityFirstTime;
import password.generator.secure.password.generator.appLock.BiometricLoginActivity;

/**
 * Opened by the splash. Routes the start and finishes itself: the first launch (no language saved
 * yet) to the language screen, then the guide; a locked app to the biometric unlock; an unpaid user
 * to the purchase offer; otherwise home.
 */
public class First_TaptoStart_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLockManager.getInstance().attach(this);
        Class<?> next;
        if (!LanguagePreferences.hasLanguage(this)) {
            // Saving the current language marks the first launch as done, even if no row is tapped.
            LanguagePreferences.setLanguage(this, LanguagePreferences.getLanguage(this));
            next = LanguageActivityFirstTime.class;
        } else if (AppLockManager.getInstance().getBoolean("Biometric")) {
            next = BiometricLoginActivity.class;
        } else if (!new ConsentManager(this).isPremium()) {
            next = InAppPurchaseActivityFirstTime.class;
        } else {
            next = FinalHomeScreenActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
