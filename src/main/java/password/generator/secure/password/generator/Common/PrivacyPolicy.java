/*
 * Shows the privacy policy in a WebView under a toolbar whose up arrow closes the screen.
 */
package password.generator.secure.password.generator.Common;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import password.generator.secure.password.generator.R;

/**
 * Shows the privacy-policy page that the consent text links to.
 */
public class PrivacyPolicy extends AppCompatActivity {

    /**
     * The consent form builds its link text from this same constant, so both screens point at one
     * page.
     */
    public static final String PRIVACY_URL = "https://studio.example/privacy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow set here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl(PRIVACY_URL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; any other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
