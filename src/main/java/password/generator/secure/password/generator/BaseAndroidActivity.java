package password.generator.secure.password.generator;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import util.LanguagePreferences;

public class BaseAndroidActivity extends AppCompatActivity {

    public static Context appContext;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context in the saved language before super, so resources resolve in that
        // locale.
        String language = LanguagePreferences.getLanguage(newBase);
        super.attachBaseContext(LanguagePreferences.wrapContext(newBase, language));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate. Holds the application context in the saved language.
        appContext = LanguagePreferences.wrapContext(getApplicationContext(),
                LanguagePreferences.getLanguage(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
