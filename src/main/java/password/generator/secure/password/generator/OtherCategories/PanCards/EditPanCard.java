/*
 * Edits a saved PAN card entry. onCreate fills the name, number, birth date, father's name, notes
 * and picture from the PasswordEntry in the "teachers" extra. The add-image button offers the
 * camera or the gallery through ImagePickerActivity, and onActivityResult records the picked
 * picture in imagePath and shows it. Save copies every field without checks, together with
 * imagePath, into a new PasswordEntry typed "PAN Card" in category "Other" and passes it to
 * DatabaseHelper.updatePanCard with the existing entry's id. It then restarts the list screen in a
 * cleared task and finishes.
 */
package password.generator.secure.password.generator.OtherCategories.PanCards;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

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

public class EditPanCard extends BaseActivity {
    public LinearLayout backLayout, saveLayout;

    public ImageView profileImage;
    public AppCompatImageView addImage;
    public TextInputEditText nameInput;
    public TextInputEditText numberInput;
    public TextInputEditText fatherNameInput;
    public TextInputEditText notesInput;
    /**
     * The birth date is held in a text view, not an input field, and its displayed text is saved
     * as it is.
     */
    public AppCompatTextView birthDateText;
    public LinearLayout birthDateLayout;

    /**
     * Receives the edited values on save; the row to update is picked by existingCard's id, not by
     * this object.
     */
    public PasswordEntry panCard;
    public ArrayList items;
    public DatabaseHelper dataHelper;
    /**
     * Entry passed in by the launching screen; it supplies the starting values, the icon fallback
     * and the row id.
     */
    public PasswordEntry existingCard;

    /**
     * Icon to be saved. It starts empty, takes the existing entry's path in onCreate if there is
     * one, and changes when a picture is picked.
     */
    public String imagePath  = "";

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        // 100 is the request code of both picker launches below; the returned Uri in "path" is
        // turned into a path by FilePathResolver.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                imagePath = FilePathResolver.getPath(this, uri);
                Glide.with(this)
                        .load(imagePath)
                        .into(profileImage);
            } catch (Exception e) {
                // If getPath throws, imagePath is not reassigned and the previous picture is kept.
                e.printStackTrace();
            }
        }

        // Code 10000 returns a drawable name in "iconPath", resolved through getDrawableByName
        // instead of being loaded as a file.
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
        setContentView(R.layout.pan_card_activity_edit);

        dataHelper = new DatabaseHelper(EditPanCard.this);
        items = new ArrayList<>();
        // Must be a PasswordEntry; the field filling below reads it without a null check.
        existingCard = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        panCard = new PasswordEntry();

        backLayout = findViewById(R.id.linBack);
        saveLayout = findViewById(R.id.linSave);


        profileImage = findViewById(R.id.imgPANProfile);
        addImage = findViewById(R.id.ivPANAddImage);
        nameInput = findViewById(R.id.edtPANName);
        numberInput = findViewById(R.id.edtPANNumber);
        birthDateText = findViewById(R.id.edtPANBirthDate);
        fatherNameInput = findViewById(R.id.edtPANFatherName);
        notesInput = findViewById(R.id.edtPANNotes);
        birthDateLayout = findViewById(R.id.linPANCalendarBirthDate);

        profileImage = findViewById(R.id.imgPANProfile);
        addImage = findViewById(R.id.ivPANAddImage);

        // Prefixing with an empty string shows any null field as the text "null", which would then
        // be saved if left unedited.
        nameInput.setText("" + existingCard.getPanName());
        numberInput.setText("" + existingCard.getPanNumber());
        birthDateText.setText("" + existingCard.getPanBirthDate());
        fatherNameInput.setText("" + existingCard.getPanFatherName());
        notesInput.setText("" + existingCard.getNotes());

        // A null icon path leaves imagePath empty and the image view at its layout default.
        if (existingCard.getIconPath() != null) {
            imagePath = existingCard.getIconPath();

            // "ic__" marks a bundled drawable loaded by name; other paths go to Glide directly.
            if (existingCard.getIconPath().startsWith("ic__")) {
                Glide.with(EditPanCard.this)
                        .load(getDrawableByName(existingCard.getIconPath()))
                        .into(profileImage);

            } else {
                Glide.with(EditPanCard.this)
                        .load(existingCard.getIconPath())
                        .into(profileImage);
            }
        }

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(EditPanCard.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog cannot be dismissed by back or an outside touch; one of its three
                // options must be chosen.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linopenGallery = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);

                View.OnClickListener iconClickListener = v -> {
                    int id = v.getId();
                    if (id == R.id.linOpenCamera) {
                        Log.d("AddContactFragment", "onClick: starting camera.");
                        dialog.dismiss();
                        // Without camera permission only the permission request runs and the
                        // picker is not opened.
                        if (hasCameraPermission()) {
                            Intent i = new Intent(EditPanCard.this, ImagePickerActivity.class);
                            i.putExtra("image_picker_option", 0);

                            // setting aspect ratio
                            i.putExtra("lock_aspect_ratio", true);
                            i.putExtra("aspect_ratio_x", 1);
                            i.putExtra("aspect_ratio_Y", 1);

                            // The camera result is capped at 1000 by 1000; the gallery launch
                            // below sets no such limit.
                            i.putExtra("set_bitmap_max_width_height", true);
                            i.putExtra("max_width", 1000);
                            i.putExtra("max_height", 1000);
                            startActivityForResult(i, 100);
                        } else {
                            requestCameraPermission();
                        }

                    } else if (id == R.id.linopenGallery) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent i = new Intent(EditPanCard.this, ImagePickerActivity.class);
                        i.putExtra("image_picker_option", 1);

                        // setting aspect ratio
                        i.putExtra("lock_aspect_ratio", true);
                        i.putExtra("aspect_ratio_x", 1);
                        i.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(i, 100);

                    } else if (id == R.id.linCancel) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();

                    }
                };

                linOpenCamera.setOnClickListener(iconClickListener);
                linopenGallery.setOnClickListener(iconClickListener);
                linCancel.setOnClickListener(iconClickListener);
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
            public void onClick(View v) {
                // No field is validated, unlike the note editor: empty inputs are saved as empty
                // strings.
                panCard.setPanName(nameInput.getText().toString());
                panCard.setPanNumber(numberInput.getText().toString());
                panCard.setPanBirthDate(birthDateText.getText().toString());
                panCard.setPanFatherName(fatherNameInput.getText().toString());
                panCard.setNotes(notesInput.getText().toString());
                // Type and category are fixed here, whatever the existing entry had.
                panCard.setType("PAN Card");
                panCard.setCategory("Other");

                // Falls back to the existing icon only when imagePath is null. If there was no
                // icon and nothing was picked, the initial empty string is stored.
                if (getImagePath(EditPanCard.this) != null){
                    panCard.setIconPath(getImagePath(EditPanCard.this));
                }else{
                    panCard.setIconPath(existingCard.getIconPath());
                }
                dataHelper.updatePanCard(panCard, existingCard.getId());
                Intent intent = new Intent(EditPanCard.this, AllOtherCategoriesListScreenActivity.class);
                // The cleared task means back from the list screen cannot reach this editor again.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Static accessor that reads the given instance's imagePath; save calls it to choose the icon.
     */
    public static String getImagePath(EditPanCard card){

        return card.imagePath;
    }
}
