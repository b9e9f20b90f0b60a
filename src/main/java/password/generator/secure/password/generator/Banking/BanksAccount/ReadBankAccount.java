/*
 * Shows a stored bank-account entry read-only, lets the user copy any field to the clipboard, and
 * may show an interstitial ad on Back. onCreate checks premium status and the app-wide ad flag
 * before loading an ad, then fills the text views from the "teachers" extra. copyData is a click
 * handler that matches the tapped view's id to its text view and copies that text. interstitialAd
 * is the shared state: the load callbacks set or clear it. onBackPressed either shows it, and the
 * ad's dismiss or failure callback then finishes the screen, or finishes directly.
 */
package password.generator.secure.password.generator.Banking.BanksAccount;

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

public class ReadBankAccount extends BaseActivity {

    public DatabaseHelper repository;
    public ArrayList items;
    public PasswordEntry bankAccount, account;

    /**
     * Queried once in onCreate, only to skip ad loading for premium users.
     */
    public ConsentManager consentManager;

    /**
     * The clipboard service is fetched once in onCreate. clipData holds the most recently copied
     * clip.
     */
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public Toolbar toolbar;

    /**
     * Null until a load succeeds. It is set back to null once the ad has shown, failed to show or
     * failed to load, and onBackPressed relies on that to decide whether to show an ad or finish.
     */
    public InterstitialAd interstitialAd;

    public ImageView profileImage;

    public AppCompatTextView bankNameView, accountNumberView, holderNameView, branchNameView, registerMobileView, customerIdView, branchCodeView, swiftCodeView, micrCodeView, ifscCodeView, branchContactView, branchAddressView, notesView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banking_bank_account_read);

        consentManager = new ConsentManager(this);

        // An ad is loaded only when the user is not premium, and only if ads are
        // enabled app-wide. Otherwise interstitialAd stays null and Back simply finishes.
        if (!consentManager.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                loadInterstitialAd();
            }
        }

        repository = new DatabaseHelper(this);
        items = new ArrayList();

        // Same extra key the edit screen uses. The entry must be present, because its getters are
        // called without a null check.
        bankAccount = (PasswordEntry) getIntent().getSerializableExtra("teachers");

        account = new PasswordEntry();

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the up affordance and hides the default title. The layout's own views carry the
        // content.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        profileImage = (ImageView) findViewById(R.id.imgBankACProfile);
        bankNameView = (AppCompatTextView) findViewById(R.id.txtBankACBankName);
        accountNumberView = (AppCompatTextView) findViewById(R.id.txtBankAcNumber);
        holderNameView = (AppCompatTextView) findViewById(R.id.txtBankAcHolderName);
        branchNameView = (AppCompatTextView) findViewById(R.id.txtBankBranchName);
        registerMobileView = (AppCompatTextView) findViewById(R.id.txtBankRegMobile);
        customerIdView = (AppCompatTextView) findViewById(R.id.txtBankCustomerID);
        branchCodeView = (AppCompatTextView) findViewById(R.id.txtBankBranchCode);
        swiftCodeView = (AppCompatTextView) findViewById(R.id.txtBankSWIFTCode);
        micrCodeView = (AppCompatTextView) findViewById(R.id.txtBankMICRCode);
        ifscCodeView = (AppCompatTextView) findViewById(R.id.txtBankIFSCCode);
        branchContactView = (AppCompatTextView) findViewById(R.id.txtBankBranchContact);
        branchAddressView = (AppCompatTextView) findViewById(R.id.txtBankBranchAddress);
        notesView = (AppCompatTextView) findViewById(R.id.txtBankNotes);

        if (bankAccount.getIconPath() != null) {
            // Built-in icons are stored by drawable name, picked photos by file path
            if (bankAccount.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(bankAccount.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(bankAccount.getIconPath()).into(profileImage);
            }
        }
        // Each text view gets the matching getter's value. Any later copy reads from these views,
        // not from the entry.
        bankNameView.setText(bankAccount.getBankName());
        accountNumberView.setText(bankAccount.getAccountNumber());
        holderNameView.setText(bankAccount.getHolderName());
        branchNameView.setText(bankAccount.getBranchName());
        registerMobileView.setText(bankAccount.getRegisterMobile());
        customerIdView.setText(bankAccount.getCustomerId());
        branchCodeView.setText(bankAccount.getBranchCode());
        swiftCodeView.setText(bankAccount.getSwiftCode());
        micrCodeView.setText(bankAccount.getMicrCode());
        ifscCodeView.setText(bankAccount.getIfscCode());
        branchContactView.setText(bankAccount.getBranchContact());
        branchAddressView.setText(bankAccount.getBranchAddress());
        notesView.setText(bankAccount.getNotes());

    }

    /**
     * Compares the tapped view's id with each field's text-view id and runs only the first match.
     * It copies that view's displayed text as a plain-text clip labelled "text", then shows a
     * toast. An id that matches no branch does nothing and shows no toast.
     */
    public void copyData(View view) {
        if (view.getId() == R.id.txtBankACBankName) {
            clipData = ClipData.newPlainText("text", bankNameView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankAcNumber) {
            clipData = ClipData.newPlainText("text", accountNumberView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankAcHolderName) {
            clipData = ClipData.newPlainText("text", holderNameView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankBranchName) {
            clipData = ClipData.newPlainText("text", branchNameView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankRegMobile) {
            clipData = ClipData.newPlainText("text", registerMobileView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankRegMobile) {
            clipData = ClipData.newPlainText("text", registerMobileView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankCustomerID) {
            clipData = ClipData.newPlainText("text", customerIdView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankBranchCode) {
            clipData = ClipData.newPlainText("text", branchCodeView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankSWIFTCode) {
            clipData = ClipData.newPlainText("text", swiftCodeView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankIFSCCode) {
            clipData = ClipData.newPlainText("text", ifscCodeView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankMICRCode) {
            clipData = ClipData.newPlainText("text", micrCodeView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankBranchContact) {
            clipData = ClipData.newPlainText("text", branchContactView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankBranchAddress) {
            clipData = ClipData.newPlainText("text", branchAddressView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        } else if (view.getId() == R.id.txtBankNotes) {
            clipData = ClipData.newPlainText("text", notesView.getText());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Builds a default AdRequest and loads the ad with the unit id from AlphaApps_const. Loading
     * is asynchronous: if Back is pressed before it completes, interstitialAd is still null and
     * the screen simply finishes.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();

        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    // Stores the loaded ad and attaches callbacks. Because onBackPressed does not
                    // call finish when it shows an ad, these callbacks are what close the screen
                    // afterwards.
                    public void handleAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                // The user closed the ad, so the Back action they started now
                                // completes.
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                // Clears the ad and finishes, so a failed show still ends the
                                // screen the way Back would have.
                                interstitialAd = null;
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once shown, so the same ad is not shown again. After
                                // dismissal the screen finishes anyway.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // A failed load leaves interstitialAd null, and Back then finishes without
                        // an ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd o) {
                        // Passes the loaded ad to handleAdLoaded, which keeps it and attaches the
                        // full-screen callbacks.
                        handleAdLoaded((InterstitialAd) o);
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // The ad's dismiss callback finishes the screen once a loaded ad has been shown
        if (interstitialAd != null) {
            // The ad is shown only while the app process is at least STARTED. Otherwise this press
            // does nothing, and the screen stays open until a later Back press.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(ReadBankAccount.this);
            }
        } else {
            finish();
        }

    }

}
