/*
 * Lets the user edit a stored driving-licence entry. onCreate fills the form from the
 * PasswordEntry passed under the "teachers" extra. The save button copies the form into a fresh
 * PasswordEntry and writes it over the stored row that has the same id. The image in profileImage
 * is tracked in imagePath, which starts from the saved icon path and is replaced by whatever
 * onActivityResult receives. After saving, the category list screen starts in a cleared task, so
 * this screen and everything under it close.
 */
package password.generator.secure.password.generator.OtherCategories.DrivingLicences;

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

public class EditDrivingLicence extends BaseActivity {

    public LinearLayout backLayout , saveLayout;

    public DatabaseHelper storage;
    public ImageView profileImage ;
    public AppCompatImageView addImageButton ;
    public TextInputEditText nameInput, numberInput, genderInput, addressInput,  notesInput;
    public AppCompatTextView issueDateView, expiryDateView, birthDateView ;
    public LinearLayout issueDateLayout, expiryDateLayout, birthDateLayout ;
    /**
     * Holds either a picked file path or a drawable name from an icon result; save writes it into
     * the entry's icon path.
     */
    public String  imagePath = "";
    /**
     * The entry being edited, as received from the intent; its id selects the row that save
     * overwrites.
     */
    public PasswordEntry savedItem;

    public ArrayList itemList;
    /**
     * Built fresh from the form on save rather than by changing savedItem, so any field the save
     * handler does not set keeps whatever a new PasswordEntry holds.
     */
    public PasswordEntry vaultItem;

    /**
     * Static accessor the save handler uses from inside its anonymous listener to read this
     * instance's imagePath.
     */
    public static String getImagePath(EditDrivingLicence editDrivingLicence) {
        return editDrivingLicence.imagePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the image picker started from either dialog option; it returns a Uri
        // under "path", which FilePathResolver.getPath turns into the string kept in imagePath and
        // shown through Glide.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            // Any exception here is only printed; the user sees no error and the view keeps its
            // previous image.
            try {
                imagePath = FilePathResolver.getPath(this, uri);

                //loading profile image
                Glide.with(this)
                        .load(imagePath)
                        .into(profileImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 10000 carries a drawable name under "iconPath", so it is loaded through
        // getDrawableByName rather than as a file, matching the ic__ branch in onCreate.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            imagePath = data.getStringExtra("iconPath");
            Glide.with(this)
                    .load(getDrawableByName(imagePath))
                    .into(profileImage);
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

        setContentView(R.layout.driving_licence_activity_edit);

        storage = new DatabaseHelper(this);
        itemList = new ArrayList();

        // The entry must arrive under the "teachers" extra; without it savedItem is null and the
        // setText calls below throw.
        savedItem = (PasswordEntry) getIntent().getSerializableExtra("teachers");

        vaultItem = new PasswordEntry();

        backLayout = findViewById(R.id.linBack);
        saveLayout = findViewById(R.id.linSave);
        profileImage = findViewById(R.id.imgDLProfile);
        addImageButton = findViewById(R.id.ivDLAddImage);

        nameInput = findViewById(R.id.edtDLName);
        numberInput = findViewById(R.id.edtDLNumber);
        issueDateView = findViewById(R.id.edtDLIssueDate);
        expiryDateView = findViewById(R.id.edtDLExpiryDate);
        birthDateView = findViewById(R.id.edtDLBirthDate);
        genderInput = findViewById(R.id.edtDLGender);
        addressInput = findViewById(R.id.edtDLAddress);
        notesInput = findViewById(R.id.edtDLNotes);

        issueDateLayout = findViewById(R.id.linDLCalendarIssueDate);
        expiryDateLayout = findViewById(R.id.linDLCalendarExpiryDate);
        birthDateLayout = findViewById(R.id.linDLCalendarBirthDate);

        // Concatenation converts each field to a String, so a null field shows as the text null.
        nameInput.setText("" + savedItem.getName());
        numberInput.setText("" + savedItem.getNumber());
        issueDateView.setText("" + savedItem.getIssueDate());
        expiryDateView.setText("" + savedItem.getExpiryDate());
        birthDateView.setText("" + savedItem.getBirthDate());
        genderInput.setText("" + savedItem.getGender());
        addressInput.setText("" + savedItem.getAddress());
        notesInput.setText("" + savedItem.getNotes());

        // Names starting with ic__ are drawables resolved by getDrawableByName, and any other
        // value is handed to Glide as a path; a null icon path leaves both the view and imagePath
        // untouched.
        if(savedItem.getIconPath() != null){
            imagePath = savedItem.getIconPath();
            if(savedItem.getIconPath().startsWith("ic__")){
                Glide.with(this)
                        .load(getDrawableByName(savedItem.getIconPath()))
                        .into(profileImage);
            }else {
                Glide.with(this)
                        .load(savedItem.getIconPath())
                        .into(profileImage);
            }
        }

        // Opens a non-cancelable chooser; each option dismisses it before acting, and only Cancel
        // closes it without starting the picker.
        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(EditDrivingLicence.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout takeImage =  dialog.findViewById(R.id.linOpenCamera);
                LinearLayout openGallery =  dialog.findViewById(R.id.linopenGallery);
                LinearLayout linCancel =  dialog.findViewById(R.id.linCancel);

                takeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: starting camera.");
                        dialog.dismiss();
                        // Without camera permission only the request is made and the picker does
                        // not start, so the user must tap the option again after granting it.
                        if (hasCameraPermission()) {
                            Intent intent = new Intent(EditDrivingLicence.this, ImagePickerActivity.class);
                            // Option 0 asks the picker for the camera and option 1 below for the
                            // gallery; both lock a 1:1 crop and report back under request code
                            // 100.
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
                            requestCameraPermission();
                        }
                    }
                });

                openGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent intent = new Intent(EditDrivingLicence.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);

                        // setting aspect ratio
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
            public void onClick(View v) {
                onBackPressed();
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is saved exactly as displayed, so a cleared field is stored as an
                // empty string.
                vaultItem.setName(nameInput.getText().toString());
                vaultItem.setNumber(numberInput.getText().toString());
                vaultItem.setIssueDate(issueDateView.getText().toString());
                vaultItem.setExpiryDate(expiryDateView.getText().toString());
                vaultItem.setBirthDate(birthDateView.getText().toString());
                vaultItem.setGender(genderInput.getText().toString());
                vaultItem.setAddress(addressInput.getText().toString());
                // Type and subcategory are fixed here, so the entry stays in this group whatever
                // it held before.
                vaultItem.setType("Driving Licence");
                vaultItem.setSubCategory("Other");
                vaultItem.setNotes(notesInput.getText().toString());

                // imagePath already starts from the saved icon path in onCreate, so an unchanged
                // image is written back as it was.
                if(getImagePath(EditDrivingLicence.this) != null){
                    vaultItem.setIconPath(getImagePath(EditDrivingLicence.this));
                }else {
                    vaultItem.setIconPath(savedItem.getIconPath());
                }

                // Overwrites the stored row identified by savedItem's id with the newly built
                // entry.
                storage.updateItem(vaultItem, savedItem.getId());

                Intent intent = new Intent(EditDrivingLicence.this, AllOtherCategoriesListScreenActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, including this one,
                // and makes the list screen the new root.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();


            }
        });

    }
}
