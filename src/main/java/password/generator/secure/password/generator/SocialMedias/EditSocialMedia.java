/*
 * Loads the entry from the "teachers" extra into editable fields and lets the user swap its icon
 * through ImagePickerActivity. On save it writes a fresh PasswordEntry over the stored row that
 * has the original id. The picker answers through onActivityResult with request code 100, which
 * sets iconPath and the preview. The save handler reads iconPath later, so a picked image is kept
 * only if save follows. onCreate sets initialLogin, which both the form and the save handler
 * depend on.
 */
package password.generator.secure.password.generator.SocialMedias;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;

import core.DatabaseHelper;
import core.FilePathResolver;
import core.PasswordEntry;

import password.generator.secure.password.generator.AllSocialMediaListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

/**
 * Edits one social-media login passed in the "teachers" extra, like EditOttPlatformActivity:
 * saving overwrites the row with the entry's id and restarts the social-media list as a new task.
 */
public class EditSocialMedia extends BaseActivity {

    public LinearLayout backButton, saveButton;
    public ImageView profileImage;
    public AppCompatImageView addImageButton;
    public TextInputEditText emailInput, passwordInput, notesInput;
    public AppCompatTextView urlText;
    /**
     * Starts empty and takes the entry's icon path only when that path is non-null, so a null icon
     * path is saved as an empty string.
     */
    public String iconPath = "";
    public DatabaseHelper database;
    /**
     * initialLogin is the entry as received and supplies the id and provider on save; login stays
     * blank until validation passes.
     */
    public PasswordEntry login, initialLogin;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker launched with code 100 counts. Its Uri arrives in the "path" extra and
        // is resolved to a file path for Glide. If resolving throws, iconPath keeps its previous
        // value.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                iconPath = FilePathResolver.getPath(this, uri);
                Glide.with(this).load(iconPath).into(profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_media_activity_edit);

        database = new DatabaseHelper(this);
        initialLogin = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        login = new PasswordEntry();

        backButton = findViewById(R.id.linBack);
        saveButton = findViewById(R.id.linSave);
        profileImage = findViewById(R.id.imgSMProfile);
        addImageButton = findViewById(R.id.ivSMAddImage);
        emailInput = findViewById(R.id.edtSMEmailORPhoneNumber);
        passwordInput = findViewById(R.id.edtSMPassword);
        notesInput = findViewById(R.id.edtSMNotes);
        urlText = findViewById(R.id.txtSMURL);

        // Concatenating with "" turns a null field into the text "null", which is saved back if
        // left unchanged.
        emailInput.setText("" + initialLogin.getEmailOrPhone());
        passwordInput.setText("" + initialLogin.getPassword());
        notesInput.setText("" + initialLogin.getNotes());
        urlText.setText("" + initialLogin.getUrl());

        // An empty path shows the grey placeholder, a path starting "ic__" is looked up as a
        // drawable by name, and anything else loads as a file path. A null path leaves the image
        // view untouched.
        if (initialLogin.getIconPath() != null) {
            iconPath = initialLogin.getIconPath();
            if (initialLogin.getIconPath().equals("")) {
                Glide.with(this).load(R.drawable.ic_person_grey).into(profileImage);
            } else if (initialLogin.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(initialLogin.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(initialLogin.getIconPath()).into(profileImage);
            }
        }

        addImageButton.setOnClickListener(view -> {
            final Dialog dialog = new Dialog(EditSocialMedia.this);
            dialog.setContentView(R.layout.dialog_image_selection);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back and outside taps cannot cancel the dialog, so it closes only through its
            // camera, gallery or cancel rows.
            dialog.setCancelable(false);
            dialog.show();

            dialog.findViewById(R.id.linOpenCamera).setOnClickListener(v -> {
                dialog.dismiss();
                // Without camera permission the picker is not opened here; permission is requested
                // instead.
                if (hasCameraPermission()) {
                    Intent intent = new Intent(EditSocialMedia.this, ImagePickerActivity.class);
                    intent.putExtra("image_picker_option", 0);
                    intent.putExtra("lock_aspect_ratio", true);
                    intent.putExtra("aspect_ratio_x", 1);
                    intent.putExtra("aspect_ratio_Y", 1);
                    intent.putExtra("set_bitmap_max_width_height", true);
                    // Camera captures are capped at 1000 by 1000 at a 1:1 ratio; the gallery
                    // branch asks for the same ratio but sets no size cap.
                    intent.putExtra("max_width", 1000);
                    intent.putExtra("max_height", 1000);
                    startActivityForResult(intent, 100);
                } else {
                    requestCameraPermission();
                }
            });
            dialog.findViewById(R.id.linopenGallery).setOnClickListener(v -> {
                dialog.dismiss();
                Intent intent = new Intent(EditSocialMedia.this, ImagePickerActivity.class);
                intent.putExtra("image_picker_option", 1);
                intent.putExtra("lock_aspect_ratio", true);
                intent.putExtra("aspect_ratio_x", 1);
                intent.putExtra("aspect_ratio_Y", 1);
                startActivityForResult(intent, 100);
            });
            dialog.findViewById(R.id.linCancel).setOnClickListener(v -> dialog.dismiss());
        });

        saveButton.setOnClickListener(view -> {
            // Checks run in order and stop at the first failure: empty email-or-phone, then empty
            // password, then text that neither isValidEmail nor isValidPhone accepts, which reuses
            // the first message. Notes may be empty.
            if (TextUtils.isEmpty(emailInput.getText().toString())) {
                Toast.makeText(this, "" + getResources().getString(R.string.enter_email_or_phone_number), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                Toast.makeText(this, "" + getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
            } else if (!isValidEmail(emailInput.getText().toString()) && !isValidPhone(emailInput.getText().toString())) {
                Toast.makeText(this, "" + getResources().getString(R.string.enter_email_or_phone_number), Toast.LENGTH_SHORT).show();
            } else {
                login.setEmailOrPhone(emailInput.getText().toString());
                login.setPassword(passwordInput.getText().toString());
                login.setNotes(notesInput.getText().toString());
                login.setUrl(urlText.getText().toString());
                // Type is fixed and provider is copied from the original because neither can be
                // edited here. The new entry has no id of its own, so the row is chosen by
                // initialLogin's id.
                login.setType("Social Media");
                login.setProvider(initialLogin.getProvider());
                login.setIconPath(iconPath);
                database.updateEntry(login, initialLogin.getId());
                Intent intent = new Intent(this, AllSocialMediaListScreenActivity.class);
                // Together these flags discard the current task, so the list starts fresh with the
                // updated row and back from it does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        // Leaving by back saves nothing, including a newly picked icon.
        backButton.setOnClickListener(view -> onBackPressed());
    }
}
