/*
 * Edits a stored bank-account entry. onCreate takes the entry from the "teachers" extra, fills the
 * form and icon, and wires the buttons. The add-image button opens a dialog that starts
 * ImagePickerActivity with request code 100. onActivityResult stores the chosen path in imagePath
 * and shows it. Save checks six required fields in order, copies every field into a fresh
 * PasswordEntry, and takes the icon from imagePath. It then updates the database row by the
 * existing entry's id and restarts the banking list as a new task. imagePath is the state that
 * loading, picking and saving share.
 */
package password.generator.secure.password.generator.Banking.BanksAccount;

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

import password.generator.secure.password.generator.AllBankingListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditBankAccount extends BaseActivity {

    /**
     * Database helper used only when saving, to overwrite the edited row.
     */
    public DatabaseHelper repository;

    public ArrayList items;

    /**
     * existingAccount is the entry as received and supplies the row id and the fallback icon.
     * newAccount is filled from the form on save and written over that id.
     */
    public PasswordEntry existingAccount, newAccount;

    public LinearLayout backLayout, saveLayout;

    public ImageView profileImage;
    public AppCompatImageView addImageButton;
    public TextInputEditText registerMobile, customerId, branchCode, swiftCode, micrCode, ifscCode, branchContact;
    public TextInputEditText accountNumber, holderName, branchName, branchAddress;
    public TextInputEditText notes;

    /**
     * Starts as an empty string, not null. An entry with no icon that is saved without picking one
     * therefore gets an empty icon path: getImagePath returns "", which is not null, so the
     * fallback to the existing null path is skipped.
     */
    public String imagePath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banking_bank_account_edit);

        repository = new DatabaseHelper(this);
        items = new ArrayList();

        // The caller must pass the entry under this key. It is dereferenced below without a check.
        existingAccount = (PasswordEntry) getIntent().getSerializableExtra("teachers");

        newAccount = new PasswordEntry();

        backLayout = (LinearLayout) findViewById(R.id.linBack);
        saveLayout = (LinearLayout) findViewById(R.id.linSave);

        profileImage = (ImageView) findViewById(R.id.imgBankACProfile);
        addImageButton = (AppCompatImageView) findViewById(R.id.ivBankACAddImage);
        accountNumber = (TextInputEditText) findViewById(R.id.edtBankACNumber);
        holderName = (TextInputEditText) findViewById(R.id.edtBankACHolderName);
        branchName = (TextInputEditText) findViewById(R.id.edtBankACBranchName);
        registerMobile = (TextInputEditText) findViewById(R.id.edtBankACRegisterMobile);
        customerId = (TextInputEditText) findViewById(R.id.edtBankACCustomerID);
        branchCode = (TextInputEditText) findViewById(R.id.edtBankACBranchCode);
        swiftCode = (TextInputEditText) findViewById(R.id.edtBankACBranchSwiftCode);
        micrCode = (TextInputEditText) findViewById(R.id.edtBankACBranchMICRCode);
        ifscCode = (TextInputEditText) findViewById(R.id.edtBankACBranchIFSCCode);
        branchContact = (TextInputEditText) findViewById(R.id.edtBankACBranchContact);
        branchAddress = (TextInputEditText) findViewById(R.id.edtBankACBranchAddress);
        notes = (TextInputEditText) findViewById(R.id.edtBankACNotes);

        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is not cancelable, so it closes only through one of its three
                // options, and each of them dismisses it.
                final Dialog dialog = new Dialog(EditBankAccount.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linOpenGallery = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);

                linOpenCamera.setOnClickListener(view -> {
                    Log.d("AddContactFragment", "onClick: starting camera.");
                    dialog.dismiss();

                    // Camera option: picker mode 0, crop locked to 1:1, output capped at
                    // 1000x1000. The result returns to onActivityResult under request code 100.
                    Intent cameraIntent = new Intent(EditBankAccount.this, ImagePickerActivity.class);
                    cameraIntent.putExtra("image_picker_option", 0);
                    cameraIntent.putExtra("lock_aspect_ratio", true);
                    cameraIntent.putExtra("aspect_ratio_x", 1);
                    cameraIntent.putExtra("aspect_ratio_Y", 1);
                    cameraIntent.putExtra("set_bitmap_max_width_height", true);
                    cameraIntent.putExtra("max_width", 1000);
                    cameraIntent.putExtra("max_height", 1000);
                    startActivityForResult(cameraIntent, 100);

                });

                linOpenGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();

                        // Gallery option: picker mode 1 with the same 1:1 lock but no size cap. It
                        // uses request code 100 as well, so one branch in onActivityResult handles
                        // both sources.
                        Intent galleryIntent = new Intent(EditBankAccount.this, ImagePickerActivity.class);
                        galleryIntent.putExtra("image_picker_option", 1);
                        galleryIntent.putExtra("lock_aspect_ratio", true);
                        galleryIntent.putExtra("aspect_ratio_x", 1);
                        galleryIntent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(galleryIntent, 100);

                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });

            }
        });

        // imagePath is seeded from the stored icon, so saving without picking a new image keeps
        // the current icon.
        if (existingAccount.getIconPath() != null) {
            imagePath = existingAccount.getIconPath();
            // Built-in icons are stored by drawable name, picked photos by file path
            if (existingAccount.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(existingAccount.getIconPath())).into(profileImage);
            } else {
                Glide.with(this).load(existingAccount.getIconPath()).into(profileImage);
            }
        }
        // Every field is prefilled, so saving without edits writes the same values back.
        accountNumber.setText(existingAccount.getAccountNumber());
        holderName.setText(existingAccount.getHolderName());
        branchName.setText(existingAccount.getBranchName());
        registerMobile.setText(existingAccount.getRegisterMobile());
        customerId.setText(existingAccount.getCustomerId());
        branchCode.setText(existingAccount.getBranchCode());
        swiftCode.setText(existingAccount.getSwiftCode());
        micrCode.setText(existingAccount.getMicrCode());
        ifscCode.setText(existingAccount.getIfscCode());
        branchContact.setText(existingAccount.getBranchContact());
        branchAddress.setText(existingAccount.getBranchAddress());
        notes.setText(existingAccount.getNotes());

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Required fields are checked in this order: account number, holder name, branch
                // name, registered mobile, branch code, IFSC. The first empty one shows its toast
                // and stops the save. For example, if holder name and IFSC are both empty, only
                // the holder-name toast appears. Customer ID, SWIFT, MICR, branch contact, address
                // and notes may be left empty.
                if (TextUtils.isEmpty(accountNumber.getText().toString())) {

                    Toast.makeText(EditBankAccount.this, "" + getResources().getString(R.string.enter_account_number), Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(holderName.getText().toString())) {

                    Toast.makeText(EditBankAccount.this, "" + getResources().getString(R.string.enter_account_holder_name), Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(branchName.getText().toString())) {

                    Toast.makeText(EditBankAccount.this, "" + getResources().getString(R.string.enter_branch_name), Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(registerMobile.getText().toString())) {

                    Toast.makeText(EditBankAccount.this, "" + getResources().getString(R.string.enter_register_mobile_number), Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(branchCode.getText().toString())) {

                    Toast.makeText(EditBankAccount.this, "" + getResources().getString(R.string.enter_branch_code), Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(ifscCode.getText().toString())) {

                    Toast.makeText(EditBankAccount.this, "" + getResources().getString(R.string.enter_ifsc_code), Toast.LENGTH_SHORT).show();

                } else {

                    // newAccount starts blank, so only the fields set in this block reach the
                    // update.
                    newAccount.setAccountNumber(accountNumber.getText().toString());
                    newAccount.setHolderName(holderName.getText().toString());
                    newAccount.setBranchName(branchName.getText().toString());
                    newAccount.setRegisterMobile(registerMobile.getText().toString());
                    newAccount.setCustomerId(customerId.getText().toString());
                    newAccount.setBranchCode(branchCode.getText().toString());
                    newAccount.setSwiftCode(swiftCode.getText().toString());
                    newAccount.setMicrCode(micrCode.getText().toString());
                    newAccount.setIfscCode(ifscCode.getText().toString());
                    newAccount.setBranchContact(branchContact.getText().toString());
                    newAccount.setBranchAddress(branchAddress.getText().toString());

                    // Category and subcategory are fixed, so an edit always files the entry under
                    // Banking / Bank Account, whatever it held before.
                    newAccount.setSubCategory("Bank Account");
                    newAccount.setCategory("Banking");
                    newAccount.setNotes(notes.getText().toString());

                    // getImagePath returns this activity's imagePath. The stored icon is used only
                    // if that is null.
                    if (getImagePath(EditBankAccount.this) != null) {
                        newAccount.setIconPath(getImagePath(EditBankAccount.this));
                    } else {
                        newAccount.setIconPath(existingAccount.getIconPath());
                    }

                    // The row is replaced by the existing id. The list is then started with
                    // CLEAR_TASK|NEW_TASK, which empties the back stack, so Back from the list
                    // cannot return to this form or to an older read screen showing the old
                    // values.
                    repository.updateEntry(newAccount, existingAccount.getId());

                    Intent intent = new Intent(EditBankAccount.this, AllBankingListScreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();

                }
            }
        });

    }

    /**
     * Static accessor that returns the given activity's imagePath field.
     */
    public static String getImagePath(EditBankAccount t) {
        return t.imagePath;
    }

    @Override
    public void onActivityResult(int int_requestCode, int int_resultCode, Intent obj_intent) {
        super.onActivityResult(int_requestCode, int_resultCode, obj_intent);
        // Picker result: the chosen image comes back as a Uri under "path" and is turned into a
        // file path. If resolving throws, the trace is printed and imagePath keeps its previous
        // value.
        if (int_requestCode == 100 && int_resultCode == RESULT_OK) {
            Uri resultUri = obj_intent.getParcelableExtra("path");
            try {
                imagePath = FilePathResolver.getPath(this, resultUri);
                Glide.with(this).load(imagePath).into(profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A result for request code 10000 carries a built-in icon's drawable name under
        // "iconPath". It is loaded through getDrawableByName, the same form that the "ic__" check
        // at load time expects.
        if (int_requestCode == 10000 && int_resultCode == RESULT_OK) {
            imagePath = obj_intent.getStringExtra("iconPath");
            Glide.with(this).load(getDrawableByName(imagePath)).into(profileImage);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
