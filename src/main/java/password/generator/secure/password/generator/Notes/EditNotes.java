/*
 * Edits an existing note passed in the intent extra "teachers": it fills the title, description
 * and icon from that entry, and lets the user swap the image through the same picker dialog as
 * AddNotes. Saving checks both fields, copies them and the icon into a fresh PasswordEntry, and
 * updates the database row by the original entry's id. It then restarts the notes list as a new
 * task.
 */
package password.generator.secure.password.generator.Notes;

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

import password.generator.secure.password.generator.AllNotesListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditNotes extends BaseActivity {

    /**
     * Fresh entry that collects the edited values; only the fields set in the save handler are
     * filled before it goes to update.
     */
    public PasswordEntry note;
    public DatabaseHelper dbHelper;
    /**
     * Entry received from the caller. Its id selects the row to update, and its icon path is the
     * fallback when iconPath is null.
     */
    public PasswordEntry noteFromIntent;
    public ArrayList tempList;
    public LinearLayout backButton, saveButton;
    public ImageView noteImage;
    public AppCompatImageView addImage;
    public TextInputEditText titleInput;
    public TextInputEditText descriptionInput;
    /**
     * Starts empty and takes the received entry's icon path when that is non-null. A picked image
     * or a chosen built-in icon in onActivityResult then replaces it.
     */
    public String iconPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_activity_edit);
        dbHelper = new DatabaseHelper(this);
        tempList = new ArrayList();

        // Cast from the "teachers" extra; the form-filling lines below dereference it directly.
        noteFromIntent = (PasswordEntry) getIntent().getSerializableExtra("teachers");

        note = new PasswordEntry();

        backButton = findViewById(R.id.linBack);
        saveButton = findViewById(R.id.linSave);
        noteImage = findViewById(R.id.imgNotesProfile);
        addImage = findViewById(R.id.ivNotesAddImage);
        titleInput = findViewById(R.id.edtNotesTitle);
        descriptionInput = findViewById(R.id.edtNotesDescrption);

        // Prefixing with "" turns a null title or description into the text "null" instead of an
        // empty field.
        titleInput.setText("" + noteFromIntent.getTitle());
        descriptionInput.setText("" + noteFromIntent.getDescription());
        if (noteFromIntent.getIconPath() != null) {
            iconPath = noteFromIntent.getIconPath();
            // Built-in icons are drawable names, anything else is a file path
            if (noteFromIntent.getIconPath().startsWith("ic__")) {
                Glide.with(EditNotes.this)
                        .load(getDrawableByName(noteFromIntent.getIconPath()))
                        .into(noteImage);
            } else {
                Glide.with(EditNotes.this)
                        .load(noteFromIntent.getIconPath())
                        .into(noteImage);
            }
        }

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(EditNotes.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                final LinearLayout tvCamera = dialog.findViewById(R.id.linOpenCamera);
                LinearLayout tvGallery = dialog.findViewById(R.id.linopenGallery);
                LinearLayout tvCancel = dialog.findViewById(R.id.linCancel);
                tvCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: starting camera.");
                        dialog.dismiss();
                        // Same flow as in AddNotes: camera option 0 with a square crop capped at
                        // 1000x1000 pixels, or a permission request if the camera is not allowed.
                        if (hasCameraPermission()) {
                            Intent intent = new Intent(EditNotes.this, ImagePickerActivity.class);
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

                tvGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();

                        // Gallery option 1 with a square crop and no size cap. Both options report
                        // back as request 100.
                        Intent intent = new Intent(EditNotes.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);

                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title is validated before description; only the first empty field is reported
                // per tap.
                if (TextUtils.isEmpty(titleInput.getText().toString())) {
                    Toast.makeText(EditNotes.this, "" + getResources().getString(R.string.add_title), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(descriptionInput.getText().toString())) {
                    Toast.makeText(EditNotes.this, "" + getResources().getString(R.string.add_description), Toast.LENGTH_SHORT).show();
                } else {
                    note.setTitle(titleInput.getText().toString());
                    note.setDescription(descriptionInput.getText().toString());
                    note.setCategory("Notes");
                    note.setType("Notes");

                    // Uses the activity's current iconPath when it is non-null, and otherwise
                    // keeps the icon path of the received entry.
                    if (getIconPath(EditNotes.this) != null) {
                        note.setIconPath(getIconPath(EditNotes.this));
                    } else {
                        note.setIconPath(noteFromIntent.getIconPath());
                    }

                    // The update targets the row by the received entry's id, because the fresh
                    // note object carries no id of its own.
                    dbHelper.update(note, noteFromIntent.getId());
                    Intent intent = new Intent(EditNotes.this, AllNotesListScreenActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the existing task, so the list
                    // screen starts as the only activity and reloads the updated data. Back from
                    // it does not return to this editor.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }


            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result (request 100) is resolved from the Uri under "path" to a file path. On
        // any exception it is printed and the previous icon stays.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                iconPath = FilePathResolver.getPath(this, uri);
                Glide.with(EditNotes.this)
                        .load(iconPath)
                        .into(noteImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Request 10000 returns a built-in drawable name under "iconPath", which is loaded as a
        // resource.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            iconPath = data.getStringExtra("iconPath");
            Glide.with(EditNotes.this)
                    .load(getDrawableByName(iconPath))
                    .into(noteImage);
        }
    }


    /**
     * Static accessor that returns the given activity's current iconPath for the save handler.
     */
    public static String getIconPath(EditNotes editNotes) {
        return editNotes.iconPath;
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen without saving discards all edits; nothing is written to the
        // database.
        super.onBackPressed();
        finish();
    }
}
