/*
 * Shows the screen for entries in the Other category. On every resume it reloads each category
 * table from DatabaseHelper into its own list and merges those lists into combined lists for all
 * entries, logins, banking and other documents. The main RecyclerView shows only the merged other
 * list, and the drawer is rebuilt with a count for each category. Tapping a row opens a read
 * screen for that category, with the entry passed as a Serializable extra. The add button opens a
 * category picker that starts the matching add screen. The weak, medium and strong adapters show
 * only rows with their own rating and write their counts back into the activity's count fields.
 * The database is opened in onCreate and closed in onDestroy.
 */
package password.generator.secure.password.generator;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import shared.CategoryItem;
import core.ConsentManager;
import core.DatabaseHelper;
import com.bumptech.glide.RequestManager;
import shared.NavigationItem;
import core.PasswordEntry;
import shared.PasswordStrength;
import shared.ReadVoterCardActivity;
import shared.RecyclerItemClicks;

import password.generator.secure.password.generator.Banking.AddAllBankingDataActivity;
import password.generator.secure.password.generator.Banking.BanksATM.ReadBankATM;
import password.generator.secure.password.generator.Banking.BanksAccount.ReadBankAccount;
import password.generator.secure.password.generator.Banking.BanksNetBank.ReadNetBanking;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.Common.InAppPurchaseActivityAllTime;
import password.generator.secure.password.generator.HowToUse.GuideActivityAllTime;
import password.generator.secure.password.generator.Notes.AddNotes;
import password.generator.secure.password.generator.Notes.ReadNotes;
import password.generator.secure.password.generator.OTTPlatforms.AddOttPlatformActivity;
import password.generator.secure.password.generator.OTTPlatforms.ReadOttPlatformActivity;
import password.generator.secure.password.generator.OtherCategories.AadharCard.ReadAadharCard;
import password.generator.secure.password.generator.OtherCategories.AddallOtherDataActivity;
import password.generator.secure.password.generator.OtherCategories.BirthCertificate.ReadBirthCertificate;
import password.generator.secure.password.generator.OtherCategories.ContactNumber.ReadContactNumber;
import password.generator.secure.password.generator.OtherCategories.DrivingLicences.ReadDrivingLicence;
import password.generator.secure.password.generator.OtherCategories.EmployeeIDCard.ReadEmployeeIDCard;
import password.generator.secure.password.generator.OtherCategories.InsuranceCard.ReadInsuranceIDCard;
import password.generator.secure.password.generator.OtherCategories.InvoiceBill.ReadInvoices;
import password.generator.secure.password.generator.OtherCategories.OtherNote.ReadOtherNotes;
import password.generator.secure.password.generator.OtherCategories.PanCards.ReadPanCard;
import password.generator.secure.password.generator.OtherCategories.Passports.ReadPassports;
import password.generator.secure.password.generator.OtherCategories.SoftwareLicences.ReadSoftwareLicence;
import password.generator.secure.password.generator.PasswordGenerator.PasswordGeneratedListActivity;
import password.generator.secure.password.generator.Settings.SettingActivity;
import password.generator.secure.password.generator.SocialMedias.AddSocialMediaActivity;
import password.generator.secure.password.generator.SocialMedias.ReadSocialMedia;
import password.generator.secure.password.generator.WebSite.AddWebsitesActivity;
import password.generator.secure.password.generator.WebSite.ReadWebsiteActivity;
import password.generator.secure.password.generator.WiFiPassword.AddWiFiSSID;
import password.generator.secure.password.generator.WiFiPassword.ReadWiFiSSID;

/**
 * All screen state is kept in public fields that the inner adapters read and write directly
 * through the outer instance. The adapters can only be created from a live instance of this
 * activity, and their changes to counts, positions and passwordList land on that instance.
 */
public class AllOtherCategoriesListScreenActivity extends BaseActivity {
    public FloatingActionButton addButton;
    public LinearLayout emptyMessageLayout;
    /**
     * Filled by initCategories and read by position in the add-category picker. The click handler
     * looks up categories.get(position), so this list must be built before the picker adapter is
     * attached.
     */
    public ArrayList<CategoryItem> categories;
    /**
     * Created and opened in onCreate and closed in onDestroy. loadAllItems runs from onResume and
     * queries it, so every load happens while the helper is open.
     */
    public DatabaseHelper dbHelper;
    /**
     * Its isPremium result decides whether an ad view is created, both in onCreate and in the exit
     * dialog. Premium users get no AdView in either place.
     */
    public ConsentManager subscriptionHelper;
    public WeakPasswordListAdapter weakAdapter;
    public MediumPasswordListAdapter mediumAdapter;
    public StrongPasswordListAdapter strongAdapter;
    /**
     * Replaced with a new adapter on every setupNavigationDrawer call, so the drawer always
     * reflects the list sizes from the latest load.
     */
    public NavigationAdapter navigationAdapter;
    /**
     * Replaced with new lists on each loadAllItems call. Single-category lists hold one table
     * each. allItems holds every table plus generated passwords. loginItems holds OTT, website,
     * social media, WiFi and net banking. bankingItems holds ATM, bank account and net banking.
     * otherItems holds other notes and all document kinds, and it is the list this screen shows.
     */
    public ArrayList allItems, loginItems, ottPlatforms, websiteItems, socialMediaItems, bankingItems, otherItems, wifiItems, noteItems, atmItems, bankAccounts, netBankings, drivingLicences, panCards, voterCards, aadharCards, birthCertificates, employeeCards, insuranceCards, softwareLicences, contactNumbers, invoices, passports, otherNotes;
    public LinearLayout passwordGeneratorButton;
    public LinearLayout settingsButton;
    public LinearLayout strengthMenu, howToUseMenu, premiumMenu;
    /**
     * Written by the strength adapters after they bind rows: strongCount by the strong adapter,
     * mediumCount and weakCount by the other two. loadAllItems sets all three back to zero when no
     * login entries exist.
     */
    public int weakCount = 0, mediumCount = 0, strongCount = 0;

    /**
     * Wired as a method reference to the strength menu in onCreate. The clicked view is ignored,
     * and each click builds a new dialog.
     */
    private void onPasswordStrengthMenuClick(View view) {
        showPasswordStrengthDialog();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an existing guide screen
     * in the task and bring that screen forward, instead of stacking a second copy.
     */
    private void onHowToUseClick(View view) {
        Intent intent__Home_Final = new Intent(this, GuideActivityAllTime.class);
        intent__Home_Final.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent__Home_Final);
    }

