/*
 * Hosts a form screen that saves one record of a chosen document type, such as a licence, an ID
 * card, an invoice, a contact or a free note, through DatabaseHelper. onCreate first shows a
 * placeholder layout, then after 1500 ms swaps in the real form, where bindViews finds every view
 * and setupSelectedCategory wires the save, navigation, image and date listeners. The int
 * selectedCategoryIndex and the string key selectedCategory are shared state: they choose the
 * visible card, the save branch, and the card that receives a picked image in onActivityResult. A
 * successful save raises a stored record counter and finishes the screen, after an interstitial ad
 * when one has loaded.
 */
package password.generator.secure.password.generator.OtherCategories;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import core.AppLockManager;
import core.FilePathResolver;
import core.PasswordEntry;
import core.DatabaseHelper;
import core.SocialMediaItem;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import core.ConsentManager;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

/**
 * Every view field below stays null until the delayed runnable in onCreate calls bindViews. Any
 * code that touches the cards, such as the visibility branches or onActivityResult, therefore
 * depends on that swap having run first.
 */
public class AddallOtherDataActivity extends BaseActivity
{
    /**
     * Built by loadCategories in a fixed order. Positions 0 to 11 must match the index branches in
     * setupSelectedCategory, updateCategoryVisibility and the adapter click handler. If the list
     * is reordered without changing those branches, a tapped item opens the wrong card.
     */
    public ArrayList<SocialMediaItem> categories;
    /**
     * selectedCategoryIndex starts at 0 (Custom) and is moved by the arrows and by list taps.
     * savedRecordCount is read once in onCreate, and each successful save writes it plus one.
     * categoryCount is set to the list size, which is 12.
     */
    public int selectedCategoryIndex, savedRecordCount, categoryCount;
    /**
     * Shared by every date picker. Each calendar-row click reloads these three fields from a fresh
     * Calendar before opening its dialog, so a picker always opens on today and never on a date
     * chosen earlier.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /**
     * Each card's icon field first holds a drawable resource name, which getDrawableByName
     * resolves for Glide. After an image is picked, the field holds a file path from
     * FilePathResolver instead. Whichever form it holds at save time is what the save passes into
     * the record.
     */
    public String aadharIcon = "ic__other_aadhar_card";
    /**
     * Stays empty until bindViews assigns the note card's default drawable name. It is overwritten
     * again whenever an image result arrives while Custom is selected.
     */
    public String customIcon = "";
    public String panIcon = "ic__other_pan_card";
    public String drivingIcon = "ic__other_driving_licence";
    public String voterIcon = "ic__other_voter_id_card";
    public String passportIcon = "ic__other_passport";
    public String birthCertificateIcon = "ic__other_birth_certificate";
    public String contactIcon = "ic__other_contact";
    public String invoiceIcon = "ic__other_invoice";
    public String softwareIcon = "ic__other_software_licence";
    public String insuranceIcon = "ic__other_insurance_card";
    public String employeeIcon = "ic__other_emp_card";
    /**
     * This string key is read by the save switch and by onActivityResult. Its values ("Custom",
     * "DrivingLicence", "AadharCard", "VOTERCard" and so on) differ from the display names in the
     * category list, and they must equal the case labels exactly, or no branch runs.
     */
    public String selectedCategory = "Custom";
    public RecyclerView categoryList;
    public CategoryAdapter categoryAdapter;
    /**
     * Created in bindViews. Each save branch calls its own insert method on this helper, one per
     * category.
     */
    public DatabaseHelper database;
    public LinearLayout backButton;
    public AppCompatImageView previousButton, nextButton;
    public LinearLayout saveButton;
    /**
     * Typed input fields of all twelve cards. Each is read with getText().toString() only at save
     * time. An optional field left blank is stored as the empty text it holds, and nothing is
     * trimmed or reformatted.
     */
    public TextInputEditText
            noteTitle, noteUserName, notePassword, noteUrl, noteDescription,
            employeeId, employeeName, employeeMobile, employeeEmail,
            employeeDesignation, employeeBlood, employeeAddress, employeeNotes,
            drivingName, drivingNumber, drivingGender, drivingAddress, drivingNotes,
            aadharName, aadharNumber,
            aadharGender, aadharAddress, aadharNotes, aadharMobile,
            panName, panNumber, panFatherName, panNotes,
            voterName, voterFatherName, voterGender, voterNotes,
            birthCertificateName, birthCertificateFatherName, birthCertificateMotherName, birthPlace, birthAddress, birthNotes,
            insuranceId, insuranceName, insuranceNationality, insuranceCardType, insuranceGender, insuranceNotes,
            invoiceProductName, invoiceName, invoicePrice,
            invoiceWarranty, invoiceNotes,
            contactFirstName, contactLastName, contactNumber1, contactNumber2, contactType, contactEmail, contactNotes,
            passportType, passportCountryCode, passportNumber, passportSurname, passportGivenName, passportNationality, passportBirthPlace, passportAuthority, passportNotes, passportGender,softwareName,softwareNotes,softwareLicenceKey,softwareEmail;
    /**
     * Date fields that only the date pickers fill. Their text is empty until a date is chosen, and
     * that is how the save branches detect a required date that has not been picked.
     */
    public AppCompatTextView drivingIssueDate, drivingExpiryDate, drivingBirthDate,aadharBirthDate, panBirthDate, voterBirthDate, birthCertificateBirthDate, employeeBirthDate,insuranceValidDate,insuranceBirthDate,invoicePurchaseDate,passportIssueDate,passportExpiryDate,passportBirthDate;
    /**
     * Tappable rows, one per date text view. Each opens a DatePickerDialog that writes into its
     * matching text view and into no other.
     */
    public LinearLayout drivingIssueDateLayout, drivingExpiryDateLayout, drivingBirthDateLayout,aadharBirthDateLayout,panBirthDateLayout,voterBirthDateLayout,birthDateCalendarLayout,employeeBirthDateLayout,insuranceValidDateLayout,insuranceBirthDateLayout,invoicePurchaseDateLayout,passportIssueDateLayout,passportExpiryDateLayout,passportBirthDateLayout;
    /**
     * Add-image buttons. Each opens the same camera-or-gallery dialog, which starts
     * ImagePickerActivity with request code 100.
     */
    public AppCompatImageView drivingAddImage,aadharAddImage,panAddImage,voterAddImage,birthCertificateAddImage,employeeAddImage,insuranceAddImage,softwareAddImage,invoiceAddImage,contactAddImage,passportAddImage,noteAddImage;
    /**
     * Preview images for each card. Glide fills them from the default drawable in bindViews, or
     * from a picked file path in onActivityResult.
     */
    public ImageView drivingImage,aadharImage,panImage,voterImage,birthCertificateImage,employeeImage,insuranceImage,softwareImage,invoiceImage,contactImage,passportImage,noteImage;

    /**
     * Root containers of the twelve cards. After each category change exactly one is VISIBLE and
     * the other eleven are GONE. emptyView belongs to the placeholder layout shown before the
     * form.
     */
    public LinearLayout drivingCard, aadharCard, panCard, voterCard, birthCertificateCard, employeeCard, insuranceCard, softwareCard, invoiceCard, contactCard, passportCard, noteCard, emptyView;
    /**
     * Holds the record built by the latest save attempt that passed validation, just before its
     * insert call. It is replaced on each such attempt and is not cleared afterwards.
     */
    public PasswordEntry pendingRecord;
    /**
     * Created in onCreate. Its isPremium() result decides whether an interstitial is loaded at
     * all.
     */
    public ConsentManager consentInfo;
    /**
     * Non-null only between a successful load and the moment the ad is shown or fails to show.
     * Each save branch and each back press checks it to choose between showing the ad and
     * finishing directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Back press. If an ad is held and some activity of the app is at least STARTED, the ad is
     * shown and its dismiss callback calls finish(). With no ad, super runs and finish() is
     * called here.
     */
    @Override
    public void onBackPressed()
    {
        if (interstitialAd != null)
        {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
            {
                // If showing fails, the onAdFailedToShowFullScreenContent callback set in
                // handleLoadedAd clears the field and finishes the screen. Back therefore still
                // closes the screen when the ad cannot appear.
                interstitialAd.show(AddallOtherDataActivity.this);
            }

        }
        else
        {
            super.onBackPressed();
            finish();
        }
    }

