/*
 * Lets the user edit a saved WiFi entry that arrives in the launching Intent under "teachers",
 * pre-filling the SSID, password and notes fields and the current icon. An image dialog opens
 * ImagePickerActivity from the camera or the gallery with request code 100, and onActivityResult
 * stores the returned picture in iconPath. Result code 10000 carries a drawable name instead of a
 * picture. On save, the field values and iconPath are copied into a fresh PasswordEntry and stored
 * through helper.saveEntry with the original entry's id. The WiFi list then opens in a cleared
 * task.
 */
package password.generator.secure.password.generator.WiFiPassword;

import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import core.DatabaseHelper;
import core.FilePathResolver;
import core.PasswordEntry;

import password.generator.secure.password.generator.AllWiFiListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditWiFiSSID extends BaseActivity {


    /**
     * The entry being edited: its id is what the save is tied to, and its icon path is the
     * fallback when iconPath is null at save time.
     */
    public PasswordEntry intentData;
    /**
     * Built from scratch in the save handler, never given an id here, so any field not set there
     * is whatever a new PasswordEntry holds.
     */
    public PasswordEntry wifiData;
    public TextInputEditText ssidInput;
    public TextInputEditText passwordInput;
    public TextInputEditText notesInput;
    public LinearLayout backLayout;
    public LinearLayout saveLayout;
    public DatabaseHelper helper;
    public ArrayList items;
    /**
     * Holds either a file path from the picker or a bundled drawable name starting "ic__".
     * onCreate seeds it from the entry and each picker result overwrites it, so saving without
     * picking keeps the old icon.
     */
    public String iconPath = "";

    public ImageView profileImage;
    public AppCompatImageView addImageButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the camera and gallery options start the picker with code 100; it returns a Uri
        // under "path", which is resolved to a file path before Glide loads it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                iconPath = FilePathResolver.getPath(this, uri);
                Glide.with(this).load(iconPath).into(profileImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This result returns a drawable name rather than a file, so it is loaded through
        // getDrawableByName instead of as a path.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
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
        setContentView(R.layout.wifi_ssid_activity_edit);

        helper = new DatabaseHelper(this);
        items = new ArrayList();

        // The caller must put the entry under this key, since its getters are used without a check
        // just below.
        intentData = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        wifiData = new PasswordEntry();

        backLayout = findViewById(R.id.linBack);
        saveLayout = findViewById(R.id.linSave);

        profileImage = findViewById(R.id.imgWiFiProfile);
        addImageButton = findViewById(R.id.ivWiFiAddImage);
        // Input of value
        ssidInput = findViewById(R.id.edtWiFiSSID);
        passwordInput = findViewById(R.id.edtWiFiPassword);
        notesInput = findViewById(R.id.edtWiFiNotes);

        ssidInput.setText(intentData.getSsid() + "");
        passwordInput.setText(intentData.getPassword() + "");
        notesInput.setText(intentData.getNotes() + "");

        // Icons whose value begins with "ic__" are treated as names of bundled drawables; any
        // other value goes to Glide as a path. With no icon, the layout's own image stays and
        // iconPath keeps its initial value.
        if (intentData.getIconPath() != null) {
            iconPath = intentData.getIconPath();
            if (intentData.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(intentData.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(intentData.getIconPath()).into(profileImage);
            }
        }

        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(EditWiFiSSID.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // With cancel disabled, the dialog closes only through one of its three options.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linopenGallery = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);

                linOpenCamera.setOnClickListener(view -> {
                    Log.d("AddContactFragment", "onClick: starting camera.");
                    dialog.dismiss();
                    // Without camera permission this tap only requests it and does not open the
                    // picker, so the user has to tap the option again.
                    if (hasCameraPermission()) {
                        Intent intent = new Intent(EditWiFiSSID.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        intent.putExtra("set_bitmap_max_width_height", true);
                        // The camera path caps the cropped result at 1000 by 1000 with a locked
                        // 1:1 ratio; the gallery path below locks the ratio but sets no size cap.
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        startActivityForResult(intent, 100);

                    } else
                        requestCameraPermission();
                });

                linopenGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent intent = new Intent(EditWiFiSSID.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });


            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order, SSID first and then password, so only the first empty field
                // is reported; notes may be empty.
                if (TextUtils.isEmpty(ssidInput.getText().toString())) {
                    Toast.makeText(EditWiFiSSID.this, getResources().getString(R.string.enter_wifi_ssid) + "", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                    Toast.makeText(EditWiFiSSID.this, getResources().getString(R.string.enter_password) + "", Toast.LENGTH_SHORT).show();
                } else {

                    wifiData.setSsid(ssidInput.getText().toString());
                    wifiData.setPassword(passwordInput.getText().toString());

                    wifiData.setNotes(notesInput.getText().toString());
                    // Category and type are both fixed to "WiFi" whatever the original entry held.
                    wifiData.setCategory("WiFi");
                    wifiData.setType("WiFi");

                    // iconPath is null only when a picker result supplied null, for example a
                    // missing "iconPath" extra; in that case the original entry's icon is kept.
                    if (getIconPath(EditWiFiSSID.this) != null) {
                        wifiData.setIconPath(getIconPath(EditWiFiSSID.this));
                    } else {
                        wifiData.setIconPath(intentData.getIconPath());
                    }
                    helper.saveEntry(wifiData, intentData.getId());


                    Intent intent = new Intent(EditWiFiSSID.this, AllWiFiListScreenActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                    // Back from the list cannot return to this screen or the detail screen behind
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }


    /**
     * Static accessor that returns the given instance's iconPath; the save handler reads the
     * chosen icon through it.
     */
    public static String getIconPath(EditWiFiSSID editSSIDActivity) {
        return editSSIDActivity.iconPath;
    }


}
