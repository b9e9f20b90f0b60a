/*
 * Shows the saved website logins as a list, together with a navigation drawer of category counts,
 * a dialog for adding new entries, delete and edit buttons on each row, and a dialog that sorts
 * password-bearing entries by strength. On every onResume, loadItems reloads each category from
 * DatabaseHelper and then loadNavigation rebuilds the drawer counts, so the screen reflects the
 * database after returning from another screen or after a delete. The main list adapter stores its
 * list in the activity's passwordList field, and row binding, row taps and the delete confirmation
 * all index that field by position. Category and sub-category strings decide which read, add or
 * delete call each row uses. Ads load only when the user is not premium and ads are enabled.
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

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import shared.PasswordStrength;
import shared.RecyclerItemClicks;
import core.PasswordEntry;
import core.DatabaseHelper;
import shared.CategoryItem;
import shared.ReadVoterCardActivity;
import core.ConsentManager;
import shared.NavigationItem;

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
 * The inner adapters are non-static so they can read and write this activity's fields
 * (passwordList, the strength counters, selectedPosition) and call startActivity directly without
 * holding their own activity reference.
 */
public class AllWebsitesListScreenActivity extends BaseActivity{

    /**
     * Holds the navigation drawer. onBackPressed closes it before offering the exit dialog, and
     * toggleDrawer opens or closes it for the drawer buttons and rows.
     */
    public DrawerLayout drawerLayout;

    /**
     * Shows the category rows built by loadNavigation; it is given a brand-new adapter on every
     * onResume, so its counts are never updated in place.
     */
    public RecyclerView navigationRecycler;
    /**
     * Drawer buttons that open the generated-passwords screen and the settings screen; both call
     * toggleDrawer first.
     */
    public LinearLayout passwordGeneratorButton;
    public LinearLayout settingsButton;
    /**
     * Opens the add-category picker after hiding the banner container; either way out of the
     * picker sets the container visible again.
     */
    public FloatingActionButton addButton;
    public NavigationAdapter navigationAdapter;

    /**
     * Raw list of CategoryItem for the add dialog, rebuilt by buildCategories each time the dialog
     * opens. The click handler reads it by the clicked position, and it is the same list object
     * the CategoryAdapter displays, so positions line up.
     */
    public ArrayList categories;

    /**
     * Container for the medium-rectangle banner added in onCreate; showAddCategoryDialog and the
     * add button toggle its visibility around the picker dialog.
     */
    public RelativeLayout adContainer;

    /**
     * Drawer menu rows for the strength dialog, the guide screen and the purchase screen, each
     * wired to a private click method in onCreate.
     */
    public LinearLayout passwordStrengthMenu;
    public LinearLayout howToUseMenu;
    public LinearLayout premiumMenu;

    /**
     * Custom toolbar title. onCreate sets it once to the website label, because the action bar's
     * built-in title is hidden.
     */
    public TextView titleView;

    /**
     * isPremium is checked before every ad load, both in onCreate and in the exit dialog; a
     * premium user gets an empty ad container in both places.
     */
    public ConsentManager premiumStatus;

    /**
     * Entries that carry a password: OTT, website, social media, Wi-Fi and net banking rows,
     * filled by loadItems. When it ends up empty, loadItems zeroes the three strength counters.
     */
    public ArrayList passwordEntries;

    /**
     * Per-category lists. Each is replaced by the helper's result when its table exists and
     * otherwise stays the empty list that loadItems created. loadNavigation reads their sizes for
     * the drawer counts.
     */
    public ArrayList ottItems;
    public ArrayList websites;
    public ArrayList socialMedia;
    public ArrayList wifiItems;

    public ArrayList notes;

    public ArrayList otherNotes;

    /**
     * Union of ATM cards, bank accounts and net banking logins. It holds the same objects as those
     * three lists, so its size is their sum, e.g. 2 cards, 1 account and 1 login give 4.
     */
    public ArrayList bankingItems;
    public ArrayList atmCards;
    public ArrayList bankAccounts;

    public ArrayList netBankings;

    /**
     * Union of custom notes and every identity or document table (licences, cards, certificates,
     * contacts, invoices, passports). It backs only the Other count in the drawer.
     */
    public ArrayList otherCategories;
    public ArrayList drivingLicences;
    public ArrayList aadharCards;
    public ArrayList panCards;
    public ArrayList voterCards;
    public ArrayList birthCertificates;
    public ArrayList employeeCards;
    public ArrayList insuranceCards;
    public ArrayList softwareLicences;
    public ArrayList contactNumbers;
    public ArrayList invoices;
    public ArrayList passports;

    /**
     * Every entry from every existing table plus generated passwords; its size is the All count.
     * It is filled from separate helper calls, so its elements are not the same objects as those
     * in the category lists.
     */
    public ArrayList allItems;

    /**
     * The list the main adapter displays, assigned by the PasswordListAdapter constructor.
     * Binding, row taps and the delete confirmation all index this field, so a stored position
     * only means something against the list the current adapter was built with.
     */
    public List<PasswordEntry> passwordList;

    /**
     * The main website adapter is replaced on every loadItems. The three strength adapters are
     * fields that the shown methods never assign.
     */
    public PasswordListAdapter passwordAdapter;
    public WeakPasswordAdapter weakAdapter;
    public MediumPasswordAdapter mediumAdapter;
    public StrongPasswordAdapter strongAdapter;

    /**
     * Strength tallies written by the strength adapters as they bind rows, and zeroed by loadItems
     * when there are no password entries. While all three are 0, the final check in
     * bindPasswordItem takes its log branch.
     */
    public int weakCount = 0;
    public int mediumCount = 0;
    public int strongCount = 0;

    public Toolbar toolbar;
    /**
     * Opened in onCreate and closed in onDestroy; every load and delete in between goes through
     * this one instance.
     */
    public DatabaseHelper databaseHelper;

    /**
     * Visible when the website list is empty and gone otherwise; loadItems decides this each time
     * it runs.
     */
    public LinearLayout emptyMessageView;
    public RecyclerView passwordRecycler;

