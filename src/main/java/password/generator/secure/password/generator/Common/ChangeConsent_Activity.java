/*
 * Shows the consent form with a yes row, a no row and a privacy link, writes the choice to shared
 * preferences and closes the screen.
 */
package password.generator.secure.password.generator.Common;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import password.generator.secure.password.generator.R;

/**
 * Asks the ads-consent question of the splash again and stores the answer where the splash does:
 * "ads_const" in "pref_ads", 0 for personalised ads, 1 for non-personalised ones.
 */
public class ChangeConsent_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_form_alphaapps);
        // One editor is shared by both rows; only the key for the row that is tapped gets written.
        final SharedPreferences.Editor editor = getSharedPreferences("pref_ads", MODE_PRIVATE).edit();

        LinearLayout lin_yes = (LinearLayout) findViewById(R.id.lin_yes);
        LinearLayout lin_no = (LinearLayout) findViewById(R.id.lin_no);
        TextView txtPrivacy = (TextView) findViewById(R.id.txt_privacy);
        // The text is built from HTML, but the tap is handled by the click listener below, which
        // opens the in-app policy screen rather than following the link.
        txtPrivacy.setText(Html.fromHtml("<a href='" + PrivacyPolicy.PRIVACY_URL + "'>Learn how our partners will collect and use data under our Privacy Policy.</a>"));
        txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChangeConsent_Activity.this, PrivacyPolicy.class));
            }
        });

        lin_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes to disk synchronously, so the value is already stored when finish
                // runs and the next screen reads it.
                editor.putInt("ads_const", 0);
                editor.commit();
                finish();
            }
        });

        // Leaving with the back button writes nothing, so the earlier answer stays in place.
        lin_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("ads_const", 1);
                editor.commit();
                finish();
            }
        });
    }
}
