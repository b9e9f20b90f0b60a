/*
 * Edits an existing contact entry. onCreate reads the entry passed under the "teachers" intent
 * extra, fills seven text fields and the profile picture from it, and wires the image, back and
 * save buttons. The image button opens a dialog that starts ImagePickerActivity with request code
 * 100 for camera or gallery. onActivityResult stores the returned path in imagePath and previews
 * it, and it also handles request code 10000, which carries a drawable icon name. Save copies the
 * fields and imagePath into a fresh PasswordEntry, updates the database row by the original
 * entry's id, and restarts the category list as a new task.
 */
package password.generator.secure.password.generator.OtherCategories.ContactNumber;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import core.FilePathResolver;
import core.PasswordEntry;
import core.DatabaseHelper;

import password.generator.secure.password.generator.AllOtherCategoriesListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditContactNumber extends BaseActivity {

    public LinearLayout backLayout;
    public LinearLayout saveLayout;
    /**
     * Holds the picture value that save writes out. It starts as "" and is replaced by the stored
     * icon path in onCreate, by a resolved file path from the picker, or by an icon name from
     * request 10000.
     */
    public String imagePath = "";
    public AppCompatImageView addImageButton;
    public ImageView profileImage;
    public TextInputEditText firstName, lastName, phoneNumber1, phoneNumber2, contactType, email, notes;


    public DatabaseHelper dataStore;

    /**
     * initialContact is the entry being edited; it supplies the displayed values and, on save, the
     * row id. contact is a separate object that is only filled in the save handler.
     */
    public PasswordEntry initialContact, contact;
    public ArrayList list;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 is used by both the camera and the gallery launches, so both results
        // land here. The returned URI is turned into a file path that Glide previews and save
        // stores. If getPath throws, imagePath keeps its previous value.
        if (requestCode == 100 && resultCode == RESULT_OK) {

            Uri uri = data.getParcelableExtra("path");

            try {
                imagePath = FilePathResolver.getPath(EditContactNumber.this,uri);

                Glide.with(EditContactNumber.this).load(imagePath).into(profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The "iconPath" extra is a drawable name resolved through getDrawableByName, the same way
        // onCreate handles stored values that start with "ic__".
        if(requestCode == 10000 && resultCode == RESULT_OK){
            // an icon was chosen instead of a picture
            imagePath= data.getStringExtra("iconPath");
            Glide.with(EditContactNumber.this).load(getDrawableByName(imagePath)).into(profileImage);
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
        setContentView(R.layout.contact_number_activity_edit);
        dataStore = new DatabaseHelper(this);
        list = new ArrayList();
        // Precondition: the caller must pass the entry under "teachers". Without it the value is
        // null, and the getters below would throw.
        initialContact = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        contact = new PasswordEntry();


        backLayout = (LinearLayout) findViewById(R.id.linBack);
        saveLayout = (LinearLayout) findViewById(R.id.linSave);
        profileImage = (ImageView) findViewById(R.id.imgContactProfile);
        addImageButton = (AppCompatImageView) findViewById(R.id.ivContactAddImage);
        firstName = (TextInputEditText) findViewById(R.id.edtContactFirstName);
        lastName = (TextInputEditText) findViewById(R.id.edtContactLastName);
        phoneNumber1 = (TextInputEditText) findViewById(R.id.edtContactNumber1);
        phoneNumber2 = (TextInputEditText) findViewById(R.id.edtContactNumber2);
        contactType = (TextInputEditText) findViewById(R.id.edtContactType);
        email = (TextInputEditText) findViewById(R.id.edtContactEmail);
        notes = (TextInputEditText) findViewById(R.id.edtContactNotes);

        // Appending "" turns each value into text, so a null field shows as the word null.
        firstName.setText(initialContact.getFirstName()+"");
        lastName.setText(initialContact.getLastName()+"");
        phoneNumber1.setText(initialContact.getPhoneNumber1()+"");
        phoneNumber2.setText(initialContact.getPhoneNumber2()+"");
        contactType.setText(initialContact.getContactType()+"");
        email.setText(initialContact.getEmail()+"");
        notes.setText(initialContact.getNotes()+"");

        // A value starting with "ic__" names a bundled drawable and is resolved by name; anything
        // else goes to Glide as a path. Seeding imagePath here means a save without a new pick
        // keeps the current picture.
        if (initialContact.getIconPath() != null) {
            imagePath= initialContact.getIconPath();
            if(initialContact.getIconPath().startsWith("ic__")){
                Glide.with(EditContactNumber.this).load(getDrawableByName(initialContact.getIconPath())).into(profileImage);
            }else {
                Glide.with(EditContactNumber.this).load(initialContact.getIconPath()).into(profileImage);
            }
        }

        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(EditContactNumber.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back and outside taps cannot close the dialog, so only the camera, gallery or
                // cancel option dismisses it.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout cameraLayout = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout galleryLayout = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.linCancel);
                // Without camera permission, this only requests it and launches nothing, so the
                // user must tap the camera option again after granting.
                cameraLayout.setOnClickListener(v1 -> {
                    Log.d("AddContactFragment", "onClick: starting camera.");
                    dialog.dismiss();
                    //check for permissions
                    if (!hasCameraPermission()) {

                        requestCameraPermission();
                    } else {
                        Intent intent = new Intent(EditContactNumber.this, ImagePickerActivity.class);
                        // Option 0 selects the camera in ImagePickerActivity, while the gallery
                        // handler sends 1. Both lock the crop to a 1:1 square.
                        intent.putExtra("image_picker_option", 0);
                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);

                        // setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        // Only the camera path caps the bitmap at 1000 by 1000, because the
                        // gallery launch does not set these extras.
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);


                        startActivityForResult(intent, 100);
                    }
                });

                galleryLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();

                        Intent intent = new Intent(EditContactNumber.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        // This reuses request code 100, so a gallery result is handled exactly
                        // like a camera result in onActivityResult.
                        startActivityForResult(intent, 100);
                    }
                });

                cancelLayout.setOnClickListener(new View.OnClickListener() {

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
                //setting the variables
                contact.setFirstName(firstName.getText().toString());
                // Each save rewrites every text field from the inputs and sets type "Contact" and
                // category "Other", whether or not the user changed anything.
                contact.setLastName(lastName.getText().toString());
                contact.setPhoneNumber1(phoneNumber1.getText().toString());
                contact.setPhoneNumber2(phoneNumber2.getText().toString());
                contact.setContactType(contactType.getText().toString());
                contact.setEmail(email.getText().toString());
                contact.setType("Contact");
                contact.setCategory("Other");
                contact.setNotes(notes.getText().toString());

                // imagePath starts as "" and not null, so this else branch runs only if a picker
                // result set imagePath to null.
                if (imagePath != null) {
                    contact.setIconPath(imagePath);
                } else {
                    contact.setIconPath(initialContact.getIconPath());
                }

                // The update is keyed by initialContact's id, so the edited row is the one passed
                // in, even though contact itself is a new object.
                dataStore.updateEntry(contact, initialContact.getId());
                Intent backToContactList = new Intent(EditContactNumber.this, AllOtherCategoriesListScreenActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing Back from
                // the list cannot return to this edit screen or the read screen before it.
                backToContactList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(backToContactList);
                finish();
            }
        });

    }
}
