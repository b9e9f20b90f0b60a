/*
 * Lets the user edit a stored invoice entry: it takes the entry from the serializable "teachers"
 * extra, fills the form and image from it, and on save writes an entry built from the form into
 * the database row with the original id. The chosen image lives in the imagePath field, which is
 * seeded from the passed entry and overwritten when a picker result arrives on request 100 or
 * 10000. The save handler reads that field through getImagePath. After saving it opens the
 * category list screen in a cleared task and finishes.
 */
package password.generator.secure.password.generator.OtherCategories.InvoiceBill;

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

public class EditInvoices extends BaseActivity {
    public DatabaseHelper databaseHelper;
    public ArrayList items;
    /**
     * Filled only in the save handler. The id of the row it replaces comes from passedData.
     */
    public PasswordEntry invoice;
    public PasswordEntry passedData;
    public LinearLayout linBack, linSave, purchaseDateCal;
    public ImageView imgProfile;
    public AppCompatImageView ivInvoiceImageClick;
    public TextInputEditText edtProductName, edtWarranty, edtPrice, edtNotes, edtName;
    public AppCompatTextView purchaseDateET;
    /**
     * Starts empty; onCreate replaces it with the passed entry's icon path when that path is
     * non-null, and picker results overwrite it. Values beginning with ic__ are drawable names,
     * and other values are file paths.
     */
    public String imagePath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the camera and gallery launches below use request 100. The returned Uri in the path
        // extra is resolved to a file path before loading, and if resolving throws, imagePath
        // keeps its previous value.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                imagePath = FilePathResolver.getPath(this, uri);
                Glide.with(EditInvoices.this).load(imagePath).into(imgProfile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Request 10000 carries a drawable name in iconPath, so the image is loaded through
        // getDrawableByName rather than as a path.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            imagePath = data.getStringExtra("iconPath");
            Glide.with(EditInvoices.this).load(getDrawableByName(imagePath))
                    .into(imgProfile);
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
        setContentView(R.layout.invoice_activity_edit);

        databaseHelper = new DatabaseHelper(this);
        items = new ArrayList<>();
        // Every field read below dereferences this, so the activity expects the extra to be
        // present.
        passedData = (PasswordEntry) getIntent().getSerializableExtra("teachers"); // Retrieve the passed data
        invoice = new PasswordEntry();

        linBack = findViewById(R.id.linBack);
        linSave = findViewById(R.id.linSave);
        imgProfile = findViewById(R.id.imgINVOICEProfile);

        ivInvoiceImageClick = findViewById(R.id.ivINVOICEAddImage);
        edtProductName = findViewById(R.id.edtINVOICEProductName);
        edtName = findViewById(R.id.edtINVOICEName);
        purchaseDateET = findViewById(R.id.edtINVOICEpurchaseDate);
        edtWarranty = findViewById(R.id.edtAINVOICEWarrenty);
        edtPrice = findViewById(R.id.edtINVOICEPrice);
        edtNotes = findViewById(R.id.edtINVOICENotes);

        purchaseDateCal = findViewById(R.id.linINVOICECalendarPurchaseDate);

        // Concatenating with an empty string hands setText a String whatever type each getter
        // returns.
        edtProductName.setText(passedData.getProductName() + "");
        edtName.setText(passedData.getName() + "");
        purchaseDateET.setText(passedData.getPurchaseDate() + "");
        edtWarranty.setText(passedData.getWarranty() + "");
        edtPrice.setText(passedData.getPrice() + "");
        edtNotes.setText(passedData.getNotes() + "");

        // Seeding imagePath here means a save without a new pick keeps the existing image.
        if (passedData.getIconPath() != null) {
            imagePath = passedData.getIconPath();
            // Paths starting with "ic__" name a bundled drawable instead of a file
            if (passedData.getIconPath().startsWith("ic__")) {
                Glide.with(EditInvoices.this).load(getDrawableByName(passedData.getIconPath()))
                        .into(imgProfile);
            } else {
                Glide.with(EditInvoices.this).load(passedData.getIconPath())
                        .into(imgProfile);
            }
        }

        ivInvoiceImageClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(EditInvoices.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so the dialog closes only through the camera, gallery or cancel
                // option, and each of these dismisses it.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout linOpenCamera = dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linopenGallery = dialog.findViewById(R.id.linopenGallery);
                LinearLayout linCancel = dialog.findViewById(R.id.linCancel);

                linOpenCamera.setOnClickListener(
                        view -> openCamera(dialog, view));
                linopenGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent intent = new Intent(EditInvoices.this, ImagePickerActivity.class);
                        // Option 1 asks ImagePickerActivity for gallery mode, while openCamera
                        // sends 0. Both lock a 1:1 crop and return on request 100.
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
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });

        linBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        linSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // invoice starts as a fresh entry, so updateEntry receives only the fields set
                // here plus the image path. The row is chosen by the original entry's id.
                invoice.setProductName(edtProductName.getText().toString());
                invoice.setName(edtName.getText().toString());
                invoice.setPurchaseDate(purchaseDateET.getText().toString());
                invoice.setWarranty(edtWarranty.getText().toString());
                invoice.setPrice(edtPrice.getText().toString());
                invoice.setNotes(edtNotes.getText().toString());
                invoice.setType("Invoice");
                invoice.setCategory("Other");

                // This is null only when a picker result stored null. An empty string still counts
                // as set: for example, an entry that had no icon and gets no new pick saves "" as
                // its icon path.
                if (getImagePath(EditInvoices.this) != null) {
                    invoice.setIconPath(getImagePath(EditInvoices.this));
                } else {
                    invoice.setIconPath(passedData.getIconPath());
                }

                databaseHelper.updateEntry(invoice,passedData.getId());
                Intent readContactIntent = new Intent(EditInvoices.this, AllOtherCategoriesListScreenActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the task before the list starts, so
                // back from the list does not return to this screen or earlier ones.
                readContactIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(readContactIntent);
                finish();
            }
        });
    }

    /**
     * Dismisses the chooser first. If camera permission is held it launches the picker in camera
     * mode; otherwise it only requests permission and launches nothing on this tap.
     */
    private void openCamera(Dialog dialog, View view) {
        Log.d("AddContactFragment", "onClick: starting camera.");
        dialog.dismiss();
        if (hasCameraPermission()) {
            Intent intent = new Intent(EditInvoices.this, ImagePickerActivity.class);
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

    /**
     * Static accessor for an instance's imagePath. The save handler passes this activity, so the
     * call returns the current field value.
     */
    public static String getImagePath(EditInvoices contactsCreate) {
        return contactsCreate.imagePath;
    }
}
