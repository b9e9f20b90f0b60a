/*
 * Collects one banking record at a time (an ATM or card entry, a bank account, or a net banking
 * login) and saves it through DatabaseHelper. onCreate first shows a placeholder layout, then
 * after 1.5 seconds swaps in the real form and calls initForm. There the operation spinner sets
 * the static selectedSection and builds that section's spinners and image dialog. Image results
 * come back through onActivityResult, which stores them in the image path field of the current
 * section. Save checks the section's required fields, writes a PasswordEntry, raises the stored
 * entry count, and closes the screen either at once or after an interstitial ad is dismissed or
 * fails to show.
 */
package password.generator.secure.password.generator.Banking;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.graphics.Color;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.Calendar;

import core.AppLockManager;
import core.ConsentManager;
import core.DatabaseHelper;
import core.FilePathResolver;
import core.PasswordEntry;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

/**
 * Holds all form state in fields that its anonymous listeners share. Each of the three image path
 * fields holds one of three things: an empty string for no image, a drawable name that is passed
 * to getDrawableByName, or a file path from FilePathResolver. Any of these can be saved with the
 * entry.
 */
public class AddAllBankingDataActivity extends BaseActivity {

    /* Section chosen in the operation spinner: "", "BankATM", "BankAccount" or "NetBanking" */
    public static String selectedSection = "";

    public Spinner netBankNameSpinner;
    public Spinner netBankFontSpinner;
    public SpinnerItemAdapter netBankNameAdapter;
    public SpinnerItemAdapter netBankFontAdapter;
    public ImageView netBankImage;
    public AppCompatImageView netBankAddImage;
    public CardView netBankNameCard;
    public LinearLayout netBankingDataView;
    public SpinnerItemAdapter operationAdapter;
    public Spinner operationSpinner;
    public DatabaseHelper databaseHelper;
    public PasswordEntry passwordEntry;
    public LinearLayout atmCardDataView;
    public LinearLayout backButton;
    public LinearLayout saveButton;
    /**
     * Filled from Calendar just before the date picker opens, and used only as its starting date.
     * month keeps Calendar's zero-based index, so January is 0.
     */
    public int year;
    public int month;
    public int day;
    public ConsentManager consentManager;
    /**
     * Stays null until an ad loads, and is set back to null once an ad is shown or fails to show.
     * Whether it is null decides if save and back finish the activity directly or leave that to
     * the ad callbacks.
     */
    public InterstitialAd interstitialAd;
    public CardView atmBankNameCard;
    public TextInputEditText atmCvvInput;
    public CardView atmTypeCard;
    public CardView bankNameCard;
    public TextInputEditText atmNotesInput;
    public Spinner bankNameSpinner;
    /**
     * Set by the net banking bank spinner and compared with bankNames[0] when saving. It stays
     * null until that spinner first reports a selection.
     */
    public String netBankName;
    public Spinner bankAccountFontSpinner;
    public LinearLayout bankAccountDataView;
    public TextInputEditText atmCardNumberInput;
    public ImageView bankAccountImage;
    public AppCompatImageView bankAccountAddImage;
    public TextInputEditText accountNumberInput;
    public SpinnerItemAdapter atmBankNameAdapter;
    public ImageView atmImage;
    public Spinner atmCardTypeSpinner;
    public TextInputEditText accountHolderInput;
    public TextInputEditText branchNameInput;
    public TextInputEditText registeredMobileInput;
    public TextInputEditText customerIdInput;
    public TextInputEditText branchCodeInput;
    public String atmCardType;
    public TextInputEditText swiftCodeInput;
    public TextInputEditText micrCodeInput;
    public TextInputEditText atmCardHolderInput;
    public TextInputEditText atmPinInput;
    public Spinner atmBankNameSpinner;
    public String atmBankName;
    public TextInputEditText ifscCodeInput;
    public TextInputEditText branchContactInput;
    public TextInputEditText branchAddressInput;
    public String bankAccountBankName;
    public AppCompatTextView atmExpiryDateText;
    public AppCompatImageView atmAddImage;
    public TextInputEditText bankAccountNotesInput;
    /**
     * Loaded from R.array.card_type in onCreate, before cardATM can use it. Position 0 counts as
     * no type chosen and hides the card fields.
     */
    public String[] cardTypes;
    public SpinnerItemAdapter atmCardTypeAdapter;
    public SpinnerItemAdapter bankNameAdapter;
    public SpinnerItemAdapter bankAccountFontAdapter;
    public LinearLayout atmCalendarButton;
    public TextInputEditText netBankUsernameInput;
    /**
     * Loaded from R.array.bank_operation in onCreate. The operation listener in initForm treats
     * positions 1, 2 and 3 as ATM, bank account and net banking, and position 0 as no choice.
     */
    public String[] bankOperations;
    public TextInputEditText netBankPasswordInput;
    public TextInputEditText netBankPinInput;
    public TextInputEditText netBankNotesInput;
    /**
     * Entry 0 is a prompt, not a bank. Each section's save compares its chosen name with
     * bankNames[0] to reject a missing choice, and it shows that same prompt text as the toast.
     */
    public String[] bankNames = {"Select Bank Name", "Bank of Baroda", "Bank of India", "Bank of Maharashtra",
            "Canara Bank", "Central Bank of India", "Indian Bank", "Indian Overseas Bank", "Punjab & Sind Bank",
            "Punjab National Bank", "State Bank of India", "UCO Bank", "Union Bank of India", "Axis Bank Ltd.",
            "Bandhan Bank Ltd.", "CSB Bank Ltd.", "City Union Bank Ltd.", "DCB Bank Ltd.", "Dhanlaxmi Bank Ltd.",
            "Federal Bank Ltd.", "HDFC Bank Ltd", "ICICI Bank Ltd.", "Induslnd Bank Ltd", "IDFC First Bank Ltd.",
            "Jammu & Kashmir Bank Ltd.", "Karnataka Bank Ltd.", "Karur Vysya Bank Ltd.", "Kotak Mahindra Bank Ltd",
            "Nainital Bank Ltd.", "RBL Bank Ltd.", "South Indian Bank Ltd.", "Tamilnad Mercantile Bank Ltd.",
            "YES Bank Ltd.", "IDBI Bank Ltd."};
    public String[] bankAccountFonts = {"Over Pass Bold", "Sofi Ans Regular"};
    /**
     * Field initializers run in declaration order, so bankAccountFonts must stay above this line.
     * Otherwise the array would still be null here and construction would throw.
     */
    public String bankAccountFont = this.bankAccountFonts[0];
    public String[] netBankFonts = {"Over Pass Bold", "Sofi Ans Regular"};
    public String netBankFont = this.netBankFonts[0];
    /**
     * All three start empty, so an entry saved without any image choice stores an empty image
     * path.
     */
    public String atmImagePath = "";
    public String bankAccountImagePath = "";
    public String netBankImagePath = "";
    /**
     * Read once in onCreate. A successful save stores this value plus one rather than reading the
     * current stored count again.
     */
    public int passwordCount = 0;

