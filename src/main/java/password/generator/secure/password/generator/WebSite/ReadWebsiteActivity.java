/*
 * Shows one website entry from the "teachers" extra, offers copying of its email or phone,
 * password or URL, and labels the password's strength. onCreate may start loading an interstitial
 * ad. The load callback keeps the ad in interstitialAd and attaches callbacks that finish the
 * screen when the ad closes or cannot show. onBackPressed reads the same field to choose between
 * showing the ad and finishing, so the two sides share that state.
 */
package password.generator.secure.password.generator.WebSite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import core.ConsentManager;
import core.PasswordEntry;
import shared.PasswordStrength;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

/**
 * Read-only view of one Website entry with copy actions and a password strength label. Leaving may
 * first show a full-screen ad.
 */
public class ReadWebsiteActivity extends BaseActivity {

    public AppCompatTextView passwordText, urlText, notesText, strengthText, emailText, providerText;
    public Toolbar toolbar;
    public ImageView profileImage;
    public ClipboardManager clipboardManager;
    public AppCompatImageView strengthIcon;
    public PasswordStrength passwordStrength;
    /**
     * Holds a loaded ad until it is shown or fails to show; null means back finishes at once.
     */
    public InterstitialAd interstitialAd;
    public PasswordEntry entry;
    public ConsentManager consentHelper;

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared as soon as the ad appears, so the same ad is never shown
                                // twice and a further back press finishes.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves no ad, so back finishes directly.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Matches on the tapped view's id; the third id belongs to the copy control, the text is
     * taken from urlText.
     */
    public void copyData(View view) {
        CharSequence text = null;
        if (view.getId() == R.id.edtWebEmailORPhoneNumber) {
            text = emailText.getText();
        } else if (view.getId() == R.id.edtWebPassword) {
            text = passwordText.getText();
        } else if (view.getId() == R.id.txtWebURL1) {
            text = urlText.getText();
        }
        // When the tapped id matches none of the three branches, text stays null and neither a
        // copy nor a toast happens. The clip label is "text".
        if (text != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // The ad is shown only while the process is at least STARTED. Closing the screen is
            // then left to the ad's dismiss or fail callback.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(this);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_site_activity_read);

        consentHelper = new ConsentManager(this);
        // Loading is skipped for premium users or when ads are switched off, which keeps
        // interstitialAd null.
        if (!consentHelper.isPremium() && AlphaApps_const.showAds) {
            loadInterstitialAd();
        }

        entry = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar was installed just above, so getSupportActionBar refers to it. The title is
        // turned off and the home control is kept.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = findViewById(R.id.imgWebProfile);
        emailText = findViewById(R.id.edtWebEmailORPhoneNumber);
        passwordText = findViewById(R.id.edtWebPassword);
        notesText = findViewById(R.id.edtWebNotes);
        urlText = findViewById(R.id.txtWebURL);
        providerText = findViewById(R.id.txtWebProvider);

        // The "" prefix turns a null field into the visible text "null".
        emailText.setText("" + entry.getEmailOrPhone());
        passwordText.setText("" + entry.getPassword());
        notesText.setText("" + entry.getNotes());
        urlText.setText("" + entry.getUrl());
        providerText.setText("" + entry.getProvider());

        // As on the OTT screen: "" shows the placeholder, "ic__" names a drawable, else a path.
        if (entry.getIconPath() != null) {
            if (entry.getIconPath().equals("")) {
                Glide.with(this).load(R.drawable.ic_person_grey).into(profileImage);
            } else if (entry.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(entry.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(entry.getIconPath()).into(profileImage);
            }
        }

        strengthText = findViewById(R.id.txtPasswordStrength);
        strengthIcon = findViewById(R.id.imgPasswordStrength);
        // Rated from the text shown, so a null password is rated as "null". Only WEAK and MEDIUM
        // have their own branches; every other value uses the strong icon and label. The text
        // colour is set from getColor whatever the result.
        passwordStrength = PasswordStrength.calculate(passwordText.getText().toString());
        if (passwordStrength == PasswordStrength.WEAK) {
            strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
            strengthText.setText("" + getResources().getString(R.string.weak_strength));
        } else if (passwordStrength == PasswordStrength.MEDIUM) {
            strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
            strengthText.setText("" + getResources().getString(R.string.medium_strength));
        } else {
            strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
            strengthText.setText("" + getResources().getString(R.string.strong_strength));
        }
        strengthText.setTextColor(passwordStrength.getColor());
        // A tap on the icon reveals the label; no code here hides it again.
        strengthIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strengthText.setVisibility(View.VISIBLE);
            }
        });
    }
}
