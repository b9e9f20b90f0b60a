/*
 * Lets the user edit one stored ATM card entry and write it back to the database. onCreate reads
 * the entry from the launching intent, fills the form, spinner and icon from it, and wires the
 * listeners. The image dialog starts ImagePickerActivity, whose result arrives in onActivityResult
 * and updates imagePath and the preview. The calendar writes the expiry text, and save checks the
 * required fields. A valid save copies every field into a fresh PasswordEntry, updates the row
 * with the original entry's id, and restarts the banking list screen; CardTypeAdapter shows the
 * fixed card type strings in the spinner.
 */
package password.generator.secure.password.generator.Banking.BanksATM;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import core.DatabaseHelper;
import core.FilePathResolver;
import core.PasswordEntry;

import password.generator.secure.password.generator.AllBankingListScreenActivity;
import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

public class EditBankATMActivity extends BaseActivity {

    public LinearLayout backButton, saveButton;
    public ImageView profileImage;
    public AppCompatImageView addImage;
    public Spinner cardTypeSpinner;
    public TextInputEditText cardNumberEdit, cardHolderEdit, pinEdit, cvvEdit, notesEdit;
    public AppCompatTextView expiryDate;
    public LinearLayout openCalendar;
    /**
     * Spinner positions map one-to-one onto this array. The stored card type is matched against
     * these exact strings to pick the first selection, and the selected string is what gets saved.
     */
    public String[] cardTypes = {"Visa Card", "Mastercards Card", "RuPay Card"};
    /**
     * Set only by the spinner's selection listener, which Android also calls for the first
     * selection after layout, so a save stores whatever position the spinner last reported.
     */
    public String cardType;
    public CardTypeAdapter cardTypeAdapter;
    public ArrayList items;
    public DatabaseHelper bankDatabase;
    /**
     * bank is the entry passed in and supplies the starting values and the row id. bankDraft
     * starts empty and receives every edited value before it is written over that id.
     */
    public PasswordEntry bank, bankDraft;
    /**
     * Filled with today's date each time the calendar opens and used only as the picker's starting
     * date; the chosen date goes straight into the expiryDate text.
     */
    public int year, month, day;
    /**
     * Holds the icon to save: the stored path on open, then the last picked file path or drawable
     * name. It stays empty if the entry had no icon and nothing is picked.
     */
    public String imagePath = "";

    /**
     * These static accessors read or write one instance's date and image fields; the anonymous
     * listeners below call them with EditBankATMActivity.this.
     */
    public static int getDay(EditBankATMActivity editBankATMActivity) {
        return editBankATMActivity.day;
    }

    public static int getMonth(EditBankATMActivity editBankATMActivity) {
        return editBankATMActivity.month;
    }

    public static String getImagePath(EditBankATMActivity editBankATMActivity) {
        return editBankATMActivity.imagePath;
    }

    public static int getYear(EditBankATMActivity editBankATMActivity) {
        return editBankATMActivity.year;
    }

    public static void setDay(EditBankATMActivity editBankATMActivity, int day) {
        editBankATMActivity.day = day;
    }

    public static void setMonth(EditBankATMActivity editBankATMActivity, int month) {
        editBankATMActivity.month = month;
    }

