/*
 * Builds the add-Wi-Fi form after a placeholder delay, checks that SSID and password are filled,
 * writes a PasswordEntry through DatabaseHelper.insertWifi and then leaves through closeScreen.
 * The form's views exist only after the delayed callback has run initViews, so every handler that
 * reads them is set up there. A picture comes back from ImagePickerActivity through
 * onActivityResult and replaces iconPath, which the next save stores. Save and back share one
 * interstitial: when one has loaded, its dismissal or a failed show is what finishes the screen.
 */
package password.generator.secure.password.generator.WiFiPassword;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.textfield.TextInputEditText;

import core.AppLockManager;
import core.ConsentManager;
import core.DatabaseHelper;
import core.FilePathResolver;
import core.PasswordEntry;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

/**
 * Screen for adding a Wi-Fi network: SSID, password, notes and a picture, saved under the category
 * "WiFi". Like the other Add screens it shows the placeholder layout for 1500 ms, counts the save in
 * "PasswordManagerCount", and shows a loaded interstitial before closing.
 */
public class AddWiFiSSID extends BaseActivity {

    /**
     * Created in initViews, so it stays null until the delayed form has been built.
     */
    public DatabaseHelper helper;
    public LinearLayout backLayout, saveLayout;
    public ImageView profileImage;
    public AppCompatImageView addImageButton;
    public TextInputEditText ssidInput, passwordInput, notesInput;
    /** Default icon "ic__wifi" (a drawable, by its "ic__" prefix) until a picture is picked. */
    public String iconPath = "ic__wifi";
    /**
     * Read once in onCreate; a successful save stores this value plus one, so a count of 7 becomes
     * 8.
     */
    public int savedCount = 0;
    /**
     * Null until an ad loads, and null again once it has been shown or has failed to show;
     * closeScreen and onBackPressed branch on it.
     */
    public InterstitialAd interstitialAd;

    // Posts the delayed form swap; cleared at destroy so a closed screen builds no form.
    public final Handler formHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message of this handler, including the
        // 1500 ms form swap.
        formHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The placeholder layout has none of the form's views, so nothing is looked up until the
        // swap below.
        setContentView(R.layout.activity_addall_other_data_empty_view);
        AppLockManager.getInstance().attach(this);
        savedCount = AppLockManager.getInstance().getInt("PasswordManagerCount");
        // After the delay the content view is replaced and initViews binds the form; before that,
        // findViewById for the form's ids would find nothing.
        formHandler.postDelayed(() -> {
            setContentView(R.layout.wifi_ssid_activity_add);
            initViews();
        }, 1500);
        // Ads load only for non-premium users while the global showAds flag is on; otherwise
        // interstitialAd stays null and closing just finishes.
        if (!new ConsentManager(this).isPremium() && AlphaApps_const.showAds) {
            InterstitialAd.load(this, AlphaApps_const.interstitialAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    // The callbacks are attached before the ad can be shown, so each outcome of a
                    // show decides whether the screen finishes.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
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
                            // Cleared as soon as the ad is on screen, so later back or save
                            // presses take the plain finish path instead of showing it again.
                            interstitialAd = null;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // With no ad, save and back finish the screen directly.
                    interstitialAd = null;
                }
            });
        }
    }

    public void initViews() {
        // Permission is requested as soon as the form appears; the camera option checks again and
        // asks again if it is still missing.
        if (!hasCameraPermission()) {
            requestCameraPermission();
        }
        helper = new DatabaseHelper(this);
        backLayout = findViewById(R.id.linBack);
        saveLayout = findViewById(R.id.linSave);
        profileImage = findViewById(R.id.imgWiFiProfile);
        addImageButton = findViewById(R.id.ivWiFiAddImage);
        ssidInput = findViewById(R.id.edtWiFiSSID);
        passwordInput = findViewById(R.id.edtWiFiPassword);
        notesInput = findViewById(R.id.edtWiFiNotes);

        // The image source dialog cannot be closed by back or an outside touch, only by one of its
        // three options.
        addImageButton.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(AddWiFiSSID.this);
            dialog.setContentView(R.layout.dialog_image_selection);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();
            dialog.findViewById(R.id.linOpenCamera).setOnClickListener(view -> {
                dialog.dismiss();
                // Without camera permission the picker is not started; the user is asked and has
                // to tap the option again.
                if (hasCameraPermission()) {
                    Intent intent = new Intent(AddWiFiSSID.this, ImagePickerActivity.class);
                    // Option 0 is sent by the camera entry and 1 by the gallery entry; both ask
                    // for a locked 1:1 ratio, and only the camera entry adds the 1000 by 1000 size
                    // limit.
                    intent.putExtra("image_picker_option", 0);
                    intent.putExtra("lock_aspect_ratio", true);
                    intent.putExtra("aspect_ratio_x", 1);
                    intent.putExtra("aspect_ratio_Y", 1);
                    intent.putExtra("set_bitmap_max_width_height", true);
                    intent.putExtra("max_width", 1000);
                    intent.putExtra("max_height", 1000);
                    // Request code 100 is the one onActivityResult matches.
                    startActivityForResult(intent, 100);
                } else {
                    requestCameraPermission();
                }
            });
            dialog.findViewById(R.id.linopenGallery).setOnClickListener(view -> {
                dialog.dismiss();
                Intent intent = new Intent(AddWiFiSSID.this, ImagePickerActivity.class);
                intent.putExtra("image_picker_option", 1);
                intent.putExtra("lock_aspect_ratio", true);
                intent.putExtra("aspect_ratio_x", 1);
                intent.putExtra("aspect_ratio_Y", 1);
                startActivityForResult(intent, 100);
            });
            dialog.findViewById(R.id.linCancel).setOnClickListener(view -> dialog.dismiss());
        });

        backLayout.setOnClickListener(view -> onBackPressed());
        saveLayout.setOnClickListener(view -> {
            // SSID is checked before password, so with both empty only the SSID message shows;
            // notes may be left empty.
            if (TextUtils.isEmpty(ssidInput.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.enter_wifi_ssid), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
            } else {
                PasswordEntry wifiData = new PasswordEntry();
                wifiData.setSsid(ssidInput.getText().toString());
                wifiData.setPassword(passwordInput.getText().toString());
                wifiData.setNotes(notesInput.getText().toString());
                wifiData.setCategory("WiFi");
                wifiData.setType("WiFi");
                // Either the default drawable name or the file path set by onActivityResult.
                wifiData.setIconPath(iconPath);
                // On failure the screen stays open with the entered values and the counter is left
                // unchanged, so the user can try again.
                if (helper.insertWifi(wifiData)) {
                    AppLockManager.getInstance().putInt("PasswordManagerCount", savedCount + 1);
                    Toast.makeText(this, getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                    closeScreen();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Shows a loaded interstitial (its dismissal finishes the screen), else finishes. */
    public void closeScreen() {
        if (interstitialAd != null) {
            // The ad is shown only while the app process is at least STARTED, that is, visible.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(this);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the picker request changes the picture; a cancelled pick
        // keeps the current iconPath.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            // The Uri from the "path" extra becomes a file path that replaces the "ic__wifi"
            // default and is what a later save stores.
            iconPath = FilePathResolver.getPath(this, uri);
            Glide.with(this).load(iconPath).into(profileImage);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeScreen when an ad is ready, so leaving without saving also shows
        // it.
        if (interstitialAd != null) {
            closeScreen();
        } else {
            super.onBackPressed();
        }
    }
}
