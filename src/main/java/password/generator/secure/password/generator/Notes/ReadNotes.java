/*
 * Shows one note read-only: the title, description and icon of the entry passed under "teachers".
 * An interstitial ad is requested at start unless the user is premium or ads are off. On back, a
 * loaded ad is shown and its callbacks finish the activity; otherwise the activity finishes at
 * once. copyData puts the title text on the clipboard.
 */
package password.generator.secure.password.generator.Notes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Log;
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

import java.util.ArrayList;

import core.ConsentManager;
import core.DatabaseHelper;
import core.PasswordEntry;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadNotes extends BaseActivity {

    public Toolbar toolbar;
    public PasswordEntry note;
    public PasswordEntry noteData;
    public DatabaseHelper dbHelper;
    public ArrayList tempList;
    public ImageView noteImage;
    public AppCompatTextView titleText;

    public AppCompatTextView descriptionText;

    public AppCompatTextView fontFamilyText;
    /**
     * Null until an ad loads, and set back to null once it shows or fails, so back then finishes
     * directly.
     */
    public InterstitialAd interstitialAd;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public ConsentManager adConsent;

    /**
     * Asynchronous load; its callbacks decide when the screen closes after an ad.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this, AlphaApps_const.interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                // The ad is shown only from the back press, so closing it ends the
                                // screen.
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                interstitialAd = null;
                                // Finishing here means a back press still closes the screen when
                                // the ad cannot be shown.
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared on show, so a back press while the ad is up does not try
                                // to show it again.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Leaving it null makes back finish without an ad.
                        interstitialAd = null;


                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_activity_read);
        adConsent = new ConsentManager(this);
        // Load ads
        if (!adConsent.isPremium() && AlphaApps_const.showAds) {
            loadInterstitialAd();
        }
        dbHelper = new DatabaseHelper(this);
        tempList = new ArrayList();
        // Entry passed by the caller; its title, description and icon path are dereferenced
        // directly below.
        noteData = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        note = new PasswordEntry();

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up button and hides the default title, since the note's own title is shown in
        // titleText.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        noteImage = findViewById(R.id.imgNotesProfile);
        titleText = findViewById(R.id.txtNotesTitle);
        descriptionText = findViewById(R.id.txtNotesDescrption);
        fontFamilyText = findViewById(R.id.txtNotesFontFamily);
        // Prefixing with "" shows a null value as the text "null".
        titleText.setText("" + noteData.getTitle());
        descriptionText.setText("" + noteData.getDescription());

        if (noteData.getIconPath() != null) {
            // Built-in icons are drawable names, anything else is a file path
            if (noteData.getIconPath().startsWith("ic__")) {
                Glide.with(ReadNotes.this)
                        .load(getDrawableByName(noteData.getIconPath()))
                        .into(noteImage);
            } else {
                Glide.with(ReadNotes.this)
                        .load(noteData.getIconPath())
                        .into(noteImage);
            }
        }
    }


    /**
     * Acts only on the view whose id is txtNotesTitle, copying the title as plain text labelled
     * "text". Any other view passed in does nothing.
     */
    public void copyData(View view) {
        if (view.getId() == R.id.txtNotesTitle) {
            clipData = ClipData.newPlainText("text", titleText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onBackPressed() {
        // With a loaded ad, it is shown only while the app process is at least STARTED, and the
        // dismiss or fail callback finishes the activity. Without an ad the screen finishes right
        // away.
        if (interstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(this);
            }
        } else {
            finish();
        }
    }
}
