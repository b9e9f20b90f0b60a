/*
 * Edits a saved note. onCreate fills the title field, the description field and the picture from
 * the PasswordEntry passed in the "teachers" extra. The add-image button opens a dialog that
 * starts ImagePickerActivity for the camera or the gallery, and onActivityResult stores the picked
 * picture's location in imagePath and shows it. The save button checks both fields, copies them
 * with imagePath into a fresh PasswordEntry and passes it to DatabaseHelper.updateNote under the
 * original entry's id. It then starts the list screen in a cleared task and finishes.
 */
package password.generator.secure.password.generator.OtherCategories.OtherNote;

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

import core.FilePathResolver;
import core.PasswordEntry;
import core.DatabaseHelper;

import password.generator.secure.password.generator.AllOtherCategoriesListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditOtherNotes extends BaseActivity {
    public LinearLayout backLayout, saveLayout;

    public ImageView profileImage;
    public AppCompatImageView addImage;
    public TextInputEditText titleInput;
    public TextInputEditText descriptionInput;

    public ArrayList items;
    public DatabaseHelper dataHelper;
    /**
     * Receives the edited values on save; only its fields are written, and the database row is
     * chosen by originalNote's id, not by this object.
     */
    public PasswordEntry note;
    /**
     * Entry as received from the launching screen; it supplies the initial field values, the icon
     * fallback and the id of the row to update.
     */
    public PasswordEntry originalNote;

    /**
     * Icon location to be saved. It starts empty, is seeded from the original entry in onCreate
     * when that entry has one, and is replaced by a file path or a drawable name when a picture is
     * picked.
     */
    public String imagePath = "";

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the request code used for both the camera and the gallery launches below; the
        // picker returns a Uri in the "path" extra, which FilePathResolver turns into a path for
        // Glide.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                imagePath = FilePathResolver.getPath(this, uri);
                Glide.with(this)
                        .load(imagePath)
                        .into(profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // For code 10000 the result carries a drawable name rather than a file, so
        // getDrawableByName resolves it before loading.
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
        setContentView(R.layout.notes_activity_edit);

        dataHelper = new DatabaseHelper(EditOtherNotes.this);
        items = new ArrayList<>();
        // Expected to hold a PasswordEntry; the setup below uses it without a null check.
        originalNote = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        note = new PasswordEntry();

        backLayout = findViewById(R.id.linBack);
        saveLayout = findViewById(R.id.linSave);

        profileImage = findViewById(R.id.imgNotesProfile);
        addImage = findViewById(R.id.ivNotesAddImage);
        titleInput = findViewById(R.id.edtNotesTitle);
        descriptionInput = findViewById(R.id.edtNotesDescrption);

        // Prefixing with an empty string turns a null title or description into the text "null"
        // rather than failing.
        titleInput.setText("" + originalNote.getTitle());
        descriptionInput.setText("" + originalNote.getDescription());

        // With no icon path, the image view keeps its layout default and imagePath stays empty.
        if (originalNote.getIconPath() != null) {
            imagePath = originalNote.getIconPath();

            // Paths starting with "ic__" name bundled drawables and are loaded by name; any other
            // value is passed to Glide directly.
            if (originalNote.getIconPath().startsWith("ic__")) {
                Glide.with(EditOtherNotes.this)
                        .load(getDrawableByName(originalNote.getIconPath()))
                        .into(profileImage);

            } else {
                Glide.with(EditOtherNotes.this)
                        .load(originalNote.getIconPath())
                        .into(profileImage);
            }
        }

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(EditOtherNotes.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so the dialog closes only through one of its three options.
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
                        // Without the permission the picker is not started; only the permission
                        // request runs.
                        if (hasCameraPermission()) {
                            Intent i = new Intent(EditOtherNotes.this, ImagePickerActivity.class);
                            i.putExtra("image_picker_option", 0);

                            // setting aspect ratio
                            i.putExtra("lock_aspect_ratio", true);
                            i.putExtra("aspect_ratio_x", 1);
                            i.putExtra("aspect_ratio_Y", 1);

                            // Only the camera route caps the result at 1000 by 1000; the gallery
                            // route below sends no size limit.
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
                        Intent i = new Intent(EditOtherNotes.this, ImagePickerActivity.class);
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
                // The title is checked first, so with both fields empty only the title message
                // appears and nothing is saved.
                if (TextUtils.isEmpty(titleInput.getText().toString())) {
                    Toast.makeText(EditOtherNotes.this, "" + getResources().getString(R.string.add_title), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(descriptionInput.getText().toString())) {
                    Toast.makeText(EditOtherNotes.this, "" + getResources().getString(R.string.add_description), Toast.LENGTH_SHORT).show();
                } else {
                    note.setTitle(titleInput.getText().toString());
                    note.setDescription(descriptionInput.getText().toString());
                    // Category and type are fixed to "Notes" whatever the original entry held.
                    note.setCategory("Notes");
                    note.setType("Notes");

                    // The original's path is used only when imagePath is null. If the entry had no
                    // icon and none was picked, imagePath is still its initial empty string, and
                    // that is what gets stored.
                    if (getImagePath(EditOtherNotes.this) != null) {
                        note.setIconPath(getImagePath(EditOtherNotes.this));
                    } else {
                        note.setIconPath(originalNote.getIconPath());
                    }
                    dataHelper.updateNote(note, originalNote.getId());
                    Intent intent = new Intent(EditOtherNotes.this, AllOtherCategoriesListScreenActivity.class);
                    // Clearing the task removes this screen and everything under it, so back from
                    // the list does not return to the editor.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Static accessor that reads the instance's imagePath; the save handler uses it to choose the
     * icon to store.
     */
    public static String getImagePath(EditOtherNotes notes) {

        return notes.imagePath;
    }
}
