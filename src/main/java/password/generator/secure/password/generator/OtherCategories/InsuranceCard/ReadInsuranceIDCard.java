/*
 * Displays a stored insurance card read-only, lets each field be copied to the clipboard, and may
 * show an interstitial ad when the user leaves. onCreate starts loading an ad only for non-premium
 * users while interstitials are enabled. It then fills the text views and the image from the card
 * passed as the "teachers" extra. The load callback stores the ad and attaches callbacks that
 * finish the activity after it is dismissed or fails to show. onBackPressed shows a loaded ad and
 * otherwise finishes at once, so leaving goes through the ad whenever one is ready.
 */
package password.generator.secure.password.generator.OtherCategories.InsuranceCard;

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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import core.ConsentManager;
import core.DatabaseHelper;
import core.PasswordEntry;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadInsuranceIDCard extends BaseActivity {

    public PasswordEntry insuranceCard;
    public PasswordEntry newCard;

    /**
     * Each copy replaces this with a new plain-text clip labelled "text" before setting it as the
     * primary clip.
     */
    public ClipData clipData;
    public ClipboardManager clipboardManager;
    public ImageView profileImage;
    public AppCompatTextView idView;
    public AppCompatTextView nameView;
    public AppCompatTextView nationalityView;
    public AppCompatTextView cardTypeView;
    public AppCompatTextView genderView;
    public AppCompatTextView validDateView;
    public AppCompatTextView birthDateView;
    public AppCompatTextView notesView;

    public ArrayList selectedItems;
    public DatabaseHelper cardRepository;

    public Toolbar toolbar;

    public ConsentManager adConsentHelper;
    public InterstitialAd interstitialAd;
    /**
     * The load is asynchronous. Until onAdLoaded runs, interstitialAd stays null and back presses
     * finish immediately.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the interstitial ad
        InterstitialAd.load(
                this,
                AlphaApps_const.interstitialAdUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Storing the ad here is what makes the next back press show it instead of
                        // finishing.
                        ReadInsuranceIDCard.this.interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                        // Finishing here completes the back press that showed the
                                        // ad.
                                        finish();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("TAG", "The ad failed to show.");
                                        // Clearing the field and finishing means a failed show
                                        // still leaves the screen, just without the ad.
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
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // With no ad loaded, the field stays null and back presses fall through to
                        // a plain finish.
                        interstitialAd = null;

                    }
                });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.insurance_id_card_activity_read);

        adConsentHelper = new ConsentManager(this);
        // Premium users, or a disabled interstitial flag, skip loading entirely, which leaves
        // interstitialAd null for the whole visit.
        if (!adConsentHelper.isPremium()
                && AlphaApps_const.showInterstitialAds) {
            loadInterstitialAd();
        }
        cardRepository = new DatabaseHelper(this);
        selectedItems = new ArrayList();

        // This is the same "teachers" extra the edit screen reads. The getters below dereference
        // it, so it must be present.
        this.insuranceCard =(PasswordEntry) getIntent().getSerializableExtra("teachers");
        this.newCard = new PasswordEntry();
        this.clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        toolbar  =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These calls come right after setSupportActionBar so the action bar exists. They show the
        // up arrow and hide the title text.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        this.profileImage = (ImageView)  findViewById(R.id.imgINSProfile);
        this.idView = (AppCompatTextView)  findViewById(R.id.edtINSID);
        this.nameView = (AppCompatTextView)  findViewById(R.id.edtINSName);
        this.nationalityView = (AppCompatTextView)  findViewById(R.id.edtINSNationality);
        this.cardTypeView = (AppCompatTextView)  findViewById(R.id.edtINSCardType);
        this.genderView = (AppCompatTextView)  findViewById(R.id.edtINSGender);
        this.validDateView = (AppCompatTextView)  findViewById(R.id.edtINSValidDate);
        this.birthDateView = (AppCompatTextView)  findViewById(R.id.edtINSBirthDate);
        this.notesView = (AppCompatTextView)  findViewById(R.id.edtINSNotes);


        this.idView.setText("" + this.insuranceCard.getIdNumber());
        this.nameView.setText("" + this.insuranceCard.getName());
        this.nationalityView.setText("" + this.insuranceCard.getNationality());
        this.cardTypeView.setText("" + this.insuranceCard.getCardType());
        this.genderView.setText("" + this.insuranceCard.getGender());
        this.validDateView.setText("" + this.insuranceCard.getValidDate());
        this.birthDateView.setText("" + this.insuranceCard.getBirthDate());
        this.notesView.setText("" + this.insuranceCard.getNotes());
        // When there is no icon path, the image view is left as the layout set it.
        if (this.insuranceCard.getIconPath() != null) {
            // Built-in icons are stored by resource name, picked images by file path
            if (this.insuranceCard.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(insuranceCard.getIconPath()))
                        .into(this.profileImage);
            } else {
                Glide.with(this).load(insuranceCard.getIconPath())
                        .into(this.profileImage);
            }
        }

    }


    /**
     * Picks the text by the clicked view's id. Each id is one of the text views bound in onCreate,
     * so the clipboard receives the clicked field's current text. A click from any other id copies
     * nothing and shows no toast.
     */
    public void copyData(View view) {
        if (view.getId() == R.id.edtINSID) {
            this.clipData = ClipData.newPlainText("text", this.idView.getText());
            this.clipboardManager.setPrimaryClip(this.clipData);
            // The toast confirms the copy. It is built from the application context, so it does
            // not depend on this activity staying open.
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtINSName) {
            this.clipData = ClipData.newPlainText("text", this.nameView.getText());
            this.clipboardManager.setPrimaryClip(this.clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtINSNationality) {
            this.clipData = ClipData.newPlainText("text", this.nationalityView.getText());
            this.clipboardManager.setPrimaryClip(this.clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtINSCardType) {
            this.clipData = ClipData.newPlainText("text", this.cardTypeView.getText());
            this.clipboardManager.setPrimaryClip(this.clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtINSGender) {
            this.clipData = ClipData.newPlainText("text", this.genderView.getText());
            this.clipboardManager.setPrimaryClip(this.clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtINSValidDate) {
            this.clipData = ClipData.newPlainText("text", this.validDateView.getText());
            this.clipboardManager.setPrimaryClip(this.clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.edtINSBirthDate) {
            this.clipData = ClipData.newPlainText("text", this.birthDateView.getText());
            this.clipboardManager.setPrimaryClip(this.clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if(view.getId() == R.id.edtINSNotes){
            this.clipData = ClipData.newPlainText("text", this.notesView.getText());
            this.clipboardManager.setPrimaryClip(this.clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }




    @Override
    public void onBackPressed() {
        // With a loaded ad, leaving shows the ad instead of finishing, and the ad's callbacks
        // finish the activity afterwards.
        if (interstitialAd != null) {
            // The ad is shown only while the app's process lifecycle is at least STARTED, meaning
            // the app is visible.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // Show the interstitial; it finishes the activity once dismissed
                interstitialAd.show(this);
            }
        } else {
            finish();
        }
    }

}
