/*
 * Lets the user edit a saved streaming-platform login that arrives as a serialized PasswordEntry
 * under the "teachers" extra. onCreate fills the fields from that entry, and the icon can be
 * replaced through ImagePickerActivity, whose result comes back through onActivityResult and is
 * stored in iconPath. On save, the inputs are checked and copied into a fresh PasswordEntry. That
 * entry is written under the original entry's id, and the task is reset to the list screen.
 */
package password.generator.secure.password.generator.OTTPlatforms;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import core.FilePathResolver;
import core.PasswordEntry;
import core.DatabaseHelper;

import password.generator.secure.password.generator.AllOTTListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditOttPlatformActivity extends BaseActivity {

    private static final String TAG = "AddContactFragment";

    public LinearLayout backButton, saveButton;
    public ImageView profileImage;
    public AppCompatImageView addImageButton;
    public TextInputEditText emailInput, passwordInput, notesInput;
    /**
     * Holds the current icon value, either a drawable name beginning with "ic__" or an image path.
     * It starts empty, is overwritten from the entry in onCreate and by every picker result, and
     * is read on save through getIconPath.
     */
    public String iconPath = "";
    public ArrayList items;
    public DatabaseHelper platformDatabase;
    public AppCompatTextView urlText;
    /**
     * platform is the blank entry filled on save; initialPlatform is the received one, kept for
     * its id, provider and fallback icon.
     */
    public PasswordEntry platform, initialPlatform;

    /**
     * Request code 100 is used by both picker options in this class, and 10000 carries a named
     * icon; any other code or a non-OK result leaves iconPath untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {

            Uri uri = data.getParcelableExtra("path");

            try {
                // Any exception from resolving or loading the picked image is only printed, so
                // iconPath keeps whatever value this assignment had already set.
                iconPath = FilePathResolver.getPath(this, uri);
                Glide.with(this).load(iconPath).into(profileImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            // The returned name goes to getDrawableByName rather than straight to Glide, so it is
            // treated as a drawable name, not a file path.
            iconPath = data.getStringExtra("iconPath");
            Glide.with(this).load(getDrawableByName(iconPath)).into(profileImage);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ott_platform_activity_edit);

        platformDatabase = new DatabaseHelper(this);
        items = new ArrayList();

        // Every later step reads initialPlatform, so this screen needs the "teachers" extra to be
        // present.
        initialPlatform = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        platform = new PasswordEntry();

        backButton = findViewById(R.id.linBack);
        saveButton = findViewById(R.id.linSave);
        profileImage = findViewById(R.id.imgOTTProfile);
        addImageButton = findViewById(R.id.ivOTTAddImage);
        emailInput = findViewById(R.id.edtOTTEmailORPhoneNumber);
        passwordInput = findViewById(R.id.edtOTTPassword);
        notesInput = findViewById(R.id.edtOTTNotes);
        urlText = findViewById(R.id.txtOTTURL);

        // String concatenation turns a null field into the visible text "null" instead of
        // throwing.
        emailInput.setText("" + initialPlatform.getEmailOrPhone());
        passwordInput.setText("" + initialPlatform.getPassword());

        notesInput.setText("" + initialPlatform.getNotes());
        urlText.setText("" + initialPlatform.getUrl());

        // A null icon leaves iconPath at its initial empty string and shows nothing. An empty icon
        // shows the grey placeholder, an "ic__" name is resolved as a drawable, and anything else
        // is loaded by Glide as a path.
        if (initialPlatform.getIconPath() != null) {
            iconPath = initialPlatform.getIconPath();

            if (initialPlatform.getIconPath().equals("")) {
                Glide.with(this).load(R.drawable.ic_person_grey).into(profileImage);

            } else if (initialPlatform.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(initialPlatform.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(initialPlatform.getIconPath()).into(profileImage);
            }
        }


        // Shows a non-cancelable chooser dialog; each of its three buttons dismisses the dialog
        // before acting.
        addImageButton.setOnClickListener(new View.OnClickListener() {
            // Opens the camera picker, or asks for the permission first
            private void openCamera(Dialog dialog, View view) {
                Log.d(TAG, "onClick: starting camera.");
                dialog.dismiss();

                // Without camera permission, only the permission request is made, so the user has
                // to tap the camera option again after granting it.
                if (hasCameraPermission()) {
                    Intent intent = new Intent(EditOttPlatformActivity.this, ImagePickerActivity.class);
                    // Option 0 selects the camera and option 1 the gallery in ImagePickerActivity,
                    // and both lock the crop to a 1:1 ratio.
                    intent.putExtra("image_picker_option", 0);
                    // setting aspect ratio
                    intent.putExtra("lock_aspect_ratio", true);
                    intent.putExtra("aspect_ratio_x", 1);
                    intent.putExtra("aspect_ratio_Y", 1);
                    // limiting the bitmap size
                    intent.putExtra("set_bitmap_max_width_height", true);
                    // Only the camera path caps the bitmap at 1000 by 1000 pixels; the gallery
                    // path sets no size limit.
                    intent.putExtra("max_width", 1000);
                    intent.putExtra("max_height", 1000);

                    startActivityForResult(intent, 100);
                } else {
                    requestCameraPermission();
                }
            }

            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(EditOttPlatformActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linopenGallery = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);

                linOpenCamera.setOnClickListener(v -> openCamera(dialog, v));
                linopenGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick: accessing phones memory.");
                        dialog.dismiss();

                        Intent intent = new Intent(EditOttPlatformActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);

                        // The result arrives in onActivityResult under code 100, where the
                        // returned "path" URI is resolved to a file path.
                        startActivityForResult(intent, 100);

                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });

            }
        });


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order: empty contact, empty password, then format. For example,
                // "abc" is non-empty but passes neither isValidEmail nor isValidPhone, so the
                // contact prompt is shown and nothing is saved.
                if (TextUtils.isEmpty(emailInput.getText().toString())) {

                    Toast.makeText(EditOttPlatformActivity.this, "" + getResources().getString(R.string.enter_email_or_phone_number), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                    Toast.makeText(EditOttPlatformActivity.this, "" + getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
                } else if (!isValidEmail(emailInput.getText().toString()) && !isValidPhone(emailInput.getText().toString()))
                    Toast.makeText(EditOttPlatformActivity.this, "" + getResources().getString(R.string.enter_email_or_phone_number), Toast.LENGTH_SHORT).show();

                else {
                    platform.setEmailOrPhone(emailInput.getText().toString());
                    platform.setPassword(passwordInput.getText().toString());
                    platform.setNotes(notesInput.getText().toString());
                    platform.setUrl(urlText.getText().toString());
                    // The type is always reset to "OTT", and the provider is carried over from the
                    // original because this screen has no field to edit it.
                    platform.setType("OTT");
                    platform.setProvider(initialPlatform.getProvider());

                    // The original icon is kept only when iconPath is null, which happens only if
                    // a picker result assigned null to it; an empty string is saved as it is.
                    if (getIconPath(EditOttPlatformActivity.this) != null) {
                        platform.setIconPath(getIconPath(EditOttPlatformActivity.this));
                    } else {
                        platform.setIconPath(initialPlatform.getIconPath());
                    }
                    // The id is passed separately because the new PasswordEntry never receives one
                    // of its own.
                    platformDatabase.savePlatform(platform, initialPlatform.getId());
                    Intent intent = new Intent(EditOttPlatformActivity.this, AllOTTListScreenActivity.class);
                    // Clearing the task removes this screen and any earlier read screen, so the
                    // list opens as the only activity, with fresh data.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }


            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

    }

    /**
     * Static accessor for the iconPath field of the given activity, used by the save handler.
     */
    public static String getIconPath(EditOttPlatformActivity activity) {
        return activity.iconPath;
    }
}
