/*
 * Shows a saved contact read-only. onCreate fills seven text views and the profile image from the
 * entry in the "teachers" extra, and it starts loading an interstitial ad for non-premium users
 * when ads are enabled. copyData picks a field by the clicked view's id and copies its text to the
 * clipboard. Back either finishes directly or shows the loaded ad, and the ad's dismiss or
 * failed-to-show callback then finishes the activity. interstitialAd is the shared state: it is
 * non-null only between a successful load and the ad being shown or failing to load or show.
 */
package password.generator.secure.password.generator.OtherCategories.ContactNumber;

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

public class ReadContactNumber extends BaseActivity {

    public Toolbar toolbar;
    public ClipData clipData;
    public ClipboardManager clipboardManager;
    public ConsentManager adManager;
    public ImageView profileImage;
    public AppCompatTextView firstNameText, lastNameText, phoneNumber1Text, phoneNumber2Text, contactTypeText, emailText, notesText;
    public DatabaseHelper dataStore;
    public ArrayList itemList;
    public PasswordEntry savedContact, contactData;
    public InterstitialAd interstitialAd;


    /**
     * Loading is asynchronous, so the result only arrives later in the callbacks. If Back is
     * pressed before a load completes, interstitialAd is still null and the screen closes without
     * an ad.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(ReadContactNumber.this, AlphaApps_const.interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        // The content callback is attached as soon as the ad loads, so closing the
                        // screen is deferred until the user dismisses the ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                // This is the normal exit after an ad: onBackPressed only calls
                                // show, and the activity finishes here.
                                finish();
                            }

                            // The ad reference is cleared and the screen closes, as the ad cannot
                            // be shown.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                interstitialAd = null;
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // After a failed load the reference stays null, so Back simply finishes
                        // the activity.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Compares the clicked view's id with the seven text view ids, which reuse the edit screen's
     * "edtContact" names. An id that matches none of them copies nothing and shows no toast. Each
     * match replaces the primary clip with that field's plain text under the label "text" and then
     * shows a short confirmation.
     */
    public void copyData(View view) {
        if (view.getId() == R.id.edtContactFirstName) {
            clipData = ClipData.newPlainText("text", firstNameText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtContactLastName) {
            clipData = ClipData.newPlainText("text", lastNameText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtContactNumber1) {
            clipData = ClipData.newPlainText("text", phoneNumber1Text.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtContactNumber2) {
            clipData = ClipData.newPlainText("text", phoneNumber2Text.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtContactType) {
            clipData = ClipData.newPlainText("text", contactTypeText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtContactEmail) {
            clipData = ClipData.newPlainText("text", emailText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtContactNotes) {
            clipData = ClipData.newPlainText("text", notesText.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // With a loaded ad, Back closes the screen through the ad's dismiss or failed-to-show
        // callback. If the process is below STARTED, the press does nothing.
        if (interstitialAd != null) {
            // The process-wide lifecycle is checked rather than this activity's own, so the ad is
            // shown only while the app as a whole is at least STARTED.
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(ReadContactNumber.this);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_number_activity_read);

        adManager = new ConsentManager(this);

        // Ads load unless the user is premium, and only while the global ads switch is on.
        if (!adManager.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                loadAd();
            }
        }

        dataStore = new DatabaseHelper(this);
        itemList = new ArrayList();
        // Uses the same "teachers" key as the edit screen. The entry must be present, or the
        // getters below would throw on null.
        savedContact = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        contactData = new PasswordEntry();
        // The clipboard service is fetched here, before any copyData click can run, because every
        // branch of copyData uses clipboardManager.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        //setting up toolbar
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the toolbar's home-as-up affordance; the title is hidden just below, leaving
        // only the navigation icon and the layout's own views.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //initializing the views
        profileImage = (ImageView) findViewById(R.id.imgContactProfile);
        firstNameText = (AppCompatTextView) findViewById(R.id.edtContactFirstName);
        lastNameText = (AppCompatTextView) findViewById(R.id.edtContactLastName);
        phoneNumber1Text = (AppCompatTextView) findViewById(R.id.edtContactNumber1);
        phoneNumber2Text = (AppCompatTextView) findViewById(R.id.edtContactNumber2);
        contactTypeText = (AppCompatTextView) findViewById(R.id.edtContactType);
        emailText = (AppCompatTextView) findViewById(R.id.edtContactEmail);
        notesText = (AppCompatTextView) findViewById(R.id.edtContactNotes);

        //setting the views' text
        firstNameText.setText(savedContact.getFirstName() + "");
        lastNameText.setText(savedContact.getLastName() + "");
        phoneNumber1Text.setText(savedContact.getPhoneNumber1() + "");
        phoneNumber2Text.setText(savedContact.getPhoneNumber2() + "");
        contactTypeText.setText(savedContact.getContactType() + "");
        emailText.setText(savedContact.getEmail() + "");
        notesText.setText(savedContact.getNotes() + "");

        // Uses the same rule as the edit screen: names starting with "ic__" are drawables resolved
        // by name, and other values are loaded by Glide as paths. A null icon path leaves
        // profileImage untouched.
        if (savedContact.getIconPath() != null) {
            if(savedContact.getIconPath().startsWith("ic__")){
                Glide.with(ReadContactNumber.this).load(getDrawableByName(savedContact.getIconPath())).into(profileImage);
            }else {
            Glide.with(ReadContactNumber.this).load(savedContact.getIconPath()).into(profileImage);
        }
        }

    }
}
