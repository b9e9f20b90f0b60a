/*
 * Shows one saved streaming-platform login read-only, taken from the serialized PasswordEntry
 * under the "teachers" extra. onCreate fills the text views and icon, and it rates the password
 * with PasswordStrength to choose a lock icon and label. copyData puts the chosen field on the
 * clipboard. For users who are not premium, and when ads are switched on, an interstitial ad is
 * loaded at start. Pressing back shows that ad if one is ready, and the ad callbacks close the
 * screen; otherwise back closes it directly.
 */
package password.generator.secure.password.generator.OTTPlatforms;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

import java.util.ArrayList;

import shared.PasswordStrength;
import core.PasswordEntry;
import core.DatabaseHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import core.ConsentManager;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadOttPlatformActivity extends BaseActivity {

    public AppCompatTextView passwordText, urlText, notesText, strengthText, emailText, urlCopyText, providerText;
    public Toolbar toolbar;
    public ImageView profileImage;
    public ArrayList items;
    public DatabaseHelper platformDatabase;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public AppCompatImageView strengthIcon;
    public PasswordStrength passwordStrength;
    /**
     * Stays null until a load succeeds, and is cleared again once the ad is shown or fails to
     * show, so onBackPressed shows it at most once.
     */
    public InterstitialAd interstitialAd;

    public PasswordEntry platformCopy;
    public PasswordEntry platform;
    public ConsentManager consentHelper;

    //...............loadInterstitialAd.............//
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so a back press before it completes finds the field still null
        // and simply finishes.
        InterstitialAd.load(
                this, AlphaApps_const.adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        ReadOttPlatformActivity.this.interstitialAd = interstitialAd;
                        // Both dismissal and failure to show end with finish, because
                        // onBackPressed leaves the closing of the screen to this callback whenever
                        // it shows an ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                ReadOttPlatformActivity.this.interstitialAd = null;
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                ReadOttPlatformActivity.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Inside this callback the name refers to the activity's field, so a
                        // failed load leaves back presses to finish directly.
                        interstitialAd = null;
                    }
                });
    }


    /**
     * Matches the clicked view's id against the text views. The URL branch checks txtOTTURL1 but
     * copies the text shown in txtOTTURL, and any other id copies nothing.
     */
    public void copyData(View view) {

        if (view.getId() == R.id.edtOTTEmailORPhoneNumber) {
            clipData = ClipData.newPlainText("text", emailText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();


        } else if (view.getId() == R.id.edtOTTPassword) {
            clipData = ClipData.newPlainText("text", passwordText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();


        } else if (view.getId() == R.id.txtOTTURL1) {
            clipData = ClipData.newPlainText("text", urlText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * super.onBackPressed is not called, so this method alone decides when the activity closes.
     */
    @Override
    public void onBackPressed() {
        {

            if (interstitialAd != null) {

                // The ad is shown only while the app process is at least STARTED. When the process
                // is below that state, this press neither shows the ad nor finishes.
                Lifecycle.State state = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
                if (state.isAtLeast(Lifecycle.State.STARTED)) {
                    interstitialAd.show(this);
                }
            } else {
                finish();
            }

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ott_platform_activity_read);

        // The premium check comes first, so premium users never load an ad whatever the showAds
        // flag is.
        consentHelper = new ConsentManager(this);
        // The ad is loaded only for a user who is not premium. The showAds flag gates every load.
        if (!consentHelper.isPremium()) {
            if (AlphaApps_const.showAds) {
                loadInterstitialAd();
            }
        }
        platformDatabase = new DatabaseHelper(this);
        items = new ArrayList();

        // The entry is read without a null check, so the field assignments below depend on the
        // "teachers" extra being present.
        platform = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        platformCopy = new PasswordEntry();
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These calls assume setSupportActionBar has just installed the toolbar, so
        // getSupportActionBar is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = findViewById(R.id.imgOTTProfile);
        emailText = findViewById(R.id.edtOTTEmailORPhoneNumber);
        passwordText = findViewById(R.id.edtOTTPassword);
        notesText = findViewById(R.id.edtOTTNotes);
        urlText = findViewById(R.id.txtOTTURL);
        urlCopyText = findViewById(R.id.txtOTTURL1);
        providerText = findViewById(R.id.txtOTTProvider);


        emailText.setText("" + platform.getEmailOrPhone());
        passwordText.setText("" + platform.getPassword());
        notesText.setText("" + platform.getNotes());
        urlText.setText("" + platform.getUrl());
        providerText.setText("" + platform.getProvider());


        // Uses the same icon rules as the edit screen: null shows nothing, empty shows the
        // placeholder, "ic__" names resolve as drawables, and other values load as paths.
        if (platform.getIconPath() != null) {
            if (platform.getIconPath().equals("")) {
                Glide.with(this).load(R.drawable.ic_person_grey).into(profileImage);

            } else if (platform.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(platform.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(platform.getIconPath()).into(profileImage);
            }
        }


        strengthText = findViewById(R.id.txtPasswordStrength);
        strengthIcon = findViewById(R.id.imgPasswordStrength);
        // The rating is computed from the text shown on screen, so a null password is rated as the
        // four-character string "null".
        passwordStrength = PasswordStrength.calculate(passwordText.getText().toString());

        // The label is compared with localized resource strings, so the branch chosen depends on
        // getLabel returning exactly those strings for the current locale.
        if (passwordStrength.getLabel(this).equals(getResources().getString(R.string.password_strength_weaks))) {
            strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
            strengthText.setText("" + getResources().getString(R.string.weak_strength));
        } else if (passwordStrength.getLabel(this).equals(getResources().getString(R.string.password_strength_mediums))) {
            strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
            strengthText.setText("" + getResources().getString(R.string.medium_strength));
        } else if (passwordStrength.getLabel(this).equals(getResources().getString(R.string.password_strength_strongs))) {
            strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
            strengthText.setText("" + getResources().getString(R.string.strong_strength));
        } else {
            // Any label that matches none of the three is shown with the strong icon and text.
            strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
            strengthText.setText("" + getResources().getString(R.string.strong_strength));
        }
        // The colour comes straight from PasswordStrength, separately from the text chosen above.
        strengthText.setTextColor(passwordStrength.getColor());

        // Tapping the strength icon only makes the label visible; it never hides it again.
        strengthIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strengthText.setVisibility(View.VISIBLE);

            }
        });
    }
}
