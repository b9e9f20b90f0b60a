/*
 * Shows one stored employee ID card read-only and lets the user copy single fields to the
 * clipboard. onCreate may start loading an interstitial ad, then fills the text views and image
 * from the entry passed in the teachers extra. The ad state lives in interstitialAd: it is set
 * when a load succeeds and cleared on load failure, when the ad shows, and when it fails to show.
 * Back navigation either shows that ad, and the screen finishes once the ad is dismissed or fails,
 * or finishes at once when no ad is held.
 */
package password.generator.secure.password.generator.OtherCategories.EmployeeIDCard;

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

import core.ConsentManager;
import core.DatabaseHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import core.PasswordEntry;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadEmployeeIDCard extends BaseActivity {
    public Toolbar toolbar;
    public DatabaseHelper dataSaver;
    public ArrayList<PasswordEntry> items;
    public PasswordEntry employeeData, cardData;
    /**
     * copyData uses this manager, so copyData can only work after onCreate has fetched it.
     */
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public ImageView profileImage;
    public AppCompatTextView idView, nameView, mobileView, emailView, designationView, bloodView, birthDateView, addressView, notesView;

    /**
     * Null until a load succeeds, and null again after the ad shows or fails to show.
     * onBackPressed reads null as the signal to close immediately.
     */
    public InterstitialAd interstitialAd;
    public ConsentManager consent;

    /**
     * The load runs asynchronously and this method returns at once. Until the callback fires,
     * interstitialAd stays null, so a back press before then simply finishes.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                AlphaApps_const.interstitialAdId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    // Reached through onAdLoaded.
                    public void onAdReady(@NonNull InterstitialAd mInterstitialAd) {
                        interstitialAd = mInterstitialAd;
                        // The full-screen callback is attached before the ad can be shown, so
                        // dismissal or a show failure closes this screen afterwards.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                // Finishing here completes the back press that showed the ad.
                                finish();
                            }

                            // The ad reference is dropped and the screen closes, as it does
                            // when no ad is loaded.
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
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves no ad, so the next back press finishes directly.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        onAdReady((InterstitialAd) ad);
                    }
                });
    }

    /**
     * The tapped view's id decides which text view is copied. Only eight ids are matched; a view
     * with any other id leaves the clipboard unchanged and shows no toast.
     */
    public void copyData(View view) {
        if (view.getId() == R.id.edtEMPID) {
            // The clip label is the fixed word text, and the content is the view's current text as
            // set from the entry in onCreate.
            clipData = ClipData.newPlainText("text", idView.getText()); //Text you wish to copy
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + (getResources().getString(R.string.data_copied_to_clipboard)), Toast.LENGTH_SHORT).show();
        }else if (view.getId() == R.id.edtEMPName) {
            clipData = ClipData.newPlainText("text", nameView.getText()); //Text you wish to copy
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + (getResources().getString(R.string.data_copied_to_clipboard)), Toast.LENGTH_SHORT).show();
        }else if (view.getId() == R.id.edtEMPMobileNumber) {
            clipData = ClipData.newPlainText("text", mobileView.getText()); //Text you wish to copy
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + (getResources().getString(R.string.data_copied_to_clipboard)), Toast.LENGTH_SHORT).show();
        }else if (view.getId() == R.id.edtEMPemail) {
            clipData = ClipData.newPlainText("text", emailView.getText()); //Text you wish to copy
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + (getResources().getString(R.string.data_copied_to_clipboard)), Toast.LENGTH_SHORT).show();
        }else if (view.getId() == R.id.edtEMPDesignation) {
            clipData = ClipData.newPlainText("text", designationView.getText()); //Text you wish to copy
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + (getResources().getString(R.string.data_copied_to_clipboard)), Toast.LENGTH_SHORT).show();
        }else if (view.getId() == R.id.edtEMPBlood) {
            clipData = ClipData.newPlainText("text", bloodView.getText()); //Text you wish to copy
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + (getResources().getString(R.string.data_copied_to_clipboard)), Toast.LENGTH_SHORT).show();
        }else if (view.getId() == R.id.edtEMPBirthDate) {
            clipData = ClipData.newPlainText("text", birthDateView.getText()); //Text you wish to copy
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + (getResources().getString(R.string.data_copied_to_clipboard)), Toast.LENGTH_SHORT).show();
        }else if (view.getId() == R.id.edtEMPAddress) {
            clipData = ClipData.newPlainText("text", addressView.getText()); //Text you wish to copy
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + (getResources().getString(R.string.data_copied_to_clipboard)), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // When an ad is held, the back press does not finish here. The ad is shown only while the
        // app process is at least STARTED, and finishing is left to the ad's dismiss or failure
        // callback. Below STARTED the press has no effect and the ad stays held.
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
        setContentView(R.layout.emp_id_card_activity_read);

        consent = new ConsentManager(this);
        // An ad is requested only for a user who is not premium, and only if ads are
        // enabled; otherwise interstitialAd stays null.
        if (!consent.isPremium()) {
            if (AlphaApps_const.adsEnabled) loadInterstitialAd();
        }

        dataSaver = new DatabaseHelper(this);
        items = new ArrayList<PasswordEntry>();
        // This is the same teachers extra the editor reads. It is dereferenced below without a
        // null check, so the caller must supply it.
        employeeData = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        cardData = new PasswordEntry();
        // Fetched once per activity instance here, for use by copyData.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        //Action Bar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar exists at this point because the toolbar was just installed as the
        // support action bar. It shows the home button as an up arrow and hides the title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = (ImageView) findViewById(R.id.imgEMPProfile);
        idView = (AppCompatTextView) findViewById(R.id.edtEMPID);
        nameView = (AppCompatTextView) findViewById(R.id.edtEMPName);
        mobileView = (AppCompatTextView) findViewById(R.id.edtEMPMobileNumber);
        emailView = (AppCompatTextView) findViewById(R.id.edtEMPemail);
        designationView = (AppCompatTextView) findViewById(R.id.edtEMPDesignation);
        bloodView = (AppCompatTextView) findViewById(R.id.edtEMPBlood);
        birthDateView = (AppCompatTextView) findViewById(R.id.edtEMPBirthDate);
        addressView = (AppCompatTextView) findViewById(R.id.edtEMPAddress);
        notesView = (AppCompatTextView) findViewById(R.id.edtEMPNotes);

        // As in the editor, concatenation shows a null field as the text null.
        idView.setText("" + employeeData.getEmpId());
        nameView.setText("" + employeeData.getEmpName());
        mobileView.setText("" + employeeData.getEmpMobileNumber());
        emailView.setText("" + employeeData.getEmpEmail());
        designationView.setText("" + employeeData.getEmpDesignation());
        bloodView.setText("" + employeeData.getEmpBlood());
        birthDateView.setText("" + employeeData.getEmpBirthDate());
        addressView.setText("" + employeeData.getEmpAddress());
        notesView.setText("" + employeeData.getNotes());

        // A null path skips image loading, leaving the layout's default image in place.
        if (employeeData.getIconPath() != null) {
            // Icons are stored by drawable name, photos by file path
            if (employeeData.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(employeeData.getIconPath()))
                        .into(profileImage);
            } else {
                Glide.with(this).load(employeeData.getIconPath())
                        .into(profileImage);
            }
        }

    }

}
