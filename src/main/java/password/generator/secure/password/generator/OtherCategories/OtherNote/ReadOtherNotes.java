/*
 * Shows a saved note read-only. onCreate fills the title, the description and the picture from the
 * PasswordEntry in the "teachers" extra. For users who are not premium, and only when ads are
 * enabled, it also starts loading an interstitial ad. Back shows that ad if one is loaded and the
 * app is in the foreground, and the screen finishes once the ad is dismissed or fails to show;
 * with no ad loaded, back finishes at once. copyData puts the title text on the clipboard.
 */
package password.generator.secure.password.generator.OtherCategories.OtherNote;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import core.PasswordEntry;
import core.DatabaseHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import core.ConsentManager;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadOtherNotes extends BaseActivity {
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public ConsentManager adHelper;
    /**
     * Holds a loaded ad until it is shown or fails; onBackPressed treats null here as "finish
     * directly".
     */
    public InterstitialAd interstitialAd;
    public Toolbar toolbar;

    public ImageView profileImage;
    public AppCompatTextView titleText;
    public AppCompatTextView fontFamilyText;
    public AppCompatTextView descriptionText;

    public ArrayList items;
    public PasswordEntry note;
    public DatabaseHelper dataHelper;
    public PasswordEntry existingNote;

    public void loadAd(){

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {

            // Not a library callback; onAdLoaded forwards to it, so the ad is stored and gets its
            // full-screen callback before it can be shown.
            public void handleAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback(){

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        // Closing the screen here completes the back press that showed the ad.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The reference is cleared and the screen closes, as back was pressed.
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad appears, so the stored reference no longer
                        // points to an ad that has been shown.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves no ad, so back finishes straight away.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                handleAdLoaded((InterstitialAd) loadedAd);
            }
        });

    }

    /**
     * Only the title view is handled; a click from any other view does nothing. Relies on
     * clipboardManager, which onCreate sets.
     */
    public void copyData(View v){
        switch(v.getId()){
            case R.id.txtNotesTitle:
                clipData = ClipData.newPlainText("text", titleText.getText());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(),""+ getResources().getString(R.string.data_copied_to_clipboard),Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // If an ad is loaded but the process is not at least STARTED, neither branch runs and
            // the back press does nothing.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(ReadOtherNotes.this);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_activity_read);

        adHelper = new ConsentManager(this);
        // Ads load only when the build flag is on and the user is not premium.
        if (!adHelper.isPremium() && AlphaApps_const.showAds) {
            loadAd();
        }

        dataHelper = new DatabaseHelper(ReadOtherNotes.this);
        items = new ArrayList<>();
        // Expected to hold a PasswordEntry; it is read below without a null check.
        existingNote = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        note = new PasswordEntry();

        // Fetched in onCreate so copyData has a manager to write to.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar shows Up navigation but hides its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = findViewById(R.id.imgNotesProfile);
        titleText = findViewById(R.id.txtNotesTitle);
        descriptionText = findViewById(R.id.txtNotesDescrption);
        fontFamilyText = findViewById(R.id.txtNotesFontFamily);

        // Prefixing with an empty string shows a null value as the text "null".
        titleText.setText("" + existingNote.getTitle());
        descriptionText.setText("" + existingNote.getDescription());

        if (existingNote.getIconPath()!= null) {
            // "ic__" values are bundled drawables loaded by name; other values go to Glide as they
            // are.
            if (existingNote.getIconPath().startsWith("ic__")) {
                Glide.with(ReadOtherNotes.this)
                        .load(getDrawableByName(existingNote.getIconPath()))
                        .into(profileImage);
            } else {
                Glide.with(ReadOtherNotes.this)
                        .load(existingNote.getIconPath())
                        .into(profileImage);
            }
        }

    }
}
