/*
 * Shows a saved net-banking entry read-only. The PasswordEntry comes from the "teachers" extra,
 * and its fields fill text views, with the icon resolved the same way as on the edit screen. The
 * password is rated by PasswordStrength, which sets an icon, a label and a colour. copyData puts a
 * tapped field's text on the clipboard. For non-premium users with ads enabled, an interstitial is
 * loaded at creation and shown on back press, and its callbacks finish the activity. Without a
 * loaded ad, back simply finishes.
 */
package password.generator.secure.password.generator.Banking.BanksNetBank;

import android.content.ClipData;
import android.content.ClipboardManager;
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

import core.ConsentManager;
import core.DatabaseHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import core.PasswordEntry;
import shared.PasswordStrength;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadNetBanking extends BaseActivity {
    public PasswordStrength passwordStrength;
    public AppCompatTextView strengthText;
    public AppCompatImageView strengthImage;
    public Toolbar toolbar;
    public DatabaseHelper bankStore;
    public ArrayList<PasswordEntry> items;
    /**
     * bankData holds the entry passed in by the caller, and every displayed value is read from it.
     */
    public PasswordEntry bankData, bankModel;
    public ImageView profileImage;
    public AppCompatTextView bankNameText, usernameText, passwordText, pinText, notesText;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    /**
     * Null until an ad loads, and set back to null once it has shown or failed to show.
     * onBackPressed uses this null test to choose between showing the ad and finishing.
     */
    public InterstitialAd interstitialAd;
    public ConsentManager consentHelper;

    /**
     * A dismissed ad finishes the activity. If showing fails, the ad is cleared and the screen closes.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest, new
                InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Kept in the field so that a later back press can show it.
                        ReadNetBanking.this.interstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                ReadNetBanking.this.interstitialAd = null;
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared on show so the same ad is not shown twice. Closing it
                                // then reaches the dismiss callback, which finishes.
                                ReadNetBanking.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // With no ad, back press falls through to a plain finish().
                        ReadNetBanking.this.interstitialAd = null;
                    }
                });
    }
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate( instance);
        setContentView(R.layout.banking_net_bank_read);

        consentHelper = new ConsentManager(this);
        // Ads load only when the user is not premium and the global ads flag is on. Otherwise
        // interstitialAd stays null.
        if (!consentHelper.isPremium() && AlphaApps_const.adsEnabled) {
            loadAd();
        }
        bankStore =new DatabaseHelper(this);
        items = new ArrayList<>();

        bankData = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        bankModel = new PasswordEntry();

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Up navigation is enabled on the toolbar, and the title is hidden because the layout
        // shows the bank name itself.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage=findViewById(R.id.imgNetBankACProfile);
        bankNameText=findViewById(R.id.txtNetBankingBankName);
        usernameText=findViewById(R.id.txtNetBankingBankUsername);
        passwordText=findViewById(R.id.txtNetBankingBankPassword);
        pinText=findViewById(R.id.txtNetBankingBankTransactionPIN);
        notesText=findViewById(R.id.txtCardNotes);

        // Same rule as editing: an "ic__" prefix means a bundled drawable name, and anything else
        // is a path loaded by Glide.
        if (bankData.getIconPath() != null) {
            if (bankData.getIconPath().startsWith("ic__")) {
                Glide.with(ReadNetBanking.this).load(getDrawableByName(bankData.getIconPath())).into(profileImage);
            } else {
                Glide.with(ReadNetBanking.this).load(bankData.getIconPath()).into(profileImage);
            }
        }

        bankNameText.setText(bankData.getBankName());
        usernameText.setText(bankData.getUsername());
        passwordText.setText(bankData.getPassword());
        pinText.setText(bankData.getPin());
        notesText.setText(bankData.getNotes());

        //check password strength code
        strengthText=findViewById(R.id.txtPasswordStrength);
        strengthImage=findViewById(R.id.imgPasswordStrength);
        // The rating is taken from the displayed password text. Its localized label is compared
        // with the weak, medium and strong strings to choose the icon and display text.
        passwordStrength = PasswordStrength.calculate(passwordText.getText().toString());
        if (passwordStrength.getLabel(this).equals(getResources().getString(R.string.password_strength_weaks))) {
            strengthImage.setImageResource(R.drawable.ic_lock_passwords_weak);
            strengthText.setText(""+getResources().getString(R.string.weak_strength));
        } else if (passwordStrength.getLabel(this).equals(getResources().getString(R.string.password_strength_mediums))) {
            strengthImage.setImageResource(R.drawable.ic_lock_passwords_medium);
            strengthText.setText(""+getResources().getString(R.string.medium_strength));
        }
        else if (passwordStrength.getLabel(this).equals(getResources().getString(R.string.password_strength_strongs))) {
            strengthImage.setImageResource(R.drawable.ic_lock_passwords_strong);
            strengthText.setText(""+getResources().getString(R.string.strong_strength));
        }
        else {
            strengthImage.setImageResource(R.drawable.ic_lock_passwords_strong);
            strengthText.setText(""+getResources().getString(R.string.strong_strength));
        }
        // The text colour comes straight from the strength object, so it follows the computed
        // rating even when the else branch chose the strong text.
        strengthText.setTextColor(passwordStrength.getColor());

    }

    /**
     * Matches the clicked view's id against the five field views and copies that field's current
     * text as a plain-text clip labelled "text", followed by a toast. A click from any other view
     * id does nothing.
     */
    public void copyData(View v) {
        if(v.getId() == R.id.txtNetBankingBankName){
            clipData = ClipData.newPlainText("text", bankNameText.getText());//set data in clipboard
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        }else if(v.getId() == R.id.txtNetBankingBankUsername){
            clipData = ClipData.newPlainText("text", usernameText.getText());//set data in clipboard
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        }else if(v.getId() == R.id.txtNetBankingBankPassword){
            clipData = ClipData.newPlainText("text", passwordText.getText());//set data in clipboard
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        }else if(v.getId() == R.id.txtNetBankingBankTransactionPIN){
            clipData = ClipData.newPlainText("text", pinText.getText());//set data in clipboard
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        }else if(v.getId() == R.id.txtCardNotes) {
            clipData = ClipData.newPlainText("text", notesText.getText());//set data in clipboard
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onBackPressed() {
        // With a loaded ad, back only tries to show it and never calls finish() here; closing is
        // left to the ad callbacks.
        if (interstitialAd != null) {
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            // The ad is shown only while the process is at least STARTED. If the app is in the
            // background with an ad loaded, the back press does nothing.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(ReadNetBanking.this);
            }
        } else {
            finish();
        }
    }
}
