/*
 * Shows a stored birth-certificate entry read-only and lets each field be copied to the clipboard.
 * onCreate reads the entry passed under "teachers", fills seven text views and the picture, and
 * starts loading an interstitial ad for users who are not premium while ads are enabled. A back
 * press shows that ad when one is loaded and the app is at least started; the ad's dismiss and
 * show-failure callbacks then finish the activity, and with no ad loaded the activity finishes
 * directly.
 */
package password.generator.secure.password.generator.OtherCategories.BirthCertificate;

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

import core.ConsentManager;
import core.DatabaseHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import core.PasswordEntry;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadBirthCertificate extends BaseActivity {

    /**
     * Set only by a successful load and cleared when shown, when showing fails or when loading
     * fails, so it is non-null only while a loaded, unshown ad is waiting.
     */
    public InterstitialAd interstitialAd;

    public DatabaseHelper dataManager;
    public Toolbar toolbar;
    /**
     * passedData is the entry from the intent; the screen reads its getters and never writes it
     * back.
     */
    public PasswordEntry passedData, certificate;
    public ArrayList items;
    public ImageView profileImage;
    public AppCompatTextView nameView, fatherNameView,motherNameView, birthDateView, placeView, addressView, notesView;
    /**
     * Each copy replaces this value and the clipboard's primary clip.
     */
    public ClipData clipData;
    public ClipboardManager clipboard;
    public ConsentManager premiumChecker;

    /**
     * Loading runs asynchronously and nothing waits on it, so a back press before it completes
     * finishes without an ad.
     */
    public void loadAd() {


        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    // Called from onAdLoaded; it stores the ad and attaches the callbacks before
                    // any show, since those callbacks are what finish the activity after the ad.
                    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                        ReadBirthCertificate.this.interstitialAd = interstitialAd;

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                Log.d("TAG", "The ad was dismissed.");
                                // Finishing here completes the back press that showed the ad.
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                // The ad reference is cleared and the activity finishes, as the
                                // back press that tried to show the ad did not.
                                ReadBirthCertificate.this.interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                // Cleared as soon as it shows, so the same ad object is not shown
                                // again.
                                ReadBirthCertificate.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // This assigns the activity's field, since the load callback has none of
                        // its own; a failed load leaves back press to finish directly.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        onInterstitialLoaded((InterstitialAd) ad);
                    }
                });

    }

    /**
     * Picks the text by the tapped view's id; each of the seven ids copies its own view's text as
     * plain text labelled "text" and shows a toast, and any other id does nothing.
     */
    public void copyData(View view) {
        if (view.getId() == R.id.edtBCName) {
            clipData = ClipData.newPlainText("text", nameView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtBCFatherName) {
            clipData = ClipData.newPlainText("text", fatherNameView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.edtBCMotherName) {
            clipData = ClipData.newPlainText("text", motherNameView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
        else if (view.getId() == R.id.edtBCPlace) {
            clipData = ClipData.newPlainText("text", placeView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtBCBirthDate) {
            clipData = ClipData.newPlainText("text", birthDateView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtBCAddress) {
            clipData = ClipData.newPlainText("text", addressView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtBCNotes) {
            clipData = ClipData.newPlainText("text", notesView.getText());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // The ad is shown only while the app process is at least STARTED; when shown, the
            // activity is finished by the ad callbacks rather than here.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(this);
            }
        } else {

            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.birth_certificate_activity_read);

        // The ad load starts before the views are set up and runs alongside the rest of onCreate.
        premiumChecker = new ConsentManager(this);
        // Ads are skipped for premium users or when ads are disabled.
        if (!premiumChecker.isPremium()
                && AlphaApps_const.adsEnabled) {
            loadAd();
        }

        dataManager = new DatabaseHelper(this);
        items = new ArrayList();
        // The entry must be passed; a null field is shown as the text "null" because each getter
        // is joined to "".
        passedData = (PasswordEntry) this.getIntent().getSerializableExtra("teachers");
        certificate = new PasswordEntry();
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Home-as-up shows the toolbar's back arrow, and the toolbar title is hidden.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        profileImage = findViewById(R.id.imgBCProfile);
        nameView = findViewById(R.id.edtBCName);
        fatherNameView = findViewById(R.id.edtBCFatherName);
        motherNameView = findViewById(R.id.edtBCMotherName);
        placeView = findViewById(R.id.edtBCPlace);
        birthDateView = findViewById(R.id.edtBCBirthDate);
        addressView = findViewById(R.id.edtBCAddress);
        notesView = findViewById(R.id.edtBCNotes);
        nameView.setText("" + passedData.getBcName());
        fatherNameView.setText("" + passedData.getBcFatherName());
        motherNameView.setText("" + passedData.getBcMotherName());
        placeView.setText("" + passedData.getBcPlace());
        birthDateView.setText("" + passedData.getBcBirthDate());
        addressView.setText("" + passedData.getBcAddress());
        notesView.setText("" + passedData.getNotes());

        // With no stored icon the layout's default picture stays; names starting with "ic__" load
        // as drawables, anything else as a file path.
        if (passedData.getIconPath() != null) {
            // Built-in icons are stored by drawable name, everything else is a file path
            if (passedData.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(passedData.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(passedData.getIconPath()).into(profileImage);
            }
        }
    }
}
