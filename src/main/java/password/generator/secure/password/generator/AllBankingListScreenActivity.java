/*
 * Shows the saved banking entries (ATM cards, bank accounts and net banking logins) as a list, and
 * surrounds that list with a side drawer, a category picker for adding entries, a
 * password-strength dialog and an exit dialog. Each onResume calls loadItems and then
 * loadNavigation. loadItems reads every category table through databaseHelper into the activity's
 * list fields and builds the main list's adapter from bankingItems. loadNavigation turns the sizes
 * of those lists into the drawer's counts, so it must run after loadItems. The inner adapters
 * share the activity's fields: passwordList holds the rows of the main list, and the weak, medium
 * and strong counts are written by the strength adapters and reset by loadItems. The database is
 * opened in onCreate and closed in onDestroy, and every load happens between those two calls.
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

import core.ConsentManager;
import core.DatabaseHelper;
import shared.NavigationItem;
import core.PasswordEntry;
import shared.PasswordStrength;
import shared.CategoryItem;
import shared.RecyclerItemClicks;
import shared.ReadVoterCardActivity;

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
 * Builds on BaseActivity, which is where the unqualified getDrawableByName, hasStoragePermission
 * and requestStoragePermission calls made in this class must resolve, since this class does not
 * declare them.
 */
public class AllBankingListScreenActivity extends BaseActivity {

    public Toolbar toolbar;
    /**
     * Opened in onCreate and closed in onDestroy. loadItems queries every table through it on each
     * resume, so it must stay open for the whole time the screen can be resumed.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Replaced with a new adapter on every loadItems call, built over that call's bankingItems
     * list.
     */
    public PasswordListAdapter  passwordAdapter;
    /**
     * emptyMessageView is shown only when bankingItems has no entries. The two button rows start
     * the generator list and settings screens after toggling the drawer.
     */
    public LinearLayout emptyMessageView,passwordGeneratorButton,settingsButton;
    public FloatingActionButton addButton;
    public RecyclerView passwordRecycler;
    /**
     * Holds the left-hand navigation drawer. Both onBackPressed and toggleDrawer check its open
     * state with Gravity.LEFT.
     */
    public DrawerLayout drawerLayout;
    public RecyclerView navigationRecycler;
    public NavigationAdapter navigationAdapter;
    /**
     * Set by the PasswordListAdapter constructor to the list that adapter was given. The adapter's
     * bind, count and click code all read this shared field, so it always refers to the list of
     * the adapter built most recently.
     */
    public List<PasswordEntry> passwordList;
    //ADS
    public RelativeLayout adContainer;
    /**
     * Its isPremium result decides whether a banner is created, both on this screen and inside the
     * exit dialog.
     */
    public ConsentManager adManager;
    public LinearLayout passwordStrengthMenu,howToUseMenu,premiumMenu;

    /**
     * Gets every loaded entry: all category tables plus the generated passwords. Its size becomes
     * the drawer's "All" count.
     */
    public ArrayList<PasswordEntry> allItems;
    /**
     * Gets the entries that carry a password: OTT, website, social media, Wi-Fi and net banking.
     * When it is empty, loadItems zeroes the three strength counts.
     */
    public ArrayList<PasswordEntry> passwordEntries;
    public ArrayList<PasswordEntry> ottItems;
    public ArrayList<PasswordEntry> websites;
    public ArrayList<PasswordEntry> socialMedia;
    public ArrayList<PasswordEntry> wifiItems;
    public ArrayList<PasswordEntry> notes;
    /**
     * Each per-category list holds whatever its DatabaseHelper getter returned on the last
     * loadItems call. A list stays empty when its table does not exist.
     */
    public ArrayList<PasswordEntry> atmCards;
    public ArrayList<PasswordEntry> bankAccounts;
    public ArrayList<PasswordEntry> netBankings;
    public ArrayList<PasswordEntry> drivingLicences;
    public ArrayList<PasswordEntry> aadharCards;
    public ArrayList<PasswordEntry> panCards;
    public ArrayList<PasswordEntry> voterCards;
    public ArrayList<PasswordEntry> birthCertificates;
    public ArrayList<PasswordEntry> employeeCards;
    public ArrayList<PasswordEntry> insuranceCards;
    public ArrayList<PasswordEntry> softwareLicences;
    public ArrayList<PasswordEntry> invoices;
    public ArrayList<PasswordEntry> contactNumbers;
    public ArrayList<PasswordEntry> passports;
    public ArrayList<PasswordEntry> otherNotes;

    /**
     * Gets ATM cards, then bank accounts, then net banking entries, in that order. It is the data
     * behind this screen's main list and behind the drawer's banking count.
     */
    public ArrayList<PasswordEntry> bankingItems;
    /**
     * Gets the other notes and every identity or document category (licences, cards, certificates,
     * invoices, contacts, passports). Its size is the drawer's "Other" count.
     */
    public ArrayList<PasswordEntry> otherCategories;

