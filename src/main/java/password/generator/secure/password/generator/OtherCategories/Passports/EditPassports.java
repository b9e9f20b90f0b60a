/*
 * Lets the user change a stored passport entry and saves it back over the original. onCreate reads
 * the PasswordEntry passed in the intent and fills the text fields, date views and image from it.
 * It then wires the listeners: an image source dialog that launches ImagePickerActivity, three
 * date pickers, back and save. onActivityResult puts a picked photo path or icon name into
 * imagePath and the image view. Save copies every field into a fresh PasswordEntry, passes it with
 * the original id to DatabaseHelper.updateRecord, and restarts the list screen on a cleared task.
 */
package password.generator.secure.password.generator.OtherCategories.Passports;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;

import core.DatabaseHelper;
import core.FilePathResolver;
import core.PasswordEntry;

import password.generator.secure.password.generator.AllOtherCategoriesListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditPassports extends BaseActivity {

    public DatabaseHelper databaseHelper;
    /**
     * passportRecord is the entry as received and supplies the id and the fallback icon;
     * editedRecord starts empty and is filled only when save is tapped.
     */
    public PasswordEntry passportRecord, editedRecord;
    public LinearLayout backLayout, saveLayout, issueDateLayout, expiryDateLayout, birthDateLayout;
    public AppCompatImageView addImageView;

    public TextInputEditText typeField, countryCodeField, numberField, surnameField, givenNameField, nationalityField,
            birthPlaceField, authorityField, notesField, genderField;
    public ArrayList imageList;
    public ImageView profileImage;
    /**
     * Path or icon name to store on save; it starts empty, takes the record's icon path in
     * onCreate when there is one, and is replaced by each successful picker result.
     */
    public String imagePath = "";
    public AppCompatTextView issueDateView, expiryDateView, birthDateView;

    /**
     * Scratch date used only to seed the date pickers; each picker click resets it to today before
     * opening.
     */
    public int day, month, year;

    /**
     * These static accessors take the activity as an argument and just read or write its fields;
     * the listeners below call them with EditPassports.this.
     */
    public static int getDay(EditPassports passports)
    {
        return passports.day;
    }

    public static void setDay(EditPassports passports, int day)
    {
        passports.day = day;
    }

    public static int getMonth(EditPassports passports)
    {
        return passports.month;
    }

    public static void setMonth(EditPassports passports, int month)
    {
        passports.month = month;
    }

    public static int getYear(EditPassports passports)
    {
        return passports.year;
    }

    public static void setYear(EditPassports passports, int year)
    {
        passports.year = year;
    }

    /**
     * Read by the save listener to choose between the picked image and the stored icon.
     */
    public static String getImagePath(EditPassports passports)
    {
        return passports.imagePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 is the one both picker options use; the result carries a Uri under
        // path, which FilePathResolver turns into a file path for Glide and for saving.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");

            // If getPath throws, imagePath keeps its previous value; if Glide throws after that,
            // the new path is already stored and will be saved.
            try {
                imagePath = FilePathResolver.getPath(this, uri);
                com.bumptech.glide.Glide.with(EditPassports.this).load(imagePath).into(profileImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Request code 10000 returns an icon name under iconPath, which is resolved through
        // getDrawableByName like the ic__ names in onCreate.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            imagePath = data.getStringExtra("iconPath");
            com.bumptech.glide.Glide.with(EditPassports.this).load(getDrawableByName(imagePath)).into(profileImage);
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
        setContentView(R.layout.passport_activity_edit);

        databaseHelper = new DatabaseHelper(this);
        imageList = new ArrayList<>();
        // The entry must arrive as a Serializable extra named teachers; every read below
        // dereferences it without a check.
        passportRecord = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        editedRecord = new PasswordEntry();

        backLayout = findViewById(R.id.linBack);
        saveLayout = findViewById(R.id.linSave);
        profileImage = findViewById(R.id.imgPassportProfile);
        addImageView = findViewById(R.id.ivPassportAddImage);
        issueDateView = findViewById(R.id.edtPassportIssueDate);
        expiryDateView = findViewById(R.id.edtPassportExpiryDate);
        birthDateView = findViewById(R.id.edtPassportBirthDate);
        typeField = findViewById(R.id.edtPassportType);
        countryCodeField = findViewById(R.id.edtPassportCountryCode);
        numberField = findViewById(R.id.edtPassportNumber);
        surnameField = findViewById(R.id.edtPassportSurname);
        givenNameField = findViewById(R.id.edtPassportGivenName);
        nationalityField = findViewById(R.id.edtPassportNationality);
        birthPlaceField = findViewById(R.id.edtPassportBirthPlace);
        authorityField = findViewById(R.id.edtPassportAuthority);
        notesField = findViewById(R.id.edtPassportNotes);
        genderField = findViewById(R.id.edtPassportGender);
        issueDateLayout = findViewById(R.id.linPassportIssueDate);
        expiryDateLayout = findViewById(R.id.linPassportExpirtDate);
        birthDateLayout = findViewById(R.id.linPassportBirthDate);

        // Concatenation shows a null value as the text null, and that text is what save writes
        // back if the field is left untouched.
        issueDateView.setText(""+passportRecord.getPassportIssueDate());
        expiryDateView.setText(""+passportRecord.getPassportExpiryDate());
        birthDateView.setText(""+passportRecord.getPassportBirthDate());
        typeField.setText(""+passportRecord.getPassportType());
        countryCodeField.setText(""+passportRecord.getPassportCountryCode());
        numberField.setText(""+passportRecord.getPassportNumber());
        surnameField.setText(""+passportRecord.getPassportSurname());
        givenNameField.setText(""+passportRecord.getPassportGivenName());
        nationalityField.setText(""+passportRecord.getPassportNationality());
        birthPlaceField.setText(""+passportRecord.getPassportBirthPlace());
        authorityField.setText(""+passportRecord.getPassportAuthority());
        notesField.setText(""+passportRecord.getNotes());
        genderField.setText(""+passportRecord.getPassportGender());

        // imagePath is overwritten only when the record has an icon, so an entry with none keeps
        // the initial empty value unless the user picks an image.
        if (passportRecord.getIconPath() != null){
            imagePath = passportRecord.getIconPath();
            if (passportRecord.getIconPath().startsWith("ic__")) {
                com.bumptech.glide.Glide.with(EditPassports.this).load(getDrawableByName(passportRecord.getIconPath())).into(profileImage);
            } else {
                com.bumptech.glide.Glide.with(EditPassports.this).load(passportRecord.getIconPath()).into(profileImage);
            }
        }

        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog2 = new Dialog(EditPassports.this);
                dialog2.setContentView(R.layout.dialog_image_selection);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so only the three option rows below close the dialog.
                dialog2.setCancelable(false);
                dialog2.show();

                LinearLayout cameraOpen = dialog2.findViewById(R.id.linOpenCamera);
                LinearLayout gallery_open = dialog2.findViewById(R.id.linopenGallery);
                LinearLayout cancel = dialog2.findViewById(R.id.linCancel);

                cameraOpen.setOnClickListener(v111 -> {
                    Log.d("AddContactFragment", "onClick: starting camera.");
                    dialog2.dismiss();
                    // Without camera permission the dialog is already gone and only the permission
                    // request runs, so the user must tap the add-image button again after granting
                    // it.
                    if (hasCameraPermission()) {
                        Intent intent = new Intent(EditPassports.this, ImagePickerActivity.class);
                        // Option 0 is sent from the camera row and option 1 from the gallery row;
                        // only the camera row also caps the bitmap at 1000 by 1000.
                        intent.putExtra("image_picker_option", 0);
                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        // setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        // Both rows use request code 100, so onActivityResult handles their
                        // results the same way.
                        startActivityForResult(intent, 100);
                    } else {
                        requestCameraPermission();
                    }
                });

                gallery_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog2.dismiss();
                        Intent intent = new Intent(EditPassports.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });

                //initiate cancel
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog2.dismiss();
                    }
                });
            }
        });

        issueDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on today's date each time, not on the date already shown in
                // issueDateView.
                Calendar c = Calendar.getInstance();
                setYear(EditPassports.this, c.get(Calendar.YEAR));
                setMonth(EditPassports.this, c.get(Calendar.MONTH));
                setDay(EditPassports.this, c.get(Calendar.DAY_OF_MONTH));

                DatePickerDialog datePickerDialog = new DatePickerDialog(EditPassports.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so month + 1 is written; day 5 with
                        // month index 2 becomes 5-3 followed by the year, with no zero padding.
                        issueDateView.setText((dayOfMonth) + "-" + (month + 1) + "-" + year);

                    }
                }, getYear(EditPassports.this), getMonth(EditPassports.this), getDay(EditPassports.this));
                datePickerDialog.show();
            }
        });

        expiryDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                setYear(EditPassports.this, c.get(Calendar.YEAR));
                setMonth(EditPassports.this, c.get(Calendar.MONTH));
                setDay(EditPassports.this, c.get(Calendar.DAY_OF_MONTH));

                DatePickerDialog datePickerDialog = new DatePickerDialog(EditPassports.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Same unpadded day-month-year format as the issue date.
                        expiryDateView.setText((dayOfMonth) + "-" + (month + 1) + "-" + year);
                    }
                }, getYear(EditPassports.this), getMonth(EditPassports.this), getDay(EditPassports.this));
                datePickerDialog.show();
            }
        });

        birthDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                setYear(EditPassports.this, c.get(Calendar.YEAR));
                setMonth(EditPassports.this, c.get(Calendar.MONTH));
                setDay(EditPassports.this, c.get(Calendar.DAY_OF_MONTH));

                DatePickerDialog datePickerDialog = new DatePickerDialog(EditPassports.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Stored in the same day-month-year form, and saved as that text rather
                        // than as a parsed date.
                        birthDateView.setText((dayOfMonth) + "-" + (month + 1) + "-" + year);
                    }
                }, getYear(EditPassports.this), getMonth(EditPassports.this), getDay(EditPassports.this));
                datePickerDialog.show();
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so the back row and the system back key leave the
                // screen the same way, without saving.
                onBackPressed();
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is read from the form, so fields the user left unchanged are saved
                // with the text they display.
                editedRecord.setPassportType(typeField.getText().toString());
                editedRecord.setPassportCountryCode(countryCodeField.getText().toString());
                editedRecord.setPassportNumber(numberField.getText().toString());
                editedRecord.setPassportSurname(surnameField.getText().toString());
                editedRecord.setPassportGivenName(givenNameField.getText().toString());
                editedRecord.setPassportNationality(nationalityField.getText().toString());
                editedRecord.setPassportBirthDate(birthDateView.getText().toString());
                editedRecord.setPassportGender(genderField.getText().toString());
                editedRecord.setPassportBirthPlace(birthPlaceField.getText().toString());
                editedRecord.setPassportAuthority(authorityField.getText().toString());
                editedRecord.setPassportIssueDate(issueDateView.getText().toString());
                editedRecord.setPassportExpiryDate(expiryDateView.getText().toString());

                // Category and sub-category are always set to Other and Passport here, whatever
                // the original record held.
                editedRecord.setSubCategory("Passport");
                editedRecord.setCategory("Other");
                editedRecord.setNotes(notesField.getText().toString());

                // The form is then refilled from the unedited record; editedRecord already holds
                // the new values, so this does not change what is saved.
                issueDateView.setText(""+passportRecord.getPassportIssueDate());
                expiryDateView.setText(""+passportRecord.getPassportExpiryDate());
                birthDateView.setText(""+passportRecord.getPassportBirthDate());
                typeField.setText(""+passportRecord.getPassportType());
                countryCodeField.setText(""+passportRecord.getPassportCountryCode());
                numberField.setText(""+passportRecord.getPassportNumber());
                surnameField.setText(""+passportRecord.getPassportSurname());
                givenNameField.setText(""+passportRecord.getPassportGivenName());
                nationalityField.setText(""+passportRecord.getPassportNationality());
                birthPlaceField.setText(""+passportRecord.getPassportBirthPlace());
                authorityField.setText(""+passportRecord.getPassportAuthority());
                genderField.setText(""+passportRecord.getPassportGender());
                notesField.setText(""+passportRecord.getNotes());

                // Falls back to the stored icon only if imagePath is null, for example when an
                // icon result carried no iconPath extra; an empty imagePath is saved as it is.
                if (getImagePath(EditPassports.this) != null){
                    editedRecord.setIconPath(getImagePath(EditPassports.this));
                }else {
                    editedRecord.setIconPath(passportRecord.getIconPath());
                }

                // The new record is passed together with the original record's id, so that
                // original entry is the one updateRecord targets.
                databaseHelper.updateRecord(editedRecord, passportRecord.getId());

                Intent intent = new Intent(EditPassports.this, AllOtherCategoriesListScreenActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // back from the list cannot return to this form.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
