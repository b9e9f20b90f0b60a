/*
 * Shows one passport record read-only. onCreate reads the PasswordEntry from the "teachers" extra
 * and fills thirteen text views plus the profile image. When the user is not premium and ads are
 * enabled, it also starts loading an interstitial ad. copyData copies a tapped field's text to the
 * clipboard and shows a toast. Going back shows the ad if one has loaded, and finishes only when
 * the ad is dismissed or fails to show; with no ad, back finishes right away.
 */
package password.generator.secure.password.generator.OtherCategories.Passports;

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
 * Read-only view of one passport record passed in the "teachers" extra. Tapping a field copies its
 * text to the clipboard.
 */
public class ReadPassports extends BaseActivity {

    public Toolbar toolbar;
    public ImageView profileImage;
    /**
     * Each view is filled once from the entry in onCreate and read back by copyData, which picks
     * one of them by the tapped view's id.
     */
    public AppCompatTextView typeView, countryCodeView, numberView, surnameView, givenNameView, nationalityView, birthDateView, genderView, birthPlaceView, authorityView, issueDateView, expiryDateView, notesView;
    public PasswordEntry entry;
    public ClipboardManager clipboard;
    public ConsentManager premiumChecker;
    /**
     * Null until an ad loads, and again once it has shown or failed to show; onBackPressed
     * branches on this value.
     */
    public InterstitialAd interstitialAd;

    /**
     * Loads in the background. Until onAdLoaded runs, interstitialAd stays null and a back press
     * simply finishes.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // After this point the activity finishes from the ad callbacks rather than
                        // from onBackPressed.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Dropping the reference once shown keeps the same ad from being
                                // shown again.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A show failure clears the ad and closes the screen, so the back
                                // press that triggered it still leaves.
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
        if (view.getId() == R.id.edtPassportType) {
            text = typeView.getText();
        } else if (view.getId() == R.id.edtPassportCountryCode) {
            text = countryCodeView.getText();
        } else if (view.getId() == R.id.edtPassportNumber) {
            text = numberView.getText();
        } else if (view.getId() == R.id.edtPassportSurname) {
            text = surnameView.getText();
        } else if (view.getId() == R.id.edtPassportGivenName) {
            text = givenNameView.getText();
        } else if (view.getId() == R.id.edtPassportNationality) {
            text = nationalityView.getText();
        } else if (view.getId() == R.id.edtPassportBirthDate) {
            text = birthDateView.getText();
        } else if (view.getId() == R.id.edtPassportGender) {
            text = genderView.getText();
        } else if (view.getId() == R.id.edtPassportBirthPlace) {
            text = birthPlaceView.getText();
        } else if (view.getId() == R.id.edtPassportAuthority) {
            text = authorityView.getText();
        } else if (view.getId() == R.id.edtPassportIssueDate) {
            text = issueDateView.getText();
        } else if (view.getId() == R.id.edtPassportExpiryDate) {
            text = expiryDateView.getText();
        } else if (view.getId() == R.id.edtPassportNotes) {
            text = notesView.getText();
        }
        // No matching id leaves text null, so the clipboard is left unchanged and no toast is
        // shown.
        if (text != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // An ad is only shown while the app is at least STARTED. Otherwise the back press does
            // nothing and the activity stays open.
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
        setContentView(R.layout.passport_activity_read);

        premiumChecker = new ConsentManager(this);
        // Loading starts only for non-premium users with showAds on; in every other case
        // interstitialAd stays null.
        if (!premiumChecker.isPremium() && AlphaApps_const.showAds) {
            loadInterstitialAd();
        }

        // The "teachers" extra must hold a PasswordEntry, because the setText calls below read
        // from it with no null check.
        entry = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar set just above makes the support action bar non-null, which these calls rely
        // on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = findViewById(R.id.imgPassportProfile);
        typeView = findViewById(R.id.edtPassportType);
        countryCodeView = findViewById(R.id.edtPassportCountryCode);
        numberView = findViewById(R.id.edtPassportNumber);
        surnameView = findViewById(R.id.edtPassportSurname);
        givenNameView = findViewById(R.id.edtPassportGivenName);
        nationalityView = findViewById(R.id.edtPassportNationality);
        birthDateView = findViewById(R.id.edtPassportBirthDate);
        genderView = findViewById(R.id.edtPassportGender);
        birthPlaceView = findViewById(R.id.edtPassportBirthPlace);
        authorityView = findViewById(R.id.edtPassportAuthority);
        issueDateView = findViewById(R.id.edtPassportIssueDate);
        expiryDateView = findViewById(R.id.edtPassportExpiryDate);
        notesView = findViewById(R.id.edtPassportNotes);

        // The empty-string prefix converts every getter's result to text; a null field is
        // displayed as "null".
        typeView.setText("" + entry.getPassportType());
        countryCodeView.setText("" + entry.getPassportCountryCode());
        numberView.setText("" + entry.getPassportNumber());
        surnameView.setText("" + entry.getPassportSurname());
        givenNameView.setText("" + entry.getPassportGivenName());
        nationalityView.setText("" + entry.getPassportNationality());
        birthDateView.setText("" + entry.getPassportBirthDate());
        genderView.setText("" + entry.getPassportGender());
        birthPlaceView.setText("" + entry.getPassportBirthPlace());
        authorityView.setText("" + entry.getPassportAuthority());
        issueDateView.setText("" + entry.getPassportIssueDate());
        expiryDateView.setText("" + entry.getPassportExpiryDate());
        // Notes come from the same getNotes getter that the other record screens use.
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