    /**
     * Rebuilt by buildCategories each time the add dialog opens. The dialog's click handler reads
     * it by row position, so its order must match the rows the CategoryAdapter shows.
     */
    public ArrayList<CategoryItem> categories;
    public WeakStrengthAdapter weakAdapter;
    public MediumStrengthAdapter mediumAdapter;
    public StrongStrengthAdapter strongAdapter;
    /**
     * weakCount and mediumCount are copied from the running totals of the weak and medium adapters
     * after each bind, while StrongStrengthAdapter updates strongCount directly. selectedPosition
     * receives the clicked row index before the social media, ATM, bank account and net banking
     * detail screens open.
     */
    public int weakCount=0,mediumCount=0,strongCount=0,selectedPosition;
    /**
     * Toolbar text view that carries the screen title. The toolbar's own title is switched off in
     * onCreate.
     */
    public TextView titleView;
    //ON Backpressed Override
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. The exit dialog appears only when the drawer is
        // already closed, and the activity finishes only through that dialog's yes button.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            showExitDialog();
        }
    }
    /**
     * Inflates the layout, asks for the notification permission, sets up the banner and toolbar,
     * opens the database and wires the drawer buttons and menu rows. Data loading is left to
     * onResume, so the lists stay empty until the first resume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Otherwise each lookup would return null and
        // the later setter calls would throw.
        setContentView(R.layout.activity_home_final);
        //NOTIFICATION PERMISSION
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasNotificationPermission()) {
                requestNotificationPermission();
            }
        }
        //AD INITIALIZE
        adManager = new ConsentManager(this);
        adContainer = (RelativeLayout) findViewById(R.id.adView);
        // The banner loads unless the user is premium, and only when
        // adsEnabled is on. The same condition is used for the exit dialog's banner.
        if (!adManager.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                // The AdView is built in code with the MEDIUM_RECTANGLE size and the unit id from
                // AlphaApps_const. It is added to the container before loadAd, so the ad fills a
                // view already in the hierarchy.
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(AlphaApps_const.adUnitId);
                adContainer.addView(adView);

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
        //TOOLBAR
        toolbar = findViewById(R.id.toolbar);
        databaseHelper = new DatabaseHelper(this);
        // Opened here so the database is ready when onResume calls loadItems. The matching close
        // is in onDestroy.
        databaseHelper.open();
        emptyMessageView = findViewById(R.id.txtEmptyMessage);
        passwordRecycler = findViewById(R.id.rvAllPassword);
        passwordGeneratorButton = findViewById(R.id.linPasswordGenerator);
        settingsButton = findViewById(R.id.linSettings);
        addButton = findViewById(R.id.fabAddData);
        passwordRecycler.setHasFixedSize(true);
        passwordRecycler.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the rows simply appear whenever a fresh adapter is set on each
        // resume.
        passwordRecycler.setItemAnimator(null);
        titleView = findViewById(R.id.toolbar_tvTitle);
        titleView.setText(getResources().getString(R.string.banking)+"");
        // Clears any icon before the toolbar becomes the action bar. The ActionBarDrawerToggle
        // built below then puts its own drawer indicator on the toolbar.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        // Hides the action bar's built-in title because titleView already shows the banking title.
        // Without this, the title would show twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerLayout = findViewById(R.id.drawerLayout);
        // Links the drawer to the toolbar's navigation button. The two string resources are the
        // accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registers the toggle as the drawer's listener so the indicator follows the drawer.
        // syncState then matches the indicator to the drawer's current state, so it has to come
        // after registration.
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        navigationRecycler = findViewById(R.id.rvNavigation);
        // toggleDrawer flips the drawer, so a click made while the drawer is open closes it before
        // the next screen starts. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the
        // target forward and finishes the activities above it.
        passwordGeneratorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
                Intent intent = new Intent(AllBankingListScreenActivity.this, PasswordGeneratedListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
                Intent intent = new Intent(AllBankingListScreenActivity.this,SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // Hides the banner while the category dialog is on screen. Both ways out of the dialog
        // (picking a category and the close icon) set it back to VISIBLE.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer.setVisibility(View.GONE);
                showAddCategoryDialog();
            }
        });

        passwordStrengthMenu = findViewById(R.id.menu_pass_strength);
        howToUseMenu = findViewById(R.id.menu_how_to_use);
        premiumMenu = findViewById(R.id.menu_premium);

        // Each lambda forwards to a private handler below. The View argument is passed along but
        // none of the handlers read it.
        passwordStrengthMenu.setOnClickListener(view -> onPasswordStrengthMenuClick(view));
        howToUseMenu.setOnClickListener(view -> onHowToUseClick(view));
        premiumMenu.setOnClickListener(view -> onPremiumClick(view));
    }
    private void onPasswordStrengthMenuClick(View view) {
        // Opens a new strength dialog on every click. Earlier dialogs are not reused.
        showPasswordStrengthDialog();
    }
    /**
     * Starts the guide screen. FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task
     * instead of stacking a second one.
     */
    private void onHowToUseClick(View view) {
        Intent homeIntent = new Intent(this, GuideActivityAllTime.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(homeIntent);
    }
    /**
     * Starts the in-app purchase screen with the same CLEAR_TOP behaviour as the guide.
     */
    private void onPremiumClick(View view) {
        Intent inappview = new Intent(this, InAppPurchaseActivityAllTime.class);
        inappview.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(inappview);
    }
    //METHOD FOR PASSWORD STRENGTH LIST
    public void showPasswordStrengthDialog() {
        // Builds the strength dialog. setCancelable(false) blocks both back and outside touches,
        // so imgCancel is the only way to close it. The three lists get layout managers here, but
        // no adapter is attached in this method.
        final Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_strength_category_list);
        // The width fills the screen and the height wraps the content. The transparent window
        // background leaves only the layout's own background visible.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        AppCompatTextView textView=dialog.findViewById(R.id.txtPasswordStrengthMessage);
        RadioGroup radioGroup=(RadioGroup)dialog.findViewById(R.id.radioGroup);
        ImageView imgCancel=dialog.findViewById(R.id.imgCancel);
        RecyclerView  rv_weak=dialog.findViewById(R.id.rvAllWeakPasswordStrength);
        rv_weak.setHasFixedSize(true);
        rv_weak.setLayoutManager(new LinearLayoutManager(this));
        rv_weak.setItemAnimator(new DefaultItemAnimator());
        RecyclerView  rv_medium=dialog.findViewById(R.id.rvAllMediumPasswordStrength);
        rv_medium.setHasFixedSize(true);
        rv_medium.setLayoutManager(new LinearLayoutManager(this));
        rv_medium.setItemAnimator(new DefaultItemAnimator());
        RecyclerView  rv_strong=dialog.findViewById(R.id.rvAllStrongPasswordStrength);
        rv_strong.setHasFixedSize(true);
        rv_strong.setLayoutManager(new LinearLayoutManager(this));
        rv_strong.setItemAnimator(new DefaultItemAnimator());

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Checked-change handling is handed to StrengthRadioListener, which receives this
        // activity, the three lists and the message text view.
        radioGroup.setOnCheckedChangeListener(new StrengthRadioListener(this, rv_weak, rv_medium, rv_strong, textView));
    }
    //EXIT DIALOG
    public void showExitDialog(){
        // Builds a fresh exit dialog on each call. Outside touches do not close it, but
        // setCancelable is left at its default, so back still cancels it without finishing the
        // activity.
        final Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        //Ad Container
        RelativeLayout relativeLayout=(RelativeLayout)dialog.findViewById(R.id.adView);
        if (!adManager.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(AlphaApps_const.adUnitId);
                relativeLayout.addView(adView);

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
        LinearLayout yes=(LinearLayout)dialog.findViewById(R.id.lin_exit_yes);
        LinearLayout no=(LinearLayout)dialog.findViewById(R.id.lin_exit_no);
        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed before finish, so its window is gone by the time the
                // activity is torn down.
                dialog.dismiss();
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // If show throws, the dialog is dismissed and the exception goes no further. Back presses
        // then simply do nothing visible.
        try {

            dialog.show();

        }catch (Exception e){
            dialog.dismiss();
        }
    }
    /**
     * Rebuilds every list from the database and points the main list at the fresh bankingItems.
     * Each table is read only if tableExists reports it, so a missing table leaves its list empty
     * and adds nothing to the totals. Example: 2 ATM cards, 1 bank account and 3 net banking rows
     * give bankingItems 6 entries in that order. allItems gains 6 entries and passwordEntries
     * gains 3.
     */
    public void loadItems() {
        // New instances every call. Adapters built on an earlier call keep the old lists and are
        // replaced at the end of this method.
        allItems = new ArrayList<PasswordEntry>();

        passwordEntries = new ArrayList<>();
        ottItems = new ArrayList<>();
        websites = new ArrayList<>();
        socialMedia = new ArrayList<>();
        wifiItems = new ArrayList<>();
        notes = new ArrayList<>();

        atmCards = new ArrayList<>();
        bankAccounts = new ArrayList<>();
        netBankings = new ArrayList<>();

        drivingLicences = new ArrayList<>();
        aadharCards = new ArrayList<>();
        panCards = new ArrayList<>();
        voterCards = new ArrayList<>();
        birthCertificates = new ArrayList<>();
        employeeCards = new ArrayList<>();
        insuranceCards = new ArrayList<>();
        softwareLicences = new ArrayList<>();
        invoices = new ArrayList<>();
        contactNumbers = new ArrayList<>();
        passports = new ArrayList<>();
        otherNotes = new ArrayList<>();

        bankingItems = new ArrayList<PasswordEntry>();
        otherCategories = new ArrayList<PasswordEntry>();

        // These clears act only on the instances just created above. Lists held by adapters from
        // an earlier load are left as they were.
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
        invoices.clear();
        contactNumbers.clear();
        passports.clear();
        otherNotes.clear();

        // ottItems keeps the list returned by the first getter call. allItems and passwordEntries
        // take their entries from two further calls, so later changes to ottItems do not reach
        // them. The website, social media and Wi-Fi blocks follow the same pattern.
        if (databaseHelper.tableExists("ott_platform_table")) {
            ottItems = databaseHelper.getOttPlatforms();
            allItems.addAll(databaseHelper.getOttPlatforms());
            passwordEntries.addAll(databaseHelper.getOttPlatforms());
        }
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
        if (databaseHelper.tableExists("wifi_table")) {
            wifiItems = databaseHelper.getWifiItems();
            allItems.addAll(databaseHelper.getWifiItems());
            passwordEntries.addAll(databaseHelper.getWifiItems());
        }

        // Notes are counted in allItems only. They never enter passwordEntries, so they play no
        // part in the strength-count reset below.
        if (databaseHelper.tableExists("notes_table")) {
            notes = databaseHelper.getNotes();
            allItems.addAll(databaseHelper.getNotes());
        }
        // Other notes use the same list for both aggregates, so otherCategories holds the very
        // entries of otherNotes rather than a second fetch.
        if (databaseHelper.tableExists("other_notes_table")) {
            otherNotes = databaseHelper.getOtherNotes();
            allItems.addAll(databaseHelper.getOtherNotes());
            otherCategories.addAll(otherNotes);
        }

        // ATM cards and bank accounts go to allItems and bankingItems but not to passwordEntries.
        // Of the banking types, only net banking carries a password, and bindItem computes its
        // strength.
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
        // Net banking is the only banking type also added to passwordEntries, which is why it is
        // included when the strength counts are considered.
        if (databaseHelper.tableExists("bank_net_bank_table")) {
            netBankings = databaseHelper.getNetBankings();
            allItems.addAll(databaseHelper.getNetBankings());
            bankingItems.addAll(netBankings);
            passwordEntries.addAll(databaseHelper.getNetBankings());
        }

        // Each document type below adds its own list to allItems and otherCategories. These types
        // never reach passwordEntries, so they play no part in the strength counts.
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

        // Generated passwords are added to allItems with no table check. They are not part of
        // otherCategories, so the "Other" count in the drawer leaves them out.
        allItems.addAll(databaseHelper.getGeneratedPasswords());
        // The constructor also makes the shared passwordList field point at bankingItems. Setting
        // the adapter replaces whatever adapter the list showed before.
        passwordAdapter = new PasswordListAdapter(this, bankingItems);
        passwordRecycler.setAdapter(passwordAdapter);

        // Only bankingItems decides whether the empty message shows. Entries of other categories
        // do not hide it.
        if (bankingItems.isEmpty()) {
            emptyMessageView.setVisibility(View.VISIBLE);

        } else {
            emptyMessageView.setVisibility(View.GONE);
        }
        // The counts are zeroed only when no password-bearing entries were loaded. Otherwise they
        // keep whatever the strength adapters last wrote.
        if (passwordEntries.isEmpty()){
            weakCount=0;
            mediumCount=0;
            strongCount=0;
        }
    }
    /**
     * Closes the database before the superclass teardown. After this, any loadItems call would use
     * a closed helper.
     */
    @Override
    public void onDestroy() {
        databaseHelper.close();
        super.onDestroy();

    }
    /**
     * Reloads on every return to this screen, so entries added, edited or deleted in other screens
     * show up. loadItems must come first because loadNavigation reads the sizes of the lists it
     * fills. On the first resume those lists would still be null. Storage permission is checked
     * only below API 33.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadItems();
        loadNavigation();
        //STORAGE PERMISSIONS
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
            }
        }
    }
    //DRAWERS TOGGLE NAVIGATION
    public void toggleDrawer() {
        // Closes the left drawer if it is open and opens it otherwise. Callers inside the drawer
        // rely on this to close it before moving to another screen.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    //ALL PASSWORD DATA SELECT DATA ADD
    public void buildCategories() {
        // Seven rows: banking, OTT, social media, website, Wi-Fi, notes and other. The picker's
        // click handler matches rows by name, so a new row here also needs a matching branch
        // there.
        categories = new ArrayList<>();
        categories.clear();
        categories.add(new CategoryItem( R.drawable.ic_banking, getString(R.string.banking)));
        categories.add(new CategoryItem(R.drawable.ic_ott, getString(R.string.ott)));
        categories.add(new CategoryItem( R.drawable.ic_soc, getString(R.string.social_media)));
        categories.add(new CategoryItem( R.drawable.ic_website, getString(R.string.website)));
        categories.add(new CategoryItem( R.drawable.ic_wifi, getString(R.string.wifi)));
        categories.add(new CategoryItem( R.drawable.ic_notes, getString(R.string.notes)));
        categories.add(new CategoryItem( R.drawable.ic_other, getString(R.string.other)));
    }
    //ADD PASSWORD DATA TO SELECT LIST
    public void showAddCategoryDialog() {
        // Shows the category picker. It cannot be cancelled, so only choosing a row or the close
        // icon dismisses it. Views are looked up after show on the dialog itself. buildCategories
        // runs before the adapter is made because the adapter and the click handler both read the
        // categories list.
        final Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_category);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        buildCategories();

        AppCompatImageView linClose=dialog.findViewById(R.id.linClose);
        RecyclerView rvPasswordCategory=dialog.findViewById(R.id.rvPasswordCategory);
        rvPasswordCategory .setHasFixedSize(true);
        rvPasswordCategory.setLayoutManager(new LinearLayoutManager(this));
        rvPasswordCategory.setAdapter(new CategoryAdapter( AllBankingListScreenActivity.this  , categories));

        // RecyclerItemClicks attaches item-click detection to the list. The position it reports is
        // used as an index into categories.
        RecyclerItemClicks.addTo(rvPasswordCategory)
                .setOnItemClickListener(new RecyclerItemClicks.ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView parent, int position, View view) {
                        // The dialog closes and the banner returns before dispatch. A name that
                        // matches no branch still closes the dialog, but no screen starts.
                        CategoryItem item = categories.get(position);
                        dialog.dismiss();
                        adContainer.setVisibility(View.VISIBLE);

                        // Each name is compared with the same string resource used in
                        // buildCategories, so the match holds in any locale. Each match starts the
                        // add screen for that category with CLEAR_TOP.
                        if (item.getName().equals(getResources().getString(R.string.ott))){
                            Intent intent = new Intent(AllBankingListScreenActivity.this, AddOttPlatformActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else if (item.getName().equals(getResources().getString(R.string.website))){
                            Intent intent = new Intent(AllBankingListScreenActivity.this, AddWebsitesActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else if (item.getName().equals(getResources().getString(R.string.social_media))){
                            Intent intent = new Intent(AllBankingListScreenActivity.this, AddSocialMediaActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else if (item.getName().equals(getResources().getString(R.string.banking))){
                            Intent intent = new Intent(AllBankingListScreenActivity.this, AddAllBankingDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else if (item.getName().equals(getResources().getString(R.string.wifi))){
                            Intent intent = new Intent(AllBankingListScreenActivity.this, AddWiFiSSID.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else if (item.getName().equals(getResources().getString(R.string.notes))){
                            Intent intent = new Intent(AllBankingListScreenActivity.this, AddNotes.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else if (item.getName().equals(getResources().getString(R.string.other))){
                            Intent intent = new Intent(AllBankingListScreenActivity.this, AddallOtherDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }


                });
        // Closing without a choice also restores the banner, matching the row-click path.
        linClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

    }
    //ALL PASSWORD DATA LIST
    public class PasswordListAdapter extends RecyclerView.Adapter {
        /**
         * Binds the main list's rows. Everything it shows comes from the activity-level
         * passwordList field, which the constructor sets to the list passed in. The fields below
         * are per-instance helpers used while binding.
         */
        public final AllBankingListScreenActivity activity = AllBankingListScreenActivity.this;
        public final Context context;
        /**
         * Overwritten on every bind with that row's strength result. It holds no state between
         * rows.
         */
        public PasswordStrength strengthHelper;
        public List items;
        /**
         * Holds the index of the most recent bind, not the position of any particular row.
         */
        public int position;

        /**
         * Points the activity's passwordList at the list it receives (the same instance, not a
         * copy). items gets a separate copy of its contents.
         */
        public PasswordListAdapter(Context context, List list) {
            passwordList = list;
            this.items = new ArrayList<>(passwordList);
            this.context = context;
        }

        /**
         * Inflates the static password row layout for every row, since only one view type is used.
         */
        @Override
        public PasswordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_password_list_static, parent, false);
            return new PasswordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((PasswordViewHolder) holder, position);
        }

        /**
         * Fills one row. It chooses the name field, the type text and the strength icon by
         * category and then by sub-category, loads the icon, and wires delete, edit and
         * open-detail actions for the entry at index.
         */
        public void bindItem(PasswordViewHolder holder, final int index) {
            position = index;
            // A generated password (non-null generated name) takes this branch only. It shows the
            // generated name and type and loads the generated icon. The category formatting and icon path handling in the
            // else branch are skipped for it.
            if (((PasswordEntry)passwordList.get(index)).getGeneratedName()!=null) {
                holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getGeneratedName() + "");
                holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getGeneratedType() + "");

                Glide.with(context)
                        .load(((PasswordEntry)passwordList.get(index)).getGeneratedIcon())
                        .into(holder.iconView);
            }else {
                // OTT, website and social media rows show the provider and category. Their
                // strength label is compared with the three localized strength strings. A label
                // that equals the medium string selects the medium lock, and a label that equals
                // none of the three falls back to the strong lock.
                if (((PasswordEntry)passwordList.get(index)).getCategory().equals("OTT") ||
                        ((PasswordEntry)passwordList.get(index)).getCategory().equals("Website") ||
                        ((PasswordEntry)passwordList.get(index)).getCategory().equals("Social Media")) {
                    strengthHelper = PasswordStrength.calculate(((PasswordEntry)passwordList.get(index)).getPassword());
                    if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                    holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getProvider() + "");
                    holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getCategory() + "");
                } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals(getResources().getString(R.string.wifi))) {
                    holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getSsid() + "");
                    holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getCategory() + "");
                    strengthHelper = PasswordStrength.calculate(((PasswordEntry)passwordList.get(index)).getPassword());
                    if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals("Notes")) {
                    holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getTitle() + "");
                    holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getCategory() + "");

                } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals("Banking")) {
                    // The icon is cleared first so ATM and bank account rows show no lock icon
                    // left over from a recycled row. Only the net banking branch sets one again.
                    holder.strengthIcon.setImageDrawable(null);
                    // The sub-category picks the identifying field: the card number for ATM, the
                    // account number for Bank Account, and the bank name for Net Banking.
                    if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("ATM")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getCardNumber() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Bank Account")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getAccountNumber() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Net Banking")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getBankName() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                        strengthHelper = PasswordStrength.calculate(((PasswordEntry)passwordList.get(index)).getPassword());
                        if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                        } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        } else {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        }
                    }
                } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals("Other")) {
                    if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Driving Licence")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getNumber() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Aadhar Card")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getNumber() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("PAN Card")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getPanNumber() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Voter Card")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getName() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Birth Certificate")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getBcName() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Employee Card")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getEmpId() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Insurance Card")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getIdNumber() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Software Licence")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getLicenceKey() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Invoice")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getName() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Contact Number")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getPhoneNumber1() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Passport")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getPassportNumber() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Custom")) {
                        holder.nameText.setText(((PasswordEntry)passwordList.get(index)).getTitle() + "");
                        holder.typeText.setText(((PasswordEntry)passwordList.get(index)).getSubCategory() + "");
                    }
                }
                // A null icon path loads nothing, so the view keeps its previous image.
                if (((PasswordEntry)passwordList.get(index)).getIconPath()!=null){
                    // Paths beginning with "ic__" are treated as drawable names and resolved
                    // through getDrawableByName. Any other path is passed to Glide as-is.
                    if (((PasswordEntry)passwordList.get(index)).getIconPath().startsWith("ic__")) {
                        Glide.with(context)
                                .load(getDrawableByName(((PasswordEntry)passwordList.get(index)).getIconPath()))
                                .into(holder.iconView);
                    } else {
                        Glide.with(context)
                                .load(((PasswordEntry)passwordList.get(index)).getIconPath())
                                .into(holder.iconView);
                    }
                }
            }
            // The delete listener gets this adapter and the row index. The edit binding gets the
            // entry itself.
            holder.deleteButton.setOnClickListener(new DeleteDialogClickListener(this,index));
            EditEntryClickListener.bind(holder.editButton, AllBankingListScreenActivity.this, (PasswordEntry) passwordList.get(index));
            // Opens the read screen for the entry's category and passes the entry under the extra
            // key "teachers" as a Serializable. The index was captured when the row was bound, so
            // it refers to passwordList as it stood then.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((PasswordEntry)passwordList.get(index)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable)passwordList.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals("Website")) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable)passwordList.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals("Social Media")) {
                        // selectedPosition is recorded only for social media and the three banking
                        // sub-categories before their read screens open.
                        selectedPosition=index;
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable)passwordList.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals("Notes")) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadNotes.class);
                        intent.putExtra("teachers", (Serializable)passwordList.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable)passwordList.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals("Banking")) {
                        if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("ATM")) {
                            selectedPosition=index;
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadBankATM.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Bank Account")) {
                            selectedPosition=index;
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadBankAccount.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Net Banking")) {
                            selectedPosition=index;
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        }
                    } else if (((PasswordEntry)passwordList.get(index)).getCategory().equals("Other")) {
                        if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Driving Licence")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadDrivingLicence.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Aadhar Card")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadAadharCard.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("PAN Card")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadPanCard.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Voter Card")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadVoterCardActivity.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Birth Certificate")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadBirthCertificate.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Employee Card")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadEmployeeIDCard.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Insurance Card")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadInsuranceIDCard.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Software Licence")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadSoftwareLicence.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Invoice")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadInvoices.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Contact Number")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadContactNumber.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Passport")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadPassports.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        } else if (((PasswordEntry)passwordList.get(index)).getSubCategory().equals("Custom")) {
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadOtherNotes.class);
                            intent.putExtra("teachers", (Serializable)passwordList.get(index));
                            startActivity(intent);
                        }
                    }
                }
            });
            // Runs only when all three strength counts are zero, and it only writes an empty log
            // line. No state changes.
            if (weakCount==0 && mediumCount==0 && strongCount==0){
                Log.e("", "");
            }
        }

        /**
         * The row count is the size of the shared passwordList, which matches the list this
         * adapter was built with as long as no newer adapter has replaced the field.
         */
        @Override
        public int getItemCount() {
            return passwordList.size();
        }

        /**
         * Caches the row's views once at creation, so bindItem needs no repeated lookups.
         */
        public class PasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconView;
            public AppCompatImageView deleteButton, editButton;
            public AppCompatImageView strengthIcon;

            public PasswordViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);
                typeText = view.findViewById(R.id.txtCategoryType);
                iconView = view.findViewById(R.id.imgCategoryIcon);
                deleteButton = view.findViewById(R.id.imgDeleteData);
                editButton = view.findViewById(R.id.imgEditData);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);
            }
        }
    }
    //NOTIFICATION PERMISSION
    public final boolean hasNotificationPermission() {
        // True only when POST_NOTIFICATIONS has been granted. onCreate calls it only on API 33 and
        // above.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Guarded again by API level, so calling it on older devices does nothing. 111 is the request
     * code the permission result callback receives for this request.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 111);
        }
    }
    //SIDE NAVIGATION LOAD
    public final void loadNavigation() {
        // Builds eight drawer rows, each holding an icon, a title and a list size from the last
        // loadItems call. Example: 2 OTT, 1 website, 0 social media, 1 Wi-Fi, 3 notes, 4 banking,
        // 2 other and 5 generated passwords give an All count of 18. Generated passwords appear in
        // no other row.
        ArrayList<NavigationItem> navigationItems = new ArrayList<>();
        navigationItems.clear();
        navigationItems.add(new NavigationItem(R.drawable.ic_all_saved_password,getString(R.string.all),allItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_banking,getString(R.string.banking),bankingItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_ott,getString(R.string.ott),ottItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_soc,getString(R.string.social_media),socialMedia.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_website,getString(R.string.website),websites.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_wifi,getString(R.string.wifi),wifiItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_notes,getString(R.string.notes),notes.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_other,getString(R.string.other),otherCategories.size()));

        // A new adapter and layout manager are set on each resume, so the counts always come from
        // the latest load.
        navigationAdapter = new NavigationAdapter(this, navigationItems);
        navigationRecycler.setLayoutManager(new LinearLayoutManager(this));
        navigationRecycler.setAdapter(navigationAdapter);
    }
    /**
     * Binds the drawer rows. Clicking a row closes the drawer and moves to that category's list
     * screen. The context passed in must be this activity, because the click handler casts it back
     * to one.
     */
    public class NavigationAdapter extends RecyclerView.Adapter {

        public final List navigationItems;
        public Context context;

        public NavigationAdapter(Context context, List items) {
            this.navigationItems = items;
            this.context = context;
        }

        @Override
        public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation, parent, false);
            return new NavigationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindNavigation((NavigationViewHolder) holder, position);
        }

        /**
         * Null checks let the layout leave out the title, count or icon views without breaking the
         * bind. The row position is stored as a tag on the icon and on the row.
         */
        public void bindNavigation(NavigationViewHolder holder, int position) {
            NavigationItem item = (NavigationItem) navigationItems.get(position);
            if (holder.titleText != null) {
                holder.titleText.setText(item.getTitle() + "");
            }
            if (holder.countText != null) {
                holder.countText.setText(item.getCount() + "");
            }
            if (holder.iconView != null) {
                holder.iconView.setImageResource(item.getIconRes());
                holder.iconView.setTag(position);
            }
            holder.itemView.setTag(position);
            // Selected rows get the ripple color and all others are transparent, which also resets
            // rows that were recycled.
            holder.itemView.setBackgroundResource(item.isSelected() ? R.color.ripple_color : android.R.color.transparent);
            // The banking row, this screen's own category, gets the grey2 background on its parent
            // layout. No other row has that color set here.
            if (item.getTitle().equals(getResources().getString(R.string.banking))){
                holder.parentLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.grey2));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AllBankingListScreenActivity)context).toggleDrawer();
                    // Each other category starts its own list screen with CLEAR_TOP and then
                    // finishes this one, so this screen does not stay in the back stack.
                    if (item.getTitle().equals(getResources().getString(R.string.all))) {
                        Intent intent = new Intent(getApplicationContext(), FinalHomeScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    } else if (item.getTitle().equals(getResources().getString(R.string.ott))) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, AllOTTListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    }else if (item.getTitle().equals(getResources().getString(R.string.website))){
                        Intent intent = new Intent(AllBankingListScreenActivity.this, AllWebsitesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    }else if (item.getTitle().equals(getResources().getString(R.string.social_media))){
                        Intent intent = new Intent(AllBankingListScreenActivity.this, AllSocialMediaListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    }else if (item.getTitle().equals(getResources().getString(R.string.banking))){
                        toggleDrawer();
                    }else if (item.getTitle().equals(getResources().getString(R.string.wifi))){
                        Intent intent = new Intent(getApplicationContext(), AllWiFiListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.notes))){
                        Intent intent = new Intent(getApplicationContext(), AllNotesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    }else if (item.getTitle().equals(getResources().getString(R.string.other))){
                        Intent intent = new Intent(getApplicationContext(), AllOtherCategoriesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return navigationItems.size();
        }

        public class NavigationViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleText;
            public AppCompatTextView countText;
            public AppCompatImageView iconView;
            public LinearLayout parentLayout;

            public NavigationViewHolder(View view) {
                super(view);
                titleText = view.findViewById(R.id.txtPasswordCategoryName);
                countText = view.findViewById(R.id.txtPasswordCategoryCount);
                iconView = view.findViewById(R.id.ivPassportCategoryImage);
                parentLayout = view.findViewById(R.id.relParent);
            }
        }
    }
    /**
     * Binds the category picker's rows, showing each category's name and icon. Clicks are handled
     * in showAddCategoryDialog through RecyclerItemClicks, not here.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public final List categories;
        public final Context context;
        /**
         * This field belongs to the adapter and shadows the activity's field of the same name.
         * Each bind overwrites it with the position just bound.
         */
        public int selectedPosition;

        public CategoryAdapter(Context context, List categories) {
            this.categories = categories;
            this.context = context;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_password_category, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCategory((CategoryViewHolder) holder, position);
        }
        /**
         * Reads name and icon from the CategoryItem at position. The +"" turns the name into a
         * String for setText.
         */
        public void bindCategory(CategoryViewHolder holder, int position) {
            selectedPosition=position;
            holder.nameText.setText(((CategoryItem)categories.get(position)).getName() + "");
            holder.iconView.setImageResource(((CategoryItem)categories.get(position)).getIconRes());
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatImageView iconView;

            public CategoryViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);
                iconView = view.findViewById(R.id.imgCategoryIcon);
            }

        }
    }

    /**
     * Binds the weak-strength list. Every entry gets a row, but any row whose password is not
     * labelled weak is set to GONE and given a 0 x 0 size, so only weak entries take up space.
     * Only OTT, website, social media, Wi-Fi and net banking entries are checked. Rows of other
     * categories get neither text nor a visibility change here.
     */
    public class WeakStrengthAdapter extends RecyclerView.Adapter {
        public final Context context;
        public PasswordStrength strengthHelper;
        public List items;
        /**
         * weakRunningCount goes up by one each time this adapter instance binds a weak row. It is
         * never reset within the instance.
         */
        public int position,weakRunningCount=0;

        public WeakStrengthAdapter(Context context, List items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public WeakStrengthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_password_list_static_strength, parent, false);
            return new WeakStrengthViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindWeakItem((WeakStrengthViewHolder) holder, position);
        }

        public void bindWeakItem(WeakStrengthViewHolder holder, final int index) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            position = index;
            // OTT, website and social media show the provider. A weak label makes the row visible
            // and counts it, and medium, strong or unmatched labels collapse it.
            if (((PasswordEntry)items.get(index)).getCategory().equals("OTT") ||
                    ((PasswordEntry)items.get(index)).getCategory().equals("Website") ||
                    ((PasswordEntry)items.get(index)).getCategory().equals("Social Media")) {
                holder.nameText.setText(((PasswordEntry)items.get(index)).getProvider() + "");
                holder.typeText.setText(((PasswordEntry)items.get(index)).getCategory() + "");
                strengthHelper = PasswordStrength.calculate(((PasswordEntry)items.get(index)).getPassword());
                if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    weakRunningCount++;
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);

                    // GONE alone is not enough in a RecyclerView, which sizes rows by their layout
                    // params. The zero size keeps a hidden row from leaving a blank gap.
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                }

            } else if (((PasswordEntry)items.get(index)).getCategory().equals(getResources().getString(R.string.wifi))) {
                holder.nameText.setText(((PasswordEntry)items.get(index)).getSsid() + "");
                holder.typeText.setText(((PasswordEntry)items.get(index)).getCategory() + "");
                strengthHelper = PasswordStrength.calculate(((PasswordEntry)items.get(index)).getPassword());
                if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    weakRunningCount++;
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                }
            } else if (((PasswordEntry)items.get(index)).getCategory().equals("Banking")) {
                if (((PasswordEntry)items.get(index)).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText(((PasswordEntry)items.get(index)).getBankName() + "");
                    holder.typeText.setText(((PasswordEntry)items.get(index)).getSubCategory() + "");
                    strengthHelper = PasswordStrength.calculate(((PasswordEntry)items.get(index)).getPassword());
                    if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);

                        weakRunningCount++;
                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                        holder.itemView.setLayoutParams(params);
                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                        holder.itemView.setLayoutParams(params);
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                        holder.itemView.setLayoutParams(params);
                    }
                }
            }
            // Same icon rule as the main list: an "ic__" prefix is resolved as a drawable name,
            // any other path goes to Glide as-is, and null leaves the icon alone.
            if (((PasswordEntry)items.get(index)).getIconPath()!=null){
                if (((PasswordEntry)items.get(index)).getIconPath().startsWith("ic__")) {
                    Glide.with(context)
                            .load(getDrawableByName(((PasswordEntry)items.get(index)).getIconPath()))
                            .into(holder.iconView);
                } else {
                    Glide.with(context)
                            .load(((PasswordEntry)items.get(index)).getIconPath())
                            .into(holder.iconView);
                }
            }
            // Opens the read screen for the rated categories only, passing the entry under
            // "teachers". Rows of other categories do nothing when clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((PasswordEntry)items.get(index)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)items.get(index)).getCategory().equals("Website")) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)items.get(index)).getCategory().equals("Social Media")) {
                        selectedPosition=index;
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)items.get(index)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)items.get(index)).getCategory().equals("Banking")) {
                        if (((PasswordEntry)items.get(index)).getSubCategory().equals("Net Banking")) {
                            selectedPosition=index;
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable)items.get(index));
                            startActivity(intent);
                        }
                    }
                }
            });
            // Copies the running total to the activity after every bind, so weakCount reflects the
            // weak binds made so far rather than a fixed count of entries.
            weakCount = weakRunningCount;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * parentLayout is the row's inner RelativeLayout. Hidden rows set it and the item view to
         * GONE together.
         */
        public class WeakStrengthViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;
            public WeakStrengthViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);
                typeText = view.findViewById(R.id.txtCategoryType);
                iconView = view.findViewById(R.id.imgCategoryIcon);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);
                parentLayout = view.findViewById(R.id.relParent);
            }
        }
    }
    /**
     * Binds the medium-strength list under the same rules as the weak adapter, except that only
     * rows labelled medium stay visible and are counted. Weak, strong and unmatched labels
     * collapse the row to 0 x 0.
     */
    public class MediumStrengthAdapter extends RecyclerView.Adapter {
        public final Context context;
        public PasswordStrength strengthHelper;
        public List items;
        /**
         * mediumRunningCount goes up by one for each medium row this instance binds. It is never
         * reset within the instance.
         */
        public int position,mediumRunningCount=0;

        public MediumStrengthAdapter(Context context, List items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public MediumStrengthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_password_list_static_strength, parent, false);
            return new MediumStrengthViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindMediumItem((MediumStrengthViewHolder) holder, position);
        }

        public void bindMediumItem(MediumStrengthViewHolder holder, final int index) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            position = index;
            // OTT, website and social media show the provider. Only the medium label keeps the row
            // visible and adds to the count.
            if (((PasswordEntry)items.get(index)).getCategory().equals("OTT") ||
                    ((PasswordEntry)items.get(index)).getCategory().equals("Website") ||
                    ((PasswordEntry)items.get(index)).getCategory().equals("Social Media")) {
                holder.nameText.setText(((PasswordEntry)items.get(index)).getProvider() + "");
                holder.typeText.setText(((PasswordEntry)items.get(index)).getCategory() + "");
                strengthHelper = PasswordStrength.calculate(((PasswordEntry)items.get(index)).getPassword());
                if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    mediumRunningCount++;
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                }

            } else if (((PasswordEntry)items.get(index)).getCategory().equals(getResources().getString(R.string.wifi))) {
                holder.nameText.setText(((PasswordEntry)items.get(index)).getSsid() + "");
                holder.typeText.setText(((PasswordEntry)items.get(index)).getCategory() + "");
                strengthHelper = PasswordStrength.calculate(((PasswordEntry)items.get(index)).getPassword());
                if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    mediumRunningCount++;
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                }
            } else if (((PasswordEntry)items.get(index)).getCategory().equals("Banking")) {
                if (((PasswordEntry)items.get(index)).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText(((PasswordEntry)items.get(index)).getBankName() + "");
                    holder.typeText.setText(((PasswordEntry)items.get(index)).getSubCategory() + "");
                    strengthHelper = PasswordStrength.calculate(((PasswordEntry)items.get(index)).getPassword());
                    if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                        holder.itemView.setLayoutParams(params);
                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        mediumRunningCount++;
                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                        holder.itemView.setLayoutParams(params);
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                        holder.itemView.setLayoutParams(params);
                    }
                }
            }
            // Icon loading follows the same "ic__" drawable-name rule as the other lists.
            if (((PasswordEntry)items.get(index)).getIconPath()!=null){
                if (((PasswordEntry)items.get(index)).getIconPath().startsWith("ic__")) {
                    Glide.with(context)
                            .load(getDrawableByName(((PasswordEntry)items.get(index)).getIconPath()))
                            .into(holder.iconView);
                } else {
                    Glide.with(context)
                            .load(((PasswordEntry)items.get(index)).getIconPath())
                            .into(holder.iconView);
                }
            }
            // Clicks open the read screen for OTT, website, social media, Wi-Fi and net banking
            // entries, passing the entry under "teachers".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((PasswordEntry)items.get(index)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)items.get(index)).getCategory().equals("Website")) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)items.get(index)).getCategory().equals("Social Media")) {
                        selectedPosition=index;
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    }
                    else if (((PasswordEntry)items.get(index)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    }
                    else if (((PasswordEntry)items.get(index)).getCategory().equals("Banking")) {
                        if (((PasswordEntry)items.get(index)).getSubCategory().equals("Net Banking")) {
                            selectedPosition=index;
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable)items.get(index));
                            startActivity(intent);
                        }
                    }
                }
            });
            // Writes the running total back to the activity after each bind.
            mediumCount = mediumRunningCount;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class MediumStrengthViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;
            public MediumStrengthViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);
                typeText = view.findViewById(R.id.txtCategoryType);
                iconView = view.findViewById(R.id.imgCategoryIcon);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);
                parentLayout = view.findViewById(R.id.relParent);
            }
        }
    }

    /**
     * Binds the strong-strength list. Rows labelled strong stay visible and are counted, and so do
     * rows whose label matches none of the three strength strings. Weak and medium rows collapse
     * to 0 x 0.
     */
    public class StrongStrengthAdapter extends RecyclerView.Adapter {
        public final Context context;
        public PasswordStrength strengthHelper;
        public List items;
        public int position;

        /**
         * Zeroes the activity's strongCount whenever a new instance is built. Each strong bind
         * then increments it directly, with no running field of its own.
         */
        public StrongStrengthAdapter(Context context, List items) {
            strongCount = 0;
            this.items = items;
            this.context = context;
        }

        @Override
        public StrongStrengthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_password_list_static_strength, parent, false);
            return new StrongStrengthViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindStrongItem((StrongStrengthViewHolder) holder, position);
        }

        public void bindStrongItem(StrongStrengthViewHolder holder, final int index) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            position = index;
            // OTT, website and social media show the provider. Both the strong label and an
            // unmatched label keep the row and add one to strongCount.
            if (((PasswordEntry)items.get(index)).getCategory().equals("OTT") ||
                    ((PasswordEntry)items.get(index)).getCategory().equals("Website") ||
                    ((PasswordEntry)items.get(index)).getCategory().equals("Social Media")) {
                holder.nameText.setText(((PasswordEntry)items.get(index)).getProvider() + "");
                holder.typeText.setText(((PasswordEntry)items.get(index)).getCategory() + "");
                strengthHelper = PasswordStrength.calculate(((PasswordEntry)items.get(index)).getPassword());
                if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }

            } else if (((PasswordEntry)items.get(index)).getCategory().equals(getResources().getString(R.string.wifi))) {
                holder.nameText.setText(((PasswordEntry)items.get(index)).getSsid() + "");
                holder.typeText.setText(((PasswordEntry)items.get(index)).getCategory() + "");
                strengthHelper = PasswordStrength.calculate(((PasswordEntry)items.get(index)).getPassword());
                if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);

                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                    holder.itemView.setLayoutParams(params);
                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }
            } else if (((PasswordEntry)items.get(index)).getCategory().equals("Banking")) {
                if (((PasswordEntry)items.get(index)).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText(((PasswordEntry)items.get(index)).getBankName() + "");
                    holder.typeText.setText(((PasswordEntry)items.get(index)).getSubCategory() + "");
                    strengthHelper = PasswordStrength.calculate(((PasswordEntry)items.get(index)).getPassword());
                    if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                        holder.itemView.setLayoutParams(params);

                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                        holder.itemView.setLayoutParams(params);

                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        strongCount++;
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        strongCount++;
                    }
                }
            }
            // Icon loading uses the same "ic__" prefix check as the other lists.
            if (((PasswordEntry)items.get(index)).getIconPath()!=null){
                if (((PasswordEntry)items.get(index)).getIconPath().startsWith("ic__")) {
                    Glide.with(context)
                            .load(getDrawableByName(((PasswordEntry)items.get(index)).getIconPath()))
                            .into(holder.iconView);
                } else {
                    Glide.with(context)
                            .load(((PasswordEntry)items.get(index)).getIconPath())
                            .into(holder.iconView);
                }
            }
            // Opens the read screen for the rated categories and records selectedPosition for
            // social media and net banking.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((PasswordEntry)items.get(index)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)items.get(index)).getCategory().equals("Website")) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)items.get(index)).getCategory().equals("Social Media")) {
                        selectedPosition=index;
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    } else if (((PasswordEntry)items.get(index)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllBankingListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable)items.get(index));
                        startActivity(intent);
                    }else if (((PasswordEntry)items.get(index)).getCategory().equals("Banking")) {
                        if (((PasswordEntry)items.get(index)).getSubCategory().equals("Net Banking")) {
                            selectedPosition=index;
                            Intent intent = new Intent(AllBankingListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable)items.get(index));
                            startActivity(intent);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the same views as the other strength holders, since all three adapters inflate
         * the same row layout.
         */
        public class StrongStrengthViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;
            public StrongStrengthViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.txtCategoryName);
                typeText = view.findViewById(R.id.txtCategoryType);
                iconView = view.findViewById(R.id.imgCategoryIcon);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);
                parentLayout = view.findViewById(R.id.relParent);
            }
        }
    }
}
