/*
 * Lets the user edit a saved net-banking entry. The entry arrives as a PasswordEntry in the
 * "teachers" intent extra, and its fields and icon fill the form. The icon can be replaced through
 * a camera-or-gallery dialog that opens ImagePickerActivity, and onActivityResult writes the
 * chosen image into the shared imagePath field. On save, the required fields are checked, a new
 * PasswordEntry is built from the form and imagePath, and it is stored under the original entry's
 * id. The app then returns to the banking list with a fresh task.
 */
package password.generator.secure.password.generator.Banking.BanksNetBank;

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

public class EditNetBanking extends BaseActivity {
    public DatabaseHelper bankStore;
    public ArrayList<PasswordEntry> items;
    /**
     * passedBankData is the record as received and supplies the id, bank name and fallback icon.
     * bankData is a fresh entry filled only when saving.
     */
    public PasswordEntry passedBankData, bankData;
    public TextInputEditText usernameField, passwordField, pinField;
    public TextInputEditText notesField;
    public ImageView profileImage;
    public AppCompatImageView addImageButton;

    /**
     * Starts empty. It takes the existing icon path in onCreate and is replaced by any picker
     * result, so saving without picking keeps the old icon.
     */
    public String imagePath = "";
    public LinearLayout backLayout,saveLayout;

    @Override
    public void onBackPressed() {
        // finish() after super makes sure this screen is closed whenever back is pressed.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.banking_net_bank_edit);
        bankStore = new DatabaseHelper( this);
        items = new ArrayList<>();

        // The activity needs this extra: with no entry under "teachers", passedBankData is null
        // and the icon check below throws.
        passedBankData = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        bankData = new PasswordEntry();

        //back button
        backLayout = findViewById(R.id.linBack);
        saveLayout=findViewById(R.id.linSave);

        profileImage=findViewById(R.id.imgNetBankACProfile);
        addImageButton=findViewById(R.id.ivNetBankACAddImage);
        usernameField=findViewById(R.id.edtNetBankUsername);
        passwordField=findViewById(R.id.edtNetBankLoginPassword);
        pinField=findViewById(R.id.edtNetBankTransactionPIN);
        notesField=findViewById(R.id.edtNetBankAddNotes);

        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(EditNetBanking.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so only the camera, gallery or cancel rows close the dialog.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout linCamera = dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linGallery = dialog.findViewById(R.id.linopenGallery);
                LinearLayout linCancel = dialog.findViewById(R.id.linCancel);

                linCamera.setOnClickListener(view -> {
                    Log.d("AddContactFragment", "onClick: starting camera.");
                    dialog.dismiss();

                    // Without permission this handler only calls requestCameraPermission and does
                    // not launch the picker, so the user must tap camera again.
                    if (hasCameraPermission()) {

                        Intent intent = new Intent(EditNetBanking.this, ImagePickerActivity.class);
                        // Option 0 opens the camera and option 1 the gallery. Both use request
                        // code 100, which onActivityResult turns into a file path.
                        intent.putExtra("image_picker_option", 0);

                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        // A 1:1 lock makes the crop square to fit the profile image.
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);

                        // setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        // Only the camera path caps the bitmap, at 1000 by 1000 pixels. The
                        // gallery path sends no size extras.
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);

                        startActivityForResult(intent, 100);

                    } else {

                        requestCameraPermission();
                    }
                });

                linGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();

                        Intent intent = new Intent(EditNetBanking.this, ImagePickerActivity.class);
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
        // An icon path beginning "ic__" names a bundled drawable looked up by getDrawableByName.
        // Any other path is handed to Glide as a file location.
        if (passedBankData.getIconPath() != null) {
            imagePath = passedBankData.getIconPath();
            if (passedBankData.getIconPath().startsWith("ic__")) {
                Glide.with(EditNetBanking.this).load(getDrawableByName(passedBankData.getIconPath())).into(profileImage);
            } else {
                Glide.with(EditNetBanking.this).load(passedBankData.getIconPath()).into(profileImage);
            }
        }
        usernameField.setText(passedBankData.getUsername());
        passwordField.setText(passedBankData.getPassword());
        pinField.setText(passedBankData.getPin());
        notesField.setText(passedBankData.getNotes());



        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first empty field with a toast. Notes
                // may be left empty.
                if (TextUtils.isEmpty(usernameField.getText().toString())) {
                    Toast.makeText(EditNetBanking.this,""+getResources().getString(R.string.enter_username), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordField.getText().toString())) {
                    Toast.makeText(EditNetBanking.this,""+getResources().getString(R.string.enter_login_password), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(pinField.getText().toString())) {
                    Toast.makeText(EditNetBanking.this,""+getResources().getString(R.string.enter_transaction_pin), Toast.LENGTH_SHORT).show();
                } else {
                    // The bank name is not editable here, so it is copied from the original
                    // record.
                    bankData.setBankName(passedBankData.getBankName());
                    bankData.setUsername(usernameField.getText().toString());
                    bankData.setPassword(passwordField.getText().toString());
                    bankData.setPin(pinField.getText().toString());
                    // Category and type are fixed, so an edited entry always stays in the Net
                    // Banking group.
                    bankData.setCategory("Net Banking");
                    bankData.setType("Banking");
                    bankData.setNotes(notesField.getText().toString());
                    bankData.setIconPath(getImagePath());
                    if (getImagePath() != null) {
                        bankData.setIconPath(getImagePath());
                    } else {
                        bankData.setIconPath(passedBankData.getIconPath());
                    }
                    // The update is keyed by the original id, so the stored row is overwritten in
                    // place rather than a new one being added.
                    bankStore.updateBank(bankData, passedBankData.getId());

                    Intent intent=new Intent(EditNetBanking.this, AllBankingListScreenActivity.class);
                    // NEW_TASK with CLEAR_TASK drops the back stack, so the list screen reloads
                    // and back cannot return to this form.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    EditNetBanking.this.startActivity(intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cropped image comes back as a Uri under "path" and is resolved to a file path. If
        // resolving throws, the exception is only printed and imagePath keeps its previous value.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {

                imagePath = FilePathResolver.getPath(this, uri);
                Glide.with(this).load(imagePath).into(profileImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Request 10000 returns a bundled icon name under "iconPath", which is loaded as a
        // drawable rather than as a file.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            imagePath = data.getStringExtra("iconPath");
            Glide.with(EditNetBanking.this).load(getDrawableByName(imagePath)).into(profileImage);

        }
    }
    String getImagePath() {

        return imagePath;
    }
}