    /**
     * Set to the tapped row's position before some detail screens open (social media, ATM, bank
     * account, net banking). When set from a strength dialog, it is a position in that dialog's
     * list, not in passwordList.
     */
    public int selectedPosition;

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT))
        {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }else {
            showExitDialog();
        }
    }

    /**
     * Builds a full-width exit confirmation on a transparent window that outside touches can't
     * dismiss. Yes dismisses it and finishes this activity; No only dismisses it.
     */
    public void showExitDialog()
    {

        final Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialog);
        // MATCH_PARENT width makes the dialog span the screen. The transparent window background
        // lets the layout's own shape show instead of the default dialog frame.
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only outside touches are disabled; the back key still cancels this dialog, since
        // setCancelable is left at its default.
        exitDialog.setCanceledOnTouchOutside(false);

        // The dialog layout has its own adView container. This local shadows the activity's
        // adContainer field, so the banner below goes into the dialog, not the screen.
        RelativeLayout adContainer = (RelativeLayout) exitDialog.findViewById(R.id.adView);
        // Ad Loading
        if (!premiumStatus.isPremium() && AlphaApps_const.adsEnabled) {
            // A fresh AdView is made per dialog and added to the container before the request is
            // sent, so the loaded ad has somewhere to draw.
            AdView adView = new AdView(AllWebsitesListScreenActivity.this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(AlphaApps_const.rectangleAdUnitId);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        LinearLayout linearLayoutYes = (LinearLayout) exitDialog.findViewById(R.id.lin_exit_yes);
        LinearLayout linearLayoutNo = (LinearLayout) exitDialog.findViewById(R.id.lin_exit_no);

        linearLayoutYes.setOnClickListener(v -> {
            // The dialog is dismissed before finish(), so its window is not left attached to an
            // activity that is going away.
            exitDialog.dismiss();
            finish();
        });

        linearLayoutNo.setOnClickListener(v -> exitDialog.dismiss());

        // Any exception from show() is caught and the dialog dismissed, so a failure to display it
        // doesn't crash the screen.
        try {
            exitDialog.show();
        } catch (Exception e) {
            exitDialog.dismiss();
        }
    }

    /**
     * Rebuilds every list from the database and puts a new website adapter on the main recycler. A
     * table is read only when tableExists reports it, so a missing table leaves its list empty
     * instead of failing. The getter is called once for the category list and again for allItems
     * (and passwordEntries where used), so those lists hold separate result objects. Must run
     * before loadNavigation, which reads the sizes.
     */
    public void loadItems() {

        // New list objects on every call, so entries from an earlier load or a just-deleted row
        // cannot remain.
        allItems = new ArrayList();
        passwordEntries = new ArrayList();
        ottItems = new ArrayList();
        websites = new ArrayList();
        socialMedia = new ArrayList();
        wifiItems = new ArrayList();
        notes = new ArrayList();
        atmCards = new ArrayList();
        bankAccounts = new ArrayList();
        netBankings = new ArrayList();
        drivingLicences = new ArrayList();
        aadharCards = new ArrayList();
        panCards = new ArrayList();
        voterCards = new ArrayList();
        birthCertificates = new ArrayList();
        employeeCards = new ArrayList();
        insuranceCards = new ArrayList();
        softwareLicences = new ArrayList();
        contactNumbers = new ArrayList();
        invoices = new ArrayList();
        passports = new ArrayList();
        otherNotes = new ArrayList();
        bankingItems = new ArrayList();
        otherCategories = new ArrayList();

        allItems.clear();
        passwordEntries.clear();
        ottItems.clear();
        websites.clear();
        socialMedia.clear();
        wifiItems.clear();
        notes.clear();
        atmCards.clear();
        bankAccounts.clear();
        netBankings.clear();
        drivingLicences.clear();
        aadharCards.clear();
        panCards.clear();
        voterCards.clear();
        birthCertificates.clear();
        employeeCards.clear();
        insuranceCards.clear();
        softwareLicences.clear();
        contactNumbers.clear();
        invoices.clear();
        passports.clear();
        otherNotes.clear();

        // OTT rows go into their own list, into allItems and, because they carry a password, into
        // passwordEntries for strength sorting.
        if (databaseHelper.tableExists("ott_platform_table")) {
            ottItems = databaseHelper.getOttPlatforms();
            allItems.addAll(databaseHelper.getOttPlatforms());
            passwordEntries.addAll(databaseHelper.getOttPlatforms());
        }

        // The website table feeds the list this screen shows. If the table doesn't exist, websites
        // stays empty and the empty message is shown below.
        if (databaseHelper.tableExists("website_login_table")) {
            websites = databaseHelper.getWebsiteLogins();
            allItems.addAll(databaseHelper.getWebsiteLogins());
            passwordEntries.addAll(databaseHelper.getWebsiteLogins());
        }

        if (databaseHelper.tableExists("social_media_login_table")) {
            socialMedia = databaseHelper.getSocialMediaLogins();
            allItems.addAll(databaseHelper.getSocialMediaLogins());
            passwordEntries.addAll(databaseHelper.getSocialMediaLogins());
        }

        // Wi-Fi networks carry a password, so they join passwordEntries like the login categories
        // above.
        if (databaseHelper.tableExists("wifi_table")) {
            wifiItems = databaseHelper.getWifiItems();
            allItems.addAll(databaseHelper.getWifiItems());
            passwordEntries.addAll(databaseHelper.getWifiItems());
        }

        // Notes carry no password, so they count toward All but are kept out of passwordEntries.
        if (databaseHelper.tableExists("notes_table")) {
            notes = databaseHelper.getNotes();
            allItems.addAll(databaseHelper.getNotes());
        }

        // Custom notes join otherCategories, the list behind the drawer's Other count.
        if (databaseHelper.tableExists("other_notes_table")) {
            otherNotes = databaseHelper.getOtherNotes();
            allItems.addAll(databaseHelper.getOtherNotes());
            otherCategories.addAll(otherNotes);
        }

        // ATM cards and bank accounts go into bankingItems but not passwordEntries; among the
        // banking types only net banking feeds the strength source.
        if (databaseHelper.tableExists("bank_atm_table")) {
            atmCards = databaseHelper.getAtmCards();
            allItems.addAll(databaseHelper.getAtmCards());
            bankingItems.addAll(atmCards);
        }

        if (databaseHelper.tableExists("bank_account_table")) {
            bankAccounts = databaseHelper.getBankAccounts();
            allItems.addAll(databaseHelper.getBankAccounts());
            bankingItems.addAll(bankAccounts);
        }

        // Net banking is the only category that feeds both bankingItems and passwordEntries.
        if (databaseHelper.tableExists("bank_net_bank_table")) {
            netBankings = databaseHelper.getNetBankings();
            allItems.addAll(databaseHelper.getNetBankings());
            bankingItems.addAll(netBankings);
            passwordEntries.addAll(databaseHelper.getNetBankings());
        }

        // Each document table from here on follows one pattern: its own list, allItems and
        // otherCategories, never passwordEntries. The order of these blocks only sets the order
        // inside otherCategories, whose size is all that is read.
        if (databaseHelper.tableExists("driving_licence_table")) {
            drivingLicences = databaseHelper.getDrivingLicences();
            allItems.addAll(databaseHelper.getDrivingLicences());
            otherCategories.addAll(drivingLicences);
        }

        if (databaseHelper.tableExists("pan_card_table")) {
            panCards = databaseHelper.getPanCards();
            allItems.addAll(databaseHelper.getPanCards());
            otherCategories.addAll(panCards);
        }

        if (databaseHelper.tableExists("voter_card_table")) {
            voterCards = databaseHelper.getVoterCards();
            allItems.addAll(databaseHelper.getVoterCards());
            otherCategories.addAll(voterCards);
        }

        if (databaseHelper.tableExists("aadhar_card_table")) {
            aadharCards = databaseHelper.getAadharCards();
            allItems.addAll(databaseHelper.getAadharCards());
            otherCategories.addAll(aadharCards);
        }

        if (databaseHelper.tableExists("birth_certificate_table")) {
            birthCertificates = databaseHelper.getBirthCertificates();
            allItems.addAll(databaseHelper.getBirthCertificates());
            otherCategories.addAll(birthCertificates);
        }

        if (databaseHelper.tableExists("emp_card_table")) {
            employeeCards = databaseHelper.getEmployeeCards();
            allItems.addAll(databaseHelper.getEmployeeCards());
            otherCategories.addAll(employeeCards);
        }

        if (databaseHelper.tableExists("insurance_card_table")) {
            insuranceCards = databaseHelper.getInsuranceCards();
            allItems.addAll(databaseHelper.getInsuranceCards());
            otherCategories.addAll(insuranceCards);
        }

        if (databaseHelper.tableExists("software_licence_table")) {
            softwareLicences = databaseHelper.getSoftwareLicences();
            allItems.addAll(databaseHelper.getSoftwareLicences());
            otherCategories.addAll(softwareLicences);
        }

        if (databaseHelper.tableExists("contact_number_table")) {
            contactNumbers = databaseHelper.getContactNumbers();
            allItems.addAll(databaseHelper.getContactNumbers());
            otherCategories.addAll(contactNumbers);
        }

        if (databaseHelper.tableExists("invoice_table")) {
            invoices = databaseHelper.getInvoices();
            allItems.addAll(databaseHelper.getInvoices());
            otherCategories.addAll(invoices);
        }

        if (databaseHelper.tableExists("passport_table")) {
            passports = databaseHelper.getPassports();
            allItems.addAll(databaseHelper.getPassports());
            otherCategories.addAll(passports);
        }

        // Generated passwords are read with no table check and go only into allItems. They raise the
        // "All" count in the drawer but belong to no other category list.
        allItems.addAll(databaseHelper.getGeneratedPasswords());


        // Only websites reach the main list, matching the screen's title. The constructor also
        // stores websites as the activity's passwordList, which the delete flow indexes later.
        passwordAdapter = new PasswordListAdapter(AllWebsitesListScreenActivity.this, websites);
        passwordRecycler.setAdapter(passwordAdapter);

        // Decided from the website list alone; other categories having entries doesn't hide the
        // empty message.
        if (websites.isEmpty())
        {
            emptyMessageView.setVisibility(View.VISIBLE);
        }else {
            emptyMessageView.setVisibility(View.GONE);
        }


        // Zeroes the counters when no password-bearing entry exists. Otherwise they keep whatever
        // the strength adapters last wrote, even from an earlier load.
        if (passwordEntries.isEmpty())
        {
            weakCount = 0;
            mediumCount = 0;
            strongCount = 0;
        }


    }


    /**
     * Takes the clicked view only to fit the listener signature; it opens the strength dialog.
     */
    private void onPasswordStrengthMenuClick(View view) {
        showPasswordStrengthDialog();
    }

    private void onHowToUseClick(View view) {

        // If the guide screen is already in the task, CLEAR_TOP closes every activity above it
        // instead of pushing another copy on top.
        Intent intent = new Intent(AllWebsitesListScreenActivity.this, GuideActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    private void onPremiumClick(View view) {

        // Same CLEAR_TOP launch as the guide, here for the purchase screen.
        Intent intent = new Intent(AllWebsitesListScreenActivity.this, InAppPurchaseActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    /**
     * Opens a non-cancelable dialog with three recyclers, one per strength band, and hands them
     * and the message view to WebsitesRadioCheckListener for the radio group. No adapter is set
     * here, so what the recyclers show depends on that listener.
     */
    public void showPasswordStrengthDialog()
    {
        final Dialog strengthDialog = new Dialog(this);
        strengthDialog.setContentView(R.layout.dialog_password_strength_category_list);
        strengthDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        strengthDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With setCancelable(false), back and outside touches do nothing, so the cancel image is
        // the only way to close the dialog.
        strengthDialog.setCancelable(false);
        strengthDialog.show();

        final AppCompatTextView passwordStrengthMessage = (AppCompatTextView) strengthDialog.findViewById(R.id.txtPasswordStrengthMessage);
        final RadioGroup strengthCategory = (RadioGroup) strengthDialog.findViewById(R.id.radioGroup);
        final ImageView cancel = (ImageView) strengthDialog.findViewById(R.id.imgCancel);

        final RecyclerView weakPasswordStrengthRecycler = (RecyclerView) strengthDialog.findViewById(R.id.rvAllWeakPasswordStrength);
        // Fixed size tells each recycler that adapter changes don't alter its own bounds, so it
        // can skip a full relayout on item changes.
        weakPasswordStrengthRecycler.setHasFixedSize(true);
        weakPasswordStrengthRecycler.setLayoutManager(new LinearLayoutManager(AllWebsitesListScreenActivity.this));
        weakPasswordStrengthRecycler.setItemAnimator(new DefaultItemAnimator());

        final RecyclerView mediumPasswordStrengthRecycler = (RecyclerView) strengthDialog.findViewById(R.id.rvAllMediumPasswordStrength);
        mediumPasswordStrengthRecycler.setHasFixedSize(true);
        mediumPasswordStrengthRecycler.setLayoutManager(new LinearLayoutManager(AllWebsitesListScreenActivity.this));
        mediumPasswordStrengthRecycler.setItemAnimator(new DefaultItemAnimator());

        final RecyclerView strongPasswordStrengthRecycler = (RecyclerView) strengthDialog.findViewById(R.id.rvAllStrongPasswordStrength);
        strongPasswordStrengthRecycler.setHasFixedSize(true);
        strongPasswordStrengthRecycler.setLayoutManager(new LinearLayoutManager(AllWebsitesListScreenActivity.this));
        strongPasswordStrengthRecycler.setItemAnimator(new DefaultItemAnimator());


        // Dismisses the dialog, which is the only exit because of setCancelable(false) above.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strengthDialog.dismiss();
            }
        });

        // The listener is given the activity, all three recyclers and the message view; apart from
        // the cancel button, this dialog reacts only through that listener.
        strengthCategory.setOnCheckedChangeListener(new WebsitesRadioCheckListener(AllWebsitesListScreenActivity.this, weakPasswordStrengthRecycler, mediumPasswordStrengthRecycler, strongPasswordStrengthRecycler, passwordStrengthMessage));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_final);

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request; requestNotificationPermission repeats the same version check.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasNotificationPermission()) {
                requestNotificationPermission();
            }
        }


        // Created before any ad is built; when isPremium is true or ads are disabled, the
        // container below stays empty.
        premiumStatus = new ConsentManager(this);

        adContainer = (RelativeLayout) findViewById(R.id.adView);

        // The banner goes into the activity's own container, which the add button later hides and
        // the picker dialog shows again.
        if (!premiumStatus.isPremium() && AlphaApps_const.adsEnabled) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(AlphaApps_const.rectangleAdUnitId);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }


        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Opened here and closed in onDestroy. loadItems and every delete use this one open
        // instance, so it has to stay open while the activity lives.
        databaseHelper = new DatabaseHelper(AllWebsitesListScreenActivity.this);
        databaseHelper.open();

        emptyMessageView = (LinearLayout) findViewById(R.id.txtEmptyMessage);

        passwordRecycler = (RecyclerView) findViewById(R.id.rvAllPassword);

        passwordGeneratorButton = (LinearLayout) findViewById(R.id.linPasswordGenerator);
        settingsButton = (LinearLayout) findViewById(R.id.linSettings);
        addButton = (FloatingActionButton) findViewById(R.id.fabAddData);

        passwordRecycler.setHasFixedSize(true);
        passwordRecycler.setLayoutManager(new LinearLayoutManager(AllWebsitesListScreenActivity.this));
        // With no item animator, a list rebuilt on each onResume with a new adapter appears
        // without change animations.
        passwordRecycler.setItemAnimator(null);

        titleView = (TextView) findViewById(R.id.toolbar_tvTitle);
        titleView.setText(""+getResources().getString(R.string.website));

        // The navigation icon is cleared and the built-in title hidden, so the toolbar shows the
        // custom title view and the icon that the drawer toggle below supplies.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Passing the toolbar makes its navigation button open and close the drawer. syncState
        // draws the toggle icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        navigationRecycler = (RecyclerView) findViewById(R.id.rvNavigation);


        // toggleDrawer closes the drawer when it is open, then the generated-passwords screen
        // starts with CLEAR_TOP.
        passwordGeneratorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
                Intent intent = new Intent(AllWebsitesListScreenActivity.this, PasswordGeneratedListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Same pattern as the generator button, opening settings.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
                Intent intent = new Intent(AllWebsitesListScreenActivity.this, SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // The banner is hidden while the category picker is up. Both exits of the picker set it
        // VISIBLE again, even if no ad was ever loaded into it.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer.setVisibility(View.GONE);
                showAddCategoryDialog();
            }
        });

        // The three menu rows route through small private methods so each click has a named
        // handler.
        passwordStrengthMenu = (LinearLayout) findViewById(R.id.menu_pass_strength);
        howToUseMenu = (LinearLayout) findViewById(R.id.menu_how_to_use);
        premiumMenu = (LinearLayout) findViewById(R.id.menu_premium);

        passwordStrengthMenu.setOnClickListener(v -> onPasswordStrengthMenuClick(v));
        howToUseMenu.setOnClickListener(v -> onHowToUseClick(v));
        premiumMenu.setOnClickListener(v -> onPremiumClick(v));

    }

    @Override
    public void onResume() {
        super.onResume();

        loadItems();
        loadNavigation();
    }

    @Override
    public void onDestroy() {
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Flips the drawer: it closes when open and opens when closed. Callers that start another
     * screen call it first so the drawer isn't left open here.
     */
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Shows one row per entry of the activity's passwordList, with name, type, icon and, for
     * password-bearing categories, a strength icon. Binding, edit, delete and row taps all read
     * the entry by position from that shared field, not from this adapter's copy.
     */
    public class PasswordListAdapter extends RecyclerView.Adapter {
        public final Context context;

        public int position;
        public PasswordStrength strengthChecker;

        /**
         * Stores the given list on the activity as passwordList, which getItemCount and binding
         * use, and keeps a separate copy in passwords. For example, built with three websites,
         * getItemCount returns 3 and row 2 shows passwordList.get(2).
         */
        public PasswordListAdapter(Context context, List passwordList)
        {
            AllWebsitesListScreenActivity.this.passwordList = passwordList;
            passwords = new ArrayList<>(passwordList);
            this.context = context;
        }

        /**
         * A copy taken at construction time; later changes to the activity's list do not reach it.
         */
        public List passwords;

        @Override
        public int getItemCount() {
            return passwordList.size();
        }

        @Override
        public AllWebsitesListScreenActivity.PasswordListAdapter.PasswordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent with attachToRoot false gives the row the right layout
            // params without adding it; the recycler attaches it itself. All rows share this one
            // layout and view type.
            View singleItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static, parent, false);

            return new AllWebsitesListScreenActivity.PasswordListAdapter.PasswordViewHolder(singleItem);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPasswordItem((AllWebsitesListScreenActivity.PasswordListAdapter.PasswordViewHolder) holder, position);
        }

        /**
         * Looks up the row's views once when the holder is created, so binding doesn't repeat
         * findViewById.
         */
        public class PasswordViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconView;
            public AppCompatImageView deleteButton, editButton;
            public AppCompatImageView strengthIcon;

            public PasswordViewHolder(View itemView) {
                super(itemView);

                nameText = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryName);
                typeText = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryType);
                iconView = (ImageView) itemView.findViewById(R.id.imgCategoryIcon);
                deleteButton = (AppCompatImageView) itemView.findViewById(R.id.imgDeleteData);
                editButton = (AppCompatImageView) itemView.findViewById(R.id.imgEditData);
                strengthIcon = (AppCompatImageView) itemView.findViewById(R.id.imgPasswordStrength);

            }
        }

        /**
         * Picks the row's text from the fields the entry's category uses, then wires the delete,
         * edit and open-details listeners for this position. Category strings are compared
         * exactly, so an entry whose category or sub-category matches no branch gets no text set
         * and opens nothing when tapped.
         */
        public void bindPasswordItem(AllWebsitesListScreenActivity.PasswordListAdapter.PasswordViewHolder holder, int position) {
            // Records the last bound position on the adapter. The listeners below capture the
            // method's own position parameter instead.
            this.position = position;

            // A non-null generated name marks a generated password. It takes its name, type and image
            // from the generated fields and never gets a strength icon.
            if (passwordList.get(position).getGeneratedName() != null) {
                // The "" + prefix turns a null getter result into the text "null" instead of
                // throwing.
                holder.nameText.setText("" + passwordList.get(position).getGeneratedName());
                holder.typeText.setText("" + passwordList.get(position).getGeneratedType());
                // A generated entry's icon is handed to Glide as is, without the "ic__" check used
                // for stored entries.
                Glide.with(context).load(passwordList.get(position).getGeneratedIcon()).into(holder.iconView);
            }else {
                // These three categories share one layout: provider as name, category as type,
                // plus a strength icon. PasswordStrength.calculate rates the password, and
                // getLabel returns a localized label that is matched against the three strength
                // strings.
                if (passwordList.get(position).getCategory().equals("OTT") || passwordList.get(position).getCategory().equals("Website") || passwordList.get(position).getCategory().equals("Social Media")) {
                    strengthChecker = PasswordStrength.calculate(passwordList.get(position).getPassword());

                    // Labels are compared as localized text, so getLabel must return exactly these
                    // resource strings. Any other label falls to the last branch and shows the
                    // strong icon.
                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }

                    holder.nameText.setText("" + passwordList.get(position).getProvider());
                    holder.typeText.setText("" + passwordList.get(position).getCategory());
                }else if (passwordList.get(position).getCategory().equals(getResources().getString(R.string.wifi)))
                {
                    // Wi-Fi is matched against the localized wifi string, unlike the fixed English
                    // category names around it, so a stored Wi-Fi category must equal that
                    // resource in the current language. The SSID is the row name.
                    holder.nameText.setText("" + passwordList.get(position).getSsid());
                    holder.typeText.setText("" + passwordList.get(position).getCategory());

                    // Same three-way strength mapping as the login categories, applied to the
                    // Wi-Fi password.
                    strengthChecker = PasswordStrength.calculate(passwordList.get(position).getPassword());

                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }

                }else if (passwordList.get(position).getCategory().equals("Notes"))
                {
                    // Notes use their title as the name and get no strength icon.
                    holder.nameText.setText("" + passwordList.get(position).getTitle());
                    holder.typeText.setText("" + passwordList.get(position).getCategory());
                }else if (passwordList.get(position).getCategory().equals("Banking"))
                {
                    // Every banking sub-category uses the bank name, but only net banking carries
                    // a password and gets a strength icon.
                    if (passwordList.get(position).getSubCategory().equals("ATM"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getBankName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Bank Account"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getBankName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Net Banking"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getBankName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());

                        // Net banking passwords go through the same calculate-and-compare step as
                        // the login categories.
                        strengthChecker = PasswordStrength.calculate(passwordList.get(position).getPassword());

                        if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                        {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                        {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        }else {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        }

                    }
                }
                else if (passwordList.get(position).getCategory().equals("Other"))
                {
                    // Each document type supplies its own name field, and the sub-category is
                    // shown as the type; the same sub-category strings appear in the tap routing
                    // and the delete dispatch below.
                    if (passwordList.get(position).getSubCategory().equals("Driving Licence"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Aadhar Card"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("PAN Card"))
                    {
                        // PAN cards keep the holder's name in a field of their own, unlike the
                        // shared getName used by licences and cards.
                        holder.nameText.setText("" + passwordList.get(position).getPanName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Voter Card"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Birth Certificate"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getBcName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Employee Card"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getEmpName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Insurance Card"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Software Licence"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Invoice"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Contact Number"))
                    {
                        // Contacts show only the first name.
                        holder.nameText.setText("" + passwordList.get(position).getFirstName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Passport"))
                    {
                        holder.nameText.setText("" + passwordList.get(position).getPassportGivenName());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }else if (passwordList.get(position).getSubCategory().equals("Custom"))
                    {
                        // Custom notes use their title as the name.
                        holder.nameText.setText("" + passwordList.get(position).getTitle());
                        holder.typeText.setText("" + passwordList.get(position).getSubCategory());
                    }
                }

                // A null icon path leaves the image view as it was. Paths starting with "ic__" go
                // through getDrawableByName first and Glide loads that result; any other path is
                // passed to Glide unchanged.
                if (passwordList.get(position).getIconPath() != null) {
                    if (passwordList.get(position).getIconPath().startsWith("ic__")) {
                        Glide.with(context).load(getDrawableByName(passwordList.get(position).getIconPath())).into(holder.iconView);
                    } else {
                        Glide.with(context).load(passwordList.get(position).getIconPath()).into(holder.iconView);
                    }
                }
            }

            // Each bind creates a new delete listener holding this position. The confirmation
            // later deletes passwordList.get(position), so the list must not change between bind
            // and confirm.
            holder.deleteButton.setOnClickListener(new ShowDeleteDialogListener(position));
            // EditEntryClickListener.bind gets the entry itself, cast to PasswordEntry, rather
            // than its position.
            EditEntryClickListener.bind(holder.editButton, AllWebsitesListScreenActivity.this, (PasswordEntry) passwordList.get(position));

            // Opens the read screen for the entry's category and passes the entry under the
            // "teachers" extra. The cast to Serializable needs each entry class to implement it,
            // or the tap throws ClassCastException.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The entry is read again at tap time, from whatever passwordList holds then,
                    // using the position captured at bind.
                    if (passwordList.get(position).getCategory().equals("OTT")) {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadOttPlatformActivity.class);
                        // Every read screen receives its entry under this same "teachers" key.
                        intent.putExtra("teachers", (Serializable) passwordList.get(position));
                        startActivity(intent);

                    }else if (passwordList.get(position).getCategory().equals("Website"))
                    {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) passwordList.get(position));
                        startActivity(intent);

                    }else if (passwordList.get(position).getCategory().equals("Social Media"))
                    {
                        // selectedPosition is recorded before social media and banking screens
                        // open; the other categories leave it unchanged.
                        selectedPosition = position;

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) passwordList.get(position));
                        startActivity(intent);
                    }else if (passwordList.get(position).getCategory().equals("Notes"))
                    {
                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadNotes.class);
                        intent.putExtra("teachers", (Serializable) passwordList.get(position));
                        startActivity(intent);
                    }else if (passwordList.get(position).getCategory().equals(getResources().getString(R.string.wifi)))
                    {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) passwordList.get(position));
                        startActivity(intent);
                    }else if (passwordList.get(position).getCategory().equals("Banking"))
                    {
                        // Banking routing branches on sub-category with the same strings used in
                        // binding.
                        if (passwordList.get(position).getSubCategory().equals("ATM"))
                        {
                            selectedPosition = position;

                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadBankATM.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Bank Account"))
                        {
                            selectedPosition = position;

                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadBankAccount.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Net Banking"))
                        {
                            selectedPosition = position;

                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }
                    }else if (passwordList.get(position).getCategory().equals("Other"))
                    {
                        // Each document sub-category maps to its own read screen; the strings must
                        // match those in binding and in the delete dispatch.
                        if (passwordList.get(position).getSubCategory().equals("Driving Licence"))
                        {

                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadDrivingLicence.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Aadhar Card"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadAadharCard.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("PAN Card"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadPanCard.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Voter Card"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadVoterCardActivity.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Birth Certificate"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadBirthCertificate.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Employee Card"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadEmployeeIDCard.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Insurance Card"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadInsuranceIDCard.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Software Licence"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadSoftwareLicence.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Invoice"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadInvoices.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Contact Number"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadContactNumber.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Passport"))
                        {
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadPassports.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }else if (passwordList.get(position).getSubCategory().equals("Custom"))
                        {
                            // Custom notes in the Other category open ReadOtherNotes, which is
                            // separate from the Notes category's ReadNotes.
                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadOtherNotes.class);
                            intent.putExtra("teachers", (Serializable) passwordList.get(position));
                            startActivity(intent);
                        }
                    }
                }
            });

            // Logs an empty tag and message only while all three strength counters are 0; it
            // changes no state.
            if (weakCount == 0 && mediumCount == 0 && strongCount == 0)
            {
                // No strength counts recorded yet
                Log.e("","");
            }

        }

        /**
         * The enclosing activity, held so the nested delete listeners can reach its helper,
         * passwordList and onResume.
         */
        AllWebsitesListScreenActivity activity = AllWebsitesListScreenActivity.this;

        /**
         * position is captured when the listener is created and used only when OK is tapped. It must
         * still index the same entry in activity.passwordList at that moment.
         */
        class ShowDeleteDialogListener implements View.OnClickListener {
            int position;


            ShowDeleteDialogListener(int posParam) {

                position = posParam;


            }


            /**
             * Shows a non-cancelable confirmation that only OK or Cancel can close. Both button
             * listeners receive this listener as parent so they can read the captured position.
             */
            @Override
            public void onClick(View v) {
                final Dialog confirmDeleteDialog = new Dialog(activity);
                confirmDeleteDialog.setContentView(R.layout.dialog_confirm_delete);
                // The transparent window background lets the dialog layout's own shape show.
                confirmDeleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                confirmDeleteDialog.setCancelable(false);
                confirmDeleteDialog.show();

                LinearLayout okButton = (LinearLayout) confirmDeleteDialog.findViewById(R.id.linOK);
                LinearLayout cancelButton = (LinearLayout) confirmDeleteDialog.findViewById(R.id.linCancel);

                // The OK listener does the deletion and reload. It is given the dialog so it can
                // close it afterwards.
                okButton.setOnClickListener(new ConfirmDeleteClickListener(this,confirmDeleteDialog));

                cancelButton.setOnClickListener(new CancelDeleteClickListener(this,confirmDeleteDialog));


            }

            class ConfirmDeleteClickListener implements View.OnClickListener {

                Dialog dialog;
                ShowDeleteDialogListener parent;

                /**
                 * Keeps the parent listener for its captured position and the dialog for
                 * dismissal.
                 */
                ConfirmDeleteClickListener(ShowDeleteDialogListener parentParam,Dialog dialogParam) {
                    parent=parentParam;
                    dialog = dialogParam;
                }

                // Deletes the entry from the store matching its category and type
                @Override
                public void onClick(View v) {


                    // The same category strings as in binding select the delete call, and Banking
                    // and Other then branch on sub-category; each call receives the entry's id. An
                    // entry whose category matches no branch deletes nothing, yet the screen still
                    // reloads.
                    if (activity.passwordList.get(parent.position).getCategory().equals("OTT"))

                        activity.databaseHelper.deleteOtt(activity.passwordList.get(parent.position).getId());

                    else if (activity.passwordList.get(parent.position).getCategory().equals("Website"))

                        activity.databaseHelper.deleteWebsite(activity.passwordList.get(parent.position).getId());

                    else if (activity.passwordList.get(parent.position).getCategory().equals("Social Media"))
                        activity.databaseHelper.deleteSocialMedia(activity.passwordList.get(parent.position).getId());


                    else if (activity.passwordList.get(parent.position).getCategory().equals("Banking"))
                    {
                        if(activity.passwordList.get(parent.position).getSubCategory().equals("ATM")) {

                            // Each banking sub-category has its own delete method on the helper,
                            // matching its own table in loadItems.
                            activity.databaseHelper.deleteAtm(activity.passwordList.get(parent.position).getId());
                        }
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Bank Account"))
                        {
                            activity.databaseHelper.deleteBankAccount(activity.passwordList.get(parent.position).getId());
                        }
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Net Banking")) {

                            activity.databaseHelper.deleteNetBanking(activity.passwordList.get(parent.position).getId());
                        }
                    }

                    else if (activity.passwordList.get(parent.position).getCategory().equals(activity.getResources().getString(R.string.wifi)))

                        activity.databaseHelper.deleteWifi(activity.passwordList.get(parent.position).getId());

                    else if (activity.passwordList.get(parent.position).getCategory().equals("Notes"))

                        activity.databaseHelper.deleteNote(activity.passwordList.get(parent.position).getId());
                    else if(activity.passwordList.get(parent.position).getCategory().equals("Other"))
                    {
                        // One delete method per document type; the twelve sub-category strings
                        // here mirror those in loadItems' tables and in the bind and tap branches.
                        if(activity.passwordList.get(parent.position).getSubCategory().equals("Driving Licence"))
                            activity.databaseHelper.deleteDrivingLicence(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Aadhar Card"))
                            activity.databaseHelper.deleteAadharCard(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("PAN Card"))
                            activity.databaseHelper.deletePanCard(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Voter Card"))
                            activity.databaseHelper.deleteVoterCard(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Birth Certificate"))
                            activity.databaseHelper.deleteBirthCertificate(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Employee Card"))
                            activity.databaseHelper.deleteEmployeeCard(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Insurance Card"))
                            activity.databaseHelper.deleteInsuranceCard(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Software Licence"))
                            activity.databaseHelper.deleteSoftwareLicence(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Invoice"))
                            activity.databaseHelper.deleteInvoice(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Contact Number"))
                            activity.databaseHelper.deleteContactNumber(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Passport"))
                            activity.databaseHelper.deletePassport(activity.passwordList.get(parent.position).getId());
                        else if(activity.passwordList.get(parent.position).getSubCategory().equals("Custom"))
                            activity.databaseHelper.deleteCustom(activity.passwordList.get(parent.position).getId());
                    }

                    // Reloads every list and rebuilds both adapters, which also replaces
                    // passwordList with the fresh website list. The dialog is dismissed only after
                    // that.
                    activity.onResume();

                    dialog.dismiss();



                }
            }

            class CancelDeleteClickListener implements View.OnClickListener {

                Dialog dialog;
                ShowDeleteDialogListener parent;

                CancelDeleteClickListener(ShowDeleteDialogListener parentParam,Dialog dialogParam) {
                    parent=parentParam;
                    dialog = dialogParam;
                }

                @Override
                public void onClick(View v) {

                    // Closes the dialog and leaves the database unchanged.
                    dialog.dismiss();

                }
            }




        }
    }

    /**
     * Binds every entry it is given but collapses each one not rated strong into a hidden 0 x 0
     * row, so only strong passwords take up space. It adds strong rows to the activity's
     * strongCount as it binds.
     */
    public class StrongPasswordAdapter extends RecyclerView.Adapter {
        public final Context context;

        public int position;
        public PasswordStrength strengthChecker;

        public StrongPasswordAdapter(Context context, List passwords)
        {
            // Starts the tally fresh for each new adapter. After that it grows on each bind of a
            // strong row rather than once per entry.
            strongCount = 0;
            // Keeps the caller's list itself, not a copy.
            this.passwords = passwords;
            this.context = context;
        }

        public List<PasswordEntry> passwords;

        @Override
        public int getItemCount() {
            return passwords.size();
        }

        @Override
        public AllWebsitesListScreenActivity.StrongPasswordAdapter.StrengthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Strength rows use their own layout, whose views are found by the same ids as the
            // main rows plus relParent.
            View singleItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static_strength, parent, false);

            return new AllWebsitesListScreenActivity.StrongPasswordAdapter.StrengthViewHolder(singleItem);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindStrengthItem((AllWebsitesListScreenActivity.StrongPasswordAdapter.StrengthViewHolder) holder, position);
        }

        public class StrengthViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            /**
             * Inner container hidden together with the row itself when an entry is filtered out.
             */
            public RelativeLayout parentLayout;

            public StrengthViewHolder(View itemView) {
                super(itemView);

                nameText = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryName);
                typeText = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryType);
                iconView = (ImageView) itemView.findViewById(R.id.imgCategoryIcon);
                strengthIcon = (AppCompatImageView) itemView.findViewById(R.id.imgPasswordStrength);
                parentLayout = (RelativeLayout) itemView.findViewById(R.id.relParent);

            }
        }

        /**
         * Rows are shown only when their password is rated strong.
         */
        public void bindStrengthItem(AllWebsitesListScreenActivity.StrongPasswordAdapter.StrengthViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            // Records the last bound position; the click listener uses the parameter instead.
            this.position = position;

            // Only these categories get strength handling. A row from any other category keeps the
            // full size set at the top of this method and gets no name, type or visibility update.
            if (passwords.get(position).getCategory().equals("OTT") || passwords.get(position).getCategory().equals("Website") || passwords.get(position).getCategory().equals("Social Media")) {
                holder.nameText.setText("" + passwords.get(position).getProvider());
                holder.typeText.setText("" + passwords.get(position).getCategory());
                strengthChecker = PasswordStrength.calculate(passwords.get(position).getPassword());

                // A weak rating hides the row three ways: the inner layout and the row go GONE,
                // and the row's layout params shrink to 0 x 0 so the recycler gives it no space.
                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                {
                    // Strong rows are made visible again, since a recycled holder may have been
                    // hidden, and counted.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    strongCount = strongCount+1;

                }else {
                    // An unrecognized label is treated like strong here: the row is shown and
                    // counted.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    strongCount = strongCount+1;
                }

            }else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi)))
            {
                // Wi-Fi rows use the SSID as name, with the same localized category match as in
                // the main list.
                holder.nameText.setText("" + passwords.get(position).getSsid());
                holder.typeText.setText("" + passwords.get(position).getCategory());

                strengthChecker = PasswordStrength.calculate(passwords.get(position).getPassword());

                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    strongCount = strongCount+1;

                }else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    strongCount = strongCount+1;
                }
            }else if (passwords.get(position).getCategory().equals("Banking")) {
                // Among banking entries only net banking has a password to rate; ATM and account
                // rows skip strength handling completely.
                if (passwords.get(position).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText("" + passwords.get(position).getBankName());
                    holder.typeText.setText("" + passwords.get(position).getSubCategory());

                    strengthChecker = PasswordStrength.calculate(passwords.get(position).getPassword());

                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);

                        strongCount = strongCount+1;

                    }else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);

                        strongCount = strongCount+1;
                    }
                }
            }

            // Icons load the same way as in the main list, for shown and hidden rows alike.
            if (passwords.get(position).getIconPath() != null) {
                if (passwords.get(position).getIconPath().startsWith("ic__")) {
                    Glide.with(context).load(getDrawableByName(passwords.get(position).getIconPath())).into(holder.iconView);
                } else {
                    Glide.with(context).load(passwords.get(position).getIconPath()).into(holder.iconView);
                }
            }

            // Taps route only for the categories this dialog rates. Hidden rows have no size, so
            // they can't be tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (passwords.get(position).getCategory().equals("OTT")) {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }else if (passwords.get(position).getCategory().equals("Website"))
                    {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }else if (passwords.get(position).getCategory().equals("Social Media"))
                    {
                        // The position stored here belongs to this adapter's list, which can
                        // differ from positions in the main list.
                        selectedPosition = position;

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);
                    }else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi)))
                    {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);
                    }else if (passwords.get(position).getCategory().equals("Banking"))
                    {
                        if (passwords.get(position).getSubCategory().equals("Net Banking"))
                        {
                            selectedPosition = position;

                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);
                        }
                    }
                }
            });
        
        }
    }

    /**
     * Uses the same hiding scheme as the strong adapter but keeps only rows rated medium. Its own
     * count field tallies medium rows and is copied to the activity's mediumCount at the end of
     * every bind.
     */
    public class MediumPasswordAdapter extends RecyclerView.Adapter {
        public final Context context;

        public int position;
        public PasswordStrength strengthChecker;
        /**
         * Starts at 0 for each new adapter and is never reset afterwards, so it grows with each
         * bind of a medium row.
         */
        public int count;

        public MediumPasswordAdapter(Context context, List passwords)
        {
            // Keeps the caller's list itself, not a copy; the constructor leaves mediumCount
            // untouched until the first bind.
            this.passwords = passwords;
            this.context = context;
        }

        public List<PasswordEntry> passwords;

        @Override
        public int getItemCount() {
            return passwords.size();
        }

        @Override
        public AllWebsitesListScreenActivity.MediumPasswordAdapter.StrengthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View singleItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static_strength, parent, false);

            return new AllWebsitesListScreenActivity.MediumPasswordAdapter.StrengthViewHolder(singleItem);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindStrengthItem((AllWebsitesListScreenActivity.MediumPasswordAdapter.StrengthViewHolder) holder, position);
        }

        public class StrengthViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public StrengthViewHolder(View itemView) {
                super(itemView);

                nameText = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryName);
                typeText = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryType);
                iconView = (ImageView) itemView.findViewById(R.id.imgCategoryIcon);
                strengthIcon = (AppCompatImageView) itemView.findViewById(R.id.imgPasswordStrength);
                parentLayout = (RelativeLayout) itemView.findViewById(R.id.relParent);

            }
        }

        /**
         * Shows an entry only when its password is rated medium, hiding the rest as 0 x 0 rows,
         * and updates the medium tally.
         */
        public void bindStrengthItem(AllWebsitesListScreenActivity.MediumPasswordAdapter.StrengthViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = position;

            // Same categories as the strong adapter. Rows outside them keep full size with no text
            // or visibility change.
            if (passwords.get(position).getCategory().equals("OTT") || passwords.get(position).getCategory().equals("Website") || passwords.get(position).getCategory().equals("Social Media")) {
                holder.nameText.setText("" + passwords.get(position).getProvider());
                holder.typeText.setText("" + passwords.get(position).getCategory());
                strengthChecker = PasswordStrength.calculate(passwords.get(position).getPassword());

                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                {
                    // Medium rows are made visible again, since the holder may have been hidden
                    // earlier, and counted.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    count = count+1;

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }

            }else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi)))
            {
                // Wi-Fi rows show the SSID and use the localized wifi category match.
                holder.nameText.setText("" + passwords.get(position).getSsid());
                holder.typeText.setText("" + passwords.get(position).getCategory());

                strengthChecker = PasswordStrength.calculate(passwords.get(position).getPassword());

                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    count = count+1;

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }else if (passwords.get(position).getCategory().equals("Banking"))
            {
                // Only net banking is rated; other banking sub-categories skip strength handling.
                if (passwords.get(position).getSubCategory().equals("Net Banking"))
                {
                    holder.nameText.setText("" + passwords.get(position).getBankName());
                    holder.typeText.setText("" + passwords.get(position).getSubCategory());

                    strengthChecker = PasswordStrength.calculate(passwords.get(position).getPassword());

                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);

                        count = count+1;

                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                }
            }

            if (passwords.get(position).getIconPath() != null) {
                if (passwords.get(position).getIconPath().startsWith("ic__")) {
                    Glide.with(context).load(getDrawableByName(passwords.get(position).getIconPath())).into(holder.iconView);
                } else {
                    Glide.with(context).load(passwords.get(position).getIconPath()).into(holder.iconView);
                }
            }

            // Same routing as the strong adapter's rows, limited to the categories it rates.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (passwords.get(position).getCategory().equals("OTT")) {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }else if (passwords.get(position).getCategory().equals("Website"))
                    {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }else if (passwords.get(position).getCategory().equals("Social Media"))
                    {
                        selectedPosition = position;

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);
                    }else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi)))
                    {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);
                    }else if (passwords.get(position).getCategory().equals("Banking"))
                    {
                        if (passwords.get(position).getSubCategory().equals("Net Banking"))
                        {
                            selectedPosition = position;

                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);
                        }
                    }
                }
            });

            // Runs after every bind, including hidden rows, so mediumCount always equals this
            // adapter's running tally at that point.
            mediumCount = count;
        }
    }

    /**
     * Mirror of the medium adapter for weak passwords: only rows rated weak stay visible, and
     * count is copied to the activity's weakCount after each bind.
     */
    public class WeakPasswordAdapter extends RecyclerView.Adapter {
        public final Context context;

        public int position;
        public PasswordStrength strengthChecker;
        /**
         * Starts at 0 for each new adapter and grows with every bind of a weak row, including
         * rebinds of the same row.
         */
        public int count;

        public WeakPasswordAdapter(Context context, List passwords)
        {
            this.passwords = passwords;
            this.context = context;
        }

        public List<PasswordEntry> passwords;

        @Override
        public int getItemCount() {
            return passwords.size();
        }

        @Override
        public AllWebsitesListScreenActivity.WeakPasswordAdapter.StrengthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View singleItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static_strength, parent, false);

            return new AllWebsitesListScreenActivity.WeakPasswordAdapter.StrengthViewHolder(singleItem);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindStrengthItem((AllWebsitesListScreenActivity.WeakPasswordAdapter.StrengthViewHolder) holder, position);
        }

        public class StrengthViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public StrengthViewHolder(View itemView) {
                super(itemView);

                nameText = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryName);
                typeText = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryType);
                iconView = (ImageView) itemView.findViewById(R.id.imgCategoryIcon);
                strengthIcon = (AppCompatImageView) itemView.findViewById(R.id.imgPasswordStrength);
                parentLayout = (RelativeLayout) itemView.findViewById(R.id.relParent);

            }
        }

        /**
         * Shows an entry only when its password is rated weak, collapsing other rated rows to 0 x
         * 0, and updates the weak tally.
         */
        public void bindStrengthItem(AllWebsitesListScreenActivity.WeakPasswordAdapter.StrengthViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = position;

            // Same three login categories as the other strength adapters; rows outside all
            // branches keep the full size from the top of the method.
            if (passwords.get(position).getCategory().equals("OTT") || passwords.get(position).getCategory().equals("Website") || passwords.get(position).getCategory().equals("Social Media")) {
                holder.nameText.setText("" + passwords.get(position).getProvider());
                holder.typeText.setText("" + passwords.get(position).getCategory());
                strengthChecker = PasswordStrength.calculate(passwords.get(position).getPassword());

                // Weak rows are made visible again, since a recycled holder may have been hidden,
                // and counted.
                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    count = count+1;

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }

            }else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi)))
            {
                // Wi-Fi rows show the SSID and use the localized category match.
                holder.nameText.setText("" + passwords.get(position).getSsid());
                holder.typeText.setText("" + passwords.get(position).getCategory());

                strengthChecker = PasswordStrength.calculate(passwords.get(position).getPassword());

                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    count = count+1;

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }else if (passwords.get(position).getCategory().equals("Banking"))
            {
                // Only net banking is rated among banking sub-categories.
                if (passwords.get(position).getSubCategory().equals("Net Banking"))
                {
                    holder.nameText.setText("" + passwords.get(position).getBankName());
                    holder.typeText.setText("" + passwords.get(position).getSubCategory());

                    strengthChecker = PasswordStrength.calculate(passwords.get(position).getPassword());

                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);

                        count = count+1;

                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong)))
                    {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                }
            }

            if (passwords.get(position).getIconPath() != null) {
                if (passwords.get(position).getIconPath().startsWith("ic__")) {
                    Glide.with(context).load(getDrawableByName(passwords.get(position).getIconPath())).into(holder.iconView);
                } else {
                    Glide.with(context).load(passwords.get(position).getIconPath()).into(holder.iconView);
                }
            }

            // Taps use the same category routing as the other strength lists.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (passwords.get(position).getCategory().equals("OTT")) {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }else if (passwords.get(position).getCategory().equals("Website"))
                    {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }else if (passwords.get(position).getCategory().equals("Social Media"))
                    {
                        selectedPosition = position;

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);
                    }else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi)))
                    {

                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);
                    }else if (passwords.get(position).getCategory().equals("Banking"))
                    {
                        if (passwords.get(position).getSubCategory().equals("Net Banking"))
                        {
                            selectedPosition = position;

                            Intent intent = new Intent(AllWebsitesListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);
                        }
                    }
                }
            });

            // Runs after every bind, so weakCount follows this adapter's running tally.
            weakCount = count;
        }
    }

    /**
     * Recreates the seven add-dialog categories with an icon and a localized name. The names are
     * what the dialog's click handler compares, so each must use the same string resource as its
     * branch there.
     */
    public void buildCategories()
    {
        categories = new ArrayList<CategoryItem>();
        categories.clear();

        // The list order is the dialog's display order, from banking first to other last.
        categories.add(new CategoryItem(R.drawable.ic_banking, getString(R.string.banking)));
        categories.add(new CategoryItem(R.drawable.ic_ott, getString(R.string.ott)));
        categories.add(new CategoryItem(R.drawable.ic_soc, getString(R.string.social_media)));
        categories.add(new CategoryItem(R.drawable.ic_website, getString(R.string.website)));
        categories.add(new CategoryItem(R.drawable.ic_wifi, getString(R.string.wifi)));
        categories.add(new CategoryItem(R.drawable.ic_notes, getString(R.string.notes)));
        categories.add(new CategoryItem(R.drawable.ic_other, getString(R.string.other)));
    }

    /**
     * Opens a non-cancelable category picker over a freshly built list. A tap dismisses it, shows
     * the banner container again and starts the add screen for the tapped category's name; the
     * close icon only restores the banner and dismisses.
     */
    public void showAddCategoryDialog()
    {
        final Dialog categoryDialog = new Dialog(this);
        categoryDialog.setContentView(R.layout.dialog_password_category);
        categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        categoryDialog.setCancelable(false);
        categoryDialog.show();

        // Must run before the adapter below is created, because both the adapter and the click
        // handler use the categories list it builds.
        buildCategories();

        AppCompatImageView cancel = (AppCompatImageView) categoryDialog.findViewById(R.id.linClose);
        RecyclerView categoryRecycler = (RecyclerView) categoryDialog.findViewById(R.id.rvPasswordCategory);
        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(AllWebsitesListScreenActivity.this));
        categoryRecycler.setAdapter(new CategoryAdapter(AllWebsitesListScreenActivity.this, categories));

        // The helper reports positions in the categories list, and the picked item is read back
        // from that list by position.
        RecyclerItemClicks.addTo(categoryRecycler).setOnItemClickListener(new RecyclerItemClicks.ItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                CategoryItem item = (CategoryItem) categories.get(position);

                // The dialog closes before the add screen starts, so it isn't left open underneath
                // when the user comes back.
                categoryDialog.dismiss();

                adContainer.setVisibility(View.VISIBLE);

                // Matching is by localized name, so a category added in buildCategories without a
                // branch here closes the dialog and starts nothing.
                if (item.getName().equals(getResources().getString(R.string.ott)))
                {
                    Intent intent = new Intent(AllWebsitesListScreenActivity.this, AddOttPlatformActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (item.getName().equals(getResources().getString(R.string.website)))
                {
                    Intent intent = new Intent(AllWebsitesListScreenActivity.this, AddWebsitesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (item.getName().equals(getResources().getString(R.string.social_media)))
                {
                    Intent intent = new Intent(AllWebsitesListScreenActivity.this, AddSocialMediaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (item.getName().equals(getResources().getString(R.string.banking)))
                {
                    Intent intent = new Intent(AllWebsitesListScreenActivity.this, AddAllBankingDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (item.getName().equals(getResources().getString(R.string.wifi)))
                {
                    Intent intent = new Intent(AllWebsitesListScreenActivity.this, AddWiFiSSID.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (item.getName().equals(getResources().getString(R.string.notes)))
                {
                    Intent intent = new Intent(AllWebsitesListScreenActivity.this, AddNotes.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (item.getName().equals(getResources().getString(R.string.other)))
                {
                    Intent intent = new Intent(AllWebsitesListScreenActivity.this, AddallOtherDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        // Close restores the banner hidden by the add button, then dismisses; it is the only exit
        // besides picking a category.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer.setVisibility(View.VISIBLE);
                categoryDialog.dismiss();
            }
        });
    }

    /**
     * Request code passed with the notification permission request.
     */
    private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 111;

    /**
     * True only when POST_NOTIFICATIONS is granted. onCreate calls it only on API 33 or later,
     * where that permission is granted at runtime.
     */
    public final boolean hasNotificationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the system prompt only on API 33 (TIRAMISU) or later; on older versions it does
     * nothing.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    NOTIFICATION_PERMISSION_REQUEST_CODE
            );
        }
    }

    /**
     * Shows the add-dialog categories as icon-and-name rows. Taps are handled by the
     * RecyclerItemClicks helper attached in showAddCategoryDialog, not here.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public final List categories;
        public final Context context;
        public int position;

        public CategoryAdapter(Context context, List categories)
        {
            // Holds the caller's list itself, which is the activity's categories field, so
            // positions match the click handler's lookups.
            this.categories = categories;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View singleItem = LayoutInflater.from(parent.getContext())
                    // Create a new view by inflating a layout
                    .inflate(R.layout.layout_item_password_category, parent, false);
            return new CategoryViewHolder(singleItem);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCategory(((CategoryViewHolder) holder), position);
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder
        {
            public AppCompatTextView nameText;
            public AppCompatImageView iconView;

            public CategoryViewHolder(View itemView) {
                super(itemView);

                nameText = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryName);
                iconView = (AppCompatImageView) itemView.findViewById(R.id.imgCategoryIcon);

            }
        }

        /**
         * Sets the name and icon from the CategoryItem at this position; rows have no listeners of
         * their own.
         */
        public void bindCategory(CategoryViewHolder holder, int position) {

            this.position = position;

            holder.nameText.setText("" + ((CategoryItem) categories.get(position)).getName());
            holder.iconView.setImageResource(((CategoryItem) categories.get(position)).getIconRes());
        }
    }

    /**
     * Builds the drawer's eight rows with counts from the lists loadItems filled, then sets a new
     * adapter, so it must run after loadItems. For example, 2 ATM cards and 1 net banking login
     * give the Banking row a count of 3, because bankingItems holds all three.
     */
    public final void loadNavigation() {

        ArrayList navList = new ArrayList<>();
        navList.clear();
        // All counts allItems, which also contains generated passwords. With 5 stored entries and
        // 2 generated passwords this row reads 7, while the other seven rows add up to 5.
        navList.add(new NavigationItem(R.drawable.ic_all_saved_password, getString(R.string.all), allItems.size()));
        navList.add(new NavigationItem(R.drawable.ic_banking, getString(R.string.banking), bankingItems.size()));
        navList.add(new NavigationItem(R.drawable.ic_ott, getString(R.string.ott), ottItems.size()));
        navList.add(new NavigationItem(R.drawable.ic_soc, getString(R.string.social_media), socialMedia.size()));
        navList.add(new NavigationItem(R.drawable.ic_website, getString(R.string.website), websites.size()));
        navList.add(new NavigationItem(R.drawable.ic_wifi, getString(R.string.wifi), wifiItems.size()));
        navList.add(new NavigationItem(R.drawable.ic_notes, getString(R.string.notes), notes.size()));
        navList.add(new NavigationItem(R.drawable.ic_other, getString(R.string.other), otherCategories.size()));

        // A new adapter on each call replaces the old one, so counts never need to be updated in
        // place.
        navigationAdapter = new NavigationAdapter(AllWebsitesListScreenActivity.this, navList);
        navigationRecycler.setLayoutManager(new LinearLayoutManager(AllWebsitesListScreenActivity.this));
        navigationRecycler.setAdapter(navigationAdapter);
    }

    /**
     * Draws one drawer row per NavigationItem with title, count and icon, marks this screen's row,
     * and routes taps to the list screen for that category.
     */
    public class NavigationAdapter extends RecyclerView.Adapter {
        public final List navItems;

        public NavigationAdapter(Context context, List navItems)
        {
            this.navItems = navItems;
            // Must be an AllWebsitesListScreenActivity, because the row click casts it to one to
            // toggle the drawer.
            this.context = context;
        }

        public Context context;

        @Override
        public int getItemCount() {
            return navItems.size();
        }

        @Override
        public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View singleItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation, parent, false);
            return new NavigationViewHolder(singleItem);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindNavItem(((NavigationViewHolder) holder), position);
        }

        public class NavigationViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleText;
            public AppCompatTextView countText;
            public AppCompatImageView iconView;
            public LinearLayout parentLayout;

            public NavigationViewHolder(View itemView) {
                super(itemView);

                titleText = itemView.findViewById(R.id.txtPasswordCategoryName);
                countText = itemView.findViewById(R.id.txtPasswordCategoryCount);
                iconView = itemView.findViewById(R.id.ivPassportCategoryImage);
                parentLayout = itemView.findViewById(R.id.relParent);

            }
        }

        /**
         * Fills a drawer row. The title, count and icon views are null-checked before use, so a
         * row layout lacking one of them still binds the others.
         */
        public void bindNavItem(NavigationViewHolder holder, int position) {
            final NavigationItem item = (NavigationItem) navItems.get(position);

            if (holder.titleText != null) {
                holder.titleText.setText("" + item.getTitle());
            }

            if (holder.countText != null) {
                holder.countText.setText("" + item.getCount());
            }

            if (holder.iconView != null) {
                holder.iconView.setImageResource(item.getIconRes());
                holder.iconView.setTag(position);
            }

            holder.itemView.setTag(position);
            // isSelected decides the row background: the ripple colour when true, transparent when
            // false.
            holder.itemView.setBackgroundResource(item.isSelected() ? R.color.ripple_color : android.R.color.transparent);

            // The Website row stands for this screen, so it gets the grey2 background to show
            // where the user is.
            if (item.getTitle().equals(getResources().getString(R.string.website)))
            {
                holder.parentLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.grey2));
            }

            // Calls toggleDrawer through the activity, then starts the list screen for the chosen
            // category with CLEAR_TOP and finishes this one, so back from there doesn't return
            // here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AllWebsitesListScreenActivity) context).toggleDrawer();
                    if (item.getTitle().equals(getResources().getString(R.string.all)))
                    {
                        // All leads to FinalHomeScreenActivity rather than a list screen of its
                        // own.
                        Intent intent = new Intent(getApplicationContext(), FinalHomeScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }else if (item.getTitle().equals(getResources().getString(R.string.ott)))
                    {
                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, AllOTTListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }else if (item.getTitle().equals(getResources().getString(R.string.website)))
                    {
                        // This screen's own row starts no activity; it calls toggleDrawer a second
                        // time instead.
                        toggleDrawer();
                    }else if (item.getTitle().equals(getResources().getString(R.string.social_media)))
                    {
                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, AllSocialMediaListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }else if (item.getTitle().equals(getResources().getString(R.string.banking)))
                    {
                        Intent intent = new Intent(AllWebsitesListScreenActivity.this, AllBankingListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }else if (item.getTitle().equals(getResources().getString(R.string.wifi)))
                    {
                        // getApplicationContext() only supplies the package for the intent's
                        // target. startActivity is still the activity's own method, so no new-task
                        // flag is needed.
                        Intent intent = new Intent(getApplicationContext(), AllWiFiListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }else if (item.getTitle().equals(getResources().getString(R.string.notes)))
                    {
                        Intent intent = new Intent(getApplicationContext(), AllNotesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }else if (item.getTitle().equals(getResources().getString(R.string.other)))
                    {
                        Intent intent = new Intent(getApplicationContext(), AllOtherCategoriesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    }


}
