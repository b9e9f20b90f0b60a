/*
 * Shows one software licence record read-only. onCreate takes the PasswordEntry from the
 * "teachers" extra, fills four text views and the profile image, and loads an interstitial ad for
 * non-premium users when ads are enabled. copyData copies the tapped field's text to the
 * clipboard. Back shows the loaded ad and finishes after it is dismissed or fails to show; without
 * an ad, back finishes immediately.
 */
package password.generator.secure.password.generator.OtherCategories.SoftwareLicences;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

/**
 * Read-only view of one software licence record passed in the "teachers" extra. Tapping a field copies its
 * text to the clipboard.
 */
public class ReadSoftwareLicence extends BaseActivity {

    public Toolbar toolbar;
    public ImageView profileImage;
    public AppCompatTextView nameView, emailView, licenceKeyView, notesView;
    public PasswordEntry entry;
    public ClipboardManager clipboard;
    public ConsentManager premiumChecker;
    /**
     * Set only by a successful load and cleared after showing or failing to show, so onBackPressed
     * can use it as a ready flag.
     */
    public InterstitialAd interstitialAd;

    /**
     * Asynchronous: a back press before onAdLoaded finds the field null and finishes without an
     * ad.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // With an ad attached, closing the screen is left to these callbacks
                        // rather than done by the back press itself.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared on show so the same ad is never shown twice.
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
                        interstitialAd = null;
                    }
                });
    }

    /**
     * The clicked view's id selects which field to copy. Any other id does nothing.
     */
    public void copyData(View view) {
        CharSequence text = null;
        if (view.getId() == R.id.edtSFTName) {
            text = nameView.getText();
        } else if (view.getId() == R.id.edtSFTEmail) {
            text = emailView.getText();
        } else if (view.getId() == R.id.edtSFTLicenceKey) {
            text = licenceKeyView.getText();
        } else if (view.getId() == R.id.edtSFTNotes) {
            text = notesView.getText();
        }
        // An unmatched id leaves text null, so no clip is set and no toast appears.
        if (text != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // With an ad ready but the app below STARTED, the back press is ignored and the screen
            // stays open.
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
        setContentView(R.layout.software_licence_activity_read);

        premiumChecker = new ConsentManager(this);
        // Premium users, and builds with showAds off, skip loading, so back always finishes at
        // once for them.
        if (!premiumChecker.isPremium() && AlphaApps_const.showAds) {
            loadInterstitialAd();
        }

        // The entry is read from the intent and used right away below, so it must be present.
        entry = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = findViewById(R.id.imgSFTProfile);
        nameView = findViewById(R.id.edtSFTName);
        emailView = findViewById(R.id.edtSFTEmail);
        licenceKeyView = findViewById(R.id.edtSFTLicenceKey);
        notesView = findViewById(R.id.edtSFTNotes);

        // Concatenation with an empty string makes each value a String, and a null value shows as
        // "null".
        nameView.setText("" + entry.getName());
        emailView.setText("" + entry.getEmail());
        licenceKeyView.setText("" + entry.getLicenceKey());
        notesView.setText("" + entry.getNotes());

        // "ic__" names a bundled drawable; any other path goes to Glide as given.
        if (entry.getIconPath() != null) {
            if (entry.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(entry.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(entry.getIconPath()).into(profileImage);
            }
        }
    }
}
