/*
 * Shows one Aadhar card record read-only. onCreate takes the PasswordEntry from the "teachers"
 * extra, fills seven text views and the profile image, and starts loading an interstitial ad for
 * non-premium users when ads are enabled. copyData puts a tapped field's text on the clipboard. A
 * back press shows the loaded ad, and the ad's dismissal or a failure to show it finishes the
 * activity. With no ad loaded, back finishes at once.
 */
package password.generator.secure.password.generator.OtherCategories.AadharCard;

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
 * Read-only view of one Aadhar card record passed in the "teachers" extra. Tapping a field copies its
 * text to the clipboard.
 */
public class ReadAadharCard extends BaseActivity {

    public Toolbar toolbar;
    public ImageView profileImage;
    public AppCompatTextView nameView, numberView, genderView, mobileView, birthDateView, addressView, notesView;
    public PasswordEntry entry;
    public ClipboardManager clipboard;
    public ConsentManager premiumChecker;
    /**
     * Holds the loaded ad until it is shown. Null means none is ready, and then onBackPressed
     * finishes directly.
     */
    public InterstitialAd interstitialAd;

    /**
     * Loading is asynchronous and the field stays null until onAdLoaded runs, so a quick back
     * press leaves without showing an ad.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Once an ad exists, finishing is left to these callbacks, so the screen
                        // closes only after the ad is dismissed or fails to show.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field once the ad has shown means it is never shown
                                // a second time.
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
        if (view.getId() == R.id.edtAadharName) {
            text = nameView.getText();
        } else if (view.getId() == R.id.edtAadharNumber) {
            text = numberView.getText();
        } else if (view.getId() == R.id.edtAadharGender) {
            text = genderView.getText();
        } else if (view.getId() == R.id.edtAadharMobileNumber) {
            text = mobileView.getText();
        } else if (view.getId() == R.id.edtAadharBirthDate) {
            text = birthDateView.getText();
        } else if (view.getId() == R.id.edtAadharAddress) {
            text = addressView.getText();
        } else if (view.getId() == R.id.edtAadharNotes) {
            text = notesView.getText();
        }
        // text stays null only when no id matched, and then nothing is copied and no toast
        // appears.
        if (text != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // When an ad is ready but the app is below STARTED, the back press is ignored and the
        // activity stays open.
        if (interstitialAd != null) {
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
        setContentView(R.layout.aadhar_card_activity_read);

        premiumChecker = new ConsentManager(this);
        // Premium users, and builds with showAds off, never load an ad, so interstitialAd stays
        // null.
        if (!premiumChecker.isPremium() && AlphaApps_const.showAds) {
            loadInterstitialAd();
        }

        // The entry must be present, because every field below is read from it without a null
        // check.
        entry = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = findViewById(R.id.imgAadharProfile);
        nameView = findViewById(R.id.edtAadharName);
        numberView = findViewById(R.id.edtAadharNumber);
        genderView = findViewById(R.id.edtAadharGender);
        mobileView = findViewById(R.id.edtAadharMobileNumber);
        birthDateView = findViewById(R.id.edtAadharBirthDate);
        addressView = findViewById(R.id.edtAadharAddress);
        notesView = findViewById(R.id.edtAadharNotes);

        // Concatenating with an empty string turns each value into text, and a null value shows as
        // "null".
        nameView.setText("" + entry.getName());
        numberView.setText("" + entry.getNumber());
        genderView.setText("" + entry.getGender());
        mobileView.setText("" + entry.getMobileNumber());
        birthDateView.setText("" + entry.getBirthDate());
        addressView.setText("" + entry.getAddress());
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