    // Posts the delayed form swap; cleared at destroy so a closed screen builds no form.
    public final Handler formHandler = new Handler();

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // A null token matches every callback and message posted to this handler, not just one
        // runnable. This includes the 1500 ms form swap if the screen closes before it fires.
        formHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Placeholder layout shown first. Only linEmptyViews is looked up in it, and the full form
        // layout replaces it once the delay ends.
        setContentView(R.layout.activity_addall_other_data_empty_view);
        // Attaches this activity to the shared AppLockManager singleton. The same singleton serves
        // the stored integer counter read on the next line and written after each save.
        AppLockManager.getInstance().attach(this);
        // Read once per screen. Every successful save writes this value plus one: with 4 stored,
        // the save writes 5. Because a save ends the screen, the count rises by one per saved
        // record.
        savedRecordCount = AppLockManager.getInstance().getInt("PasswordManagerCount");
        emptyView = findViewById(R.id.linEmptyViews);

        // Posted through formHandler with a 1500 ms delay. Until it runs, every card view is null,
        // so nothing that touches the cards may run earlier.
        formHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Hides the placeholder before setContentView replaces the whole content view with
                // the form.
                emptyView.setVisibility(View.GONE);
                // bindViews must follow this call directly, because findViewById searches only the
                // layout that is currently set.
                setContentView(R.layout.activity_addall_other_data);
                bindViews();
                // These resets mirror the index-0 branch of setupSelectedCategory. The note card
                // is therefore shown even before that method runs.
                selectedCategory = "Custom";
                drivingCard.setVisibility(View.GONE);
                aadharCard.setVisibility(View.GONE);
                panCard.setVisibility(View.GONE);
                voterCard.setVisibility(View.GONE);
                birthCertificateCard.setVisibility(View.GONE);
                employeeCard.setVisibility(View.GONE);
                insuranceCard.setVisibility(View.GONE);
                softwareCard.setVisibility(View.GONE);
                invoiceCard.setVisibility(View.GONE);
                contactCard.setVisibility(View.GONE);
                passportCard.setVisibility(View.GONE);
                noteCard.setVisibility(View.VISIBLE);
                // Wires every listener and fills the category list. It reads
                // selectedCategoryIndex, which is still 0 here, so it shows the note card again.
                setupSelectedCategory();

            }
        }, 1500);

        // Ads load only when the user is not premium and the global adsEnabled flag is on.
        // Otherwise interstitialAd stays null, and every save and back press finishes at once.
        consentInfo = new ConsentManager(this);
        if (!consentInfo.isPremium())
        {
            if (AlphaApps_const.adsEnabled)
            {
                loadInterstitialAd();
            }
        }

    }

    public void loadInterstitialAd()
    {
        // A default request with no extras. The ad unit id comes from
        // AlphaApps_const.interstitialAdId.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously. A save made before onAdLoaded arrives finds interstitialAd
        // null and finishes without an ad.
        InterstitialAd.load(AddallOtherDataActivity.this, AlphaApps_const.interstitialAdId, adRequest, new InterstitialAdLoadCallback()
        {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd)
            {
                // This callback's parameter shadows the field. The loaded ad is handed to
                // handleLoadedAd, which stores it in the field and attaches the callbacks.
                handleLoadedAd(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                // Here the name means the field, because this callback has no parameter of that
                // name. Keeping it null sends saves and back presses down the direct-finish path.
                interstitialAd = null;
            }
        });
    }

    private void handleLoadedAd(InterstitialAd ad)
    {
        // Storing the ad makes it visible to onBackPressed and to every save branch, which all
        // test this field.
        interstitialAd = ad;
        // The callback set here is what ends the screen after an ad. Without it, showing the ad
        // from a save or a back press would leave this activity open after the ad closes.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
        {
            @Override
            public void onAdDismissedFullScreenContent()
            {
                Log.d("TAG", "The ad was dismissed.");
                // Finishing on dismissal completes the save or back press that called show().
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError)
            {
                // Called when ad fails to show.
                Log.d("TAG", "The ad failed to show.");
                // Clearing the field lets a later back press take the no-ad path. Finishing here
                // means a failed show still closes the screen that asked for it.
                interstitialAd = null;
                finish();
            }

            @Override
            public void onAdShowedFullScreenContent()
            {
                // Cleared as soon as the ad appears, because an interstitial object is shown once.
                // The later dismissal still finishes through the callback above.
                interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
            }
        });
    }

    public void loadCategories()
    {
        categories = new ArrayList<>();
        categories.clear();
        // This order gives each index its meaning: 0 Custom, 1 Driving Licence, 2 Aadhar Card, 3
        // PAN Card, 4 Voter Card, 5 Birth Certificate, 6 Employee Card, 7 Insurance Card, 8
        // Software Licence, 9 Invoice, 10 Contact Number, 11 Passport.
        categories.add(new SocialMediaItem(R.drawable.ic_person_black, "Custom"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_driving_licence, "Driving Licence"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_aadhar_card, "Aadhar Card"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_pan_card, "PAN Card"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_voter_id_card, "Voter Card"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_birth_certificate, "Birth Certificate"));

        categories.add(new SocialMediaItem(R.drawable.ic__other_emp_card, "Employee Card"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_insurance_card, "Insurance Card"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_software_licence, "Software Licence"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_invoice, "Invoice"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_contact, "Contact Number"));
        categories.add(new SocialMediaItem(R.drawable.ic__other_passport, "Passport"));


        // The adapter keeps this same list object. It reads selectedCategoryIndex from the
        // activity to mark the selected item, so the two share state rather than copying it.
        categoryAdapter = new CategoryAdapter(this, categories);
        // Horizontal and not reversed, so position 0 sits at the start edge, and
        // scrollToPosition(0) shows Custom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        categoryList.setLayoutManager(layoutManager);
        categoryList.setAdapter(categoryAdapter);
        // Twelve entries, so the last valid index is 11. The next arrow and the adapter click
        // reach that bound through categories.size() - 1.
        categoryCount = categories.size();


    }

    public void bindViews()
    {
        // The database helper is created here, so it exists only after the delayed form swap has
        // run.
        database = new DatabaseHelper(this);

        // Every lookup below targets the full form layout. Running this before the swap would
        // leave each field null.
        backButton = findViewById(R.id.linBack);
        saveButton = findViewById(R.id.linSave);
        categoryList = findViewById(R.id.rvOtherCatgoryProvider);
        previousButton = findViewById(R.id.imgPrevious);
        nextButton = findViewById(R.id.imgNext);

        // The driving licence card has three date rows (issue, expiry, birth). Each row is paired
        // with the text view its picker fills, and all three dates are required at save.
        drivingCard = findViewById(R.id.linDrivingLicenceView);
        drivingName = findViewById(R.id.edtDLName);
        drivingNumber = findViewById(R.id.edtDLNumber);
        drivingIssueDate = findViewById(R.id.edtDLIssueDate);
        drivingExpiryDate = findViewById(R.id.edtDLExpiryDate);
        drivingBirthDate = findViewById(R.id.edtDLBirthDate);
        drivingIssueDateLayout = findViewById(R.id.linDLCalendarIssueDate);
        drivingExpiryDateLayout = findViewById(R.id.linDLCalendarExpiryDate);
        drivingBirthDateLayout = findViewById(R.id.linDLCalendarBirthDate);
        drivingGender = findViewById(R.id.edtDLGender);
        drivingAddress = findViewById(R.id.edtDLAddress);
        drivingNotes = findViewById(R.id.edtDLNotes);
        drivingImage = findViewById(R.id.imgDLProfile);
        drivingAddImage = findViewById(R.id.ivDLAddImage);
        // The resource name in drivingIcon is resolved through getDrawableByName before Glide
        // draws it. A picked image later replaces both the name and the preview.
        Glide.with(this).load(getDrawableByName(drivingIcon)).into(drivingImage);

        // The Aadhar card has one date, the birth date, so it has a single calendar row. Its
        // add-image listener is registered later, in setupSelectedCategory.
        aadharCard = findViewById(R.id.linAadharCardView);
        aadharName = findViewById(R.id.edtAadharName);
        aadharNumber = findViewById(R.id.edtAadharNumber);
        aadharMobile = findViewById(R.id.edtAadharMobileNumber);
        aadharBirthDate = findViewById(R.id.edtAadharBirthDate);
        aadharBirthDateLayout = findViewById(R.id.linAadharCalendarBirthDate);
        aadharGender = findViewById(R.id.edtAadharGender);
        aadharAddress = findViewById(R.id.edtAadharAddress);
        aadharNotes = findViewById(R.id.edtAadharNotes);
        aadharImage = findViewById(R.id.imgAadharProfile);
        aadharAddImage = findViewById(R.id.ivAadharAddImage);
        // Draws the Aadhar default from aadharIcon's initial resource name. onActivityResult
        // replaces it while AadharCard is selected.
        Glide.with(this).load(getDrawableByName(aadharIcon)).into(aadharImage);

        // The PAN card's only date is the birth date. Its father name field is optional at save.
        panCard = findViewById(R.id.linPANCardView);
        panName = findViewById(R.id.edtPANName);
        panNumber = findViewById(R.id.edtPANNumber);
        panBirthDate = findViewById(R.id.edtPANBirthDate);
        panFatherName = findViewById(R.id.edtPANFatherName);
        panNotes = findViewById(R.id.edtPANNotes);
        panBirthDateLayout = findViewById(R.id.linPANCalendarBirthDate);
        panImage = findViewById(R.id.imgPANProfile);
        panAddImage = findViewById(R.id.ivPANAddImage);
        // Default PAN icon. panIcon is passed into the PAN record as the icon argument when
        // saving.
        Glide.with(this).load(getDrawableByName(panIcon)).into(panImage);

        // Voter card views. voterFatherName is the second required field at save, after the name.
        voterCard = findViewById(R.id.linVOTERCardView);
        voterName = findViewById(R.id.edtVOTERName);
        voterFatherName = findViewById(R.id.edtVOTERFatherName);
        voterBirthDate = findViewById(R.id.edtVOTERBirthDate);
        voterGender = findViewById(R.id.edtVOTERGender);
        voterNotes = findViewById(R.id.edtVOTERNotes);
        voterBirthDateLayout = findViewById(R.id.linVOTERCalendarBirthDate);
        voterImage = findViewById(R.id.imgVOTERProfile);
        voterAddImage = findViewById(R.id.ivVOTERAddImage);
        // Default voter icon, resolved from voterIcon's resource name.
        Glide.with(this).load(getDrawableByName(voterIcon)).into(voterImage);

        // Birth certificate card. Its calendar row is held in birthDateCalendarLayout, and its
        // birth date text in birthCertificateBirthDate.
        birthCertificateCard = findViewById(R.id.linBCCardView);
        birthCertificateName = findViewById(R.id.edtBCName);
        birthCertificateFatherName = findViewById(R.id.edtBCFatherName);
        birthCertificateMotherName = findViewById(R.id.edtBCMotherName);
        birthCertificateBirthDate = findViewById(R.id.edtBCBirthDate);
        birthPlace = findViewById(R.id.edtBCPlace);
        birthAddress = findViewById(R.id.edtBCAddress);
        birthNotes = findViewById(R.id.edtBCNotes);
        birthDateCalendarLayout = findViewById(R.id.linBCCalendarBirthDate);
        birthCertificateImage = findViewById(R.id.imgBCProfile);
        birthCertificateAddImage = findViewById(R.id.ivBCAddImage);
        // Default birth certificate icon. A picked image replaces it only while BirthCertificate
        // is the selected key.
        Glide.with(this).load(getDrawableByName(birthCertificateIcon)).into(birthCertificateImage);

        // Employee card. Only the ID, name and designation are required at save; the birth date
        // and the other fields may stay empty.
        employeeCard = findViewById(R.id.linEmployeeCardView);
        employeeId = findViewById(R.id.edtEMPID);
        employeeName = findViewById(R.id.edtEMPName);
        employeeMobile = findViewById(R.id.edtEMPMobileNumber);
        employeeEmail = findViewById(R.id.edtEMPemail);
        employeeDesignation = findViewById(R.id.edtEMPDesignation);
        employeeBlood = findViewById(R.id.edtEMPBlood);
        employeeAddress = findViewById(R.id.edtEMPAddress);
        employeeNotes = findViewById(R.id.edtEMPNotes);
        employeeBirthDate = findViewById(R.id.edtEMPBirthDate);
        employeeBirthDateLayout = findViewById(R.id.linEMPCalendarBirthDate);
        employeeImage = findViewById(R.id.imgEMPProfile);
        employeeAddImage = findViewById(R.id.ivEMPAddImage);
        // Default employee icon, taken from employeeIcon's starting resource name.
        Glide.with(this).load(getDrawableByName(employeeIcon)).into(employeeImage);

        // The insurance card has two date rows, valid date and birth date, and neither is required
        // at save.
        insuranceCard = findViewById(R.id.linInsuranceCardView);
        insuranceId = findViewById(R.id.edtINSID);
        insuranceName = findViewById(R.id.edtINSName);
        insuranceNationality = findViewById(R.id.edtINSNationality);
        insuranceCardType = findViewById(R.id.edtINSCardType);
        insuranceGender = findViewById(R.id.edtINSGender);
        insuranceNotes = findViewById(R.id.edtINSNotes);
        insuranceValidDate = findViewById(R.id.edtINSValidDate);
        insuranceBirthDate = findViewById(R.id.edtINSBirthDate);
        insuranceValidDateLayout = findViewById(R.id.linINSCalendarValidDate);
        insuranceBirthDateLayout = findViewById(R.id.linINSCalendarBirthDate);
        insuranceImage = findViewById(R.id.imgINSProfile);
        insuranceAddImage = findViewById(R.id.ivINSAddImage);
        // Default insurance icon. insuranceIcon is the last argument of the insurance record.
        Glide.with(this).load(getDrawableByName(insuranceIcon)).into(insuranceImage);

        // The software licence card has no date field, so no calendar row is looked up for it.
        softwareCard = findViewById(R.id.linSoftwareLicenceView);
        softwareName = findViewById(R.id.edtSFTName);
        softwareEmail = findViewById(R.id.edtSFTEmail);
        softwareLicenceKey = findViewById(R.id.edtSFTLicenceKey);
        softwareNotes = findViewById(R.id.edtSFTNotes);
        softwareImage = findViewById(R.id.imgSFTProfile);
        softwareAddImage = findViewById(R.id.ivSFTAddImage);
        // Default software icon. softwareIcon is the last argument of the software record.
        Glide.with(this).load(getDrawableByName(softwareIcon)).into(softwareImage);

        // The invoice card has one date, the purchase date, which the save does not require.
        invoiceCard = findViewById(R.id.linInvoiceView);
        invoiceProductName = findViewById(R.id.edtINVOICEProductName);
        invoiceName = findViewById(R.id.edtINVOICEName);
        invoicePurchaseDate = findViewById(R.id.edtINVOICEpurchaseDate);
        invoiceWarranty = findViewById(R.id.edtAINVOICEWarrenty);
        invoicePrice = findViewById(R.id.edtINVOICEPrice);
        invoiceNotes = findViewById(R.id.edtINVOICENotes);
        invoicePurchaseDateLayout = findViewById(R.id.linINVOICECalendarPurchaseDate);
        invoiceImage = findViewById(R.id.imgINVOICEProfile);
        invoiceAddImage = findViewById(R.id.ivINVOICEAddImage);
        // Default invoice icon, taken from invoiceIcon's resource name.
        Glide.with(this).load(getDrawableByName(invoiceIcon)).into(invoiceImage);

        // The contact card has no date field. The first name and the first number are its only
        // required inputs.
        contactCard = findViewById(R.id.linContactView);
        contactFirstName = findViewById(R.id.edtContactFirstName);
        contactLastName = findViewById(R.id.edtContactLastName);
        contactNumber1 = findViewById(R.id.edtContactNumber1);
        contactNumber2 = findViewById(R.id.edtContactNumber2);
        contactType = findViewById(R.id.edtContactType);
        contactEmail = findViewById(R.id.edtContactEmail);
        contactNotes = findViewById(R.id.edtContactNotes);
        contactImage = findViewById(R.id.imgContactProfile);
        contactAddImage = findViewById(R.id.ivContactAddImage);
        // Default contact icon. In the contact record, contactIcon is passed before the notes.
        Glide.with(this).load(getDrawableByName(contactIcon)).into(contactImage);

        // The passport card has three date rows (issue, expiry, birth) and the most required
        // fields of any card: five.
        passportCard = findViewById(R.id.linPassportDataView);
        passportIssueDate = findViewById(R.id.edtPassportIssueDate);
        passportExpiryDate = findViewById(R.id.edtPassportExpiryDate);
        passportBirthDate = findViewById(R.id.edtPassportBirthDate);
        passportType = findViewById(R.id.edtPassportType);
        passportCountryCode = findViewById(R.id.edtPassportCountryCode);
        passportNumber = findViewById(R.id.edtPassportNumber);
        passportSurname = findViewById(R.id.edtPassportSurname);
        passportGivenName = findViewById(R.id.edtPassportGivenName);
        passportNationality = findViewById(R.id.edtPassportNationality);
        passportBirthPlace = findViewById(R.id.edtPassportBirthPlace);
        passportAuthority = findViewById(R.id.edtPassportAuthority);
        passportNotes = findViewById(R.id.edtPassportNotes);
        passportGender = findViewById(R.id.edtPassportGender);
        passportIssueDateLayout = findViewById(R.id.linPassportIssueDate);
        passportExpiryDateLayout = findViewById(R.id.linPassportExpirtDate);
        passportBirthDateLayout = findViewById(R.id.linPassportBirthDate);
        passportImage = findViewById(R.id.imgPassportProfile);
        passportAddImage = findViewById(R.id.ivPassportAddImage);
        // Default passport icon, drawn from passportIcon's starting resource name.
        Glide.with(this).load(getDrawableByName(passportIcon)).into(passportImage);

        // The note card, shown for the Custom category. It holds free title, user name, password,
        // URL and description fields.
        noteCard = findViewById(R.id.linOtherNoteView);

        noteImage = findViewById(R.id.imgNotesProfile);
        noteAddImage = findViewById(R.id.ivNotesAddImage);

        noteTitle = findViewById(R.id.edtTitleName);
        noteUserName = findViewById(R.id.edtUserName);
        notePassword = findViewById(R.id.edtPassword);
        noteUrl = findViewById(R.id.edtUrl);
        noteDescription = findViewById(R.id.edtDescription);

        // customIcon gets its default drawable name here rather than at declaration, so it is
        // empty until this runs.
        customIcon="ic__notes";
        Glide.with(this).load(getDrawableByName(customIcon)).into(noteImage);


        // Only the note card's add-image listener is set in this method; the other eleven are set
        // in setupSelectedCategory. A change to the dialog flow must be made in both places.
        noteAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A new dialog on each tap. It is not reused, and each of its buttons dismisses it
                // before acting.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so back presses and outside taps are ignored; only the three
                // buttons close it.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                // Camera route: the dialog closes first. The picker starts only if camera
                // permission is held; otherwise permission is requested and the user must tap
                // add-image again.
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        // Option 0 asks ImagePickerActivity for a camera capture. Its result
                        // returns to onActivityResult with request code 100.
                        intent.putExtra("image_picker_option", 0);
                        // A locked 1:1 ratio makes the crop square, matching the square previews.
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        // Camera captures are capped at 1000 by 1000 pixels. The gallery route
                        // below sets no cap.
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        // The result is routed by selectedCategory when it arrives. An image
                        // picked from this note-card button lands on the note card only while
                        // Custom is still selected.
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                // Gallery route: no permission check here. It starts the picker at once with
                // option 1 and the same square crop.
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });
                // Cancel only closes the dialog. No result is sent and the current icon stays as
                // it was.
                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });


    }

    public void setupSelectedCategory()
    {
        //get read and write permission from the user
        if (!hasCameraPermission())
        {
            // Requested on entry when not yet granted. The camera route still checks again before
            // every capture, so a denial here only means a prompt appears later.
            requestCameraPermission();
        }
        // Below API 33 (TIRAMISU), storage permission is requested. From 33 on no storage
        // permission is asked, and a folder is created instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        {
            if (!hasStoragePermission())
            {
                requestStoragePermission();
            }
        }
        else {
            // A folder named after the app_name string inside the public Downloads directory. It
            // is created only when it does not exist yet.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
            if (!folder.exists())
            {
                folder.mkdirs();
            }

        }
        // When called from onCreate, selectedCategoryIndex is still 0, so the first branch
        // applies. The other branches let the method show the card for any index from 0 to 11.
        if (selectedCategoryIndex == 0)
        {
            selectedCategory = "Custom";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.VISIBLE);
        }
        else if (selectedCategoryIndex == 1)
        {
            // Index 1 maps to the key DrivingLicence, the exact string the save switch and
            // onActivityResult test.
            selectedCategory = "DrivingLicence";
            drivingCard.setVisibility(View.VISIBLE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 2)
        {
            // Index 2 maps to the key AadharCard. The key's spelling must match the case labels
            // below.
            selectedCategory = "AadharCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.VISIBLE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 3)
        {
            // Index 3 maps to the key PANCard.
            selectedCategory = "PANCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.VISIBLE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 4)
        {
            // Index 4 maps to the key VOTERCard. The uppercase prefix is part of the key and must
            // match exactly.
            selectedCategory = "VOTERCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.VISIBLE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 5)
        {
            // Index 5 maps to the key BirthCertificate.
            selectedCategory = "BirthCertificate";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.VISIBLE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);

        }
        else if (selectedCategoryIndex == 6)
        {
            // Index 6 maps to the key EmployeeCard.
            selectedCategory = "EmployeeCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.VISIBLE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 7)
        {
            // Index 7 maps to the key InsuranceCard.
            selectedCategory = "InsuranceCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.VISIBLE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 8)
        {
            // Index 8 maps to the key SoftwareLicence.
            selectedCategory = "SoftwareLicence";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.VISIBLE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 9)
        {
            // Index 9 maps to the key Invoice.
            selectedCategory = "Invoice";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.VISIBLE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 10)
        {
            // Index 10 maps to the key ContactNumber.
            selectedCategory = "ContactNumber";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.VISIBLE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 11)
        {
            // Index 11, the last item, maps to the key Passport.
            selectedCategory = "Passport";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.VISIBLE);
            noteCard.setVisibility(View.GONE);
        }

        //Save data by category wise
        saveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Dispatches on the string key, not on the index. The key set in the visibility
                // branches decides which fields are read and which insert method runs.
                switch (selectedCategory)
                {
                    case "Custom":
                    {
                        // Custom needs a title and a description. User name, password and URL may
                        // be empty.
                        if (TextUtils.isEmpty(noteTitle.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_title), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(noteDescription.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_description), Toast.LENGTH_SHORT).show();
                        }

                        else {
                            // Built with setters instead of a constructor. Its icon is customIcon,
                            // which is either a drawable name or a picked file path.
                            PasswordEntry entry = new PasswordEntry();
                            entry.setTitle(noteTitle.getText().toString());
                            entry.setUsername(noteUserName.getText().toString());
                            entry.setPassword(notePassword.getText().toString());
                            entry.setUrl(noteUrl.getText().toString());
                            entry.setDescription(noteDescription.getText().toString());
                            entry.setIconPath(customIcon);
                            // This branch counts and finishes right after insertCustomData. It
                            // shows no saved toast and no ad.
                            database.insertCustomData(entry);
                            // Writes the count read in onCreate plus one; a stored 7 becomes 8.
                            AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                            finish();
                        }
                        break;
                    }
                    case "DrivingLicence":
                    {
                        // Checks run in order and stop at the first empty field: name, number,
                        // then the issue, expiry and birth dates set by the pickers. Address,
                        // gender and notes are optional.
                        if (TextUtils.isEmpty(drivingName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(drivingNumber.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_licence_number), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(drivingIssueDate.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_issue_date), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(drivingExpiryDate.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_expiry_date), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(drivingBirthDate.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_birth_date), Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // Eleven strings in this exact order, with the icon last. "Driving
                            // Licence" is the fixed label and "Other" the fixed group passed with
                            // every typed record.
                            pendingRecord = new PasswordEntry(
                                    drivingName.getText().toString(),
                                    drivingNumber.getText().toString(),
                                    drivingIssueDate.getText().toString(),
                                    drivingExpiryDate.getText().toString(),
                                    drivingBirthDate.getText().toString(),
                                    drivingAddress.getText().toString(),
                                    drivingGender.getText().toString(),
                                    "Driving Licence",
                                    "Other",
                                    drivingNotes.getText().toString(),
                                    drivingIcon
                            );

                            // Only a true return counts the record and ends the screen. A false
                            // return shows an error toast and keeps the form filled so the user
                            // can try again.
                            if (database.insertDrivingLicence(pendingRecord))
                            {
                                // The count is stored before any ad is shown, so it is already
                                // saved if the user leaves while the ad is up.
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                // With an ad held, finishing waits for the ad's dismiss or failure
                                // callback. With none, the screen finishes right here.
                                if (interstitialAd != null)
                                {
                                    // The ad is shown only while ProcessLifecycleOwner reports the
                                    // app at least STARTED.
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }
                            }
                            else
                            {
                                // On failure nothing is counted and every field keeps what was
                                // typed.
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }

                        }
                        break;
                    }
                    case "AadharCard":
                    {
                        // Aadhar requires the name, the number and the birth date, checked in that
                        // order. Mobile, gender, address and notes may be empty.
                        if (TextUtils.isEmpty(aadharName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(aadharNumber.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_licence_number), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(aadharBirthDate.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_birth_date), Toast.LENGTH_SHORT).show();
                        }


                        else
                        {
                            // Twelve arguments: six strings, then the label and group, a long 0L,
                            // the icon, the notes and a second 0L. Here the icon comes before the
                            // notes, unlike in the driving licence call.
                            pendingRecord = new PasswordEntry(
                                    aadharName.getText().toString(),
                                    aadharNumber.getText().toString(),
                                    aadharGender.getText().toString(),
                                    aadharMobile.getText().toString(),
                                    aadharBirthDate.getText().toString(),
                                    aadharAddress.getText().toString(),
                                    "Aadhar Card",
                                    "Other",
                                    0L,
                                    aadharIcon,
                                    aadharNotes.getText().toString(),
                                    0L
                            );

                            // insertAadharCard's return decides success. The toast, count and ad
                            // handling after it follow the same steps as every other typed
                            // category.
                            if (database.insertAadharCard(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }

                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    }
                    case "PANCard":
                    {
                        // PAN requires the name, the number and the birth date. The father name is
                        // optional.
                        if (TextUtils.isEmpty(panName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(panNumber.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_pan_number), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(panBirthDate.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_birth_date), Toast.LENGTH_SHORT).show();
                        }

                        else
                        {
                            // Three save branches pass nine arguments and differ only in the last
                            // one's type: int 0 here, float 0.0F for Voter, and the icon string
                            // for Invoice.
                            pendingRecord = new PasswordEntry(
                                    panName.getText().toString(),
                                    panNumber.getText().toString(),
                                    panFatherName.getText().toString(),
                                    panBirthDate.getText().toString(),
                                    "PAN Card",
                                    "Other",
                                    panNotes.getText().toString(),
                                    panIcon,
                                    0
                            );

                            // insertPanCard's return decides whether the count rises and the
                            // screen ends.
                            if (database.insertPanCard(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }

                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    }
                    case "VOTERCard":
                    {
                        // Voter requires the name, the second field voterFatherName and the birth
                        // date, in that order.
                        if (TextUtils.isEmpty(voterName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(voterFatherName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_voter_card_number), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(voterBirthDate.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_birth_date), Toast.LENGTH_SHORT).show();
                        }

                        else
                        {
                            // Ends with 0.0F. That float literal sets this call apart from the
                            // nine-argument PAN call, which ends in int 0.
                            pendingRecord = new PasswordEntry(
                                    voterName.getText().toString(),
                                    voterFatherName.getText().toString(),
                                    voterBirthDate.getText().toString(),
                                    voterGender.getText().toString(),
                                    "Voter Card",
                                    "Other",
                                    voterNotes.getText().toString(),
                                    voterIcon,
                                    0.0F
                            );

                            // On a true return the same success path runs: count, toast, then the
                            // ad or finish.
                            if (database.insertVoterCard(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }
                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }

                        break;
                    }
                    case "BirthCertificate":
                    {
                        // Birth certificate requires the name, the father name and the birth date.
                        // Place, mother name, address and notes may be empty.
                        if (TextUtils.isEmpty(birthCertificateName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(birthCertificateFatherName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_father_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(birthCertificateBirthDate.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_birth_date), Toast.LENGTH_SHORT).show();
                        }

                        else
                        {
                            // Eleven arguments, with the birth date second, before the place and
                            // the parents. It ends in double 0.0, which sets it apart from the
                            // eleven-string driving licence call.
                            pendingRecord = new PasswordEntry(
                                    birthCertificateName.getText().toString(),
                                    birthCertificateBirthDate.getText().toString(),
                                    birthPlace.getText().toString(),
                                    birthCertificateFatherName.getText().toString(),
                                    birthCertificateMotherName.getText().toString(),
                                    birthAddress.getText().toString(),
                                    "Birth Certificate",
                                    "Other",
                                    birthNotes.getText().toString(),
                                    birthCertificateIcon,
                                    0.0
                            );

                            // insertBirthCertificate's return decides the outcome, as in the other
                            // typed branches.
                            if (database.insertBirthCertificate(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }
                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    }
                    case "EmployeeCard":
                    {
                        // Employee requires the ID, the name and the designation, checked in that
                        // order. The birth date picker is optional here.
                        if (TextUtils.isEmpty(employeeId.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_employee_id), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(employeeName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_employee_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(employeeDesignation.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_employee_designation), Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // Twelve strings, with the icon before the notes. The blood group
                            // comes after the address.
                            pendingRecord = new PasswordEntry(
                                    employeeId.getText().toString(),
                                    employeeName.getText().toString(),
                                    employeeMobile.getText().toString(),
                                    employeeEmail.getText().toString(),
                                    employeeDesignation.getText().toString(),
                                    employeeBirthDate.getText().toString(),
                                    employeeAddress.getText().toString(),
                                    employeeBlood.getText().toString(),
                                    "Employee Card",
                                    "Other",
                                    employeeIcon,
                                    employeeNotes.getText().toString()
                            );
                            // A false return keeps the form open and shows the error toast.
                            if (database.insertEmployeeCard(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }

                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    }
                    case "InsuranceCard":
                    {
                        // Insurance requires only the ID and the name. Both dates may stay empty
                        // and are then passed as empty text.
                        if (TextUtils.isEmpty(insuranceId.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_insurance_id), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(insuranceName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // A leading int 0, then eleven strings. The birth date is passed
                            // before the valid date, though the form shows them the other way
                            // round.
                            pendingRecord = new PasswordEntry(
                                    0,
                                    insuranceId.getText().toString(),
                                    insuranceName.getText().toString(),
                                    insuranceNationality.getText().toString(),
                                    insuranceBirthDate.getText().toString(),
                                    insuranceValidDate.getText().toString(),
                                    insuranceCardType.getText().toString(),
                                    insuranceGender.getText().toString(),
                                    "Insurance Card",
                                    "Other",
                                    insuranceNotes.getText().toString(),
                                    insuranceIcon
                            );
                            // Success stores the count before the ad or finish, like the other
                            // branches.
                            if (database.insertInsuranceCard(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();

                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }
                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    }
                    case "SoftwareLicence":
                    {
                        // Software licence requires only the name. Email, licence key and notes
                        // may be empty.
                        if (TextUtils.isEmpty(softwareName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_software_name), Toast.LENGTH_SHORT).show();
                        }

                        else
                        {
                            // A leading int 0, then seven strings with the icon last.
                            pendingRecord = new PasswordEntry(
                                    0,
                                    softwareName.getText().toString(),
                                    softwareEmail.getText().toString(),
                                    softwareLicenceKey.getText().toString(),
                                    "Software Licence",
                                    "Other",
                                    softwareNotes.getText().toString(),
                                    softwareIcon
                            );
                            // insertSoftwareLicence's return decides whether the screen ends.
                            if (database.insertSoftwareLicence(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }
                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    }
                    case "Invoice":
                    {
                        // Invoice requires the product name, the invoice name and the price. The
                        // price is kept as typed text and is not parsed as a number.
                        if (TextUtils.isEmpty(invoiceProductName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_product_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(invoiceName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_invoice_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(invoicePrice.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_price), Toast.LENGTH_SHORT).show();
                        }


                        else
                        {
                            // Nine strings. The purchase date may be empty, since choosing a date
                            // is not required.
                            pendingRecord = new PasswordEntry(
                                    invoiceProductName.getText().toString(),
                                    invoiceName.getText().toString(),
                                    invoicePurchaseDate.getText().toString(),
                                    invoiceWarranty.getText().toString(),
                                    invoicePrice.getText().toString(),
                                    "Invoice",
                                    "Other",
                                    invoiceNotes.getText().toString(),
                                    invoiceIcon
                            );
                            // On a true return the count rises and the screen ends, after the ad
                            // when one is held.
                            if (database.insertInvoice(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }
                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }

                        }
                        break;
                    }
                    case "ContactNumber":
                    {
                        // Contact requires the first name and the first number. The second number,
                        // type, email and notes may be empty.
                        if (TextUtils.isEmpty(contactFirstName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_first_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(contactNumber1.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_contact_number), Toast.LENGTH_SHORT).show();
                        }

                        else
                        {
                            // Ten strings, with the icon before the notes.
                            pendingRecord = new PasswordEntry(
                                    contactFirstName.getText().toString(),
                                    contactLastName.getText().toString(),
                                    contactNumber1.getText().toString(),
                                    contactNumber2.getText().toString(),
                                    contactType.getText().toString(),
                                    contactEmail.getText().toString(),
                                    "Contact Number",
                                    "Other",
                                    contactIcon,
                                    contactNotes.getText().toString()
                            );
                            // insertContact's return decides between the success path and the
                            // error toast.
                            if (database.insertContact(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }
                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }

                        }
                        break;
                    }
                    case "Passport":
                    {
                        // Passport requires type, country code, number, given name and
                        // nationality. The surname and all three dates may be empty.
                        if (TextUtils.isEmpty(passportType.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_passport_type), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(passportCountryCode.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_country_code), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(passportNumber.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_passport_number), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(passportGivenName.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_given_name), Toast.LENGTH_SHORT).show();
                        }
                        else if (TextUtils.isEmpty(passportNationality.getText().toString()))
                        {
                            Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.enter_nationality), Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // Sixteen strings: the identity fields, then birth date, gender, birth
                            // place and authority, the issue and expiry dates, the label and
                            // group, the icon, and the notes last.
                            pendingRecord = new PasswordEntry(
                                    passportType.getText().toString(),
                                    passportCountryCode.getText().toString(),
                                    passportNumber.getText().toString(),
                                    passportSurname.getText().toString(),
                                    passportGivenName.getText().toString(),
                                    passportNationality.getText().toString(),
                                    passportBirthDate.getText().toString(),
                                    passportGender.getText().toString(),
                                    passportBirthPlace.getText().toString(),
                                    passportAuthority.getText().toString(),
                                    passportIssueDate.getText().toString(),
                                    passportExpiryDate.getText().toString(),
                                    "Passport",
                                    "Other",
                                    passportIcon,
                                    passportNotes.getText().toString()
                            );
                            // insertPassport's return decides the outcome, like every other typed
                            // branch.
                            if (database.insertPassport(pendingRecord))
                            {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", savedRecordCount + 1);
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null)
                                {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                    {
                                        interstitialAd.show(AddallOtherDataActivity.this);
                                    }

                                }
                                else
                                {
                                    finish();
                                }
                            }
                            else
                            {
                                Toast.makeText(AddallOtherDataActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }

                        }
                        break;
                    }
                }
            }
        });
        // The on-screen back row takes the same path as the system back press, including the ad
        // check.
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
        // Fills categories and the adapter here. The arrow listeners read categories.size() when
        // clicked, so this must have run before any arrow tap.
        loadCategories();
        // Set up previous and next button listeners
        previousButton.setVisibility(View.INVISIBLE);
        // Previous steps the index down by one. Reaching 0 hides this arrow, because nothing comes
        // before Custom.
        previousButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Example: at index 3 a tap moves to 2, scrolls the list there, shows the Aadhar
                // card and redraws the highlight.
                selectedCategoryIndex--;
                // Resets to 0 only when the index is at or past the list size, which a step down
                // from a valid index does not produce.
                if (selectedCategoryIndex >= categories.size())
                {
                    selectedCategoryIndex = 0;
                }
                else
                {
                    if (selectedCategoryIndex == 0)
                    {
                        // At 0 the list scrolls back to its start so Custom is in view.
                        categoryList.scrollToPosition(0);
                        updateCategoryVisibility();
                        // notifyDataSetChanged rebinds every item, so the selected background
                        // moves to the new index.
                        categoryAdapter.notifyDataSetChanged();
                        previousButton.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        categoryList.scrollToPosition(selectedCategoryIndex);
                        updateCategoryVisibility();
                        categoryAdapter.notifyDataSetChanged();
                    }
                }
                // A backward step always leaves at least one item ahead, so next is shown every
                // time.
                nextButton.setVisibility(View.VISIBLE);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A forward tap always leaves an item behind, so previous is shown first,
                // whichever branch follows.
                previousButton.setVisibility(View.VISIBLE);
                if (selectedCategoryIndex >= categories.size())
                {
                    selectedCategoryIndex = 0;
                }
                else if (selectedCategoryIndex >= categories.size() - 1)
                {
                    // Taken when the index is already the last one, 11. The index does not move;
                    // the list scrolls to the end and next is hidden. Example: pressing next at 10
                    // moves to 11 and leaves next visible, and the following press lands here and
                    // hides it.
                    categoryList.scrollToPosition(categories.size() - 1);
                    updateCategoryVisibility();
                    categoryAdapter.notifyDataSetChanged();
                    nextButton.setVisibility(View.INVISIBLE);
                }
                else
                {
                    // Example: from 0 a tap moves to 1 and shows the driving licence card.
                    selectedCategoryIndex++;
                    categoryList.scrollToPosition(selectedCategoryIndex);
                    updateCategoryVisibility();
                    categoryAdapter.notifyDataSetChanged();
                }

            }
        });

        //add image of driving licence
        drivingAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // The same dialog flow as the note-card button. A picked image is applied to the
                // driving licence card only if DrivingLicence is still the selected key when the
                // result returns.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        // Option 0 selects the camera path in ImagePickerActivity, and option 1
                        // the gallery path.
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        // Shares request code 100 with every other add-image button, so the code
                        // alone cannot tell which card asked.
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        // The gallery result returns under the same code 100 and is routed the
                        // same way.
                        startActivityForResult(intent, 100);
                    }
                });
                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        //add date of driving licence
        drivingIssueDateLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Seeds the shared date fields from a fresh Calendar, so the picker opens on
                // today.
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                // The listener writes day-month-year using the zero-based picker month plus one,
                // with no zero padding. Day 7 of month index 8 is written as 7-9 followed by the
                // year.
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        drivingIssueDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        // The expiry picker writes only drivingExpiryDate. Like the others, it opens on today and
        // not on the chosen issue date.
        drivingExpiryDateLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        drivingExpiryDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        // The birth date picker also opens on today, so an earlier date means paging back in the
        // dialog.
        drivingBirthDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        drivingBirthDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //add image of aadhar card
        aadharAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The Aadhar add-image dialog. Its result replaces aadharIcon while AadharCard is
                // selected.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });
                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });

            }
        });
        // Writes the Aadhar birth date in the same unpadded day-month-year form the save check
        // looks for.
        aadharBirthDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        aadharBirthDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        panAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The PAN add-image dialog, with the same three buttons and non-cancelable
                // behaviour as the other cards.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        // The camera result for PAN comes back under code 100 and is applied to
                        // panImage while PANCard is selected.
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });
                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        // Fills panBirthDate, one of the three required PAN fields.
        panBirthDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        panBirthDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //Add image of voter card
        voterAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The voter add-image dialog. A camera tap without permission only requests it and
                // starts nothing.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        // The gallery pick for the voter card returns under code 100 like every
                        // other card.
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        // Fills voterBirthDate, the third required voter field.
        voterBirthDateLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        voterBirthDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //add image of birth certificate card
        birthCertificateAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The birth certificate add-image dialog. Its result goes to birthCertificateImage
                // while BirthCertificate is selected.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        // Camera capture for the birth certificate, capped at 1000 by 1000 pixels.
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        //add birth date of birth certificate card
        birthDateCalendarLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Writes the birth certificate date into birthCertificateBirthDate, which its save
                // branch requires.
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        birthCertificateBirthDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //add image of employee card
        employeeAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The employee add-image dialog. The cancel button leaves employeeIcon unchanged.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        // The gallery result for the employee card is applied only while
                        // EmployeeCard is selected.
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        //add birth date of employee card
        employeeBirthDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Fills employeeBirthDate, which the employee save stores but does not require.
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        employeeBirthDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //add image of insurance card
        insuranceAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The insurance add-image dialog, built fresh on each tap.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        // The camera result is routed to insuranceImage by the InsuranceCard key.
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        //add valid date of insurance card
        insuranceValidDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Fills insuranceValidDate. Both insurance dates are optional at save.
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        insuranceValidDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //add birth date of insurance card
        insuranceBirthDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Fills insuranceBirthDate, the second optional insurance date.
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        insuranceBirthDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //add image of software card
        softwareAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The software add-image dialog. The software card has no date rows, so this is
                // its only listener besides save.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        // Camera capture for the software card, returned under code 100.
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        //add image of invoice card
        invoiceAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The invoice add-image dialog. Its result replaces invoiceIcon while Invoice is
                // selected.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        // The gallery pick for the invoice card, with no size cap.
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        //add purchase date of invoice card
        invoicePurchaseDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Fills invoicePurchaseDate, which the invoice save does not require.
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        invoicePurchaseDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //add image of contact card
        contactAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The contact add-image dialog. The contact card has no date rows.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        // The camera result for the contact card goes to contactImage while
                        // ContactNumber is selected.
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        //add image of passport card
        passportAddImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The passport add-image dialog. Its result replaces passportIcon while Passport
                // is selected.
                final Dialog dialog = new Dialog(AddallOtherDataActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout linOpengallrey = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                LinearLayout linOpenCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
                linOpenCamera.setOnClickListener(view1 ->
                {
                    Log.d("AAAAAAAAAAAA", "onClick: starting camera.");
                    dialog.dismiss();
                    //check permissions for camera
                    if (hasCameraPermission())
                    {
                        //get the image using the camera
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 0);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        //setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);
                        startActivityForResult(intent, 100);
                    }
                    else
                    {
                        requestCameraPermission();
                    }
                });
                linOpengallrey.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        //get image from gallery
                        Intent intent = new Intent(AddallOtherDataActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);
                        // The gallery pick for the passport card, returned under code 100.
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Log.d("AAAAAAAAAAAA", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });
        //add issue date of passport card
        passportIssueDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Fills passportIssueDate, which the passport save does not require.
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        passportIssueDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //add expiry date of passport card
        passportExpiryDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Fills passportExpiryDate. It opens on today, not on the issue date.
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        passportExpiryDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });
        //add birth date of passport card
        passportBirthDateLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Fills passportBirthDate, the last of the three optional passport dates.
                final Calendar calendar = Calendar.getInstance();
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(AddallOtherDataActivity.this, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
                    {
                        passportBirthDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                }, selectedYear, selectedMonth, selectedDay);
                picker.show();
            }
        });


    }

    // Method to update the visibility of cards based on the current position
    public void updateCategoryVisibility()
    {
        // Used by the arrow buttons after they change the index. It mirrors the branches in
        // setupSelectedCategory and in the adapter click, so a new category needs a branch in all
        // three. An index outside 0 to 11 matches no branch and leaves the cards and the key as
        // they were.
        if (selectedCategoryIndex == 0)
        {
            // Custom category
            selectedCategory = "Custom";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.VISIBLE);
        }
        else if (selectedCategoryIndex == 1)
        {
            // The key strings here must equal the save switch labels, or a save on that card runs
            // no case at all.
            selectedCategory = "DrivingLicence";
            drivingCard.setVisibility(View.VISIBLE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 2)
        {
            selectedCategory = "AadharCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.VISIBLE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 3)
        {
            selectedCategory = "PANCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.VISIBLE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 4)
        {
            selectedCategory = "VOTERCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.VISIBLE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 5)
        {
            selectedCategory = "BirthCertificate";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.VISIBLE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 6)
        {
            selectedCategory = "EmployeeCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.VISIBLE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 7)
        {
            selectedCategory = "InsuranceCard";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.VISIBLE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 8)
        {
            selectedCategory = "SoftwareLicence";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.VISIBLE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 9)
        {
            selectedCategory = "Invoice";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.VISIBLE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 10)
        {
            selectedCategory = "ContactNumber";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.VISIBLE);
            passportCard.setVisibility(View.GONE);
            noteCard.setVisibility(View.GONE);
        }
        else if (selectedCategoryIndex == 11)
        {
            selectedCategory = "Passport";
            drivingCard.setVisibility(View.GONE);
            aadharCard.setVisibility(View.GONE);
            panCard.setVisibility(View.GONE);
            voterCard.setVisibility(View.GONE);
            birthCertificateCard.setVisibility(View.GONE);
            employeeCard.setVisibility(View.GONE);
            insuranceCard.setVisibility(View.GONE);
            softwareCard.setVisibility(View.GONE);
            invoiceCard.setVisibility(View.GONE);
            contactCard.setVisibility(View.GONE);
            passportCard.setVisibility(View.VISIBLE);
            noteCard.setVisibility(View.GONE);
        }
    }

    /**
     * A raw RecyclerView.Adapter, so onBindViewHolder receives the base ViewHolder type and casts
     * it. As an inner class it reads and writes the activity's selectedCategoryIndex, cards and
     * arrow buttons directly.
     */
    public class CategoryAdapter extends RecyclerView.Adapter
    {
        /**
         * The same list object the activity built. Its size drives getItemCount.
         */
        public final List<SocialMediaItem> items;
        public final Context context;

        public CategoryAdapter(Context context, List<SocialMediaItem> items)
        {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Inflated with attachToRoot false, because RecyclerView adds the item view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_category_horizontal, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // The cast relies on onCreateViewHolder returning only CategoryViewHolder.
            bindCategory((CategoryViewHolder) holder, position);
        }

        public void bindCategory(CategoryViewHolder holder, int position)
        {
            holder.nameText.setText("" + items.get(position).getName());
            holder.iconImage.setImageResource(items.get(position).getIcon());
            // Apply background change if selected
            if (position == selectedCategoryIndex)
            {
                // The highlight follows selectedCategoryIndex at bind time, which is why every
                // index change calls notifyDataSetChanged.
                holder.backgroundView.setBackgroundResource(R.drawable.bg_item_selected);
            }
            else
            {
                // The reset to transparent matters because a recycled view may still carry the
                // highlight from an earlier position.
                holder.backgroundView.setBackgroundResource(android.R.color.transparent);
            }
            // Each bind sets a new listener that captures this position. With the fixed
            // twelve-item list, that is the item's real index.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    selectedCategoryIndex = position;
                    // Rebinds all items so the old highlight clears and the new one shows.
                    notifyDataSetChanged();
                    // Example: tapping item 11 hides next and shows previous, tapping 0 does the
                    // reverse, and any middle item shows both.
                    if (selectedCategoryIndex >= categories.size() - 1)
                    {
                        nextButton.setVisibility(View.INVISIBLE);
                        previousButton.setVisibility(View.VISIBLE);
                    }
                    else if (selectedCategoryIndex == 0)
                    {
                        previousButton.setVisibility(View.INVISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                    }
                    else
                    {

                        previousButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                    }

                    // This card switch repeats updateCategoryVisibility's branches by position.
                    // Unlike the arrows, it does not scroll the list, since the tapped item is
                    // already in view.
                    if (position == 0)
                    {
                        selectedCategory = "Custom";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.VISIBLE);
                    }
                    else if (position == 1)
                    {
                        selectedCategory = "DrivingLicence";
                        drivingCard.setVisibility(View.VISIBLE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 2)
                    {
                        selectedCategory = "AadharCard";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.VISIBLE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 3)
                    {
                        selectedCategory = "PANCard";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.VISIBLE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 4)
                    {
                        selectedCategory = "VOTERCard";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.VISIBLE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 5)
                    {
                        selectedCategory = "BirthCertificate";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.VISIBLE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 6)
                    {
                        selectedCategory = "EmployeeCard";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.VISIBLE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 7)
                    {
                        selectedCategory = "InsuranceCard";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.VISIBLE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 8)
                    {
                        selectedCategory = "SoftwareLicence";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.VISIBLE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 9)
                    {
                        selectedCategory = "Invoice";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.VISIBLE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 10)
                    {
                        selectedCategory = "ContactNumber";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.VISIBLE);
                        passportCard.setVisibility(View.GONE);
                        noteCard.setVisibility(View.GONE);
                    }
                    else if (position == 11)
                    {
                        selectedCategory = "Passport";
                        drivingCard.setVisibility(View.GONE);
                        aadharCard.setVisibility(View.GONE);
                        panCard.setVisibility(View.GONE);
                        voterCard.setVisibility(View.GONE);
                        birthCertificateCard.setVisibility(View.GONE);
                        employeeCard.setVisibility(View.GONE);
                        insuranceCard.setVisibility(View.GONE);
                        softwareCard.setVisibility(View.GONE);
                        invoiceCard.setVisibility(View.GONE);
                        contactCard.setVisibility(View.GONE);
                        passportCard.setVisibility(View.VISIBLE);
                        noteCard.setVisibility(View.GONE);
                    }
                }
            });

        }

        /**
         * Looks up its child views once per inflated item, so binding only sets the text, icon and
         * background.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder
        {
            public ShapeableImageView iconImage;
            public AppCompatTextView nameText;
            public CardView cardView;
            public RelativeLayout backgroundView;

            public CategoryViewHolder(View itemView)
            {
                super(itemView);
                nameText = itemView.findViewById(R.id.tvName);
                iconImage = itemView.findViewById(R.id.ivImage);
                cardView = itemView.findViewById(R.id.cardView);
                // relBG is the view whose background carries the selection highlight.
                backgroundView = itemView.findViewById(R.id.relBG);

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Every image result uses request code 100, whichever card launched it. The current
        // selectedCategory alone decides which icon field and preview change, so switching cards
        // while the picker is open sends the image to the new card.
        switch (selectedCategory)
        {
            case "Custom":
                // Code 100 with RESULT_OK carries a Uri under the "path" extra. Any other result
                // code changes nothing.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        // FilePathResolver turns the Uri into a path string. If it throws,
                        // customIcon keeps its previous value and the preview stays as it was; the
                        // printed stack trace is the only sign of the failure.
                        customIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(customIcon).into(noteImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                // Code 10000 carries a drawable name under "iconPath". It is loaded through
                // getDrawableByName, like the default icons.
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    customIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(customIcon)).into(noteImage);
                }
                break;
            case "Passport":
                // A passport result replaces passportIcon, which insertPassport later receives as
                // the icon argument.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        passportIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(passportIcon).into(passportImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    passportIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(passportIcon)).into(passportImage);
                }
                break;
            case "ContactNumber":
                // A contact result replaces contactIcon, which the contact record receives before
                // the notes.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        contactIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(contactIcon).into(contactImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    contactIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(contactIcon)).into(contactImage);
                }
                break;
            case "DrivingLicence":
                // A driving licence result replaces drivingIcon, the last argument of its record.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        drivingIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(drivingIcon).into(drivingImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    drivingIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(drivingIcon)).into(drivingImage);
                }
                break;
            case "AadharCard":
                // An Aadhar result replaces aadharIcon, which its record receives just before the
                // notes.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        aadharIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(aadharIcon).into(aadharImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    aadharIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(aadharIcon)).into(aadharImage);
                }
                break;
            case "PANCard":
                // A PAN result replaces panIcon. Glide loads the path string directly.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        panIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(panIcon).into(panImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    panIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(panIcon)).into(panImage);
                }
                break;
            case "VOTERCard":
                // A voter result replaces voterIcon, taken only while VOTERCard is selected.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        voterIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(voterIcon).into(voterImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    voterIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(voterIcon)).into(voterImage);
                }
                break;
            case "BirthCertificate":
                // A birth certificate result replaces birthCertificateIcon and its preview.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        birthCertificateIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(birthCertificateIcon).into(birthCertificateImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    birthCertificateIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(birthCertificateIcon)).into(birthCertificateImage);
                }
                break;
            case "EmployeeCard":
                // An employee result replaces employeeIcon, which its record receives before the
                // notes.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        employeeIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(employeeIcon).into(employeeImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    employeeIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(employeeIcon)).into(employeeImage);
                }
                break;
            case "InsuranceCard":
                // An insurance result replaces insuranceIcon, the last argument of its record.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        insuranceIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(insuranceIcon).into(insuranceImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    insuranceIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(insuranceIcon)).into(insuranceImage);
                }
                break;
            case "SoftwareLicence":
                // A software result replaces softwareIcon, the last argument of its record.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        softwareIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(softwareIcon).into(softwareImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    softwareIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(softwareIcon)).into(softwareImage);
                }
                break;
            case "Invoice":
                // An invoice result replaces invoiceIcon, the last argument of its record.
                if ((requestCode == 100) && (resultCode == RESULT_OK))
                {
                    Uri uri = data.getParcelableExtra("path");
                    try
                    {
                        invoiceIcon = FilePathResolver.getPath(AddallOtherDataActivity.this, uri);
                        Glide.with(AddallOtherDataActivity.this).load(invoiceIcon).into(invoiceImage);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                // An icon name returned under code 10000 replaces any file path picked earlier for
                // the invoice card, since both forms share invoiceIcon.
                if ((requestCode == 10000) && (resultCode == RESULT_OK))
                {
                    invoiceIcon = data.getStringExtra("iconPath");
                    Glide.with(AddallOtherDataActivity.this).load(getDrawableByName(invoiceIcon)).into(invoiceImage);
                }
                break;
        }
    }
}
