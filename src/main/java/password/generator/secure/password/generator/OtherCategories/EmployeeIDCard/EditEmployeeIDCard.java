/*
 * Lets the user edit a stored employee ID card entry. onCreate reads the entry passed in the
 * teachers extra, copies its fields into the input views, shows its image, and wires the image,
 * back and save buttons. Image choices come back through onActivityResult, which overwrites
 * imagePath and reloads the preview, so the save handler uses the last picked image. Saving builds
 * a new PasswordEntry from the inputs and writes it over the record with the original entry's id.
 * It then restarts the list screen in a cleared task.
 */
package password.generator.secure.password.generator.OtherCategories.EmployeeIDCard;

import android.app.Activity;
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

public class EditEmployeeIDCard extends BaseActivity {

    public LinearLayout saveLayout,backLayout;
    public DatabaseHelper dataSaver;
    public ImageView profileImage;
    public AppCompatImageView addImageButton;
    public TextInputEditText idInput, nameInput, mobileInput, emailInput, designationInput, bloodInput, addressInput, notesInput;
    public AppCompatTextView birthDateView;
    public ArrayList<PasswordEntry> items;
    /**
     * employeeData is the entry being edited and supplies the record id on save. cardData starts
     * empty and is filled field by field at save time, so nothing from employeeData carries over
     * except through the inputs and imagePath.
     */
    public PasswordEntry  cardData ,employeeData;
    /**
     * Holds either a file path from the photo picker or a drawable name for an icon. It starts
     * empty and is replaced in onCreate by the entry's own path when that path is non-null.
     */
    public String imagePath = "";



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 comes from both the camera and the gallery launches below. The picker
        // returns a Uri in the path extra, which FilePathResolver turns into a file path that both
        // Glide and the save step use.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            // A failure is only printed. If resolving the path throws, imagePath keeps its old
            // value; if loading throws, imagePath already holds the new path.
            try {
                imagePath = FilePathResolver.getPath(this, uri);
                Glide.with(this).load(imagePath)
                        .into(profileImage);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Request 10000 carries an icon's drawable name in iconPath, so it is loaded through
        // getDrawableByName rather than as a file.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            imagePath  = data.getStringExtra("iconPath");
            Glide.with(this)
                    .load(getDrawableByName(imagePath)).into(profileImage);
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
        setContentView(R.layout.emp_id_card_activity_edit);
        dataSaver = new DatabaseHelper(this);
        items = new ArrayList<PasswordEntry>();
        // The entry arrives serialized under the teachers key and is dereferenced below without a
        // null check, so this screen must be started with that extra set.
        employeeData = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        cardData = new PasswordEntry();


        backLayout = (LinearLayout) findViewById(R.id.linBack);
        saveLayout = (LinearLayout) findViewById(R.id.linSave);

        profileImage = (ImageView) findViewById(R.id.imgEMPProfile);
        addImageButton = (AppCompatImageView) findViewById(R.id.ivEMPAddImage);

        idInput = (TextInputEditText) findViewById(R.id.edtEMPID);
        nameInput = (TextInputEditText) findViewById(R.id.edtEMPName);
        mobileInput = (TextInputEditText) findViewById(R.id.edtEMPMobileNumber);
        emailInput = (TextInputEditText) findViewById(R.id.edtEMPemail);
        designationInput = (TextInputEditText) findViewById(R.id.edtEMPDesignation);
        bloodInput = (TextInputEditText) findViewById(R.id.edtEMPBlood);
        addressInput = (TextInputEditText) findViewById(R.id.edtEMPAddress);
        notesInput = (TextInputEditText) findViewById(R.id.edtEMPNotes);
        birthDateView = (AppCompatTextView) findViewById(R.id.edtEMPBirthDate);

        // Concatenating with an empty string turns a null getter result into the text null, so
        // such a field shows that word instead of staying blank.
        idInput.setText(""+ employeeData.getEmpId());
        nameInput.setText(""+ employeeData.getEmpName());
        mobileInput.setText(""+ employeeData.getEmpMobileNumber());
        emailInput.setText(""+ employeeData.getEmpEmail());
        designationInput.setText(""+ employeeData.getEmpDesignation());
        bloodInput.setText(""+ employeeData.getEmpBlood());
        addressInput.setText(""+ employeeData.getEmpAddress());
        notesInput.setText(""+ employeeData.getNotes());
        birthDateView.setText(""+ employeeData.getEmpBirthDate());

        // A null path leaves imagePath empty and the preview showing whatever the layout defines.
        if (employeeData.getIconPath() != null) {
            imagePath = employeeData.getIconPath();
            // Icons are stored by drawable name, photos by file path
            if (employeeData.getIconPath().startsWith("ic__"))
            {
                Glide.with(this).load(getDrawableByName(employeeData.getIconPath()))
                        .into(profileImage);
            } else {
                Glide.with(this).load(employeeData.getIconPath())
                        .into(profileImage);
            }

        }

        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap. It is not cancelable, so it closes only
                // through one of its three options.
                final Dialog dialog = new Dialog(EditEmployeeIDCard.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();

                //widgets
                LinearLayout camera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout gallery = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.linCancel);

                camera.setOnClickListener(v1 -> {
                    Log.d("AddContactFragment", "onClick: starting camera.");
                    dialog.dismiss();

                    // Without camera permission the picker is not started here; only the
                    // permission request runs.
                    if (hasCameraPermission()) {
                        Intent intent = new Intent(EditEmployeeIDCard.this, ImagePickerActivity.class);
                        // Option 0 selects the camera. The 1:1 lock and the 1000 by 1000 bound
                        // shape the returned photo, and request code 100 routes it to the
                        // file-path branch of onActivityResult.
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        startActivityForResult(intent, 100);

                    } else {
                        requestCameraPermission();
                    }
                });

                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();

                        Intent intent = new Intent(EditEmployeeIDCard.this, ImagePickerActivity.class);
                        // Option 1 selects the gallery. Unlike the camera path, no maximum width
                        // or height is passed, only the square aspect lock.
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);

                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

                // Every field is read back from the views, so an untouched input saves its
                // displayed text, including a literal null shown at load.
                cardData.setEmpId(idInput.getText().toString());
                cardData.setEmpName(nameInput.getText().toString());
                cardData.setEmpMobileNumber(mobileInput.getText().toString());
                cardData.setEmpEmail(emailInput.getText().toString());
                cardData.setEmpDesignation(designationInput.getText().toString());
                cardData.setEmpBlood(bloodInput.getText().toString());
                cardData.setEmpAddress(addressInput.getText().toString());
                cardData.setEmpBirthDate(birthDateView.getText().toString());
                // Type and category are fixed values for every saved employee card.
                cardData.setType("Employee Card");
                cardData.setCategory("Other");
                cardData.setNotes(notesInput.getText().toString());

                // imagePath starts as an empty string and is replaced only by picker results or by
                // the loaded entry's path. The fallback to the original path therefore applies
                // only when one of those sets it to null.
                if (imagePath != null) {
                    cardData.setIconPath(imagePath);
                }else {
                    cardData.setIconPath(employeeData.getIconPath());
                }

                // The record to overwrite is chosen by the original entry's id, because cardData
                // is never given an id of its own.
                dataSaver.updateEntry(cardData, employeeData.getId());
                Intent mainActivity = new Intent(EditEmployeeIDCard.this, AllOtherCategoriesListScreenActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back from
                // the list screen does not return to this editor or to the screens below it.
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainActivity);
                finish();
            }
        });

    }

}