    /**
     * Adapter used by every spinner on this screen. It inflates a fresh
     * custom_spinner_items_provider row for each position and puts the string at that index into
     * txtSpinnerItemName. BaseAdapter's default drop-down view calls getView, so the closed
     * spinner and its list use the same row.
     */
    public class SpinnerItemAdapter extends BaseAdapter {
        public Context context;
        public String[] items;
        public LayoutInflater inflter;

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The id is the position itself, so the i and j values passed to onItemSelected are
            // equal.
            return (long) i;
        }

        public SpinnerItemAdapter(Context context2, String[] strArr) {
            this.context = context2;
            this.items = strArr;
            this.inflter = LayoutInflater.from(context2);
        }

        @Override
        public int getCount() {
            // The count is the length of the array given to the constructor, so that array must
            // not be null.
            return this.items.length;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = this.inflter.inflate(R.layout.custom_spinner_items_provider, (ViewGroup) null);
            ((AppCompatTextView) inflate.findViewById(R.id.txtSpinnerItemName)).setText("" + this.items[i]);
            return inflate;
        }
    }

    /**
     * Runs each time the operation spinner picks net banking. Each run builds new adapters and
     * listeners for the bank name and font spinners and the add-image button, replacing the ones
     * set before.
     */
    public void setupNetBankingSection() {
        this.netBankNameAdapter = new SpinnerItemAdapter(this, this.bankNames);
        this.netBankNameSpinner.setAdapter(this.netBankNameAdapter);
        this.netBankNameSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // The name is stored even for the prompt at position 0, so the save check against
                // bankNames[0] can reject it.
                AddAllBankingDataActivity.this.netBankName = AddAllBankingDataActivity.this.bankNames[i];
                if (i == 0) {
                    // Choosing the prompt clears the image path and hides the input fields, so an
                    // entry with no bank chosen carries no image.
                    AddAllBankingDataActivity.setNetBankImagePath(AddAllBankingDataActivity.this, "");
                    AddAllBankingDataActivity.this.netBankingDataView.setVisibility(View.GONE);
                    return;
                }
                AddAllBankingDataActivity.this.netBankingDataView.setVisibility(View.VISIBLE);
                // Each bank choice resets the image to the default net banking icon by name, which
                // replaces any image picked earlier. Glide then loads the drawable that
                // getDrawableByName returns for that name.
                AddAllBankingDataActivity.setNetBankImagePath(AddAllBankingDataActivity.this, "ic__banking_netbank");
                Glide.with(AddAllBankingDataActivity.this).load(AddAllBankingDataActivity.this.getDrawableByName(AddAllBankingDataActivity.getNetBankImagePath(AddAllBankingDataActivity.this))).into(AddAllBankingDataActivity.this.netBankImage);
            }
        });
        this.netBankFontAdapter = new SpinnerItemAdapter(this, this.netBankFonts);
        this.netBankFontSpinner.setAdapter(this.netBankFontAdapter);
        // Starts the font spinner on the entry that matches netBankFont's initial value.
        this.netBankFontSpinner.setSelection(0);
        this.netBankFontSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                AddAllBankingDataActivity.this.netBankFont = AddAllBankingDataActivity.this.netBankFonts[i];
            }
        });
        this.netBankAddImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not cancelable, so only its camera, gallery and cancel rows close
                // it.
                final Dialog dialog = new Dialog(AddAllBankingDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                // A transparent window background lets the dialog layout's own shape show without
                // the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout cameraOption = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout galleryOption = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout cancelOption = (LinearLayout) dialog.findViewById(R.id.linCancel);
                cameraOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: starting camera.");
                        dialog.dismiss();
                        // Without camera permission, the code asks for it and returns without
                        // opening the picker. The user has to tap the camera option again after
                        // granting it.
                        if (AddAllBankingDataActivity.this.hasCameraPermission()) {
                            Intent intent = new Intent(AddAllBankingDataActivity.this, ImagePickerActivity.class);
                            // Option 0 asks the picker for the camera, and option 1 for the
                            // gallery. Both lock a 1:1 crop, and only the camera path caps the
                            // bitmap at 1000 by 1000.
                            intent.putExtra("image_picker_option", 0);
                            intent.putExtra("lock_aspect_ratio", true);
                            intent.putExtra("aspect_ratio_x", 1);
                            intent.putExtra("aspect_ratio_Y", 1);
                            intent.putExtra("set_bitmap_max_width_height", true);
                            intent.putExtra("max_width", 1000);
                            intent.putExtra("max_height", 1000);
                            // Request code 100 is handled in onActivityResult, which places the
                            // image in whichever section selectedSection names when the result
                            // returns.
                            AddAllBankingDataActivity.this.startActivityForResult(intent, 100);
                            return;
                        }
                        AddAllBankingDataActivity.this.requestCameraPermission();
                    }
                });
                galleryOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        // The gallery path does not check camera permission and sends no maximum
                        // size extras.
                        Intent intent = new Intent(AddAllBankingDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        AddAllBankingDataActivity.this.startActivityForResult(intent, 100);
                    }
                });
                cancelOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Runs each time the operation spinner picks bank account. It follows the same steps as the
     * net banking setup, with the bank account spinners, image view and default account icon.
     */
    public void setupBankAccountSection() {
        this.bankNameAdapter = new SpinnerItemAdapter(this, this.bankNames);
        this.bankNameSpinner.setAdapter(this.bankNameAdapter);
        this.bankNameSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Stored even at position 0, so the save handler can reject the prompt by
                // comparing with bankNames[0].
                AddAllBankingDataActivity.this.bankAccountBankName = AddAllBankingDataActivity.this.bankNames[i];
                if (i == 0) {
                    AddAllBankingDataActivity.this.bankAccountDataView.setVisibility(View.GONE);
                    return;
                }
                // Any real bank choice shows the account fields and resets the image to the
                // default account icon, replacing a picked image.
                AddAllBankingDataActivity.this.bankAccountDataView.setVisibility(View.VISIBLE);
                AddAllBankingDataActivity.setBankAccountImagePath(AddAllBankingDataActivity.this, "ic__banking_account");
                Glide.with(AddAllBankingDataActivity.this).load(AddAllBankingDataActivity.this.getDrawableByName(AddAllBankingDataActivity.getBankAccountImagePath(AddAllBankingDataActivity.this))).into(AddAllBankingDataActivity.this.bankAccountImage);
            }
        });
        this.bankAccountFontAdapter = new SpinnerItemAdapter(this, this.bankAccountFonts);
        this.bankAccountFontSpinner.setAdapter(this.bankAccountFontAdapter);
        // Starts on the first font, which matches the initial value of bankAccountFont.
        this.bankAccountFontSpinner.setSelection(0);
        this.bankAccountFontSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                AddAllBankingDataActivity.this.bankAccountFont = AddAllBankingDataActivity.this.bankAccountFonts[i];
            }
        });
        this.bankAccountAddImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same three-option image dialog as the net banking section. The result is routed
                // by selectedSection, which is "BankAccount" while this section is active.
                final Dialog dialog = new Dialog(AddAllBankingDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout cameraOption = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout galleryOption = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout cancelOption = (LinearLayout) dialog.findViewById(R.id.linCancel);
                cameraOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: starting camera.");
                        dialog.dismiss();
                        if (AddAllBankingDataActivity.this.hasCameraPermission()) {
                            Intent intent = new Intent(AddAllBankingDataActivity.this, ImagePickerActivity.class);
                            intent.putExtra("image_picker_option", 0);
                            intent.putExtra("lock_aspect_ratio", true);
                            intent.putExtra("aspect_ratio_x", 1);
                            intent.putExtra("aspect_ratio_Y", 1);
                            intent.putExtra("set_bitmap_max_width_height", true);
                            intent.putExtra("max_width", 1000);
                            intent.putExtra("max_height", 1000);
                            AddAllBankingDataActivity.this.startActivityForResult(intent, 100);
                            return;
                        }
                        AddAllBankingDataActivity.this.requestCameraPermission();
                    }
                });
                galleryOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent intent = new Intent(AddAllBankingDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        AddAllBankingDataActivity.this.startActivityForResult(intent, 100);
                    }
                });
                cancelOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Runs each time the operation spinner picks ATM. It reveals the card form in steps: choosing
     * a bank shows the card type card, and choosing a card type shows the card fields. It also
     * wires the add-image dialog and the expiry date picker.
     */
    public void cardATM() {
        this.atmCardTypeAdapter = new SpinnerItemAdapter(this, this.cardTypes);
        this.atmCardTypeSpinner.setAdapter(this.atmCardTypeAdapter);
        this.atmCardTypeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Position 0 of cardTypes hides the card fields. Any other type shows them and
                // becomes the first argument of the saved ATM entry.
                AddAllBankingDataActivity.this.atmCardType = AddAllBankingDataActivity.this.cardTypes[i];
                if (i == 0) {
                    AddAllBankingDataActivity.this.atmCardDataView.setVisibility(View.GONE);
                } else {
                    AddAllBankingDataActivity.this.atmCardDataView.setVisibility(View.VISIBLE);
                }
            }
        });
        this.atmBankNameAdapter = new SpinnerItemAdapter(this, this.bankNames);
        this.atmBankNameSpinner.setAdapter(this.atmBankNameAdapter);
        this.atmBankNameSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                AddAllBankingDataActivity.this.atmBankName = AddAllBankingDataActivity.this.bankNames[i];
                // Choosing the prompt bank clears the image and hides the card type card. The card
                // fields keep whatever visibility the type spinner last gave them.
                if (i == 0) {
                    AddAllBankingDataActivity.setAtmImagePath(AddAllBankingDataActivity.this, "");
                    AddAllBankingDataActivity.this.atmTypeCard.setVisibility(View.GONE);
                    return;
                }
                AddAllBankingDataActivity.this.atmTypeCard.setVisibility(View.VISIBLE);
                // A real bank choice resets the image to the default card icon, replacing any
                // image picked before.
                AddAllBankingDataActivity.setAtmImagePath(AddAllBankingDataActivity.this, "ic__banking_card");
                Glide.with(AddAllBankingDataActivity.this).load(AddAllBankingDataActivity.this.getDrawableByName(AddAllBankingDataActivity.getAtmImagePath(AddAllBankingDataActivity.this))).into(AddAllBankingDataActivity.this.atmImage);
            }
        });
        this.atmAddImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same image dialog as the other two sections. Its request code 100 result lands
                // in atmImagePath while selectedSection is "BankATM".
                final Dialog dialog = new Dialog(AddAllBankingDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout cameraOption = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout galleryOption = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout cancelOption = (LinearLayout) dialog.findViewById(R.id.linCancel);
                cameraOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: starting camera.");
                        dialog.dismiss();
                        if (AddAllBankingDataActivity.this.hasCameraPermission()) {
                            Intent intent = new Intent(AddAllBankingDataActivity.this, ImagePickerActivity.class);
                            intent.putExtra("image_picker_option", 0);
                            intent.putExtra("lock_aspect_ratio", true);
                            intent.putExtra("aspect_ratio_x", 1);
                            intent.putExtra("aspect_ratio_Y", 1);
                            intent.putExtra("set_bitmap_max_width_height", true);
                            intent.putExtra("max_width", 1000);
                            intent.putExtra("max_height", 1000);
                            AddAllBankingDataActivity.this.startActivityForResult(intent, 100);
                            return;
                        }
                        AddAllBankingDataActivity.this.requestCameraPermission();
                    }
                });
                galleryOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent intent = new Intent(AddAllBankingDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        AddAllBankingDataActivity.this.startActivityForResult(intent, 100);
                    }
                });
                cancelOption.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        this.atmCalendarButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start date is read from the clock on every tap, so the picker opens on today
                // rather than on a date chosen before.
                Calendar instance = Calendar.getInstance();
                AddAllBankingDataActivity.setYear(AddAllBankingDataActivity.this, instance.get(Calendar.YEAR));
                AddAllBankingDataActivity.setMonth(AddAllBankingDataActivity.this, instance.get(Calendar.MONTH));
                AddAllBankingDataActivity.setDay(AddAllBankingDataActivity.this, instance.get(Calendar.DAY_OF_MONTH));
                new DatePickerDialog(AddAllBankingDataActivity.this, new OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The text is built as day-month-year without zero padding, and month + 1
                        // turns the zero-based index into a calendar month. For example,
                        // dayOfMonth 5 with month index 2 gives "5-3-" followed by the year. This
                        // text is the only thing that fills atmExpiryDateText, and save requires
                        // it.
                        StringBuilder sb = new StringBuilder();
                        sb.append(dayOfMonth);
                        sb.append("-");
                        sb.append(month + 1);
                        sb.append("-");
                        sb.append(year);
                        AddAllBankingDataActivity.this.atmExpiryDateText.setText(sb.toString());
                    }
                }, AddAllBankingDataActivity.getYear(AddAllBankingDataActivity.this), AddAllBankingDataActivity.getMonth(AddAllBankingDataActivity.this), AddAllBankingDataActivity.getDay(AddAllBankingDataActivity.this)).show();
            }
        });
    }

    /**
     * Static accessors take the activity as a parameter, and the anonymous listeners read and
     * write the date fields through them.
     */
    public static int getYear(AddAllBankingDataActivity addAllBankingDataActivity) {
        return addAllBankingDataActivity.year;
    }

    public static void setYear(AddAllBankingDataActivity addAllBankingDataActivity, int i) {
        addAllBankingDataActivity.year = i;
    }

    public static int getMonth(AddAllBankingDataActivity addAllBankingDataActivity) {
        return addAllBankingDataActivity.month;
    }

    public static void setMonth(AddAllBankingDataActivity addAllBankingDataActivity, int i) {
        addAllBankingDataActivity.month = i;
    }

    public static int getDay(AddAllBankingDataActivity addAllBankingDataActivity) {
        return addAllBankingDataActivity.day;
    }

    public static void setDay(AddAllBankingDataActivity addAllBankingDataActivity, int i) {
        addAllBankingDataActivity.day = i;
    }

    /**
     * Back follows the same rule as a successful save. When interstitialAd is set and the process
     * is at least STARTED, it goes through interstitialAd; otherwise the default back handling
     * runs and finish() is called.
     */
    @Override
    public void onBackPressed() {
        if (this.interstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                this.interstitialAd.show(this);
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Static accessors for the three image path fields, used by the spinner listeners and by the
     * save handler when building entries.
     */
    public static String getAtmImagePath(AddAllBankingDataActivity addAllBankingDataActivity) {
        return addAllBankingDataActivity.atmImagePath;
    }

    public static void setAtmImagePath(AddAllBankingDataActivity addAllBankingDataActivity, String str) {
        addAllBankingDataActivity.atmImagePath = str;
    }

    public static String getNetBankImagePath(AddAllBankingDataActivity addAllBankingDataActivity) {
        return addAllBankingDataActivity.netBankImagePath;
    }

    public static void setNetBankImagePath(AddAllBankingDataActivity addAllBankingDataActivity, String str) {
        addAllBankingDataActivity.netBankImagePath = str;
    }

    public static String getBankAccountImagePath(AddAllBankingDataActivity addAllBankingDataActivity) {
        return addAllBankingDataActivity.bankAccountImagePath;
    }

    public static void setBankAccountImagePath(AddAllBankingDataActivity addAllBankingDataActivity, String str) {
        addAllBankingDataActivity.bankAccountImagePath = str;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling the superclass first keeps any result handling the superclass does. Other
        // request codes and non-OK results leave all fields unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the image picker
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The picker returns a Uri in the "path" extra. FilePathResolver turns it into a path
            // string, and that string is both stored for saving and loaded into the preview by
            // Glide.
            Uri uri = (Uri) data.getParcelableExtra("path");
            // With no section chosen, the image result is dropped.
            switch (selectedSection) {
                case "BankAccount":
                    this.bankAccountImagePath = FilePathResolver.getPath(this, uri);
                    Glide.with(this).load(this.bankAccountImagePath).into(this.bankAccountImage);
                    break;
                case "NetBanking":
                    this.netBankImagePath = FilePathResolver.getPath(this, uri);
                    Glide.with(this).load(this.netBankImagePath).into(this.netBankImage);
                    break;
                case "BankATM":
                    this.atmImagePath = FilePathResolver.getPath(this, uri);
                    Glide.with(this).load(this.atmImagePath).into(this.atmImage);
                    break;
                default:
                    break;
            }
        }
        // Result of the icon chooser
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            // This result carries a drawable name in "iconPath", so it is loaded through
            // getDrawableByName, just like the default icons the spinners set.
            switch (selectedSection) {
                case "BankAccount":
                    this.bankAccountImagePath = data.getStringExtra("iconPath");
                    Glide.with(this).load(getDrawableByName(this.bankAccountImagePath)).into(this.bankAccountImage);
                    break;
                case "NetBanking":
                    this.netBankImagePath = data.getStringExtra("iconPath");
                    Glide.with(this).load(getDrawableByName(this.netBankImagePath)).into(this.netBankImage);
                    break;
                case "BankATM":
                    this.atmImagePath = data.getStringExtra("iconPath");
                    Glide.with(this).load(getDrawableByName(this.atmImagePath)).into(this.atmImage);
                    break;
                default:
                    break;
            }
        }
    }

    // Posts the delayed form swap; cleared at destroy so a closed screen builds no form.
    public final Handler formHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending runnable keeps the delayed setContentView and initForm from running
        // after the activity is destroyed.
        this.formHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Clears any section left in the static field by an earlier instance, so a stray image
        // result or save cannot act on an old section.
        selectedSection = "";
        setContentView(R.layout.activity_addall_other_data_empty_view);
        AppLockManager.getInstance().attach(this);
        // The count is read before any save can happen, because the save button only exists after
        // the delayed initForm.
        this.passwordCount = AppLockManager.getInstance().getInt("PasswordManagerCount");
        // Both arrays must be loaded before the delayed runnable runs, because initForm builds the
        // operation adapter from bankOperations and cardATM builds its adapter from cardTypes.
        this.cardTypes = getResources().getStringArray(R.array.card_type);
        this.bankOperations = getResources().getStringArray(R.array.bank_operation);
        this.formHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The real form replaces the placeholder layout here, so no form view exists until
                // this runs. findViews in initForm has to come after this setContentView.
                AddAllBankingDataActivity.this.setContentView(R.layout.banking_activity_add);
                AddAllBankingDataActivity.this.initForm();
            }
        }, 1500);
        // The ad loads while the placeholder is showing. If the user saves before it finishes
        // loading, interstitialAd is still null and save finishes the activity directly.
        this.consentManager = new ConsentManager(this);
        if (!this.consentManager.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                loadInterstitialAd();
            }
        }
    }

    /**
     * Must run after banking_activity_add is set, since findViews looks up its ids. The order
     * matters: permissions are requested first, then the database and views are set up, then the
     * operation spinner, back button and save button are wired.
     */
    public void initForm() {
        if (!hasCameraPermission()) {
            requestCameraPermission();
        }
        // Below API 33, storage permission is requested. From API 33 on, the code creates an
        // app-named folder under the public Downloads directory instead, and ignores the mkdirs
        // result.
        if (Build.VERSION.SDK_INT < 33) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
            }
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // The database helper is created here rather than in onCreate. This is safe because
        // nothing that saves is reachable before this method runs.
        this.databaseHelper = new DatabaseHelper(this);
        findViews();
        this.operationAdapter = new SpinnerItemAdapter(this, this.bankOperations);
        this.operationSpinner.setAdapter(this.operationAdapter);
        this.operationSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Position 0 hides every section, clears the section and all three image paths,
                // and makes save INVISIBLE. INVISIBLE still keeps the button's space in the
                // layout.
                if (i == 0) {
                    AddAllBankingDataActivity.this.atmBankNameCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.atmTypeCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.atmCardDataView.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.bankNameCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.bankAccountDataView.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.netBankingDataView.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.netBankNameCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.selectedSection = "";
                    AddAllBankingDataActivity.setAtmImagePath(AddAllBankingDataActivity.this, "");
                    AddAllBankingDataActivity.setBankAccountImagePath(AddAllBankingDataActivity.this, "");
                    AddAllBankingDataActivity.setNetBankImagePath(AddAllBankingDataActivity.this, "");
                    AddAllBankingDataActivity.this.saveButton.setVisibility(View.INVISIBLE);
                    return;
                }
                // Each choice hides the other sections and shows only the chosen section's first
                // card. Deeper views appear through that section's own spinners. Text already
                // typed into the fields is not cleared by switching sections.
                if (i == 1) {
                    AddAllBankingDataActivity.this.atmBankNameCard.setVisibility(View.VISIBLE);
                    AddAllBankingDataActivity.this.bankNameCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.bankAccountDataView.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.netBankingDataView.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.netBankNameCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.selectedSection = "BankATM";
                    // Calling the setup on every switch replaces the section's adapters, and each
                    // fresh adapter starts at position 0, the prompt.
                    AddAllBankingDataActivity.this.cardATM();
                    AddAllBankingDataActivity.this.saveButton.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    AddAllBankingDataActivity.this.atmBankNameCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.atmTypeCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.atmCardDataView.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.netBankingDataView.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.netBankNameCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.bankNameCard.setVisibility(View.VISIBLE);
                    AddAllBankingDataActivity.selectedSection = "BankAccount";
                    AddAllBankingDataActivity.this.setupBankAccountSection();
                    AddAllBankingDataActivity.this.saveButton.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    AddAllBankingDataActivity.this.atmBankNameCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.atmTypeCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.atmCardDataView.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.bankNameCard.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.bankAccountDataView.setVisibility(View.GONE);
                    AddAllBankingDataActivity.this.netBankNameCard.setVisibility(View.VISIBLE);
                    AddAllBankingDataActivity.selectedSection = "NetBanking";
                    AddAllBankingDataActivity.this.setupNetBankingSection();
                    AddAllBankingDataActivity.this.saveButton.setVisibility(View.VISIBLE);
                }
            }
        });
        this.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back row goes through onBackPressed, so it follows the same ad-or-finish
                // rule as the system back action.
                AddAllBankingDataActivity.this.onBackPressed();
            }
        });
        this.saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first empty required field is reported, so the order of the checks
                // decides which message the user sees. Bank account requires a bank, account number,
                // holder, branch name, registered mobile, branch code and IFSC, in that order.
                // Customer ID, SWIFT, MICR, branch contact, address and notes may be empty.
                switch (AddAllBankingDataActivity.selectedSection) {
                    case "BankAccount":
                        // Uses bankNames[0].equals(name), so a name that is still null fails this
                        // check and moves on to the field checks.
                        if (AddAllBankingDataActivity.this.bankNames[0].equals(AddAllBankingDataActivity.this.bankAccountBankName)) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.bankNames[0], Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.accountNumberInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_account_number), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.accountHolderInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_account_holder_name), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.branchNameInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_branch_name), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.registeredMobileInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_register_mobile_number), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.branchCodeInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_branch_code), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.ifscCodeInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_ifsc_code), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // The argument order must follow the PasswordEntry constructor for
                            // this parameter list. "Bank Account" and "Banking" are passed as
                            // literal labels, and the image is read through the static accessor,
                            // so it is whatever the spinner or picker left in the field.
                            AddAllBankingDataActivity.this.passwordEntry = new PasswordEntry(AddAllBankingDataActivity.this.bankAccountBankName, AddAllBankingDataActivity.this.accountNumberInput.getText().toString(), AddAllBankingDataActivity.this.accountHolderInput.getText().toString(), AddAllBankingDataActivity.this.branchNameInput.getText().toString(), AddAllBankingDataActivity.this.registeredMobileInput.getText().toString(), AddAllBankingDataActivity.this.customerIdInput.getText().toString(), AddAllBankingDataActivity.this.branchCodeInput.getText().toString(), AddAllBankingDataActivity.this.swiftCodeInput.getText().toString(), AddAllBankingDataActivity.this.micrCodeInput.getText().toString(), AddAllBankingDataActivity.this.ifscCodeInput.getText().toString(), AddAllBankingDataActivity.this.branchContactInput.getText().toString(), AddAllBankingDataActivity.this.branchAddressInput.getText().toString(), "Bank Account", "Banking", 0.0f, AddAllBankingDataActivity.this.bankAccountNotesInput.getText().toString(), AddAllBankingDataActivity.getBankAccountImagePath(AddAllBankingDataActivity.this));
                            // If addBankAccount returns false, only the error toast shows, and the
                            // form stays open with its input so the user can retry.
                            if (AddAllBankingDataActivity.this.databaseHelper.addBankAccount(AddAllBankingDataActivity.this.passwordEntry)) {
                                // Stores the count read in onCreate plus one. The success toast
                                // and the ad-or-finish step follow only after this write.
                                AppLockManager.getInstance().putInt("PasswordManagerCount", AddAllBankingDataActivity.this.passwordCount + 1);
                                Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                // When interstitialAd is set, this path does not call finish().
                                // The finish() for that case is in onAdDismissedFullScreenContent,
                                // or in onAdFailedToShowFullScreenContent when the ad cannot show,
                                // both registered in loadInterstitialAd. If the process is below STARTED, nothing
                                // further happens and the form stays open.
                                if (AddAllBankingDataActivity.this.interstitialAd != null) {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                        AddAllBankingDataActivity.this.interstitialAd.show(AddAllBankingDataActivity.this);
                                    }
                                } else {
                                    AddAllBankingDataActivity.this.finish();
                                }
                            } else {
                                Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case "NetBanking":
                        // Net banking requires a bank, username, login password and transaction PIN, in
                        // that order. Notes may be empty.
                        if (AddAllBankingDataActivity.this.bankNames[0].equals(AddAllBankingDataActivity.this.netBankName)) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.bankNames[0], Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.netBankUsernameInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_username), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.netBankPasswordInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_login_password), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.netBankPinInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_transaction_pin), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // Uses the net banking PasswordEntry constructor, which ends with the
                            // image path and a false flag. The username, password and PIN are
                            // passed as the raw field text.
                            AddAllBankingDataActivity.this.passwordEntry = new PasswordEntry(AddAllBankingDataActivity.this.netBankName, AddAllBankingDataActivity.this.netBankUsernameInput.getText().toString(), AddAllBankingDataActivity.this.netBankPasswordInput.getText().toString(), AddAllBankingDataActivity.this.netBankPinInput.getText().toString(), "Net Banking", "Banking", 0, AddAllBankingDataActivity.this.netBankNotesInput.getText().toString(), AddAllBankingDataActivity.getNetBankImagePath(AddAllBankingDataActivity.this), false);
                            // On success this branch repeats the bank account steps: it stores the
                            // count plus one, shows a toast, then shows the ad or finishes. A
                            // false result keeps the form open.
                            if (AddAllBankingDataActivity.this.databaseHelper.addNetBanking(AddAllBankingDataActivity.this.passwordEntry)) {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", AddAllBankingDataActivity.this.passwordCount + 1);
                                Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (AddAllBankingDataActivity.this.interstitialAd != null) {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                        AddAllBankingDataActivity.this.interstitialAd.show(AddAllBankingDataActivity.this);
                                    }
                                } else {
                                    AddAllBankingDataActivity.this.finish();
                                }
                            } else {
                                Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case "BankATM":
                        // ATM requires a bank, card number, holder, PIN, CVV and expiry text, in that
                        // order. Notes may be empty.
                        if (AddAllBankingDataActivity.this.bankNames[0].equals(AddAllBankingDataActivity.this.atmBankName)) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.bankNames[0], Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.atmCardNumberInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_card_number), Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.atmCardHolderInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_card_holder_name), Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.atmPinInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_pin), Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(AddAllBankingDataActivity.this.atmCvvInput.getText().toString())) {
                            Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_cvv), Toast.LENGTH_SHORT).show();
                        } else {
                            // The expiry text can only come from the date picker, so an entry
                            // without a picked date stops here.
                            if (TextUtils.isEmpty(AddAllBankingDataActivity.this.atmExpiryDateText.getText().toString())) {
                                Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.enter_expiry_date), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The ATM constructor takes the card type first and the bank name
                            // second. The type is concatenated onto an empty string to produce a
                            // String, and the image path sits just before the trailing 0.0f.
                            AddAllBankingDataActivity.this.passwordEntry = new PasswordEntry("" + AddAllBankingDataActivity.this.atmCardType, AddAllBankingDataActivity.this.atmBankName, AddAllBankingDataActivity.this.atmCardNumberInput.getText().toString(), AddAllBankingDataActivity.this.atmCardHolderInput.getText().toString(), AddAllBankingDataActivity.this.atmPinInput.getText().toString(), AddAllBankingDataActivity.this.atmCvvInput.getText().toString(), AddAllBankingDataActivity.this.atmExpiryDateText.getText().toString(), "ATM", "Banking", AddAllBankingDataActivity.this.atmNotesInput.getText().toString(), AddAllBankingDataActivity.getAtmImagePath(AddAllBankingDataActivity.this), 0.0f);
                            // A successful save follows the same count, toast and ad-or-finish
                            // steps as the other two sections.
                            if (AddAllBankingDataActivity.this.databaseHelper.addAtmCard(AddAllBankingDataActivity.this.passwordEntry)) {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", AddAllBankingDataActivity.this.passwordCount + 1);
                                Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (AddAllBankingDataActivity.this.interstitialAd != null) {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                        AddAllBankingDataActivity.this.interstitialAd.show(AddAllBankingDataActivity.this);
                                    }
                                } else {
                                    AddAllBankingDataActivity.this.finish();
                                }
                            } else {
                                Toast.makeText(AddAllBankingDataActivity.this, "" + AddAllBankingDataActivity.this.getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Binds every view from banking_activity_add into its field. It hides the ATM and net banking
     * views at the start. The bank account views keep whatever visibility the layout declares
     * until the operation spinner changes them.
     */
    public void findViews() {
        this.backButton = (LinearLayout) findViewById(R.id.linBack);
        this.saveButton = (LinearLayout) findViewById(R.id.linSave);
        this.operationSpinner = (Spinner) findViewById(R.id.spSelectBankOperation);
        this.atmCardDataView = (LinearLayout) findViewById(R.id.linATMCardDataView);
        this.atmBankNameCard = (CardView) findViewById(R.id.cardATMBankNameView);
        this.atmTypeCard = (CardView) findViewById(R.id.cardATMTypeView);
        // Hidden here so the screen opens showing only the operation spinner and the buttons,
        // until a section is chosen.
        this.atmCardDataView.setVisibility(View.GONE);
        this.atmBankNameCard.setVisibility(View.GONE);
        this.atmTypeCard.setVisibility(View.GONE);
        this.atmImage = (ImageView) findViewById(R.id.imgATMProfile);
        this.atmAddImage = (AppCompatImageView) findViewById(R.id.ivATMAddImage);
        this.operationSpinner = (Spinner) findViewById(R.id.spSelectBankOperation);
        this.atmCardTypeSpinner = (Spinner) findViewById(R.id.spATMCardType);
        this.atmBankNameSpinner = (Spinner) findViewById(R.id.spATMCardBankName);
        this.atmCardNumberInput = (TextInputEditText) findViewById(R.id.edtATMCardNumber);
        this.atmCardHolderInput = (TextInputEditText) findViewById(R.id.edtATMCardHolderName);
        this.atmPinInput = (TextInputEditText) findViewById(R.id.edtATMPassword);
        this.atmCvvInput = (TextInputEditText) findViewById(R.id.edtATMCVV);
        this.atmNotesInput = (TextInputEditText) findViewById(R.id.edtATMAddNotes);
        this.atmExpiryDateText = (AppCompatTextView) findViewById(R.id.edtATMCardExpiryDate);
        this.atmCalendarButton = (LinearLayout) findViewById(R.id.linATMOpenCalendar);
        this.bankAccountDataView = (LinearLayout) findViewById(R.id.linBankAccountDataFillView);
        this.bankNameCard = (CardView) findViewById(R.id.cardBankNameView);
        this.bankNameSpinner = (Spinner) findViewById(R.id.spBankName);
        this.bankAccountFontSpinner = (Spinner) findViewById(R.id.spBankACFontFamily);
        this.bankAccountDataView = (LinearLayout) findViewById(R.id.linBankAccountDataFillView);
        this.bankAccountImage = (ImageView) findViewById(R.id.imgBankACProfile);
        this.bankAccountAddImage = (AppCompatImageView) findViewById(R.id.ivBankACAddImage);
        this.accountNumberInput = (TextInputEditText) findViewById(R.id.edtBankACNumber);
        this.accountHolderInput = (TextInputEditText) findViewById(R.id.edtBankACHolderName);
        this.branchNameInput = (TextInputEditText) findViewById(R.id.edtBankACBranchName);
        this.registeredMobileInput = (TextInputEditText) findViewById(R.id.edtBankACRegisterMobile);
        this.customerIdInput = (TextInputEditText) findViewById(R.id.edtBankACCustomerID);
        this.branchCodeInput = (TextInputEditText) findViewById(R.id.edtBankACBranchCode);
        this.swiftCodeInput = (TextInputEditText) findViewById(R.id.edtBankACBranchSwiftCode);
        this.micrCodeInput = (TextInputEditText) findViewById(R.id.edtBankACBranchMICRCode);
        this.ifscCodeInput = (TextInputEditText) findViewById(R.id.edtBankACBranchIFSCCode);
        this.branchContactInput = (TextInputEditText) findViewById(R.id.edtBankACBranchContact);
        this.branchAddressInput = (TextInputEditText) findViewById(R.id.edtBankACBranchAddress);
        this.bankAccountNotesInput = (TextInputEditText) findViewById(R.id.edtBankACNotes);
        this.netBankingDataView = (LinearLayout) findViewById(R.id.linNetBankingDataView);
        this.netBankNameCard = (CardView) findViewById(R.id.cardNetBankNameView);
        this.netBankImage = (ImageView) findViewById(R.id.imgNetBankACProfile);
        this.netBankAddImage = (AppCompatImageView) findViewById(R.id.ivNetBankACAddImage);
        this.netBankNameSpinner = (Spinner) findViewById(R.id.spNetBankName);
        this.netBankFontSpinner = (Spinner) findViewById(R.id.spNetBankACFontFamily);
        this.netBankUsernameInput = (TextInputEditText) findViewById(R.id.edtNetBankUsername);
        this.netBankPasswordInput = (TextInputEditText) findViewById(R.id.edtNetBankLoginPassword);
        this.netBankPinInput = (TextInputEditText) findViewById(R.id.edtNetBankTransactionPIN);
        this.netBankNotesInput = (TextInputEditText) findViewById(R.id.edtNetBankAddNotes);
        // Net banking starts hidden. setupNetBankingSection shows its fields again once a real
        // bank is chosen.
        this.netBankingDataView.setVisibility(View.GONE);
        this.netBankNameCard.setVisibility(View.GONE);
    }

    public void loadInterstitialAd() {
        // Runs only when consentManager reports no premium and AlphaApps_const.adsEnabled is set.
        // The ad unit id comes from AlphaApps_const.interstitialId.
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialId, request, new InterstitialAdLoadCallback() {
            // A helper called from onAdLoaded, not a library override. It stores the ad so save
            // and back show it instead of finishing, and it registers callbacks that finish the
            // activity.
            public void onInterstitialLoaded(InterstitialAd ad) {
                AddAllBankingDataActivity.this.interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        // Dismissal is where the activity finishes after a save or back press that
                        // showed the ad.
                        AddAllBankingDataActivity.this.finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        // If the ad cannot show, the reference is cleared and the activity still
                        // finishes, so the user does not stay on the form.
                        AddAllBankingDataActivity.this.interstitialAd = null;
                        AddAllBankingDataActivity.this.finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the reference once shown means a later save or back press
                        // finishes directly instead of showing the same ad again.
                        AddAllBankingDataActivity.this.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves interstitialAd null, so every save and back press on this
                // screen finishes the activity directly.
                AddAllBankingDataActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                onInterstitialLoaded(ad);
            }
        });
    }
}
