package core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store: the app lock switch ("Biometric") and the number of saved entries
 * ("PasswordManagerCount"). Screens attach it before they read or write.
 */
public class AppLockManager {

    private static final String PREFS_NAME = "app_lock";
    private static AppLockManager instance;

    private SharedPreferences preferences;

    private AppLockManager() {
    }

    public static synchronized AppLockManager getInstance() {
        if (instance == null) {
            instance = new AppLockManager();
        }
        return instance;
    }

    public void attach(Activity activity) {
        preferences = activity.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