    /**
     * Works like the guide handler but targets the purchase screen, with the same clear-top flag
     * so repeated taps do not pile up copies.
     */
    private void onPremiumMenuClick(View view) {
        Intent intent__Home_Final = new Intent(this, InAppPurchaseActivityAllTime.class);
        intent__Home_Final.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent__Home_Final);
    }

    /**
     * Builds a full-width dialog with a transparent window and three lists. The contents of the
     * lists are left to RadioCheckListener, which receives all three lists and the message view.
     * Each call creates a new dialog and new list views, so nothing carries over from an earlier
     * opening.
     */
    public void showPasswordStrengthDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_strength_category_list);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close the dialog. The close image's listener is the
        // only way this code dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        AppCompatTextView txtPasswordStrength = dialog.findViewById(R.id.txtPasswordStrengthMessage);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        ImageView imgClose = dialog.findViewById(R.id.imgCancel);
        // The weak, medium and strong lists each get the same setup here: fixed size, a vertical
        // LinearLayoutManager and the default animator. None of them gets an adapter in this
        // method.
        RecyclerView rvAllWeakPasswordStrength = dialog.findViewById(R.id.rvAllWeakPasswordStrength);
        rvAllWeakPasswordStrength.setHasFixedSize(true);
        rvAllWeakPasswordStrength.setLayoutManager(new LinearLayoutManager(this));
        rvAllWeakPasswordStrength.setItemAnimator(new DefaultItemAnimator());

        RecyclerView rvAllMediumPasswordStrength = dialog.findViewById(R.id.rvAllMediumPasswordStrength);
        rvAllMediumPasswordStrength.setHasFixedSize(true);
        rvAllMediumPasswordStrength.setLayoutManager(new LinearLayoutManager(this));
        rvAllMediumPasswordStrength.setItemAnimator(new DefaultItemAnimator());

        RecyclerView rvAllStrongPasswordStrength = dialog.findViewById(R.id.rvAllStrongPasswordStrength);
        rvAllStrongPasswordStrength.setHasFixedSize(true);
        rvAllStrongPasswordStrength.setLayoutManager(new LinearLayoutManager(this));
        rvAllStrongPasswordStrength.setItemAnimator(new DefaultItemAnimator());

        // Dismissing is the only action on close. The lists and the radio listener are simply
        // dropped with the dialog.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The listener is handed the activity so it can reach the activity's lists, adapters and
        // count fields. Which list fills which view depends on the radio button that gets checked.
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(AllOtherCategoriesListScreenActivity.this, rvAllWeakPasswordStrength, rvAllMediumPasswordStrength, rvAllStrongPasswordStrength, txtPasswordStrength));
    }

    /**
     * Called from onBackPressed when the drawer is closed. Confirming finishes the activity, and
     * declining only dismisses the dialog.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(AllOtherCategoriesListScreenActivity.this);
        dialog.setContentView(R.layout.exit_dialog);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps are ignored, but the dialog stays cancelable, so the Android back key still
        // dismisses it by default without finishing the activity.
        dialog.setCanceledOnTouchOutside(false);

        RelativeLayout adViewExitPopUp = dialog.findViewById(R.id.adView);

        // The same premium and showAds checks as in onCreate apply. A new MEDIUM_RECTANGLE AdView
        // is created and loaded each time the dialog opens, inside the dialog's own ad container.
        if (!subscriptionHelper.isPremium()) {
            if (AlphaApps_const.showAds) {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(AlphaApps_const.adUnitId);
                adViewExitPopUp.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }

        LinearLayout yesBtn = dialog.findViewById(R.id.lin_exit_yes);
        LinearLayout noBtn = dialog.findViewById(R.id.lin_exit_no);

        // The dialog is dismissed before finish so that it does not outlive the activity window it
        // is attached to.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AllOtherCategoriesListScreenActivity.this.finish();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Any exception from show is caught and dismiss is called instead. The back press then
        // ends with no dialog shown and the activity still running.
        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }
    }

    /**
     * Rebuilds every list from the database, sets a new adapter on the main list and updates the
     * empty message. onResume calls it, so returning from an add, edit or read screen reloads
     * everything. Because it replaces the list fields rather than emptying them, adapters built on
     * the older lists keep those older lists.
     */
    public void loadAllItems() {
        // New lists are made on every call. The lists from the previous load are left unchanged,
        // so anything still holding them keeps the old data.
        allItems = new ArrayList();
        loginItems = new ArrayList();
        ottPlatforms = new ArrayList();
        websiteItems = new ArrayList();
        socialMediaItems = new ArrayList();
        wifiItems = new ArrayList();
        noteItems = new ArrayList();
        atmItems = new ArrayList();
        bankAccounts = new ArrayList();
        netBankings = new ArrayList();
        drivingLicences = new ArrayList();
        panCards = new ArrayList();
        voterCards = new ArrayList();
        aadharCards = new ArrayList();
        birthCertificates = new ArrayList();
        employeeCards = new ArrayList();
        insuranceCards = new ArrayList();
        softwareLicences = new ArrayList();
        contactNumbers = new ArrayList();
        invoices = new ArrayList();
        passports = new ArrayList();
        otherNotes = new ArrayList();
        bankingItems = new ArrayList();
        otherItems = new ArrayList();

        allItems.clear();
        loginItems.clear();
        ottPlatforms.clear();
        websiteItems.clear();
        socialMediaItems.clear();
        wifiItems.clear();
        noteItems.clear();
        atmItems.clear();
        bankAccounts.clear();
        netBankings.clear();
        drivingLicences.clear();
        panCards.clear();
        voterCards.clear();
        aadharCards.clear();
        birthCertificates.clear();
        employeeCards.clear();
        insuranceCards.clear();
        softwareLicences.clear();
        contactNumbers.clear();
        invoices.clear();
        passports.clear();
        otherNotes.clear();

        // Each table is read only if tableExists confirms it. When a table is missing, its
        // category field keeps the new empty list and nothing is added to the combined lists. The
        // getter is called once for the category field and once more for each combined list it
        // feeds, so each table is queried up to three times per load.
        if (dbHelper.tableExists("ott_platform_table")) {
            ottPlatforms = dbHelper.getOttPlatforms();
            allItems.addAll(dbHelper.getOttPlatforms());
            loginItems.addAll(dbHelper.getOttPlatforms());
        }

        // Website logins go into the website list, the combined list and loginItems, the same way
        // as OTT entries.
        if (dbHelper.tableExists("website_login_table")) {
            websiteItems = dbHelper.getWebsiteLogins();
            allItems.addAll(dbHelper.getWebsiteLogins());
            loginItems.addAll(dbHelper.getWebsiteLogins());
        }

        // Social media entries feed three lists, like OTT and website entries. Their drawer count
        // comes from socialMediaItems.
        if (dbHelper.tableExists("social_media_login_table")) {
            socialMediaItems = dbHelper.getSocialMediaLogins();
            allItems.addAll(dbHelper.getSocialMediaLogins());
            loginItems.addAll(dbHelper.getSocialMediaLogins());
        }

        // WiFi entries are counted as logins as well, so loginItems also decides whether WiFi-only
        // data resets the strength counts.
        if (dbHelper.tableExists("wifi_table")) {
            wifiItems = dbHelper.getWifiItems();
            allItems.addAll(dbHelper.getWifiItems());
            loginItems.addAll(dbHelper.getWifiItems());
        }

        // Notes go only into noteItems and allItems. They are not part of otherItems, so they
        // never appear on this screen even though they appear in the All count.
        if (dbHelper.tableExists("notes_table")) {
            noteItems = dbHelper.getNotes();
            allItems.addAll(dbHelper.getNotes());
        }

        // Other notes are the first group added to otherItems, so they lead the list on screen.
        // otherItems receives the same list object held in otherNotes, not a second query result.
        if (dbHelper.tableExists("other_notes_table")) {
            otherNotes = dbHelper.getOtherNotes();
            allItems.addAll(dbHelper.getOtherNotes());
            otherItems.addAll(otherNotes);
        }

        // ATM cards are added first to bankingItems, followed by bank accounts and then net
        // banking. bankingItems receives the atmItems list object itself.
        if (dbHelper.tableExists("bank_atm_table")) {
            atmItems = dbHelper.getAtmCards();
            allItems.addAll(dbHelper.getAtmCards());
            bankingItems.addAll(atmItems);
        }

        if (dbHelper.tableExists("bank_account_table")) {
            bankAccounts = dbHelper.getBankAccounts();
            allItems.addAll(dbHelper.getBankAccounts());
            bankingItems.addAll(bankAccounts);
        }

        // Net banking is the only banking table also added to loginItems. Net banking entries
        // therefore count toward both the Banking drawer row and the condition that resets the
        // strength counts.
        if (dbHelper.tableExists("bank_net_bank_table")) {
            netBankings = dbHelper.getNetBankings();
            allItems.addAll(dbHelper.getNetBankings());
            bankingItems.addAll(netBankings);
            loginItems.addAll(dbHelper.getNetBankings());
        }

        // From here each document table appends to otherItems in a fixed order. That order is the
        // display order. For example, 2 other notes, 1 driving licence and 1 passport give rows in
        // the order note, note, licence, passport.
        if (dbHelper.tableExists("driving_licence_table")) {
            drivingLicences = dbHelper.getDrivingLicences();
            allItems.addAll(dbHelper.getDrivingLicences());
            otherItems.addAll(drivingLicences);
        }

        // PAN cards are appended after driving licences. Their row shows the value from
        // getPanNumber.
        if (dbHelper.tableExists("pan_card_table")) {
            panCards = dbHelper.getPanCards();
            allItems.addAll(dbHelper.getPanCards());
            otherItems.addAll(panCards);
        }

        // Voter cards are appended next. They are the only document kind whose row shows getName
        // and that opens ReadVoterCardActivity.
        if (dbHelper.tableExists("voter_card_table")) {
            voterCards = dbHelper.getVoterCards();
            allItems.addAll(dbHelper.getVoterCards());
            otherItems.addAll(voterCards);
        }

        // Aadhar cards come after voter cards, and their row name comes from getNumber, as for
        // driving licences.
        if (dbHelper.tableExists("aadhar_card_table")) {
            aadharCards = dbHelper.getAadharCards();
            allItems.addAll(dbHelper.getAadharCards());
            otherItems.addAll(aadharCards);
        }

        // Birth certificates are appended in turn, and their row uses getBcName as its name.
        if (dbHelper.tableExists("birth_certificate_table")) {
            birthCertificates = dbHelper.getBirthCertificates();
            allItems.addAll(dbHelper.getBirthCertificates());
            otherItems.addAll(birthCertificates);
        }

        // Employee cards go in next, and their row shows getEmpId.
        if (dbHelper.tableExists("emp_card_table")) {
            employeeCards = dbHelper.getEmployeeCards();
            allItems.addAll(dbHelper.getEmployeeCards());
            otherItems.addAll(employeeCards);
        }

        // Insurance cards are appended here, and their row shows getIdNumber.
        if (dbHelper.tableExists("insurance_card_table")) {
            insuranceCards = dbHelper.getInsuranceCards();
            allItems.addAll(dbHelper.getInsuranceCards());
            otherItems.addAll(insuranceCards);
        }

        // Software licences come next, and their row shows the licence key.
        if (dbHelper.tableExists("software_licence_table")) {
            softwareLicences = dbHelper.getSoftwareLicences();
            allItems.addAll(dbHelper.getSoftwareLicences());
            otherItems.addAll(softwareLicences);
        }

        // Contact numbers are appended, and their row shows the first phone number.
        if (dbHelper.tableExists("contact_number_table")) {
            contactNumbers = dbHelper.getContactNumbers();
            allItems.addAll(dbHelper.getContactNumbers());
            otherItems.addAll(contactNumbers);
        }

        // Invoices are appended before passports, and their row shows the product name.
        if (dbHelper.tableExists("invoice_table")) {
            invoices = dbHelper.getInvoices();
            allItems.addAll(dbHelper.getInvoices());
            otherItems.addAll(invoices);
        }

        // Passports are the last document group, so they are always at the end of the list on
        // screen.
        if (dbHelper.tableExists("passport_table")) {
            passports = dbHelper.getPassports();
            allItems.addAll(dbHelper.getPassports());
            otherItems.addAll(passports);
        }

        // Generated passwords raise only the All count. They are in no category list and
        // do not show on this screen.
        allItems.addAll(dbHelper.getGeneratedPasswords());

        // Set adapters
        passwordAdapter = new PasswordListAdapter(this, otherItems);
        // A new adapter is set on each load. RecyclerView therefore rebinds every visible row, and
        // passwordList is pointed at the new otherItems.
        passwordRecycler.setAdapter(passwordAdapter);

        // Visibility depends only on otherItems. For example, an account holding 3 OTT entries and
        // nothing else shows the empty message here, while its All count is 3.
        if (otherItems.isEmpty()) {
            emptyMessageLayout.setVisibility(View.VISIBLE);
        } else {
            emptyMessageLayout.setVisibility(View.GONE);
        }

        // The counts are reset only when no login entries exist. Otherwise they keep whatever the
        // strength adapters last wrote.
        if (loginItems.isEmpty()) {
            weakCount = 0;
            mediumCount = 0;
            strongCount = 0;
        }
    }

    public RecyclerView navigationRecycler;
    public TextView toolbarTitle;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    /**
     * Points to the list the main adapter was last built with. PasswordListAdapter's constructor
     * sets it, and every bind, click and item count reads it.
     */
    public List<PasswordEntry> passwordList;

    /**
     * super is never called, so back never finishes the screen directly. When the drawer is
     * closed, the exit dialog's confirm button is the only path to finish here.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            showExitDialog();
        }
    }

    /**
     * Given an adapter on every loadAllItems call. It must be found in onCreate before the first
     * onResume, which the activity lifecycle ensures.
     */
    public RecyclerView passwordRecycler;
    public PasswordListAdapter passwordAdapter;
    /**
     * Set to the clicked position for social media, ATM, bank account and net banking rows before
     * their read screen starts. Other categories leave it unchanged.
     */
    public int selectedPosition;
    /**
     * Hidden while the add-category picker is open and shown again when the picker closes. It also
     * hosts the AdView added in onCreate.
     */
    public RelativeLayout adContainer;

    /**
     * Sets the layout, asks for notification permission, adds an ad if allowed, opens the database
     * and wires the toolbar, drawer, lists and buttons. Data loading is left to onResume, which
     * always runs after this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_final);
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip both the check and the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasNotificationPermission()) {
                requestNotificationPermission();
            }
        }
        // Created before the ad check below because isPremium is read there. The exit dialog
        // reuses the same instance.
        subscriptionHelper = new ConsentManager(this);
        adContainer = findViewById(R.id.adView);

        // An ad is added unless the user is premium. AlphaApps_const.showAds must also be true.
        if (!subscriptionHelper.isPremium()) {
            if (AlphaApps_const.showAds) {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(AlphaApps_const.adUnitId);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }

        toolbar = findViewById(R.id.toolbar);
        // The database is opened here, before onResume's loadAllItems runs its queries. onDestroy
        // closes it.
        dbHelper = new DatabaseHelper(this);
        dbHelper.open();

        emptyMessageLayout = findViewById(R.id.txtEmptyMessage);
        passwordRecycler = findViewById(R.id.rvAllPassword);
        passwordGeneratorButton = findViewById(R.id.linPasswordGenerator);
        settingsButton = findViewById(R.id.linSettings);

        addButton = findViewById(R.id.fabAddData);

        // Rows are laid out vertically. A null item animator means rows are replaced without
        // change animations when a new adapter is set on each resume.
        passwordRecycler.setHasFixedSize(true);
        passwordRecycler.setLayoutManager(new LinearLayoutManager(this));
        passwordRecycler.setItemAnimator(null);

        toolbarTitle = findViewById(R.id.toolbar_tvTitle);
        // The title is the Other category's string. The drawer row with the same title is
        // highlighted and does not navigate away.
        toolbarTitle.setText("" + getResources().getString(R.string.other));
        // The toolbar's own navigation icon is cleared, and the ActionBarDrawerToggle below
        // attaches the drawer indicator. syncState matches that indicator to the drawer's current
        // state.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        // The built-in action bar title is hidden because toolbarTitle shows the screen name
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawerLayout = findViewById(R.id.drawerLayout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        navigationRecycler = findViewById(R.id.rvNavigation);

        // Toggles the drawer before starting the generated-password list, so the drawer's state
        // changes as the user leaves this screen.
        passwordGeneratorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleNavigationDrawer();
                Intent intent__Home_Final = new Intent(AllOtherCategoriesListScreenActivity.this, PasswordGeneratedListActivity.class);
                intent__Home_Final.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent__Home_Final);
            }
        });

        // Follows the same pattern as the generator button, but opens settings with the clear-top
        // flag.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleNavigationDrawer();
                Intent intent__Home_Final = new Intent(AllOtherCategoriesListScreenActivity.this, SettingActivity.class);
                intent__Home_Final.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent__Home_Final);
            }
        });

        // The ad container is hidden before the picker opens. showAddDataDialog makes it visible
        // again on both of its exits.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer.setVisibility(View.GONE);
                showAddDataDialog();
            }
        });

        strengthMenu = findViewById(R.id.menu_pass_strength);
        howToUseMenu = findViewById(R.id.menu_how_to_use);
        premiumMenu = findViewById(R.id.menu_premium);

        // The three menu rows use method references, so each handler gets the clicked view and
        // ignores it.
        strengthMenu.setOnClickListener(this::onPasswordStrengthMenuClick);
        howToUseMenu.setOnClickListener(this::onHowToUseClick);
        premiumMenu.setOnClickListener(this::onPremiumMenuClick);
    }

    /**
     * The helper is closed before super.onDestroy, ending the connection that was opened in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }

    /**
     * The order matters. setupNavigationDrawer reads the sizes of lists that loadAllItems creates.
     * On the first resume those fields are still null, so the reverse order would throw a
     * NullPointerException.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadAllItems();
        setupNavigationDrawer();
    }

    /**
     * Only the left drawer is checked and toggled. Navigation and menu clicks use this to open or
     * close the drawer.
     */
    public void toggleNavigationDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Shows the entries of passwordList, choosing each row's name, type, strength icon and read
     * screen from the entry's category and subcategory. It uses a single view type inflated from
     * the static password row layout.
     */
    public class PasswordListAdapter extends RecyclerView.Adapter {
        /**
         * The enclosing activity, the same object that the bind and click code reach through the
         * outer this.
         */
        public final AllOtherCategoriesListScreenActivity activity = AllOtherCategoriesListScreenActivity.this;
        public final Context context;
        public List passwordItems;

        /**
         * Points the activity's passwordList at the given list and keeps a copy in passwordItems.
         * Binding and getItemCount read passwordList, so rows follow that list and not the copy.
         */
        public PasswordListAdapter(Context context, List passwordItems) {
            AllOtherCategoriesListScreenActivity.this.passwordList = passwordItems;
            this.passwordItems = new ArrayList(AllOtherCategoriesListScreenActivity.this.passwordList);
            this.context = context;
        }

        /**
         * Overwritten on every bind, so it holds the most recently bound position, which during
         * scrolling is not always the last position.
         */
        public int lastPosition;

        @Override
        public PasswordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static, viewGroup, false);
            return new PasswordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindPasswordItem((PasswordViewHolder) viewHolder, i);
        }

        public PasswordStrength strength;

        /**
         * A non-null generated name is checked first. After that the category string, then the
         * subcategory, decides which getter supplies the row name. Every comparison is an exact
         * equals, so an entry whose category or subcategory text matches none of the branches
         * leaves the row's text as it was.
         */
        public void bindPasswordItem(PasswordViewHolder holder, int i) {
            lastPosition = i;
            // Generated passwords (non-null generated name) take this branch and skip all category
            // handling. That includes the strength icon and iconPath; their image is the generated icon.
            if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getGeneratedName() != null) {
                holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getGeneratedName());
                holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getGeneratedType());

                RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);
                imageRequestBuilder.load(((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getGeneratedIcon()).into(holder.iconImage);
            } else {
                if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("OTT") || ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Website") || ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Social Media")) {
                    // Strength is rated from the entry's password (getPassword), the field every
                    // login kind, WiFi and net banking keep their password in.
                    strength = PasswordStrength.calculate(((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getPassword());
                    // The label is compared with the three localized strength strings in turn. A
                    // label equal to none of them gets the strong icon. For example, a label equal
                    // to password_strength_medium takes the second branch and shows the medium
                    // lock icon.
                    if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                    // For OTT, website and social media entries the provider becomes the row name,
                    // and the category text becomes the type line.
                    holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getProvider());
                    holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory());
                } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals(getResources().getString(R.string.wifi))) {
                    holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSsid());
                    holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory());

                    // WiFi rows use the same label-to-icon mapping as the login branch, with
                    // unmatched labels shown as strong.
                    strength = PasswordStrength.calculate(((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getPassword());
                    if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Notes")) {
                    holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getTitle());
                    holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory());
                } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Banking")) {
                    if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("ATM")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCardNumber());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Bank Account")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getAccountNumber());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Net Banking")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getUsername());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());

                        // Net banking is rated from getPassword with the same label order: weak,
                        // then medium, then strong, then the strong icon as fallback.
                        strength = PasswordStrength.calculate(((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getPassword());
                        if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        } else {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        }
                    }
                } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Other")) {
                    if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Driving Licence")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getNumber());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Aadhar Card")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getNumber());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("PAN Card")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getPanNumber());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Voter Card")) {
                        // Voter cards show getName, while driving licences and Aadhar cards share
                        // getNumber.
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getName());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Birth Certificate")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getBcName());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Employee Card")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getEmpId());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Insurance Card")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getIdNumber());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Software Licence")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getLicenceKey());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Invoice")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getProductName());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Contact Number")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getPhoneNumber1());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Passport")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getPassportNumber());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Custom")) {
                        holder.nameText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getTitle());
                        holder.typeText.setText("" + ((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory());
                    }
                }

                // A null icon path loads nothing. A path starting with "ic__" is passed through
                // getDrawableByName before Glide loads it. Any other path goes to Glide unchanged.
                // Generated entries never reach this code because they take the first branch.
                if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getIconPath() != null) {
                    if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getIconPath().startsWith("ic__")) {
                        RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);
                        imageRequestBuilder.load(getDrawableByName(((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getIconPath())).into(holder.iconImage);
                    } else {
                        RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);
                        imageRequestBuilder.load(((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getIconPath()).into(holder.iconImage);
                    }
                }
            }

            // The delete listener gets this adapter and the bound position. Edit handling is bound
            // with the entry itself, read from passwordList at bind time.
            holder.deleteButton.setOnClickListener(new DeleteClickListener(this, i));
            EditEntryClickListener.bind(holder.editButton, AllOtherCategoriesListScreenActivity.this, (PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));

            // The click reads passwordList.get(i) using the position fixed at bind time.
            // passwordList must not change between a bind and a click unless the rows are rebound,
            // or the click resolves to a different entry or to an index out of range.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("OTT")) {
                        Intent intent__readOtt = new Intent(AllOtherCategoriesListScreenActivity.this, ReadOttPlatformActivity.class);
                        // Every read screen receives the entry under the extra key "teachers". The
                        // cast requires the entry object to implement Serializable, otherwise it
                        // throws ClassCastException when the row is tapped.
                        intent__readOtt.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                        startActivity(intent__readOtt);
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Website")) {
                        Intent intent__readWebsite = new Intent(AllOtherCategoriesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent__readWebsite.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                        startActivity(intent__readWebsite);
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Social Media")) {
                        // selectedPosition is recorded only for social media and the three banking
                        // subcategories. OTT, website, notes, WiFi and Other rows open their
                        // screen without touching it.
                        selectedPosition = i;
                        Intent intent__readSocialMedia = new Intent(AllOtherCategoriesListScreenActivity.this, ReadSocialMedia.class);
                        intent__readSocialMedia.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                        startActivity(intent__readSocialMedia);
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Notes")) {
                        Intent intent__readNotes = new Intent(AllOtherCategoriesListScreenActivity.this, ReadNotes.class);
                        intent__readNotes.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                        startActivity(intent__readNotes);
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent__readWiFiSSID = new Intent(AllOtherCategoriesListScreenActivity.this, ReadWiFiSSID.class);
                        intent__readWiFiSSID.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                        startActivity(intent__readWiFiSSID);
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Banking")) {
                        if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("ATM")) {
                            selectedPosition = i;
                            Intent intent__readBankATM = new Intent(AllOtherCategoriesListScreenActivity.this, ReadBankATM.class);
                            intent__readBankATM.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readBankATM);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Bank Account")) {
                            selectedPosition = i;
                            Intent intent__readBankAccount = new Intent(AllOtherCategoriesListScreenActivity.this, ReadBankAccount.class);
                            intent__readBankAccount.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readBankAccount);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Net Banking")) {
                            selectedPosition = i;
                            Intent intent__readNetBanking = new Intent(AllOtherCategoriesListScreenActivity.this, ReadNetBanking.class);
                            intent__readNetBanking.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readNetBanking);
                        }
                    } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getCategory().equals("Other")) {
                        if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Driving Licence")) {
                            Intent intent__readDrivingLicence = new Intent(AllOtherCategoriesListScreenActivity.this, ReadDrivingLicence.class);
                            intent__readDrivingLicence.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readDrivingLicence);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Aadhar Card")) {
                            Intent intent__readAadharCard = new Intent(AllOtherCategoriesListScreenActivity.this, ReadAadharCard.class);
                            intent__readAadharCard.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readAadharCard);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("PAN Card")) {
                            Intent intent__readPanCard = new Intent(AllOtherCategoriesListScreenActivity.this, ReadPanCard.class);
                            intent__readPanCard.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readPanCard);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Voter Card")) {
                            // Voter cards open ReadVoterCardActivity from the shared package,
                            // unlike the other documents, whose read screens live under
                            // OtherCategories.
                            Intent intent__readVoterCard = new Intent(AllOtherCategoriesListScreenActivity.this, ReadVoterCardActivity.class);
                            intent__readVoterCard.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readVoterCard);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Birth Certificate")) {
                            Intent intent__readBirthCertificate = new Intent(AllOtherCategoriesListScreenActivity.this, ReadBirthCertificate.class);
                            intent__readBirthCertificate.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readBirthCertificate);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Employee Card")) {
                            Intent intent__readEmployeeIDCard = new Intent(AllOtherCategoriesListScreenActivity.this, ReadEmployeeIDCard.class);
                            intent__readEmployeeIDCard.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readEmployeeIDCard);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Insurance Card")) {
                            Intent intent__readInsuranceCard = new Intent(AllOtherCategoriesListScreenActivity.this, ReadInsuranceIDCard.class);
                            intent__readInsuranceCard.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readInsuranceCard);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Software Licence")) {
                            Intent intent__readSoftwareLicence = new Intent(AllOtherCategoriesListScreenActivity.this, ReadSoftwareLicence.class);
                            intent__readSoftwareLicence.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readSoftwareLicence);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Invoice")) {
                            Intent intent__readInvoice = new Intent(AllOtherCategoriesListScreenActivity.this, ReadInvoices.class);
                            intent__readInvoice.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readInvoice);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Contact Number")) {
                            Intent intent__readContactNumber = new Intent(AllOtherCategoriesListScreenActivity.this, ReadContactNumber.class);
                            intent__readContactNumber.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readContactNumber);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Passport")) {
                            Intent intent__readPassport = new Intent(AllOtherCategoriesListScreenActivity.this, ReadPassports.class);
                            intent__readPassport.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readPassport);
                        } else if (((PasswordEntry) AllOtherCategoriesListScreenActivity.this.passwordList.get(i)).getSubCategory().equals("Custom")) {
                            Intent intent__readCustom = new Intent(AllOtherCategoriesListScreenActivity.this, ReadOtherNotes.class);
                            intent__readCustom.putExtra("teachers", (Serializable) AllOtherCategoriesListScreenActivity.this.passwordList.get(i));
                            startActivity(intent__readCustom);
                        }
                    }
                }
            });

            if (weakCount == 0 && mediumCount == 0 && strongCount == 0) {
                Log.e("", "");
            }
        }

        /**
         * Counts passwordList, the list set in the constructor, so the row count tracks that list
         * directly.
         */
        @Override
        public int getItemCount() {
            return AllOtherCategoriesListScreenActivity.this.passwordList.size();
        }

        /**
         * Looks up the row's views once when the holder is created, so binds only write text,
         * images and listeners.
         */
        public class PasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconImage;
            public AppCompatImageView deleteButton, editButton;
            public AppCompatImageView strengthIcon;

            public PasswordViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);
                typeText = view.findViewById(R.id.txtCategoryType);

                iconImage = view.findViewById(R.id.imgCategoryIcon);

                deleteButton = view.findViewById(R.id.imgDeleteData);
                editButton = view.findViewById(R.id.imgEditData);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);
            }
        }
    }

    /**
     * Returns true only when POST_NOTIFICATIONS is granted. onCreate calls it only on API 33 or
     * higher.
     */
    public final boolean hasNotificationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks the version again so the request is never sent below API 33. The result comes back to
     * the activity with request code 111.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS},111);
        }
    }

    // Lists only strong passwords; other rows are hidden and collapsed.
    public class StrongPasswordListAdapter extends RecyclerView.Adapter {
        public final Context context;
        public List items;

        /**
         * Resets the activity's strongCount to zero, so counting starts over each time a strong
         * adapter is created. The given list is kept by reference, not copied.
         */
        public StrongPasswordListAdapter(Context context, List items) {
            strongCount = 0;
            this.items = items;
            this.context = context;
        }

        /**
         * Holds the position of the most recent bind. It is overwritten on each call.
         */
        public int lastPosition;

        @Override
        public StrongViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_strength, viewGroup, false);
            return new StrongViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindItem((StrongViewHolder) viewHolder, i);
        }

        /**
         * Holder for the strength row layout. parentLayout is hidden together with itemView when a
         * row does not belong to this adapter.
         */
        public class StrongViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconImage;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public StrongViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);
                typeText = view.findViewById(R.id.txtCategoryType);

                iconImage = view.findViewById(R.id.imgCategoryIcon);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);

                parentLayout = view.findViewById(R.id.relParent);
            }
        }

        /**
         * A single field shared by all binds, overwritten with each entry's rating. Only its value
         * during the current bind is meaningful.
         */
        public PasswordStrength strength;

        public void bindItem(StrongViewHolder holder, int i) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            lastPosition = i;
            // Hidden rows get GONE visibility on both the inner layout and itemView, plus 0 x 0
            // layout params, so they take no space. They still count in getItemCount.
            if (((PasswordEntry) items.get(i)).getCategory().equals("OTT") || ((PasswordEntry) items.get(i)).getCategory().equals("Website") || ((PasswordEntry) items.get(i)).getCategory().equals("Social Media")) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(i)).getProvider());
                holder.typeText.setText("" + ((PasswordEntry) items.get(i)).getCategory());
                strength = PasswordStrength.calculate(((PasswordEntry) items.get(i)).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    // strongCount rises on every bind of a strong row, not once per entry. If
                    // scrolling rebinds the same strong row, it adds one more, so two binds of one
                    // entry give 2.
                    strongCount = strongCount + 1;
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount = strongCount + 1;
                }
            } else if (((PasswordEntry) items.get(i)).getCategory().equals(getResources().getString(R.string.wifi))) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(i)).getSsid());
                holder.typeText.setText("" + ((PasswordEntry) items.get(i)).getCategory());
                strength = PasswordStrength.calculate(((PasswordEntry) items.get(i)).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount = strongCount + 1;
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount = strongCount + 1;
                }
            } else if (((PasswordEntry) items.get(i)).getCategory().equals("Banking")) {
                if (((PasswordEntry) items.get(i)).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText("" + ((PasswordEntry) items.get(i)).getUsername());
                    holder.typeText.setText("" + ((PasswordEntry) items.get(i)).getSubCategory());
                    strength = PasswordStrength.calculate(((PasswordEntry) items.get(i)).getPassword());
                    if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        strongCount = strongCount + 1;
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        strongCount = strongCount + 1;
                    }
                }
            }

            // Uses the same icon rule as the main list: "ic__" paths go through getDrawableByName,
            // other non-null paths go to Glide directly, and a null path loads nothing.
            if (((PasswordEntry) items.get(i)).getIconPath() != null) {
                if (((PasswordEntry) items.get(i)).getIconPath().startsWith("ic__")) {
                    RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);
                    imageRequestBuilder.load(getDrawableByName(((PasswordEntry) items.get(i)).getIconPath())).into(holder.iconImage);
                } else {
                    RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);
                    imageRequestBuilder.load(((PasswordEntry) items.get(i)).getIconPath()).into(holder.iconImage);
                }
            }

            // Only the five rated kinds open a read screen: OTT, website, social media, WiFi and
            // net banking. The position is fixed at bind time, as in the main list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((PasswordEntry) items.get(i)).getCategory().equals("OTT")) {
                        Intent intent__readOtt = new Intent(AllOtherCategoriesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent__readOtt.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readOtt);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals("Website")) {
                        Intent intent__readWebsite = new Intent(AllOtherCategoriesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent__readWebsite.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readWebsite);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals("Social Media")) {
                        selectedPosition = i;
                        Intent intent__readSocialMedia = new Intent(AllOtherCategoriesListScreenActivity.this, ReadSocialMedia.class);
                        intent__readSocialMedia.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readSocialMedia);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent__readWiFiSSID = new Intent(AllOtherCategoriesListScreenActivity.this, ReadWiFiSSID.class);
                        intent__readWiFiSSID.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readWiFiSSID);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals("Banking")) {
                        if (((PasswordEntry) items.get(i)).getSubCategory().equals("Net Banking")) {
                            selectedPosition = i;
                            Intent intent__readNetBanking = new Intent(AllOtherCategoriesListScreenActivity.this, ReadNetBanking.class);
                            intent__readNetBanking.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent__readNetBanking);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Includes hidden rows, so the count is the size of the list given to the adapter, not
            // the number of strong entries.
            return items.size();
        }
    }

    // Lists only medium passwords; other rows are hidden and collapsed.
    public class MediumPasswordListAdapter extends RecyclerView.Adapter {
        public final Context context;
        public List items;

        /**
         * Unlike the strong adapter, it does not reset an activity count. Its own count field
         * starts at zero for each new adapter.
         */
        public MediumPasswordListAdapter(Context context, List items) {
            this.items = items;
            this.context = context;
        }

        public int lastPosition;

        @Override
        public MediumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_strength, viewGroup, false);
            return new MediumViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindItem((MediumViewHolder) viewHolder, i);
        }

        public class MediumViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconImage;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public MediumViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);
                typeText = view.findViewById(R.id.txtCategoryType);

                iconImage = view.findViewById(R.id.imgCategoryIcon);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);

                parentLayout = view.findViewById(R.id.relParent);
            }
        }

        public PasswordStrength strength;

        /**
         * Goes up by one on each bind of a medium row and is copied into the activity's
         * mediumCount at the end of every bind, including binds of hidden rows. Rebinding the same
         * medium row increases it again.
         */
        public int count;

        public void bindItem(MediumViewHolder holder, int i) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            lastPosition = i;
            if (((PasswordEntry) items.get(i)).getCategory().equals("OTT") || ((PasswordEntry) items.get(i)).getCategory().equals("Website") || ((PasswordEntry) items.get(i)).getCategory().equals("Social Media")) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(i)).getProvider());
                holder.typeText.setText("" + ((PasswordEntry) items.get(i)).getCategory());
                strength = PasswordStrength.calculate(((PasswordEntry) items.get(i)).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    count++;
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (((PasswordEntry) items.get(i)).getCategory().equals(getResources().getString(R.string.wifi))) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(i)).getSsid());
                holder.typeText.setText("" + ((PasswordEntry) items.get(i)).getCategory());
                strength = PasswordStrength.calculate(((PasswordEntry) items.get(i)).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    count++;
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (((PasswordEntry) items.get(i)).getCategory().equals("Banking")) {
                if (((PasswordEntry) items.get(i)).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText("" + ((PasswordEntry) items.get(i)).getUsername());
                    holder.typeText.setText("" + ((PasswordEntry) items.get(i)).getSubCategory());
                    strength = PasswordStrength.calculate(((PasswordEntry) items.get(i)).getPassword());
                    if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        count++;
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                }
            }

            // Icons load the same way as in the other adapters. A null path leaves the image view
            // untouched.
            if (((PasswordEntry) items.get(i)).getIconPath() != null) {
                if (((PasswordEntry) items.get(i)).getIconPath().startsWith("ic__")) {
                    RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);
                    imageRequestBuilder.load(getDrawableByName(((PasswordEntry) items.get(i)).getIconPath())).into(holder.iconImage);
                } else {
                    RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);
                    imageRequestBuilder.load(((PasswordEntry) items.get(i)).getIconPath()).into(holder.iconImage);
                }
            }

            // Opens the same five read screens as the strong list. Other kinds do nothing on tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((PasswordEntry) items.get(i)).getCategory().equals("OTT")) {
                        Intent intent__readOtt = new Intent(AllOtherCategoriesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent__readOtt.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readOtt);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals("Website")) {
                        Intent intent__readWebsite = new Intent(AllOtherCategoriesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent__readWebsite.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readWebsite);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals("Social Media")) {
                        selectedPosition = i;
                        Intent intent__readSocialMedia = new Intent(AllOtherCategoriesListScreenActivity.this, ReadSocialMedia.class);
                        intent__readSocialMedia.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readSocialMedia);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent__readWiFiSSID = new Intent(AllOtherCategoriesListScreenActivity.this, ReadWiFiSSID.class);
                        intent__readWiFiSSID.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readWiFiSSID);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals("Banking")) {
                        if (((PasswordEntry) items.get(i)).getSubCategory().equals("Net Banking")) {
                            selectedPosition = i;
                            Intent intent__readNetBanking = new Intent(AllOtherCategoriesListScreenActivity.this, ReadNetBanking.class);
                            intent__readNetBanking.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent__readNetBanking);
                        }
                    }
                }
            });

            // Runs after every bind, so the activity's mediumCount always holds this adapter's
            // running total. For example, binding medium rows at positions 0 and 2 and a strong
            // row at 1 leaves it at 2.
            AllOtherCategoriesListScreenActivity.this.mediumCount = count;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    // Lists only weak passwords; other rows are hidden and collapsed.
    public class WeakPasswordListAdapter extends RecyclerView.Adapter {
        public final Context context;
        public List items;

        /**
         * Keeps the given list by reference. The count field starts at zero for each new adapter,
         * and no activity field is reset here.
         */
        public WeakPasswordListAdapter(Context context, List items) {
            this.items = items;
            this.context = context;
        }

        public int lastPosition;

        @Override
        public WeakViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_strength, viewGroup, false);
            return new WeakViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindItem((WeakViewHolder) viewHolder, i);
        }

        public class WeakViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconImage;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public WeakViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);
                typeText = view.findViewById(R.id.txtCategoryType);

                iconImage = view.findViewById(R.id.imgCategoryIcon);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);

                parentLayout = view.findViewById(R.id.relParent);
            }
        }

        public PasswordStrength strength;

        /**
         * Goes up on each bind of a weak row and is written to the activity's weakCount after
         * every bind. Scrolling that rebinds a weak row increases it again.
         */
        public int count;

        public void bindItem(WeakViewHolder holder, int i) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            lastPosition = i;
            if (((PasswordEntry) items.get(i)).getCategory().equals("OTT") || ((PasswordEntry) items.get(i)).getCategory().equals("Website") || ((PasswordEntry) items.get(i)).getCategory().equals("Social Media")) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(i)).getProvider());
                holder.typeText.setText("" + ((PasswordEntry) items.get(i)).getCategory());
                strength = PasswordStrength.calculate(((PasswordEntry) items.get(i)).getPassword());
                // A weak label is the only case that shows the row and counts it. Medium, strong
                // and unmatched labels are hidden and collapsed.
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    count++;
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (((PasswordEntry) items.get(i)).getCategory().equals(getResources().getString(R.string.wifi))) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(i)).getSsid());
                holder.typeText.setText("" + ((PasswordEntry) items.get(i)).getCategory());
                strength = PasswordStrength.calculate(((PasswordEntry) items.get(i)).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    count++;
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (((PasswordEntry) items.get(i)).getCategory().equals("Banking")) {
                if (((PasswordEntry) items.get(i)).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText("" + ((PasswordEntry) items.get(i)).getUsername());
                    holder.typeText.setText("" + ((PasswordEntry) items.get(i)).getSubCategory());
                    strength = PasswordStrength.calculate(((PasswordEntry) items.get(i)).getPassword());
                    if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        count++;
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                }
            }

            // Icons are loaded by the same rule as the other lists.
            if (((PasswordEntry) items.get(i)).getIconPath() != null) {
                if (((PasswordEntry) items.get(i)).getIconPath().startsWith("ic__")) {
                    RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);
                    imageRequestBuilder.load(getDrawableByName(((PasswordEntry) items.get(i)).getIconPath())).into(holder.iconImage);
                } else {
                    RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);
                    imageRequestBuilder.load(((PasswordEntry) items.get(i)).getIconPath()).into(holder.iconImage);
                }
            }

            // Tapping a row opens the read screen of one of the five rated kinds, using the
            // position fixed when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((PasswordEntry) items.get(i)).getCategory().equals("OTT")) {
                        Intent intent__readOtt = new Intent(AllOtherCategoriesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent__readOtt.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readOtt);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals("Website")) {
                        Intent intent__readWebsite = new Intent(AllOtherCategoriesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent__readWebsite.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readWebsite);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals("Social Media")) {
                        selectedPosition = i;
                        Intent intent__readSocialMedia = new Intent(AllOtherCategoriesListScreenActivity.this, ReadSocialMedia.class);
                        intent__readSocialMedia.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readSocialMedia);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent__readWiFiSSID = new Intent(AllOtherCategoriesListScreenActivity.this, ReadWiFiSSID.class);
                        intent__readWiFiSSID.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent__readWiFiSSID);
                    } else if (((PasswordEntry) items.get(i)).getCategory().equals("Banking")) {
                        if (((PasswordEntry) items.get(i)).getSubCategory().equals("Net Banking")) {
                            selectedPosition = i;
                            Intent intent__readNetBanking = new Intent(AllOtherCategoriesListScreenActivity.this, ReadNetBanking.class);
                            intent__readNetBanking.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent__readNetBanking);
                        }
                    }
                }
            });

            // The activity's weakCount is overwritten with this adapter's total after each bind.
            AllOtherCategoriesListScreenActivity.this.weakCount = count;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Builds eight drawer rows in a fixed order, each with a count taken from list sizes, and sets
     * a new adapter. It must run after loadAllItems. For example, 2 OTT, 1 website, 3 other notes,
     * 1 passport and 4 generated passwords give All 11, OTT 2, Website 1 and Other 4.
     */
    public final void setupNavigationDrawer() {
        ArrayList<NavigationItem> items = new ArrayList<>();

        items.clear();
        // All uses allItems, which also holds generated passwords, so it can be larger than the
        // sum of the other seven rows.
        items.add(new NavigationItem(R.drawable.ic_all_saved_password, getString(R.string.all), allItems.size()));
        items.add(new NavigationItem(R.drawable.ic_banking, getString(R.string.banking), bankingItems.size()));
        items.add(new NavigationItem(R.drawable.ic_ott, getString(R.string.ott), ottPlatforms.size()));
        items.add(new NavigationItem(R.drawable.ic_soc, getString(R.string.social_media), socialMediaItems.size()));
        items.add(new NavigationItem(R.drawable.ic_website, getString(R.string.website), websiteItems.size()));
        items.add(new NavigationItem(R.drawable.ic_wifi, getString(R.string.wifi), wifiItems.size()));
        // Notes counts only notes_table. Other notes are counted under Other instead.
        items.add(new NavigationItem(R.drawable.ic_notes, getString(R.string.notes), noteItems.size()));
        items.add(new NavigationItem(R.drawable.ic_other, getString(R.string.other), otherItems.size()));

        // A new adapter and layout manager are set on each call, which rebinds every drawer row
        // with the current counts.
        navigationAdapter = new NavigationAdapter(this, items);
        navigationRecycler.setLayoutManager(new LinearLayoutManager(this));
        navigationRecycler.setAdapter(navigationAdapter);
    }

    /**
     * Shows the drawer rows with title, count and icon. Clicking a row switches to that category's
     * list screen and finishes this one.
     */
    public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {
        public final List<NavigationItem> navItems;
        public Context context;

        public NavigationAdapter(Context context, List<NavigationItem> navItems) {
            this.navItems = navItems;
            this.context = context;
        }

        @Override
        public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation, parent, false);
            return new NavigationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(NavigationViewHolder holder, int position) {
            bindNavigationItem(holder, position);
        }

        public class NavigationViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText, countText;
            public AppCompatImageView iconImage;
            public LinearLayout parentLayout;

            public NavigationViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtPasswordCategoryName);
                countText = view.findViewById(R.id.txtPasswordCategoryCount);

                iconImage = view.findViewById(R.id.ivPassportCategoryImage);

                parentLayout = view.findViewById(R.id.relParent);
            }
        }

        /**
         * Each view is checked for null before it is written, so the row still binds if a view is
         * absent from the layout. The item's position is stored as the tag on both the icon and
         * the row.
         */
        public void bindNavigationItem(final NavigationViewHolder holder, final int position) {
            final NavigationItem item = navItems.get(position);
            if (holder.nameText != null) {
                holder.nameText.setText("" + item.getTitle());
            }
            if (holder.countText != null) {
                holder.countText.setText("" + item.getCount());
            }

            if (holder.iconImage != null) {
                holder.iconImage.setImageResource(item.getIconRes());
                holder.iconImage.setTag(Integer.valueOf(position));
            }

            holder.itemView.setTag(Integer.valueOf(position));
            // A selected item gets the ripple colour as its background, and every other row is set
            // to transparent.
            holder.itemView.setBackgroundResource(item.isSelected() ? R.color.ripple_color : android.R.color.transparent);

            // The Other row is shaded grey because it matches this screen's own title.
            if (item.getTitle().equals(getResources().getString(R.string.other))) {
                holder.parentLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.grey2));
            }

            // The cast works because setupNavigationDrawer passes this activity as the context.
            // Using the adapter with any other context would throw ClassCastException on the first
            // click.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AllOtherCategoriesListScreenActivity) context).toggleNavigationDrawer();
                    // The application context only supplies the package for the target component.
                    // startActivity here is the activity's own method.
                    if (item.getTitle().equals(getResources().getString(R.string.all))) {
                        Intent intent__password_list__home_final = new Intent(getApplicationContext(), FinalHomeScreenActivity.class);
                        intent__password_list__home_final.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent__password_list__home_final);
                        // Each category switch finishes this screen after starting the next one,
                        // so moving through the drawer replaces screens instead of stacking them.
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.ott))) {
                        Intent intent__password_list__ott = new Intent(AllOtherCategoriesListScreenActivity.this, AllOTTListScreenActivity.class);
                        intent__password_list__ott.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent__password_list__ott);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.website))) {
                        Intent intent__password_list__website = new Intent(AllOtherCategoriesListScreenActivity.this, AllWebsitesListScreenActivity.class);
                        intent__password_list__website.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent__password_list__website);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.social_media))) {
                        Intent intent__password_list__social_media = new Intent(AllOtherCategoriesListScreenActivity.this, AllSocialMediaListScreenActivity.class);
                        intent__password_list__social_media.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent__password_list__social_media);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.banking))) {
                        Intent intent__password_list__banking = new Intent(AllOtherCategoriesListScreenActivity.this, AllBankingListScreenActivity.class);
                        intent__password_list__banking.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent__password_list__banking);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.wifi))) {
                        // WiFi and Notes build their intents with the application context, which
                        // has the same effect as using the activity when resolving the target.
                        Intent intent__password_list__wifi = new Intent(getApplicationContext(), AllWiFiListScreenActivity.class);
                        intent__password_list__wifi.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent__password_list__wifi);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.notes))) {
                        Intent intent__password_list__wifi = new Intent(getApplicationContext(), AllNotesListScreenActivity.class);
                        intent__password_list__wifi.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent__password_list__wifi);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.other))) {
                        toggleNavigationDrawer();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always eight rows, matching the items built in setupNavigationDrawer.
            return navItems.size();
        }
    }

    /**
     * Rebuilds the seven picker categories. Their order decides both the picker's rows and the
     * position lookup in the click handler.
     */
    public void initCategories() {
        categories = new ArrayList<>();
        categories.clear();
        categories.add(new CategoryItem(R.drawable.ic_banking, getString(R.string.banking)));
        categories.add(new CategoryItem(R.drawable.ic_ott, getString(R.string.ott)));
        categories.add(new CategoryItem(R.drawable.ic_soc, getString(R.string.social_media)));
        categories.add(new CategoryItem(R.drawable.ic_website, getString(R.string.website)));
        categories.add(new CategoryItem(R.drawable.ic_wifi, getString(R.string.wifi)));
        categories.add(new CategoryItem(R.drawable.ic_notes, getString(R.string.notes)));
        categories.add(new CategoryItem(R.drawable.ic_other, getString(R.string.other)));
    }

    /**
     * Shows the dialog for choosing the category of a new entry.
     */
    public void showAddDataDialog() {
        // The picker dialog is shown before its list is filled. The rows appear once the adapter
        // is attached below.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_category);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps cannot close the picker. The only exits are the close image and a
        // category pick, and both restore the ad container hidden by the add button.
        dialog.setCancelable(false);
        dialog.show();

        // categories must be filled before the adapter is created and before any click looks up a
        // position in it.
        initCategories();

        AppCompatImageView imgClose = dialog.findViewById(R.id.linClose);
        RecyclerView rvPasswordCategory = dialog.findViewById(R.id.rvPasswordCategory);
        rvPasswordCategory.setHasFixedSize(true);
        rvPasswordCategory.setLayoutManager(new LinearLayoutManager(
                this));
        rvPasswordCategory.setAdapter(new CategoryAdapter(AllOtherCategoriesListScreenActivity.this, categories));

        // The clicked position is resolved against categories, and the match uses the localized
        // category names, so a picked name always matches one of the seven branches.
        RecyclerItemClicks.addTo(rvPasswordCategory).setOnItemClickListener(new RecyclerItemClicks.ItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                CategoryItem categoryItem = categories.get(position);
                dialog.dismiss();
                // The ad container is shown again before the add screen starts, so it is visible
                // when the user comes back.
                adContainer.setVisibility(View.VISIBLE);
                if (categoryItem.getName().equals(getResources().getString(R.string.ott))) {
                    Intent intent__ott = new Intent(AllOtherCategoriesListScreenActivity.this, AddOttPlatformActivity.class);
                    intent__ott.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent__ott);
                } else if (categoryItem.getName().equals(getResources().getString(R.string.website))) {
                    Intent intent__website = new Intent(AllOtherCategoriesListScreenActivity.this, AddWebsitesActivity.class);
                    intent__website.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent__website);
                } else if (categoryItem.getName().equals(getResources().getString(R.string.social_media))) {
                    Intent intent__social_media = new Intent(AllOtherCategoriesListScreenActivity.this, AddSocialMediaActivity.class);
                    intent__social_media.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent__social_media);
                } else if (categoryItem.getName().equals(getResources().getString(R.string.banking))) {
                    Intent intent__banking = new Intent(AllOtherCategoriesListScreenActivity.this, AddAllBankingDataActivity.class);
                    intent__banking.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent__banking);
                } else if (categoryItem.getName().equals(getResources().getString(R.string.wifi))) {
                    Intent intent__wifi = new Intent(AllOtherCategoriesListScreenActivity.this, AddWiFiSSID.class);
                    intent__wifi.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent__wifi);
                } else if (categoryItem.getName().equals(getResources().getString(R.string.notes))) {
                    Intent intent__add_notes = new Intent(AllOtherCategoriesListScreenActivity.this, AddNotes.class);
                    intent__add_notes.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent__add_notes);
                } else if (categoryItem.getName().equals(getResources().getString(R.string.other))) {
                    Intent intent__other = new Intent(AllOtherCategoriesListScreenActivity.this, AddallOtherDataActivity.class);
                    intent__other.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent__other);
                }
            }
        });

        // Restores the ad container hidden by the add button, then dismisses the dialog.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adContainer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows each category's name and icon in the picker. Clicks are handled by the
     * RecyclerItemClicks listener in showAddDataDialog, not by this adapter.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public final List categories;
        public final Context context;

        public CategoryAdapter(Context context, List categories) {
            this.categories = categories;
            this.context = context;
        }

        public int lastPosition;

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_password_category, viewGroup, false);
            return new CategoryViewHolder(view);
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatImageView iconImage;

            public CategoryViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);

                iconImage = view.findViewById(R.id.imgCategoryIcon);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindCategory((CategoryViewHolder) viewHolder, i);
        }

        /**
         * Writes the category's name and icon. Nothing else in the row changes, so reused rows
         * show only this data.
         */
        public void bindCategory(CategoryViewHolder holder, int i) {
            lastPosition = i;
            holder.nameText.setText("" + ((CategoryItem) categories.get(i)).getName());
            holder.iconImage.setImageResource(((CategoryItem) categories.get(i)).getIconRes());
        }

        @Override
        public int getItemCount() {
            // Always equals the size of the categories list it was given, which initCategories
            // fills with seven items.
            return categories.size();
        }
    }

}
