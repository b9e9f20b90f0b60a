/*
 * Shows a stored invoice entry read-only, taken from the "teachers" extra, together with its
 * image, and lets each field be copied to the clipboard. An interstitial ad may appear on leaving.
 * onCreate loads the ad only for non-premium users when ads are switched on, and the loaded ad is
 * kept in interstitialAd. onBackPressed either shows that ad, leaving finish to the ad callbacks,
 * or finishes directly when no ad is held.
 */
package password.generator.secure.password.generator.OtherCategories.InvoiceBill;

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

import core.PasswordEntry;
import core.DatabaseHelper;
import core.ConsentManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class ReadInvoices extends BaseActivity {
    public DatabaseHelper databaseHelper;
    public ArrayList items;
    public PasswordEntry passedData, invoice;
    public Toolbar toolbar;
    public ImageView imgProfile;

    public AppCompatTextView productNameET, nameET, warrantyET, priceET, purchaseDateET, notesET;

    public ClipboardManager myClipboard;
    /**
     * Holds the most recent clip and is replaced on every copy.
     */
    public ClipData myClip;
    public InterstitialAd interstitialAd;
    public ConsentManager adManager;

    /**
     * Matches the tapped view's id against the six field ids and copies that field's text as a
     * plain-text clip labelled "text", then shows a short toast. A view with any other id does
     * nothing.
     */
    public void copyData(View view) {
        if (view.getId() == R.id.edtINVOICEProductName) {
            myClip = ClipData.newPlainText("text", productNameET.getText());
            myClipboard.setPrimaryClip(myClip);
            Toast toast = Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT);
            toast.show();
        } else if (view.getId() == R.id.edtINVOICEName) {
            myClip = ClipData.newPlainText("text", nameET.getText());
            myClipboard.setPrimaryClip(myClip);
            Toast toast = Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT);
            toast.show();
        } else if (view.getId() == R.id.edtAINVOICEWarrenty) {
            myClip = ClipData.newPlainText("text", warrantyET.getText());
            myClipboard.setPrimaryClip(myClip);
            Toast toast = Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT);
            toast.show();
        } else if (view.getId() == R.id.edtINVOICEPrice) {
            myClip = ClipData.newPlainText("text", priceET.getText());
            myClipboard.setPrimaryClip(myClip);
            Toast toast = Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT);
            toast.show();
        } else if (view.getId() == R.id.edtINVOICEpurchaseDate) {
            myClip = ClipData.newPlainText("text", purchaseDateET.getText());
            myClipboard.setPrimaryClip(myClip);
            Toast toast = Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT);
            toast.show();
        } else if (view.getId() == R.id.edtINVOICENotes) {
            myClip = ClipData.newPlainText("text", notesET.getText());
            myClipboard.setPrimaryClip(myClip);
            Toast toast = Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onBackPressed() {
        // With an ad loaded, finishing is left to the dismissal or failure callback. The ad is
        // shown only while the app process is at least STARTED.
        if (interstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(ReadInvoices.this);
            }
        } else {
            // No ad is held, either because loading was skipped or failed, or because the ad was
            // already shown, so the screen closes at once.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_activity_read);

        adManager = new ConsentManager(this);
        // isAdShown is true only for a premium user. The ad is requested only when it is false
        // and ads are switched on.
        boolean isAdShown = adManager.isPremium();
        if (!isAdShown && AlphaApps_const.showAds) {
            loadInterstitialAd();
        }

        databaseHelper = new DatabaseHelper(this);
        items = new ArrayList<>();
        passedData = (PasswordEntry) getIntent().getSerializableExtra("teachers"); // Retrieve the passed data
        invoice = new PasswordEntry();
        // Fetched here, before any copy can run, since copyData uses it without a check.
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just given the toolbar, so the action bar exists for these
        // calls.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        imgProfile = findViewById(R.id.imgINVOICEProfile);
        productNameET = findViewById(R.id.edtINVOICEProductName);
        nameET = findViewById(R.id.edtINVOICEName);
        warrantyET = findViewById(R.id.edtAINVOICEWarrenty);
        priceET = findViewById(R.id.edtINVOICEPrice);
        purchaseDateET = findViewById(R.id.edtINVOICEpurchaseDate);
        notesET = findViewById(R.id.edtINVOICENotes);

        productNameET.setText(passedData.getProductName() + "");
        nameET.setText(passedData.getName() + "");
        warrantyET.setText(passedData.getWarranty() + "");
        priceET.setText(passedData.getPrice() + "");
        purchaseDateET.setText(passedData.getPurchaseDate() + "");
        notesET.setText(passedData.getNotes() + "");

        // With no icon path, the image view keeps whatever the layout gives it.
        if (passedData.getIconPath() != null) {
            // Paths starting with "ic__" name a bundled drawable instead of a file
            if (passedData.getIconPath().startsWith("ic__")) {
                Glide.with(ReadInvoices.this).load(getDrawableByName(passedData.getIconPath())).into(imgProfile);
            } else {
                Glide.with(ReadInvoices.this).load(passedData.getIconPath()).into(imgProfile);
            }
        }
    }

    /**
     * Loading is asynchronous, and interstitialAd stays null until onAdLoaded runs. A back press
     * before then closes the screen with no ad.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd mInterstitialAd) {
                interstitialAd = mInterstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        // Clearing the reference and finishing lets the user leave even when the
                        // ad cannot be shown.
                        interstitialAd = null;
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Nulled once shown, so this ad is not shown again. Closing the screen
                        // waits for onAdDismissedFullScreenContent.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The field stays null, so later back presses take the plain finish branch.
                interstitialAd = null;
            }
        });
    }
}
