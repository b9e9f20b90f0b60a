/*
 * Lets the user edit a stored birth-certificate entry and save it back over the same database row.
 * onCreate reads the entry passed under the "teachers" intent extra, fills the form and picture
 * from it, and wires the image, back and save buttons. The image button opens a dialog; its camera
 * or gallery choice starts ImagePickerActivity with request code 100, and onActivityResult turns
 * the returned picture into imagePath and shows it. Saving copies the form into a new
 * PasswordEntry, writes it over the row with the passed entry's id, and restarts the category list
 * in a cleared task.
 */
package password.generator.secure.password.generator.OtherCategories.BirthCertificate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import core.DatabaseHelper;
import core.FilePathResolver;
import core.PasswordEntry;

import password.generator.secure.password.generator.AllOtherCategoriesListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditBirthCertificate extends BaseActivity {

    public DatabaseHelper dataManager;
    public LinearLayout backLayout, saveLayout;
    public AppCompatImageView addImageButton;
    public TextInputEditText nameField, motherNameField, fatherNameField, placeField, addressField, notesField;
    public AppCompatTextView birthDateView;
    public LinearLayout birthDateLayout;
    public ImageView profileImage;
    public ArrayList items;
    /**
     * A fresh entry that is filled only on save and handed to updateEntry; its own id is never
     * set, so the row is chosen by passedData's id instead.
     */
    public PasswordEntry certificate;
    /**
     * The entry being edited, read once in onCreate; its id picks the row to overwrite and its
     * icon path is the fallback when imagePath is null on save.
     */
    public PasswordEntry passedData;
    /**
     * Icon as shown now, either a file path or an "ic__" drawable name; it starts empty, takes the
     * passed icon in onCreate, is replaced by each picker result, and is what save stores.
     */
    public String imagePath = "";


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the result from both dialog choices; the cropped image comes back as a Uri
        // under "path" and is resolved to a file path so it can be stored as text and reloaded
        // later by Glide.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Uri photoUri = data.getParcelableExtra("path");
            // If resolving throws, the trace is printed and both the previous imagePath and the
            // picture on screen stay as they were.
            try {
                String sourceFile = FilePathResolver.getPath(this, photoUri);
                imagePath = sourceFile;
                Glide.with(this).load(imagePath).into(profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Code 10000 carries a built-in icon by name under "iconPath", so it is loaded through
        // getDrawableByName rather than as a file.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            imagePath = data.getStringExtra("iconPath");
            Glide.with(this).load(getDrawableByName(imagePath)).into(profileImage);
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
        setContentView(R.layout.birth_certificate_activity_edit);
        dataManager = new DatabaseHelper(this);
        items = new ArrayList();
        // The entry must be passed; because each getter below is joined to "", a null field is
        // shown as the text "null".
        passedData = (PasswordEntry) this.getIntent().getSerializableExtra("teachers");
        certificate = new PasswordEntry();
        backLayout = findViewById(R.id.linBack);
        saveLayout = findViewById(R.id.linSave);
        profileImage = findViewById(R.id.imgBCProfile);
        addImageButton = findViewById(R.id.ivBCAddImage);
        nameField = findViewById(R.id.edtBCName);
        fatherNameField = findViewById(R.id.edtBCFatherName);
        motherNameField = findViewById(R.id.edtBCMotherName);
        birthDateView = findViewById(R.id.edtBCBirthDate);
        placeField = findViewById(R.id.edtBCPlace);
        addressField = findViewById(R.id.edtBCAddress);
        notesField = findViewById(R.id.edtBCNotes);
        birthDateLayout = findViewById(R.id.linBCCalendarBirthDate);
        nameField.setText("" + passedData.getBcName());
        fatherNameField.setText("" + passedData.getBcFatherName());
        motherNameField.setText("" + passedData.getBcMotherName());
        birthDateView.setText("" + passedData.getBcBirthDate());
        placeField.setText("" + passedData.getBcPlace());
        addressField.setText("" + passedData.getBcAddress());
        notesField.setText("" + passedData.getNotes());
        // With no stored icon the layout's default picture stays and imagePath stays empty.
        if (passedData.getIconPath() != null) {
            imagePath = passedData.getIconPath();
            // Built-in icons are stored by drawable name, everything else is a file path
            if (passedData.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(passedData.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(passedData.getIconPath()).into(profileImage);
            }
        }
        addImageButton.setOnClickListener(new View.OnClickListener() {

            // Closes the dialog first, then starts the picker in camera mode (option 0) only when
            // camera permission is held; otherwise it only asks for the permission and starts
            // nothing.
            private void openCamera(final Dialog dialog, View view) {
                Log.d("AddContactFragment", "onClick: starting camera.");
                dialog.dismiss();
                if (hasCameraPermission()) {

                    Intent intent = new Intent(EditBirthCertificate.this, ImagePickerActivity.class);
                    // The camera path asks for a locked 1:1 crop capped at 1000 by 1000 pixels;
                    // the gallery path below asks for the same square crop but sets no size cap.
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
                    // if permission not granted, requesting permission
                    requestCameraPermission();
                }


            }


            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(EditBirthCertificate.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                // The transparent window background lets the layout's own shape show, and
                // setCancelable(false) means back and outside taps do not close it, only the three
                // buttons.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout cameracardView = dialog.findViewById(R.id.linOpenCamera);
                LinearLayout selectCard = dialog.findViewById(R.id.linopenGallery);
                LinearLayout cancelCardview = dialog.findViewById(R.id.linCancel);

                cameracardView.setOnClickListener(v1 -> openCamera(dialog, v1));


                selectCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();

                        Intent intent = new Intent(EditBirthCertificate.this, ImagePickerActivity.class);
                        // Option 1 picks from the gallery and is started without the permission
                        // check the camera path makes.
                        intent.putExtra("image_picker_option", 1);

                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);


                        // launching the intent
                        startActivityForResult(intent, 100);

                    }
                });
                cancelCardview.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View v) {
                onBackPressed();
            }
        });
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is read from the form, so cleared fields are saved as empty strings.
                certificate.setBcName(nameField.getText().toString());
                certificate.setBcFatherName(fatherNameField.getText().toString());
                certificate.setBcMotherName(motherNameField.getText().toString());
                certificate.setBcBirthDate(birthDateView.getText().toString());
                certificate.setBcPlace(placeField.getText().toString());
                certificate.setBcAddress(addressField.getText().toString());
                // Category and subcategory are fixed values written on every save, whatever the
                // passed entry held.
                certificate.setSubCategory("Birth Certificate");
                certificate.setCategory("Other");
                certificate.setNotes(notesField.getText().toString());

                // imagePath begins as the passed icon or empty, so it keeps the old picture when
                // none was picked; the passed icon is used only when imagePath is null.
                if (getImagePath(EditBirthCertificate.this) != null) {
                    certificate.setIconPath(getImagePath(EditBirthCertificate.this));
                } else {
                    certificate.setIconPath(passedData.getIconPath());
                }
                // Overwrites the row whose id is the passed entry's id with the values gathered
                // above.
                dataManager.updateEntry(certificate, passedData.getId());
                Intent i = new Intent(EditBirthCertificate.this, AllOtherCategoriesListScreenActivity.class);
                // NEW_TASK with CLEAR_TASK drops the current task, so back from the list does not
                // return to this screen.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();

            }
        });
    }

    /**
     * Static reader of an instance's imagePath; it returns whatever the field holds at the moment,
     * including the empty string.
     */
    public static String getImagePath(EditBirthCertificate context) {
        String data = context.imagePath;
        return data;
    }
}
