/*
 * Shows one stored driving-licence entry read-only and copies single fields to the clipboard. For
 * users who are not premium and when ads are enabled, it shows an interstitial ad before leaving.
 * onCreate decides whether to load the ad, then fills the text views and image from the
 * PasswordEntry passed under the "teachers" extra. onBackPressed checks interstitialAd: if an ad
 * is present it is shown, and its dismiss or show-failure callback finishes the activity; if none
 * is present, the activity finishes at once.
 */
package password.generator.secure.password.generator.OtherCategories.DrivingLicences;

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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import core.PasswordEntry;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadDrivingLicence extends BaseActivity {

    public DatabaseHelper storage;
    public Toolbar toolbar;
    public AppCompatTextView nameView, numberView, issueDateView, expiryDateView,
            birthDateView, genderView, addressView, notesView;

    public ImageView profileImage;

    /**
     * Entry supplied by the caller; it must be present or the text setup in onCreate throws.
     */
    public PasswordEntry savedItem;
    public ArrayList itemList;

    public PasswordEntry vaultItem;

    public ClipData clipData;
    /**
     * System clipboard obtained once in onCreate and reused by every copyData call.
     */
    public ClipboardManager clipboard;

    /**
     * Null until a load succeeds, and null again once the ad has shown or failed to show, so a
     * later back press finishes directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Consulted once in onCreate; its premium check decides whether loadInterstitialAd runs.
     */
    public ConsentManager adPolicy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.driving_licence_activity_read);

        adPolicy = new ConsentManager(this);

        // No interstitial is loaded for a premium user, or when showAds is off. interstitialAd then stays null and back simply finishes.
        if(adPolicy.isPremium() || !AlphaApps_const.showAds) {
            //disable ads
        }else {
            //enable ads
            loadInterstitialAd();
        }

        storage = new DatabaseHelper(this);
        itemList = new ArrayList();

        savedItem = (PasswordEntry) getIntent().getSerializableExtra("teachers");

        vaultItem = new PasswordEntry();

        clipboard = (ClipboardManager)
                getSystemService(CLIPBOARD_SERVICE);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar so the up arrow shows while its title stays hidden.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = findViewById(R.id.imgDLProfile);
        nameView = findViewById(R.id.edtDLName);
        numberView = findViewById(R.id.edtDLNumber);
        issueDateView = findViewById(R.id.edtDLIssueDate);
        expiryDateView = findViewById(R.id.edtDLExpiryDate);
        birthDateView = findViewById(R.id.edtDLBirthDate);
        genderView = findViewById(R.id.edtDLGender);
        addressView = findViewById(R.id.edtDLAddress);
        notesView = findViewById(R.id.edtDLNotes);

        nameView.setText("" + savedItem.getName());
        numberView.setText("" + savedItem.getNumber());
        issueDateView.setText("" + savedItem.getIssueDate());
        expiryDateView.setText("" + savedItem.getExpiryDate());
        birthDateView.setText("" + savedItem.getBirthDate());
        genderView.setText("" + savedItem.getGender());
        addressView.setText("" + savedItem.getAddress());
        notesView.setText("" + savedItem.getNotes());

        // Same rule as the edit screen: ic__ names are drawables and other values are paths; a
        // null icon path leaves the image view untouched.
        if(savedItem.getIconPath() != null){
            if(savedItem.getIconPath().startsWith("ic__")){
                Glide.with(this)
                        .load(getDrawableByName(savedItem.getIconPath()))
                        .into(profileImage);
            }else {
                Glide.with(this)
                        .load(savedItem.getIconPath())
                        .into(profileImage);
            }
        }

    }

    /**
     * Compares the clicked view's id with the eight field ids, copies that field's current text
     * under the label text, and shows a toast; a view with any other id does nothing. The ids are
     * the ones bound to the text views in onCreate, so the views passed in are expected to be
     * those fields.
     */
    public void copyData(View v){
        if(v.getId() == R.id.edtDLName){
            clipData = ClipData.newPlainText("text", nameView.getText());
            clipboard.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard),
                    Toast.LENGTH_SHORT).show();
        }else if(v.getId() == R.id.edtDLNumber){
            clipData = ClipData.newPlainText("text", numberView.getText());
            clipboard.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard),
                    Toast.LENGTH_SHORT).show();
        }else if(v.getId() == R.id.edtDLIssueDate){
            clipData = ClipData.newPlainText("text", issueDateView.getText());
            clipboard.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard),
                    Toast.LENGTH_SHORT).show();
        }else if(v.getId() == R.id.edtDLExpiryDate){
            clipData = ClipData.newPlainText("text", expiryDateView.getText());
            clipboard.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard),
                    Toast.LENGTH_SHORT).show();
        }else if(v.getId() == R.id.edtDLBirthDate){
            clipData = ClipData.newPlainText("text", birthDateView.getText());
            clipboard.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard),
                    Toast.LENGTH_SHORT).show();
        }else if(v.getId() == R.id.edtDLGender){
            clipData = ClipData.newPlainText("text", genderView.getText());
            clipboard.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard),
                    Toast.LENGTH_SHORT).show();
        }else if(v.getId() == R.id.edtDLAddress){
            clipData = ClipData.newPlainText("text", addressView.getText());
            clipboard.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard),
                    Toast.LENGTH_SHORT).show();
        }else if(v.getId() == R.id.edtDLNotes){
            clipData = ClipData.newPlainText("text", notesView.getText());
            clipboard.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // With an ad loaded, back shows it only while the app process is at least STARTED, and the
        // ad callbacks then finish the activity; below STARTED, this press neither shows the ad
        // nor finishes.
        if (interstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(ReadDrivingLicence.this);
            }


        } else {
            finish();
        }
    }

    public void loadInterstitialAd() {
        // A default request with no extra targeting; the ad unit id comes from AlphaApps_const.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AlphaApps_const.adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    // Stores the ad and attaches its callbacks before any show, so both the
                    // dismiss and the show-failure paths end in finish.
                    public void onAdReady(InterstitialAd ad) {
                        interstitialAd = ad;

                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                // Finishing on dismiss completes the back press that showed the
                                // ad.
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                interstitialAd = null;
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared as soon as it shows, because an interstitial ad object
                                // is shown only once.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On a failed load the reference stays null, so back finishes without an
                        // ad.
                        interstitialAd = null;

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The SDK callback forwards to onAdReady, which keeps the ad and sets up
                        // its callbacks.
                        onAdReady((InterstitialAd) ad);
                    }
                });
    }

}
