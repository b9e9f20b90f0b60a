/*
 * Shows one stored ATM card entry read-only, lets the user copy any field to the clipboard, and
 * may show an interstitial ad on leaving. onCreate starts loading the ad only for non-premium
 * users when ads are enabled, then fills the text views and icon from the entry passed under
 * "teachers". A loaded ad is kept in interstitialAd. onBackPressed shows it when one is held, and
 * the ad callbacks then finish the activity; with no ad held, back finishes at once.
 */
package password.generator.secure.password.generator.Banking.BanksATM;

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

public class ReadBankATM extends BaseActivity {

    public ArrayList items;
    public DatabaseHelper bankDatabase;
    public PasswordEntry bankData, bankHolder;
    public AppCompatTextView bankNameView, cardTypeView, cardNumberView, expiryDateView,
            cardHolderView, pinView, cvvView, notesView;
    public ImageView profileImage;
    public ClipData clipData;
    public ClipboardManager clipboardManager;
    public Toolbar toolbar;

    public ConsentManager adHelper;
    public InterstitialAd interstitialAd;

    /**
     * Loading is asynchronous, and until onAdLoaded runs, interstitialAd stays null and back press
     * simply finishes. The load callback hands the ad to onInterstitialLoaded, which stores it and
     * attaches the full-screen callbacks.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    public void onInterstitialLoaded(InterstitialAd ad) {
                        // Keep the ad so it can be shown on back press
                        interstitialAd = ad;
                        // Whether the ad is closed by the user or cannot be shown, the callbacks
                        // end the activity, completing the back press that triggered the ad.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad closes
                                // Log and exit the activity

                                Log.d("TAG", "The ad was dismissed.");
                                finish();
                            }

                            // The reference is cleared here and the activity finishes, so the
                            // user can leave even when the ad cannot be shown.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when the ad couldn't show for any reason

                                Log.d("TAG", "The ad failed to show.");
                                interstitialAd = null;
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when the ad successfully is showing full screen content
                                // Set reference to null so the ad can no longer be shown and log

                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when the ad fails to load
                        // Set reference to null so the ad can no longer be shown
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        onInterstitialLoaded((InterstitialAd) ad);
                    }
                });
    }

    /**
     * Matches the tapped view's id against the eight field views, copies that view's current text
     * under the label "text", then confirms with a toast; any other id does nothing. Because the
     * shown text is copied, the clipboard receives exactly what is on screen for each field, PIN
     * and CVV included.
     */
    public void copyData(View view) {
        if (view.getId() == R.id.txtCardBankName) {
            clipData = ClipData.newPlainText("text", bankNameView.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.txtCardType) {
            clipData = ClipData.newPlainText("text", cardTypeView.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.txtCardNumer) {
            clipData = ClipData.newPlainText("text", cardNumberView.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.txtCardExpiryDate) {
            clipData = ClipData.newPlainText("text", expiryDateView.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.txtCardHolderName) {
            clipData = ClipData.newPlainText("text", cardHolderView.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.txtCardPIN) {
            clipData = ClipData.newPlainText("text", pinView.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.txtCardCVV) {
            clipData = ClipData.newPlainText("text", cvvView.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.txtCardNotes) {
            clipData = ClipData.newPlainText("text", notesView.getText());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // While an ad is held, back press never calls finish() itself, so leaving depends on the
        // ad being dismissed or failing to show.
        if (interstitialAd != null) {
            // If the app is below STARTED, the press does nothing and the ad is kept for the next
            // press.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(
                    Lifecycle.State.STARTED)) {
                // Show the ad only while the app is in the foreground
                interstitialAd.show(this);
            }

        } else {
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banking_bank_atm_read);
        adHelper = new ConsentManager(this);
        // An ad is requested only when the user is not premium and the ads flag is on; otherwise
        // interstitialAd stays null and back always finishes directly.
        if (!adHelper.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                loadInterstitialAd();
            }
        }
        bankDatabase = new DatabaseHelper(this);
        items = new ArrayList();
        bankData = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        bankHolder = new PasswordEntry();

        // The clipboard service is fetched once here and used by every copyData call.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        profileImage = findViewById(R.id.imgATMProfile);
        bankNameView = findViewById(R.id.txtCardBankName);
        cardTypeView = findViewById(R.id.txtCardType);
        cardNumberView = findViewById(R.id.txtCardNumer);
        expiryDateView = findViewById(R.id.txtCardExpiryDate);
        cardHolderView = findViewById(R.id.txtCardHolderName);
        pinView = findViewById(R.id.txtCardPIN);
        cvvView = findViewById(R.id.txtCardCVV);
        notesView = findViewById(R.id.txtCardNotes);


        // Mirrors the editor: a path starting with "ic__" resolves to a bundled drawable and
        // anything else loads as a path, while a missing icon leaves the layout's default image.
        if (bankData.getIconPath() != null) {
            // Paths starting with "ic__" name a bundled drawable
            if (bankData.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(bankData.getIconPath()))
                        .into(profileImage);
            } else {
                Glide.with(this).load(bankData.getIconPath()).into(profileImage);
            }
        }

        // Values are set straight from the entry, so a null field shows as an empty view.
        bankNameView.setText(bankData.getBankName());
        cardTypeView.setText(bankData.getCardType());
        cardNumberView.setText(bankData.getCardNumber());
        expiryDateView.setText(bankData.getCardExpiryDate());
        cardHolderView.setText(bankData.getCardHolderName());
        pinView.setText(bankData.getCardPin());
        cvvView.setText(bankData.getCardCvv());
        notesView.setText(bankData.getNotes());

    }
}
