/*
 * Stores the chosen language code in the "language" preferences file and builds contexts whose
 * resources use a given language. getLanguage falls back to "en" without saving it, so hasLanguage
 * is how a caller tells a saved choice from the default.
 */
package util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The language the user chose, and a context whose resources resolve in a given language.
 */
public final class LanguagePreferences {

    private static final String PREFS_NAME = "language";
    private static final String KEY_LANGUAGE = "language_code";
    private static final String DEFAULT_LANGUAGE = "en";

    private LanguagePreferences() {
    }

    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    /** True once a language has been saved on this device. */
    public static boolean hasLanguage(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).contains(KEY_LANGUAGE);
    }

    public static void setLanguage(Context context, String code) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_LANGUAGE, code).apply();
    }

    public static Context wrapContext(Context base, String languageCode) {
        Locale locale = new Locale(languageCode);
        // Locale.setDefault also changes the process-wide default locale, for example for
        // formatting, not only the returned context.
        Locale.setDefault(locale);
        // The configuration is copied so the base context's own resources keep their locale.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