    public static void setYear(EditBankATMActivity editBankATMActivity, int year) {
        editBankATMActivity.year = year;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 100 is used by both the camera and the gallery picker, so both deliver a Uri
        // under "path". Only RESULT_OK is handled, so a cancelled pick changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Gallery and camera both return here from ImagePickerActivity. The Uri is turned into
            // a file path, which is kept for saving and shown through Glide; a failure while
            // resolving or loading is only printed, and the previous imagePath stays in place.
            Uri uri = (Uri) intent.getParcelableExtra("path");
            try {
                String path = FilePathResolver.getPath(this, uri);
                this.imagePath = path;
                Glide.with(this).load(path).into(this.profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A result for request 10000 carries a name under "iconPath" rather than a file. It is
        // kept as imagePath and resolved through getDrawableByName, matching the "ic__" handling
        // in onCreate.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            this.imagePath = intent.getStringExtra("iconPath");
            Glide.with(this).load(getDrawableByName(this.imagePath)).into(this.profileImage);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.banking_bank_atm_edit);
        this.bankDatabase = new DatabaseHelper(this);
        this.items = new ArrayList();
        // Every later step reads from this entry, so the activity expects one under the "teachers"
        // extra.
        this.bank = (PasswordEntry) getIntent().getSerializableExtra("teachers");
        this.bankDraft = new PasswordEntry();
        this.backButton = (LinearLayout) findViewById(R.id.linBack);
        this.saveButton = (LinearLayout) findViewById(R.id.linSave);
        this.profileImage = (ImageView) findViewById(R.id.imgATMProfile);
        this.addImage = (AppCompatImageView) findViewById(R.id.ivATMAddImage);
        this.cardTypeSpinner = (Spinner) findViewById(R.id.spATMCardType);
        this.cardNumberEdit = (TextInputEditText) findViewById(R.id.edtATMCardNumber);
        this.cardHolderEdit = (TextInputEditText) findViewById(R.id.edtATMCardHolderName);
        this.pinEdit = (TextInputEditText) findViewById(R.id.edtATMPassword);
        this.cvvEdit = (TextInputEditText) findViewById(R.id.edtATMCVV);
        this.notesEdit = (TextInputEditText) findViewById(R.id.edtATMAddNotes);
        this.expiryDate = (AppCompatTextView) findViewById(R.id.edtATMCardExpiryDate);
        this.openCalendar = (LinearLayout) findViewById(R.id.linATMOpenCalendar);
        CardTypeAdapter adapter = new CardTypeAdapter(this, this.cardTypes);
        this.cardTypeAdapter = adapter;
        this.cardTypeSpinner.setAdapter(adapter);
        // Selects the position whose string equals the stored card type, so the spinner opens on
        // the saved value.
        this.cardTypeSpinner.setSelection(Arrays.asList(this.cardTypes).indexOf(this.bank.getCardType()));
        this.cardTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                EditBankATMActivity.this.cardType = EditBankATMActivity.this.cardTypes[position];
            }
        });
        this.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the dialog is not cancelable, only the three options close it, and each
                // option dismisses it before acting.
                final Dialog dialog = new Dialog(EditBankATMActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout cameraOption = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout galleryOption = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout cancelOption = (LinearLayout) dialog.findViewById(R.id.linCancel);
                cameraOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openCamera(dialog, view);
                    }
                });
                galleryOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent intent = new Intent(EditBankATMActivity.this, ImagePickerActivity.class);
                        // Option 1 asks the picker for the gallery with a locked 1:1 crop; the
                        // result comes back to onActivityResult under request 100.
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        EditBankATMActivity.this.startActivityForResult(intent, 100);
                    }
                });
                cancelOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }

            // Dismisses the dialog first. With camera permission, option 0 starts the picker with
            // a 1:1 crop and a 1000 by 1000 bitmap bound. Without it, only the permission request
            // is made and no picker starts, so the user taps the camera option again after
            // granting.
            private void openCamera(Dialog dialog, View view) {
                Log.d("AddContactFragment", "onClick: starting camera.");
                dialog.dismiss();
                if (EditBankATMActivity.this.hasCameraPermission()) {
                    Intent intent = new Intent(EditBankATMActivity.this, ImagePickerActivity.class);
                    intent.putExtra("image_picker_option", 0);
                    intent.putExtra("lock_aspect_ratio", true);
                    intent.putExtra("aspect_ratio_x", 1);
                    intent.putExtra("aspect_ratio_Y", 1);
                    intent.putExtra("set_bitmap_max_width_height", true);
                    intent.putExtra("max_width", 1000);
                    intent.putExtra("max_height", 1000);
                    EditBankATMActivity.this.startActivityForResult(intent, 100);
                    return;
                }
                EditBankATMActivity.this.requestCameraPermission();
            }
        });
        // With no stored icon, imagePath stays empty and the layout's default image is shown.
        if (this.bank.getIconPath() != null) {
            this.imagePath = this.bank.getIconPath();
            // Paths starting with "ic__" name a bundled drawable
            if (this.bank.getIconPath().startsWith("ic__")) {
                Glide.with(this).load(getDrawableByName(this.bank.getIconPath())).into(this.profileImage);
            } else {
                // Any other path is treated as a file or URI string and loaded directly.
                Glide.with(this).load(this.bank.getIconPath()).into(this.profileImage);
            }
        }
        this.cardNumberEdit.setText(this.bank.getCardNumber());
        this.cardHolderEdit.setText(this.bank.getCardHolderName());
        this.pinEdit.setText(this.bank.getCardPin());
        this.cvvEdit.setText(this.bank.getCardCvv());
        this.notesEdit.setText(this.bank.getNotes());
        this.expiryDate.setText(this.bank.getCardExpiryDate());
        this.openCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on today's date, not on the stored expiry text.
                Calendar instance = Calendar.getInstance();
                EditBankATMActivity.setYear(EditBankATMActivity.this, instance.get(Calendar.YEAR));
                EditBankATMActivity.setMonth(EditBankATMActivity.this, instance.get(Calendar.MONTH));
                EditBankATMActivity.setDay(EditBankATMActivity.this, instance.get(Calendar.DAY_OF_MONTH));
                new DatePickerDialog(EditBankATMActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                        // DatePicker months are zero-based, so selectedMonth 2 is written as 3.
                        // Day and month get no leading zeros, so day 5 of month 3 reads "5-3-"
                        // followed by the year.
                        EditBankATMActivity.this.expiryDate.setText(selectedDay + "-" + (selectedMonth + 1) + "-" + selectedYear);
                    }
                }, EditBankATMActivity.getYear(EditBankATMActivity.this),
                        EditBankATMActivity.getMonth(EditBankATMActivity.this),
                        EditBankATMActivity.getDay(EditBankATMActivity.this)).show();
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditBankATMActivity.this.onBackPressed();
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in this order, and the first empty one shows its message and
                // stops the save. Notes may be empty, and the expiry counts as filled once its
                // text is non-empty.
                if (TextUtils.isEmpty(EditBankATMActivity.this.cardNumberEdit.getText().toString())) {
                    Toast.makeText(EditBankATMActivity.this, "" + EditBankATMActivity.this.getResources().getString(R.string.enter_card_number), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(EditBankATMActivity.this.cardHolderEdit.getText().toString())) {
                    Toast.makeText(EditBankATMActivity.this, "" + EditBankATMActivity.this.getResources().getString(R.string.enter_card_holder_name), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(EditBankATMActivity.this.pinEdit.getText().toString())) {
                    Toast.makeText(EditBankATMActivity.this, "" + EditBankATMActivity.this.getResources().getString(R.string.enter_pin), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(EditBankATMActivity.this.cvvEdit.getText().toString())) {
                    Toast.makeText(EditBankATMActivity.this, "" + EditBankATMActivity.this.getResources().getString(R.string.enter_cvv), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(EditBankATMActivity.this.expiryDate.getText().toString())) {
                    Toast.makeText(EditBankATMActivity.this, "" + EditBankATMActivity.this.getResources().getString(R.string.enter_expiry_date), Toast.LENGTH_SHORT).show();
                } else {
                    // Builds a complete replacement entry with the category fixed to Banking and
                    // the subcategory to ATM. updateEntry then writes it over the row whose id
                    // came from the original entry.
                    EditBankATMActivity.this.bankDraft.setCardType(EditBankATMActivity.this.cardType);
                    EditBankATMActivity.this.bankDraft.setCardNumber(EditBankATMActivity.this.cardNumberEdit.getText().toString());
                    EditBankATMActivity.this.bankDraft.setCardHolderName(EditBankATMActivity.this.cardHolderEdit.getText().toString());
                    EditBankATMActivity.this.bankDraft.setCardPin(EditBankATMActivity.this.pinEdit.getText().toString());
                    EditBankATMActivity.this.bankDraft.setCardCvv(EditBankATMActivity.this.cvvEdit.getText().toString());
                    EditBankATMActivity.this.bankDraft.setCardExpiryDate(EditBankATMActivity.this.expiryDate.getText().toString());
                    EditBankATMActivity.this.bankDraft.setSubCategory("ATM");
                    EditBankATMActivity.this.bankDraft.setCategory("Banking");
                    EditBankATMActivity.this.bankDraft.setNotes(EditBankATMActivity.this.notesEdit.getText().toString());
                    EditBankATMActivity.this.bankDraft.setIconPath(EditBankATMActivity.getImagePath(EditBankATMActivity.this));
                    if (EditBankATMActivity.getImagePath(EditBankATMActivity.this) != null) {
                        EditBankATMActivity.this.bankDraft.setIconPath(EditBankATMActivity.getImagePath(EditBankATMActivity.this));
                    } else {
                        EditBankATMActivity.this.bankDraft.setIconPath(EditBankATMActivity.this.bank.getIconPath());
                    }
                    EditBankATMActivity.this.bankDatabase.updateEntry(EditBankATMActivity.this.bankDraft, EditBankATMActivity.this.bank.getId());
                    // After saving, the list screen is started fresh and this activity finishes,
                    // so back does not return to the editor.
                    Intent intent = new Intent(EditBankATMActivity.this, AllBankingListScreenActivity.class);
                    // New task, clearing the existing back stack
                    intent.addFlags(268468224);
                    EditBankATMActivity.this.startActivity(intent);
                    EditBankATMActivity.this.finish();
                }
            }
        });
    }

    /**
     * Feeds the spinner from the same array the activity uses, so spinner positions and cardTypes
     * indexes agree.
     */
    public class CardTypeAdapter extends BaseAdapter {
        public Context context;
        public String[] cardTypes;
        public LayoutInflater layoutInflater;

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Item ids are simply the positions.
            return (long) i;
        }

        public CardTypeAdapter(Context context, String[] cardTypes) {
            this.context = context;
            this.cardTypes = cardTypes;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return this.cardTypes.length;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on each call instead of reusing the passed-in view, and its
            // only text is the card type at position i.
            View inflate = this.layoutInflater.inflate(R.layout.custom_spinner_items_provider, (ViewGroup) null);
            ((AppCompatTextView) inflate.findViewById(R.id.txtSpinnerItemName)).setText("" + this.cardTypes[i]);
            return inflate;
        }
    }
}
