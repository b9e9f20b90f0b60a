/*
 * Lets the user create a note, after first showing a placeholder layout for 1.5 seconds and then
 * swapping in the note form. initViews only runs after that swap, because it looks up views in the
 * form layout and wires the image dialog, back and save. A save checks the title and description,
 * inserts a PasswordEntry with the current iconPath, and raises the persisted
 * "PasswordManagerCount". If an interstitial ad has loaded, saving or going back shows it, and the
 * ad callbacks close the screen. Otherwise the screen closes at once.
 */
package password.generator.secure.password.generator.Notes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;

import core.AppLockManager;
import core.ConsentManager;
import core.DatabaseHelper;
import core.FilePathResolver;
import core.PasswordEntry;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class AddNotes extends BaseActivity {

    public PasswordEntry note;
    public DatabaseHelper dbHelper;

    public LinearLayout backButton, saveButton;
    public ImageView profileImage;
    public AppCompatImageView addImage;
    public TextInputEditText titleInput;
    public TextInputEditText descriptionInput;
    /**
     * Holds either a built-in drawable name starting with "ic__" or a file path from the image
     * picker. The save step reads it through getIconPath.
     */
    public String iconPath = "";
    /**
     * Read once in onCreate. A successful save stores this snapshot plus one, so 4 becomes 5.
     */
    public int savedCount = 0;
    /**
     * Stays null until an ad loads, and is set back to null once the ad is shown or fails. The
     * save and back paths check it to choose between showing the ad and finishing directly.
     */
    public InterstitialAd interstitialAd;
    public ConsentManager adConsent;

    /**
     * Loading is asynchronous, so interstitialAd may still be null when the user saves or presses
     * back. In that case both paths simply finish.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this, AlphaApps_const.interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                // The ad is only shown when the screen is meant to close (after a
                                // save or on back), so dismissing it ends the activity.
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                // Clears the ad and finishes, so a failed show still closes the
                                // screen as the save or back press expected.
                                interstitialAd = null;
                                finish();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared as soon as the ad shows, so a back press while it is up
                                // does not try to show it again.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Leaving it null makes save and back finish without an ad.
                        interstitialAd = null;

                    }
                });
    }

    // Posts the delayed form swap; cleared at destroy so a closed screen builds no form.
    public final Handler formHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token matches every pending callback, so the delayed layout swap is dropped as
        // well.
        formHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addall_other_data_empty_view);
        AppLockManager.getInstance().attach(this);

        // Snapshot of the saved-entry counter under the key "PasswordManagerCount"; the save
        // handler writes it back incremented.
        savedCount = AppLockManager.getInstance().getInt("PasswordManagerCount");
        // Show the placeholder layout briefly before switching to the note form
        formHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This replaces the placeholder layout. initViews has to come after it because its
                // findViewById calls look for ids that exist only in the form layout.
                setContentView(R.layout.notes_activity_add);
                initViews();
            }
        }, 1500);
        // Ads are requested only when the user is not premium and the global showAds flag is on.
        // Otherwise interstitialAd stays null.
        adConsent = new ConsentManager(this);
        // Load ads
        if (!adConsent.isPremium() && AlphaApps_const.showAds) {
            loadInterstitialAd();
        }
    }


    /**
     * Asks for camera permission up front. Below API 33 it also asks for storage permission; on 33
     * and above it instead creates a folder named after the app under the public Downloads
     * directory if the folder is missing.
     */
    public void initViews() {

        if (!hasCameraPermission()) {
            requestCameraPermission();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
            }
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    getResources().getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }
        }


        dbHelper = new DatabaseHelper(this);
        backButton = findViewById(R.id.linBack);
        saveButton = findViewById(R.id.linSave);
        profileImage = findViewById(R.id.imgNotesProfile);
        addImage = findViewById(R.id.ivNotesAddImage);
        titleInput = findViewById(R.id.edtNotesTitle);
        descriptionInput = findViewById(R.id.edtNotesDescrption);


        // The default icon is a drawable name. The "ic__" prefix is what EditNotes and ReadNotes
        // use to load it as a resource rather than as a file path.
        iconPath = "ic__notes";
        Glide.with(AddNotes.this)
                .load(getDrawableByName(iconPath))
                .into(profileImage);

        // The dialog is not cancelable, so it closes only through the camera, gallery or cancel
        // buttons.
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(AddNotes.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                final LinearLayout tvCamera = dialog.findViewById(R.id.linOpenCamera);
                LinearLayout tvGallery = dialog.findViewById(R.id.linopenGallery);
                LinearLayout tvCancel = dialog.findViewById(R.id.linCancel);
                tvCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: starting camera.");
                        dialog.dismiss();
                        if (hasCameraPermission()) {
                            // The camera option (0) asks for a 1:1 crop capped at 1000x1000
                            // pixels. The result comes back as request 100 in onActivityResult.
                            Intent intent = new Intent(AddNotes.this, ImagePickerActivity.class);
                            intent.putExtra("image_picker_option", 0);
                            // setting aspect ratio
                            intent.putExtra("lock_aspect_ratio", true);
                            intent.putExtra("aspect_ratio_x", 1);
                            intent.putExtra("aspect_ratio_Y", 1);
                            // setting maximum bitmap width and height
                            intent.putExtra("set_bitmap_max_width_height", true);
                            intent.putExtra("max_width", 1000);
                            intent.putExtra("max_height", 1000);
                            startActivityForResult(intent, 100);
                        } else {
                            // Without camera permission the picker is not started and permission
                            // is requested again; the user has to tap the camera option once more
                            // after granting it.
                            requestCameraPermission();
                        }

                    }
                });

                tvGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        // The gallery option (1) uses the same 1:1 crop and request code 100, but
                        // sets no maximum size.
                        Intent intent = new Intent(AddNotes.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);

                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);

                        startActivityForResult(intent, 100);
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title is checked before description, so only the first empty field is reported
                // per tap.
                if (TextUtils.isEmpty(titleInput.getText().toString())) {
                    Toast.makeText(AddNotes.this, "" + getResources().getString(R.string.add_title), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(descriptionInput.getText().toString())) {
                    Toast.makeText(AddNotes.this, "" + getResources().getString(R.string.add_description), Toast.LENGTH_SHORT).show();
                } else {
                    // Category and type are both "Notes", and the icon is whatever iconPath holds
                    // at this moment: the default drawable name or a picked file path.
                    note = new PasswordEntry(titleInput.getText().toString(), descriptionInput.getText().toString(), "Notes", "Notes", 0.0, getIconPath(AddNotes.this));
                    boolean isInserted = dbHelper.insert(note);
                    if (isInserted) {
                        // The counter is only raised when the insert reports success, so a failed
                        // insert leaves it unchanged.
                        AppLockManager.getInstance().putInt("PasswordManagerCount", savedCount + 1);
                        Toast.makeText(AddNotes.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                        // With a loaded ad, the ad is shown only while the app process is at least
                        // STARTED, and the dismiss or fail callback then finishes the screen.
                        // Without an ad the screen finishes right away.
                        if (interstitialAd != null) {
                            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                interstitialAd.show(AddNotes.this);
                            }
                        } else {
                            finish();
                        }

                    } else {
                        Toast.makeText(AddNotes.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns a Uri under "path", which is resolved to a file path and shown. If
        // resolving throws, the exception is printed and the previous iconPath and image stay in
        // place.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                iconPath = FilePathResolver.getPath(this, uri);
                Glide.with(AddNotes.this)
                        .load(iconPath)
                        .into(profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Request 10000 returns a drawable name under "iconPath", so it is loaded as a resource
        // instead of as a file.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            iconPath = data.getStringExtra("iconPath");
            Glide.with(AddNotes.this)
                    .load(getDrawableByName(iconPath))
                    .into(profileImage);
        }
    }

    /**
     * Static accessor that returns the given activity's current iconPath, used when building the
     * entry on save.
     */
    public static String getIconPath(AddNotes addNotes) {
        return addNotes.iconPath;
    }

    /**
     * With a loaded ad, back shows it only while the process is at least STARTED, and the ad
     * callbacks finish the activity. Without an ad it performs the normal back and then finish.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(this);
            }
        } else {
            super.onBackPressed();
            finish();
        }

    }
}
