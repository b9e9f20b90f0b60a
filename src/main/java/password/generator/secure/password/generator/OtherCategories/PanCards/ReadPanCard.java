/*
 * Shows one saved PAN card entry read-only and lets the user copy any of its fields. onCreate
 * takes the PasswordEntry passed in the intent and fills five text views and the profile image
 * from it. For non-premium users with ads enabled, it also starts loading an interstitial.
 * onBackPressed shows that ad if it has loaded and otherwise finishes. The ad callbacks finish the
 * screen once the ad is dismissed or fails to show.
 */
package password.generator.secure.password.generator.OtherCategories.PanCards;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

import core.ConsentManager;
import core.DatabaseHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import core.PasswordEntry;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadPanCard extends BaseActivity {

    public DatabaseHelper databaseHelper;
    public ArrayList list;
    public Toolbar toolbar;
    public ImageView profileImage;
    public AppCompatTextView nameView, panNumberView, birthDateView, fatherNameView, notesView;
    public PasswordEntry passwordEntry, emptyRecord;
    public ClipData clipData;
    public ClipboardManager clipboard;

    public ConsentManager premiumChecker;

    /**
     * Holds the loaded interstitial; it is null until loading succeeds and is set back to null
     * once the ad shows or fails, and onBackPressed tests it to choose between showing the ad and
     * finishing.
     */
    public InterstitialAd interstitialAd;


    /**
     * Requests one interstitial asynchronously and shows nothing itself; a successful load only
     * lands in the interstitialAd field for onBackPressed to use later, while a failed load leaves
     * the field null so back simply finishes.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(ReadPanCard.this, AlphaApps_const.adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The callback parameter shadows the field, hence the explicit
                        // ReadPanCard.this to store it.
                        ReadPanCard.this.interstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                        // Dismissal is where the back press that showed the ad
                                        // completes, so the screen closes here rather than in
                                        // onBackPressed.
                                        finish();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // The field is cleared and the screen finishes, as it
                                        // would with no ad.
                                        Log.d("TAG", "The ad failed to show.");
                                        ReadPanCard.this.interstitialAd = null;
                                        finish();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Cleared on show so that a later back press finishes
                                        // directly instead of trying to show the same ad again.
                                        ReadPanCard.this.interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        ReadPanCard.this.interstitialAd = null;
                    }
                });
    }

    /**
     * Matches the tapped view's id against the five detail views, copies that view's current text
     * to the clipboard as plain text and confirms with a toast; a view with any other id copies
     * nothing. Relies on clipboard having been set in onCreate.
     */
    public void copyData(View v){
        if (v.getId() == R.id.edtPANName){
            clipData = ClipData.newPlainText("text", nameView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.data_copied_to_clipboard),Toast.LENGTH_SHORT).show();
        }else if (v.getId() == R.id.edtPANNumber){
            clipData = ClipData.newPlainText("text", panNumberView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.data_copied_to_clipboard),Toast.LENGTH_SHORT).show();
        }else if (v.getId() == R.id.edtPANBirthDate){
            clipData = ClipData.newPlainText("text", birthDateView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.data_copied_to_clipboard),Toast.LENGTH_SHORT).show();
        }else if (v.getId() == R.id.edtPANFatherName){
            clipData = ClipData.newPlainText("text", fatherNameView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.data_copied_to_clipboard),Toast.LENGTH_SHORT).show();
        }else if (v.getId() == R.id.edtPANNotes){
            clipData = ClipData.newPlainText("text", notesView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.data_copied_to_clipboard),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // With an ad loaded, it is shown only while the app process is at least STARTED, and the
        // screen is then closed by the dismiss or show-failure callback rather than here.
        if (interstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(ReadPanCard.this);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pan_card_activity_read);

        premiumChecker = new ConsentManager(this);
        // An ad loads only for users who are not premium, and
        // only when showAds is on.
        if (!premiumChecker.isPremium()) {
            if (AlphaApps_const.showAds) {
                loadInterstitialAd();
            }
        }

        databaseHelper = new DatabaseHelper(this);
        list = new ArrayList<>();
        // The entry must arrive as a Serializable extra named teachers; the setText calls below
        // read it without a null check.
        passwordEntry = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        emptyRecord = new PasswordEntry();
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = findViewById(R.id.imgPANProfile);
        nameView = findViewById(R.id.edtPANName);
        panNumberView = findViewById(R.id.edtPANNumber);
        birthDateView = findViewById(R.id.edtPANBirthDate);
        fatherNameView = findViewById(R.id.edtPANFatherName);
        notesView = findViewById(R.id.edtPANNotes);

        // Concatenating with an empty string turns a null getter result into the text null rather
        // than leaving the view blank.
        nameView.setText(""+passwordEntry.getPanName());
        panNumberView.setText(""+passwordEntry.getPanNumber());
        birthDateView.setText(""+passwordEntry.getPanBirthDate());
        fatherNameView.setText(""+passwordEntry.getPanFatherName());
        notesView.setText(""+passwordEntry.getNotes());

        // An icon path starting with ic__ is a name passed to getDrawableByName, and any other
        // value is handed to Glide as it is; with no icon path the layout's image stays.
        if (passwordEntry.getIconPath() != null){
            if (passwordEntry.getIconPath().startsWith("ic__")) {
                com.bumptech.glide.Glide.with(ReadPanCard.this).load(getDrawableByName(passwordEntry.getIconPath())).into(profileImage);
            } else {
                com.bumptech.glide.Glide.with(ReadPanCard.this).load(passwordEntry.getIconPath()).into(profileImage);
            }
        }
    }
}
