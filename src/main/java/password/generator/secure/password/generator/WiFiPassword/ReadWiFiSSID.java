/*
 * Shows a saved WiFi entry read-only, filling the SSID, password, notes and icon from the
 * PasswordEntry passed under "teachers". It also rates the displayed password with
 * PasswordStrength. copyData puts the SSID or the password on the clipboard, depending on which
 * view it is given. For non-premium users with ads switched on, onCreate preloads an interstitial
 * into interstitialAd. onBackPressed then shows that ad, and the ad's callbacks finish the
 * activity; with no ad loaded, Back finishes at once.
 */
package password.generator.secure.password.generator.WiFiPassword;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;

import core.ConsentManager;
import core.DatabaseHelper;
import core.PasswordEntry;
import shared.PasswordStrength;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadWiFiSSID extends BaseActivity {


    public DatabaseHelper helper;
    public ArrayList items;
    public PasswordEntry intentData;
    public PasswordEntry wifiData;

    public ClipboardManager clipboardManager;
    /**
     * Replaced on every copy, so it only reflects the last value put on the clipboard from this
     * screen.
     */
    public ClipData clipData;

    public Toolbar toolbar;
    public AppCompatTextView ssidText;
    public AppCompatTextView passwordText;
    public AppCompatTextView notesText;
    public AppCompatTextView fontFamilyText;
    public PasswordStrength passwordStrength;
    public AppCompatTextView strengthText;
    public AppCompatImageView strengthImage;
    public ImageView profileImage;
    public ConsentManager adConsent;

    /**
     * Non-null only from a successful load until the ad is shown or fails to show; onBackPressed
     * uses that null check to choose between showing the ad and finishing.
     */
    public InterstitialAd interstitialAd;

    /**
     * The load is asynchronous, so a Back press before onAdLoaded runs finds the field null and
     * finishes straight away.
     */
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The callback parameter shadows the field, so the outer instance is named
                        // explicitly to keep the loaded ad.
                        ReadWiFiSSID.this.interstitialAd = interstitialAd;


                        // The callback is attached before any show so that dismissing the ad, or a
                        // failed show, finishes the activity; the Back press that triggered the ad
                        // does not finish it itself.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                // The failed ad is dropped, so a later Back press finishes
                                // directly instead of trying the same ad again.
                                ReadWiFiSSID.this.interstitialAd = null;
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                ReadWiFiSSID.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With no ad loaded, Back takes the plain finish branch.
                        interstitialAd = null;
                    }
                });

    }

    @Override
    public void onBackPressed() {

        if (interstitialAd != null) {
            // The ad is shown only while the process lifecycle is at least STARTED; otherwise this
            // Back press neither shows the ad nor finishes.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(ReadWiFiSSID.this);
            }

        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_ssid_activity_read);

        adConsent = new ConsentManager(this);
        // Premium users, and builds with showAds off, never load an ad, so interstitialAd stays
        // null and Back always finishes at once.
        if (!adConsent.isPremium()) {
            if (AlphaApps_const.showAds) {
                loadAd();
            }
        }


        helper = new DatabaseHelper(this);
        items = new ArrayList();
        intentData = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        wifiData = new PasswordEntry();
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = findViewById(R.id.imgWiFiProfile);
        ssidText = findViewById(R.id.txtWiFiSSID);
        passwordText = findViewById(R.id.txtWiFiPassword);
        notesText = findViewById(R.id.txtWiFiNotes);
        fontFamilyText = findViewById(R.id.txtWiFiFontFamily);

        ssidText.setText("" + intentData.getSsid());
        passwordText.setText("" + intentData.getPassword());
        notesText.setText("" + intentData.getNotes());

        // Same icon rule as the edit screen: a value starting with "ic__" names a bundled
        // drawable, and anything else is handed to Glide as a path; a null icon leaves the
        // layout's image.
        if (intentData.getIconPath() != null) {
            if (intentData.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(intentData.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(intentData.getIconPath()).into(profileImage);
            }
        }



        strengthText = findViewById(R.id.txtPasswordStrength);
        strengthImage = findViewById(R.id.imgPasswordStrength);
        // Strength is computed from the text the view shows, not from intentData directly.
        passwordStrength = PasswordStrength.calculate(passwordText.getText().toString());
        // The label is compared with three localized strings, each mapped to its own lock image
        // and caption. Any label matching none of them gets the strong image and caption.
        if (passwordStrength.getLabel(this).equals(getResources().getString(R.string.password_strength_weaks))) {
            strengthImage.setImageResource(R.drawable.ic_lock_passwords_weak);
            strengthText.setText("" + getResources().getString(R.string.weak_strength));
        } else if (passwordStrength.getLabel(this).equals(getResources().getString(R.string.password_strength_mediums))) {
            strengthImage.setImageResource(R.drawable.ic_lock_passwords_medium);
            strengthText.setText("" + getResources().getString(R.string.medium_strength));
        } else if (passwordStrength.getLabel(this).equals(getResources().getString(R.string.password_strength_strongs))) {
            strengthImage.setImageResource(R.drawable.ic_lock_passwords_strong);
            strengthText.setText("" + getResources().getString(R.string.strong_strength));
        } else {

            strengthImage.setImageResource(R.drawable.ic_lock_passwords_strong);
            strengthText.setText("" + getResources().getString(R.string.strong_strength));
        }


        // The colour comes straight from the strength object, independent of which branch set the
        // caption.
        strengthText.setTextColor(passwordStrength.getColor());
        // Tapping the lock image only makes the caption visible; nothing here hides it again.
        strengthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                strengthText.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Chooses the source by the tapped view's id. Only the SSID and password views copy anything,
     * so notes cannot be copied and any other view is ignored without a toast.
     */
    public void copyData(View view) {



        if (view.getId() == R.id.txtWiFiSSID) {
            clipData = ClipData.newPlainText("text", ssidText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtWiFiPassword) {
            clipData = ClipData.newPlainText("text", passwordText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        }
    }
}
