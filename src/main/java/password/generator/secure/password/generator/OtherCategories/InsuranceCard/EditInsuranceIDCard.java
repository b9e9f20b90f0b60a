/*
 * Shows a stored insurance card in editable fields and writes the edited values back. onCreate
 * reads the card passed as the serialized "teachers" extra, fills the fields and the image, and
 * wires the buttons. The add-image button opens a dialog that starts ImagePickerActivity; its
 * result comes back in onActivityResult and replaces imagePath. The save button copies the eight
 * fields into a fresh PasswordEntry, picks the icon from imagePath, saves it with the original
 * card's id, and restarts the category list as a new task. imagePath is the state shared between
 * image picking and saving.
 */
package password.generator.secure.password.generator.OtherCategories.InsuranceCard;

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

import core.DatabaseHelper;
import core.FilePathResolver;
import core.PasswordEntry;

import password.generator.secure.password.generator.AllOtherCategoriesListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditInsuranceIDCard extends BaseActivity{
    /**
     * The card that was opened. Its id goes to saveEntry, and its icon path is the fallback when
     * imagePath is null at save time.
     */
    public PasswordEntry originalCard;
    /**
     * Starts empty and gets values only in the save handler, so it holds exactly what that handler
     * sets plus whatever PasswordEntry's constructor gives it.
     */
    public PasswordEntry editedCard;
    public TextInputEditText idField;
    public TextInputEditText nameField;
    public TextInputEditText nationalityField;
    public TextInputEditText cardTypeField;
    public TextInputEditText genderField;
    public TextInputEditText notesField;
    public LinearLayout calendarBirthDateLayout;
    public LinearLayout calendarValidDateLayout;

    public AppCompatTextView validDateView;
    public AppCompatTextView birthDateView;

    public ArrayList itemList;

    public ImageView profileImage;
    public AppCompatImageView addImageButton;

    public LinearLayout backLayout;
    public LinearLayout saveLayout;
    /**
     * Holds a file path or an icon resource name. It starts as the empty string, takes the card's
     * icon path in onCreate, and is replaced by each successful result in onActivityResult.
     */
    public String imagePath = "";
    public DatabaseHelper cardRepository;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.insurance_id_card_activity_edit);
        cardRepository = new DatabaseHelper(this);
        itemList = new ArrayList();
        // Every getter call below dereferences this card, so the activity needs the "teachers"
        // extra to be present.
        originalCard =  (PasswordEntry) getIntent().getSerializableExtra("teachers");
        editedCard = new PasswordEntry();
        this.backLayout = (LinearLayout) findViewById(R.id.linBack);
        this.saveLayout = (LinearLayout) findViewById(R.id.linSave);
        this.profileImage = (ImageView) findViewById(R.id.imgINSProfile);
        this.addImageButton = (AppCompatImageView) findViewById(R.id.ivINSAddImage);
        this.idField =  findViewById(R.id.edtINSID);
        this.nameField =  findViewById(R.id.edtINSName);
        this.nationalityField =  findViewById(R.id.edtINSNationality);
        this.cardTypeField =  findViewById(R.id.edtINSCardType);
        this.genderField =  findViewById(R.id.edtINSGender);
        this.notesField =  findViewById(R.id.edtINSNotes);
        this.validDateView =  findViewById(R.id.edtINSValidDate);
        this.birthDateView =  findViewById(R.id.edtINSBirthDate);

        this.calendarValidDateLayout = (LinearLayout) findViewById(R.id.linINSCalendarValidDate);
        this.calendarBirthDateLayout = (LinearLayout) findViewById(R.id.linINSCalendarBirthDate);

        // A null getter result is shown as empty text, so saving without editing writes "" back.
        this.idField.setText(textOrEmpty(originalCard.getIdNumber()));
        this.nameField.setText(textOrEmpty(originalCard.getName()));
        this.nationalityField.setText(textOrEmpty(originalCard.getNationality()));
        this.cardTypeField.setText(textOrEmpty(originalCard.getCardType()));
        this.genderField.setText(textOrEmpty(originalCard.getGender()));
        this.notesField.setText(textOrEmpty(originalCard.getNotes()));
        this.validDateView.setText(textOrEmpty(originalCard.getValidDate()));
        this.birthDateView.setText(textOrEmpty(originalCard.getBirthDate()));

        // With no stored icon path, nothing is loaded and imagePath stays the empty string, which
        // is then what save writes as the icon.
        if (originalCard.getIconPath() != null) {
            imagePath = originalCard.getIconPath();
            // Built-in icons are stored by resource name, picked images by file path
            if (originalCard.getIconPath().startsWith("ic__"))
                Glide.with(this)
                        .load(getDrawableByName(originalCard.getIconPath()))
                        .into(this.profileImage);
            else
                Glide.with(this)
                        .load(originalCard.getIconPath())
                        .into(this.profileImage);
        }
        this.addImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final Dialog dialog = new Dialog(EditInsuranceIDCard.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so the dialog closes only through one of its three options, each
                // of which dismisses it first.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout cameraOption = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout galleryOption = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout cancelOption = (LinearLayout) dialog.findViewById(R.id.linCancel);
                cameraOption.setOnClickListener(view1 -> {
                    Log.d("AddContactFragment", "onClick: starting camera.");
                    dialog.dismiss();
                    // Without camera permission the picker is not started; only the permission
                    // request is made.
                    if (hasCameraPermission()) {
                        Intent intent = new Intent(EditInsuranceIDCard.this, ImagePickerActivity.class);
                        // The camera passes option 0 and the gallery passes option 1. Both lock a
                        // 1:1 crop, but only the camera path also caps the bitmap at 1000 by 1000.
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);

                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        // Request code 100 is the code onActivityResult checks before resolving
                        // the returned Uri.
                        startActivityForResult(intent, 100);
                    } else {
                        requestCameraPermission();
                    }
                });
                // Starts the same picker as the camera option with the same request code, but with
                // no size cap and no permission check.
                galleryOption.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent pickImage = new Intent(EditInsuranceIDCard.this, ImagePickerActivity.class);
                        pickImage.putExtra("image_picker_option", 1);
                        pickImage.putExtra("lock_aspect_ratio", true);
                        pickImage.putExtra("aspect_ratio_x", 1);
                        pickImage.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(pickImage, 100);
                    }
                });
                cancelOption.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        // Goes through onBackPressed, so this button and system back both leave without saving.
        this.backLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.saveLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The fields are read when save is tapped, so every edit made up to that moment is
                // captured, including empty fields.
                editedCard.setIdNumber(idField.getText().toString());
                editedCard.setName(nameField.getText().toString());
                editedCard.setNationality(nationalityField.getText().toString());
                editedCard.setCardType(cardTypeField.getText().toString());
                editedCard.setGender(genderField.getText().toString());
                editedCard.setNotes(notesField.getText().toString());
                editedCard.setValidDate(validDateView.getText().toString());
                editedCard.setBirthDate(birthDateView.getText().toString());
                // These are fixed strings, so the saved entry is always filed as an insurance card
                // under "Other", whatever the original held.
                editedCard.setCategory("Insurance Card");
                editedCard.setSubCategory("Other");
                // imagePath starts as the empty string and is never set to null in onCreate. The
                // original icon is therefore used only when a picker result set imagePath to null.
                if (EditInsuranceIDCard.getImagePath(EditInsuranceIDCard.this) != null) {
                    editedCard.setIconPath(EditInsuranceIDCard.getImagePath(EditInsuranceIDCard.this));
                } else {
                    editedCard.setIconPath(originalCard.getIconPath());
                }
                // The original id goes in with the new entry, which ties the saved values to the
                // card that was opened.
                cardRepository.saveEntry(editedCard, originalCard.getId());
                Intent intent = new Intent(EditInsuranceIDCard.this, AllOtherCategoriesListScreenActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(268468224);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * A static accessor that the save handler uses to read imagePath from this activity instance.
     */
    public static String getImagePath(EditInsuranceIDCard card) {
        return card.imagePath;
    }

    /**
     * Turns a getter value into text, giving the empty string for null where plain concatenation
     * would give the text "null".
     */
    private static String textOrEmpty(Object value) {
        return value == null ? "" : "" + value;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns a content Uri under "path", which is resolved to a file path. If
        // resolution throws, imagePath keeps its previous value.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = (Uri) data.getParcelableExtra("path");
            try {

                imagePath = FilePathResolver.getPath(this, uri);
                // This runs only after the path resolves. When resolution throws, the previously
                // shown image stays along with the old imagePath.
                Glide.with(this).load(imagePath).into(profileImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Request code 10000 carries an icon resource name under "iconPath". It is loaded as a
        // drawable by name, like the "ic__" names in onCreate.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            imagePath = data.getStringExtra("iconPath");
            Glide.with(this).load(getDrawableByName(imagePath)).into(profileImage);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes explicitly after the default back handling, so both the back layout and system
        // back end this screen.
        finish();
    }


}
