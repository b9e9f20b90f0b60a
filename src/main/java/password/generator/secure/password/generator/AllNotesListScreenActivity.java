/*
 * Activity that lists the saved notes, with a navigation drawer showing per-category counts, a
 * dialog for adding an entry of any category, a password-strength dialog, and an exit dialog that
 * may carry an ad. On each onResume it calls loadAllItems, which reads every category table
 * through DatabaseHelper into per-category lists and groupings, and then loadNavigation, which
 * turns the sizes of those lists into drawer rows. The visible list is a PasswordListAdapter built
 * over the notes list only. That adapter's constructor stores the list in the activity field
 * items, and the adapter reads that field for its count, binding and clicks. Row taps, drawer rows
 * and category picks open other activities through Intents chosen by comparing category strings,
 * and most drawer rows also finish this activity. The weak, medium and strong adapters write their
 * counts back into the activity's three count fields.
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

public class AllNotesListScreenActivity extends BaseActivity {
    /**
     * Made visible when the notes list is empty and hidden otherwise, as decided at the end of
     * loadAllItems.
     */
    public LinearLayout emptyMessage;
    public FloatingActionButton addButton;
    public TextView toolbarTitle;
    public RecyclerView passwordRecycler;
    /**
     * Recreated on every loadAllItems call, so it always wraps the notes list from the most recent
     * database read.
     */
    public PasswordListAdapter passwordAdapter;

    public LinearLayout strengthMenu, howToUseMenu, premiumMenu;

    /**
     * Opened in onCreate and closed in onDestroy. Every query in loadAllItems runs between those
     * two calls, so the helper must stay open for as long as the activity can resume.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Raw list shared with PasswordListAdapter. The adapter's constructor assigns the list it is
     * given to this field, and getItemCount, binding and click handling all read it from here.
     * Building another PasswordListAdapter therefore changes what any existing one reads as well.
     */
    public List items;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public RecyclerView navigationRecycler;
    public LinearLayout passwordGeneratorButton;
    public LinearLayout settingsButton;

    public NavigationAdapter navigationAdapter;
    public WeakPasswordAdapter weakPasswordAdapter;
    public MediumPasswordAdapter mediumPasswordAdapter;
    public StrongPasswordAdapter strongPasswordAdapter;
    /**
     * One list per category, plus four groupings. allItems holds every category and the generated
     * passwords. loginItems holds OTT, website, social media, wifi and net banking rows.
     * bankingItems holds ATM, account and net banking rows. otherItems holds other notes and the
     * licence, card, certificate, contact, invoice and passport rows. All of these are null until
     * the first loadAllItems call.
     */
    public ArrayList allItems, loginItems, ottPlatforms, websiteLogins, socialMediaLogins, wifiItems, notes, bankingItems, atmCards, bankAccounts, netBankings, otherItems, drivingLicences, aadharCards, panCards, voterCards, birthCertificates, employeeCards, insuranceCards, softwareLicences, contactNumbers, invoices, passports, otherNotesList;
    /**
     * Rebuilt by buildCategories each time the add dialog opens. The dialog's click handler
     * indexes this list by adapter position, so its order must match the order the adapter
     * displays.
     */
    public ArrayList categories;
    /**
     * Queried through isPremium before an ad is created, both in onCreate and in showExitDialog.
     */
    public ConsentManager premiumChecker;
    /**
     * Container for the main-screen ad. It is hidden while the add-category dialog is open and
     * shown again when that dialog is left by a pick or by the close icon.
     */
    public RelativeLayout adContainer;
    /**
     * Set to the tapped row's position just before the social media, ATM, bank account and net
     * banking read screens are opened.
     */
    public int selectedIndex;
    /**
     * The weak and medium adapters overwrite their counts after every bind, while the strong
     * adapter increments its count directly. loadAllItems resets all three to zero only when no
     * login rows exist. PasswordListAdapter checks whether all three are zero.
     */
    public int weakCount = 0, mediumCount = 0, strongCount = 0;

    /**
     * Has the View.OnClickListener shape so onCreate can bind it as a method reference. The
     * clicked view is ignored.
     */
    private void openPasswordStrength(View view) {
        showPasswordStrengthDialog();
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses a guide activity already in this task and removes the
     * activities above it, instead of stacking another copy.
     */
    private void openHowToUse(View view) {
        Intent intent = new Intent(this, GuideActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Same pattern as openHowToUse, targeting the in-app purchase screen.
     */
    private void openPremium(View view) {
        Intent intent = new Intent(this, InAppPurchaseActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Builds a non-cancelable dialog holding three recyclers, one per strength level, and passes
     * them with the message view to PasswordStrengthFilterListener. Because back presses and
     * outside taps are disabled, only the close icon dismisses the dialog.
     */
    public void showPasswordStrengthDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_strength_category_list);
        // MATCH_PARENT width stretches the dialog across the screen, and the transparent window
        // background lets the layout's own shape show through.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        // The dialog is shown before its views are looked up. The listeners attached afterwards
        // only fire on user input, so their later registration does not matter.
        dialog.show();

        AppCompatTextView strengthMessageView = dialog.findViewById(R.id.txtPasswordStrengthMessage);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        ImageView closeImage = dialog.findViewById(R.id.imgCancel);

        RecyclerView weakRecycler = dialog.findViewById(R.id.rvAllWeakPasswordStrength);
        // A fixed size lets RecyclerView skip measuring the list view itself again when the
        // adapter's contents change. The same setup is repeated for the medium and strong
        // recyclers below.
        weakRecycler.setHasFixedSize(true);
        weakRecycler.setLayoutManager(new LinearLayoutManager(this));
        weakRecycler.setItemAnimator(new DefaultItemAnimator());


        RecyclerView mediumRecycler = dialog.findViewById(R.id.rvAllMediumPasswordStrength);
        mediumRecycler.setHasFixedSize(true);
        mediumRecycler.setLayoutManager(new LinearLayoutManager(this));
        mediumRecycler.setItemAnimator(new DefaultItemAnimator());

        RecyclerView strongRecycler = dialog.findViewById(R.id.rvAllStrongPasswordStrength);
        strongRecycler.setHasFixedSize(true);
        strongRecycler.setLayoutManager(new LinearLayoutManager(this));
        strongRecycler.setItemAnimator(new DefaultItemAnimator());

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // Checked-change events on the radio group drive what the three recyclers and the message
        // view show. No adapter is set on the recyclers here, so any rows they display come from
        // that listener.
        radioGroup.setOnCheckedChangeListener(new PasswordStrengthFilterListener(AllNotesListScreenActivity.this, weakRecycler, mediumRecycler, strongRecycler, strengthMessageView));
    }

    /**
     * Called from onBackPressed when the drawer is closed. Outside taps are ignored, but the back
     * key can still cancel the dialog because setCancelable keeps its default. Yes dismisses the
     * dialog and finishes the activity; No only dismisses it.
     */
    public void showExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        RelativeLayout adView = dialog.findViewById(R.id.adView);

        // The ad is skipped only when the user is premium. Otherwise it
        // is shown, provided ads are switched on in AlphaApps_const.
        if (!premiumChecker.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                // A new AdView is built for each dialog and placed in the dialog's own container,
                // separate from the main screen's ad. MEDIUM_RECTANGLE is the fixed 300 by 250 dp
                // AdMob size.
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(AlphaApps_const.adUnitId);
                adView.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

        LinearLayout yesLayout = dialog.findViewById(R.id.lin_exit_yes);
        LinearLayout noLayout = dialog.findViewById(R.id.lin_exit_no);

        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish, so its window is not left attached to an
                // activity that is being torn down.
                dialog.dismiss();
                finish();
            }
        });

        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // show can throw when the activity's window token is no longer valid. The exception is
        // swallowed and dismiss is called, so the back press then has no further effect.
        try {
            dialog.show();
        } catch (Exception Ignored) {
            dialog.dismiss();
        }
    }

    /**
     * Rebuilds every category list from the database, then rebinds the notes list and its empty
     * message. A missing table leaves its list empty instead of failing, because every read is
     * guarded by tableExists. The adapter is created only after notes has been filled, and
     * creating it replaces the activity's items field.
     */
    public void loadAllItems() {
        allItems = new ArrayList();
        loginItems = new ArrayList();
        ottPlatforms = new ArrayList();
        websiteLogins = new ArrayList();
        socialMediaLogins = new ArrayList();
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
        otherNotesList = new ArrayList();
        bankingItems = new ArrayList();
        otherItems = new ArrayList();

        allItems.clear();
        loginItems.clear();
        ottPlatforms.clear();
        websiteLogins.clear();
        socialMediaLogins.clear();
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
        otherNotesList.clear();

        // For each table, the category field takes the list returned by one query, while allItems
        // and loginItems are filled from further calls to the same getter rather than from that
        // list.
        if (databaseHelper.tableExists("ott_platform_table")) {
            ottPlatforms = databaseHelper.getOttPlatforms();
            allItems.addAll(databaseHelper.getOttPlatforms());
            loginItems.addAll(databaseHelper.getOttPlatforms());
        }
        if (databaseHelper.tableExists("website_login_table")) {
            websiteLogins = databaseHelper.getWebsiteLogins();
            allItems.addAll(databaseHelper.getWebsiteLogins());
            loginItems.addAll(databaseHelper.getWebsiteLogins());
        }
        if (databaseHelper.tableExists("social_media_login_table")) {
            socialMediaLogins = databaseHelper.getSocialMediaLogins();
            allItems.addAll(databaseHelper.getSocialMediaLogins());
            loginItems.addAll(databaseHelper.getSocialMediaLogins());
        }
        if (databaseHelper.tableExists("wifi_table")) {
            wifiItems = databaseHelper.getWifiItems();
            allItems.addAll(databaseHelper.getWifiItems());
            loginItems.addAll(databaseHelper.getWifiItems());
        }
        // Notes go into allItems and into the list this screen displays, but not into loginItems,
        // so they never affect the login count checked below.
        if (databaseHelper.tableExists("notes_table")) {
            notes = databaseHelper.getNotes();
            allItems.addAll(databaseHelper.getNotes());
        }
        // From here on, the groupings otherItems and bankingItems are filled from the category
        // list that was just stored, not from another call to the getter.
        if (databaseHelper.tableExists("other_notes_table")) {
            otherNotesList = databaseHelper.getOtherNotes();
            allItems.addAll(databaseHelper.getOtherNotes());
            otherItems.addAll(otherNotesList);
        }
        // ATM cards and bank accounts count only toward banking. Neither is added to loginItems.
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
        // Net banking is the only banking table that also counts as a login, so it feeds both
        // bankingItems and loginItems.
        if (databaseHelper.tableExists("bank_net_bank_table")) {
            netBankings = databaseHelper.getNetBankings();
            allItems.addAll(databaseHelper.getNetBankings());
            bankingItems.addAll(netBankings);
            loginItems.addAll(databaseHelper.getNetBankings());
        }
        // The licence, card, certificate, contact, invoice and passport tables below all follow
        // the same rule: category list, then allItems, then otherItems.
        if (databaseHelper.tableExists("driving_licence_table")) {
            drivingLicences = databaseHelper.getDrivingLicences();
            allItems.addAll(databaseHelper.getDrivingLicences());
            otherItems.addAll(drivingLicences);
        }
        if (databaseHelper.tableExists("pan_card_table")) {
            panCards = databaseHelper.getPanCards();
            allItems.addAll(databaseHelper.getPanCards());
            otherItems.addAll(panCards);
        }
        if (databaseHelper.tableExists("voter_card_table")) {
            voterCards = databaseHelper.getVoterCards();
            allItems.addAll(databaseHelper.getVoterCards());
            otherItems.addAll(voterCards);
        }
        if (databaseHelper.tableExists("aadhar_card_table")) {
            aadharCards = databaseHelper.getAadharCards();
            allItems.addAll(databaseHelper.getAadharCards());
            otherItems.addAll(aadharCards);
        }
        if (databaseHelper.tableExists("birth_certificate_table")) {
            birthCertificates = databaseHelper.getBirthCertificates();
            allItems.addAll(databaseHelper.getBirthCertificates());
            otherItems.addAll(birthCertificates);
        }
        if (databaseHelper.tableExists("emp_card_table")) {
            employeeCards = databaseHelper.getEmployeeCards();
            allItems.addAll(databaseHelper.getEmployeeCards());
            otherItems.addAll(employeeCards);
        }
        if (databaseHelper.tableExists("insurance_card_table")) {
            insuranceCards = databaseHelper.getInsuranceCards();
            allItems.addAll(databaseHelper.getInsuranceCards());
            otherItems.addAll(insuranceCards);
        }
        if (databaseHelper.tableExists("software_licence_table")) {
            softwareLicences = databaseHelper.getSoftwareLicences();
            allItems.addAll(databaseHelper.getSoftwareLicences());
            otherItems.addAll(softwareLicences);
        }
        if (databaseHelper.tableExists("contact_number_table")) {
            contactNumbers = databaseHelper.getContactNumbers();
            allItems.addAll(databaseHelper.getContactNumbers());
            otherItems.addAll(contactNumbers);
        }
        if (databaseHelper.tableExists("invoice_table")) {
            invoices = databaseHelper.getInvoices();
            allItems.addAll(databaseHelper.getInvoices());
            otherItems.addAll(invoices);
        }
        if (databaseHelper.tableExists("passport_table")) {
            passports = databaseHelper.getPassports();
            allItems.addAll(databaseHelper.getPassports());
            otherItems.addAll(passports);
        }

        // Generated passwords are added to allItems without a tableExists check. The drawer's All
        // row therefore includes them, while no other row does.
        allItems.addAll(databaseHelper.getGeneratedPasswords());


        // Only notes are listed on this screen. For example, with two notes and five website
        // logins, the list shows two rows while the drawer's All row shows at least seven.
        passwordAdapter = new PasswordListAdapter(this, notes);
        passwordRecycler.setAdapter(passwordAdapter);

        // An empty notes list means the adapter has no rows, so the empty message takes their
        // place.
        if (notes.isEmpty()) {
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            emptyMessage.setVisibility(View.GONE);
        }

        // The strength counts are reset only when there are no login rows. Otherwise they keep
        // whatever the strength adapters last wrote to them.
        if (loginItems.isEmpty()) {
            weakCount = 0;
            mediumCount = 0;
            strongCount = 0;
        }
    }

    /**
     * Back first closes an open drawer. Only when the drawer is already closed does it ask whether
     * to exit.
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
     * Sets up views, the ad, the database and click handlers once. List data is loaded later in
     * onResume, so every view that loadAllItems and loadNavigation touch must be found by the end
     * of this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_final);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip both the check and the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasNotificationPermission()) {
                requestNotificationPermission();
            }
        }

        // Must be created before the isPremium check just below, and before the back key can reach
        // showExitDialog.
        premiumChecker = new ConsentManager(this);
        adContainer = (RelativeLayout) findViewById(R.id.adView);

        // Same rule as the exit dialog: the ad is omitted only for a premium user, and only
        // shown when ads are enabled in AlphaApps_const.
        if (!premiumChecker.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(AlphaApps_const.adUnitId);
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Opened here so that the database is ready when onResume calls loadAllItems, which runs
        // after onCreate.
        databaseHelper = new DatabaseHelper(this);
        databaseHelper.open();
        emptyMessage = findViewById(R.id.txtEmptyMessage);
        passwordRecycler = findViewById(R.id.rvAllPassword);
        passwordGeneratorButton = findViewById(R.id.linPasswordGenerator);
        settingsButton = findViewById(R.id.linSettings);
        addButton = findViewById(R.id.fabAddData);

        passwordRecycler.setHasFixedSize(true);
        passwordRecycler.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, rebuilding the adapter on every resume swaps rows in without
        // animating them.
        passwordRecycler.setItemAnimator(null);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_tvTitle);
        // The string concatenation turns the resource text into a plain String. The title marks
        // this screen as the notes list.
        toolbarTitle.setText("" + getResources().getString(R.string.notes));
        // The navigation icon is cleared first. The drawer toggle below installs its own icon on
        // the toolbar when syncState runs.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        // The default title is hidden, so only toolbar_tvTitle shows the screen name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        drawerLayout = findViewById(R.id.drawerLayout);
        ActionBarDrawerToggle drawerToggle = new
                ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows drawer slides, and syncState sets the toolbar icon to match the
        // drawer's current open or closed state.
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();


        navigationRecycler = findViewById(R.id.rvNavigation);

        // Both drawer buttons toggle the drawer before starting their screen. Unlike the drawer's
        // category rows, they do not finish this activity, so back returns here.
        passwordGeneratorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDrawer();
                Intent intent = new Intent(AllNotesListScreenActivity.this, PasswordGeneratedListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDrawer();
                Intent intent = new Intent(AllNotesListScreenActivity.this, SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Hides the ad while the add-category dialog is open. The dialog's pick handler and close
        // handler both show it again.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adContainer.setVisibility(View.GONE);
                showAddCategoryDialog();
            }
        });

        strengthMenu = findViewById(R.id.menu_pass_strength);
        howToUseMenu = findViewById(R.id.menu_how_to_use);
        premiumMenu = findViewById(R.id.menu_premium);

        // Method references work here because the three handlers take a single View parameter and
        // return nothing.
        strengthMenu.setOnClickListener(this::openPasswordStrength);
        howToUseMenu.setOnClickListener(this::openHowToUse);
        premiumMenu.setOnClickListener(this::openPremium);
    }


    /**
     * Closes the database before the superclass teardown. Nothing in this activity may query
     * databaseHelper after this point.
     */
    @Override
    public void onDestroy() {
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Reloads on every resume, so entries added, edited or deleted in other screens appear on
     * return. loadAllItems must run first, because loadNavigation reads the sizes of the lists it
     * creates, and those lists are null before the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadAllItems();
        loadNavigation();
    }


    /**
     * Opens or closes the left drawer depending on its current state. The drawer's own buttons and
     * rows call it, so from there it closes the drawer they sit in.
     */
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Seven categories, in the order the add dialog lists them. Names come from string resources,
     * and the dialog's click handler compares against the same resources, so they match in any
     * locale.
     */
    public void buildCategories() {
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
     * The dialog is not cancelable, so it closes only through a category pick or the close icon,
     * and both of those restore the ad container.
     */
    public void showAddCategoryDialog() {
        Dialog dialog = new Dialog(AllNotesListScreenActivity.this);
        dialog.setContentView(R.layout.dialog_password_category);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        // categories must be rebuilt before the adapter and the click handler below read it.
        buildCategories();

        AppCompatImageView closeImage = (AppCompatImageView) dialog.findViewById(R.id.linClose);

        RecyclerView categoryRecycler = dialog.findViewById(R.id.rvPasswordCategory);
        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(AllNotesListScreenActivity.this));
        CategoryAdapter adapter = new CategoryAdapter(AllNotesListScreenActivity.this, categories);
        categoryRecycler.setAdapter(adapter);

        // RecyclerItemClicks attaches the tap handling to the recycler itself, so CategoryAdapter
        // only binds the name and icon.
        RecyclerItemClicks.addTo(categoryRecycler)
                .setOnItemClickListener(new RecyclerItemClicks.ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView parent, int position, View view) {
                        // position indexes categories directly, which relies on the adapter
                        // showing that same list in the same order.
                        CategoryItem item = (CategoryItem) categories.get(position);
                        dialog.dismiss();
                        adContainer.setVisibility(View.VISIBLE);
                        // Each branch compares the tapped name with one category string. A name
                        // matching none of the seven dismisses the dialog without opening any
                        // screen.
                        if (item.getName().equals(getResources().getString(R.string.ott))) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, AddOttPlatformActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (item.getName().equals(getResources().getString(R.string.website))) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, AddWebsitesActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (item.getName().equals(getResources().getString(R.string.social_media))) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, AddSocialMediaActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (item.getName().equals(getResources().getString(R.string.banking))) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, AddAllBankingDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (item.getName().equals(getResources().getString(R.string.wifi))) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, AddWiFiSSID.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (item.getName().equals(getResources().getString(R.string.notes))) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, AddNotes.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (item.getName().equals(getResources().getString(R.string.other))) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, AddallOtherDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                    }
                });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adContainer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

    }


    /**
     * Consulted only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission.
     */
    public final boolean hasNotificationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does nothing below API 33. Request code 111 tags the result that is delivered to
     * onRequestPermissionsResult.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    111
            );
        }
    }

    /**
     * Builds eight drawer rows, each carrying the current size of one list. For example, 3 ATM
     * cards and 1 bank account give the Banking row a count of 4, plus any net banking rows. A new
     * adapter is set on every call, so the counts refresh on each resume.
     */
    public final void loadNavigation() {
        ArrayList<NavigationItem> items = new ArrayList<>();
        items.clear();
        items.add(new NavigationItem(R.drawable.ic_all_saved_password, getString(R.string.all), allItems.size()));
        items.add(new NavigationItem(R.drawable.ic_banking, getString(R.string.banking), bankingItems.size()));
        items.add(new NavigationItem(R.drawable.ic_ott, getString(R.string.ott), ottPlatforms.size()));
        items.add(new NavigationItem(R.drawable.ic_soc, getString(R.string.social_media), socialMediaLogins.size()));
        items.add(new NavigationItem(R.drawable.ic_website, getString(R.string.website), websiteLogins.size()));
        items.add(new NavigationItem(R.drawable.ic_wifi, getString(R.string.wifi), wifiItems.size()));
        items.add(new NavigationItem(R.drawable.ic_notes, getString(R.string.notes), notes.size()));
        items.add(new NavigationItem(R.drawable.ic_other, getString(R.string.other), otherItems.size()));
        // The adapter is given the local list, so each call's rows are independent of the previous
        // call's.
        navigationAdapter = new NavigationAdapter(this, items);
        navigationRecycler.setLayoutManager(new LinearLayoutManager(this));
        navigationRecycler.setAdapter(navigationAdapter);
    }

    /**
     * Displays the drawer rows and routes taps on them. Most rows open the matching list screen
     * and finish this one, while the Notes row, which is this screen, only toggles the drawer.
     */
    public class NavigationAdapter extends RecyclerView.Adapter {

        public final List<NavigationItem> navItems;
        public Context context;


        public NavigationAdapter(Context context, List<NavigationItem> navItems) {
            this.navItems = navItems;
            this.context = context;

        }

        @Override
        public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_navigation, parent, false);
            return new NavigationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindNavigationItem((NavigationViewHolder) holder, position);
        }

        /**
         * Title, count and icon are each skipped when the layout lacks that view. The row and the
         * icon are tagged with their position.
         */
        public void bindNavigationItem(NavigationViewHolder h, int i) {
            NavigationItem item = navItems.get(i);
            if (h.titleText != null) h.titleText.setText("" + item.getTitle());
            if (h.countText != null) h.countText.setText("" + item.getCount());
            if (h.iconImage != null) {
                h.iconImage.setImageResource(item.getIconRes());
                h.iconImage.setTag(Integer.valueOf(i));
            }
            h.itemView.setTag(Integer.valueOf(i));
            // Selected rows get the ripple colour and other rows stay transparent, so a recycled
            // row's outer background is reset on each bind.
            h.itemView.setBackgroundResource(
                    item.isSelected() ? R.color.ripple_color : android.R.color.transparent);
            // The Notes row, being the current screen, is marked with a grey inner background.
            if (item.getTitle().equals(getResources().getString(R.string.notes))) {
                h.rowBackground.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.grey2));
            }

            // Matching uses the title text against string resources. A title equal to none of them
            // only toggles the drawer.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AllNotesListScreenActivity) context).toggleDrawer();
                    // The drawer toggle above runs for every row. The branches here then start a
                    // list screen and finish this activity, so back from that screen does not
                    // return here.
                    if (item.getTitle().equals(getResources().getString(R.string.all))) {
                        Intent intent = new Intent(getApplicationContext(), FinalHomeScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.ott))) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, AllOTTListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.website))) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, AllWebsitesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.social_media))) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, AllSocialMediaListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.banking))) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, AllBankingListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    } else if (item.getTitle().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(getApplicationContext(), AllWiFiListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    } else if (item.getTitle().equals(getResources().getString(R.string.notes))) {

                        // Notes is this screen, so nothing is started. The drawer is toggled a
                        // second time after the toggle above.
                        toggleDrawer();

                    } else if (item.getTitle().equals(getResources().getString(R.string.other))) {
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
            // The count is fixed by the list passed in, which loadNavigation replaces together
            // with the adapter on each resume.
            return navItems.size();
        }

        /**
         * Looks up the row's views once per inflated row, so binding reads these fields instead of
         * searching the layout each time.
         */
        public class NavigationViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleText;
            public AppCompatTextView countText;
            public AppCompatImageView iconImage;
            public LinearLayout rowBackground;

            public NavigationViewHolder(View root) {
                super(root);
                titleText = root.findViewById(R.id.txtPasswordCategoryName);
                countText = root.findViewById(R.id.txtPasswordCategoryCount);
                iconImage = root.findViewById(R.id.ivPassportCategoryImage);
                rowBackground = root.findViewById(R.id.relParent);
            }
        }
    }


    /**
     * Binds the name and icon of each CategoryItem in the add dialog. Taps are handled outside the
     * adapter, by RecyclerItemClicks in showAddCategoryDialog.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public final List<CategoryItem> categoryList;
        public int selectedPosition;
        public final Context context;

        public CategoryAdapter(Context context, List<CategoryItem> categories) {
            this.categoryList = categories;
            this.context = context;

        }

        public void bindCategoryItem(CategoryViewHolder holder, int position) {
            // Overwritten with each bound position, so it ends up holding the last row bound, not
            // a row the user chose.
            selectedPosition = position;
            holder.nameText.setText("" + categoryList.get(position).getName());
            holder.iconImage.setImageResource(categoryList.get(position).getIconRes());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCategoryItem((CategoryViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_password_category, parent, false);
            return new CategoryViewHolder(view);
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatImageView iconImage;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtCategoryName);
                iconImage = itemView.findViewById(R.id.imgCategoryIcon);
            }
        }
    }

    /**
     * Binds entries of any category, choosing the title and type text by category and subcategory
     * strings, and opens the matching read screen on tap. Its data lives in the activity field
     * items, not in a field of its own: the constructor assigns it, and every count, bind and
     * click reads it.
     */
    public class PasswordListAdapter extends RecyclerView.Adapter {
        public final AllNotesListScreenActivity activity = AllNotesListScreenActivity.this;
        /**
         * A copy of the list taken at construction. Later changes to items do not reach this copy.
         */
        public List filteredItems;
        public final Context context;
        /**
         * Holds the result of the most recent strength calculation. It is overwritten on every
         * bind that rates a password.
         */
        public PasswordStrength strengthChecker;
        /**
         * Records the position of the most recent bind. Click handling uses the captured parameter
         * instead of this field.
         */
        public int lastBoundPosition;

        public PasswordListAdapter(Context context, List list) {

            // This assignment writes the activity's items field, because the adapter declares no
            // field of that name.
            items = list;
            filteredItems = new ArrayList<>(items);
            this.context = context;
        }

        @Override
        public PasswordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_password_list_static, parent, false);
            return new PasswordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPasswordItem((PasswordViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // The count follows the activity's items field, which is whatever list the latest
            // PasswordListAdapter was built with.
            return items.size();
        }

        /**
         * Non-generated entries branch first on category. OTT, Website and Social Media show the
         * provider, the wifi string shows the SSID, and Notes show the title. Banking and Other
         * branch again on subcategory. Only the login-type branches rate a password.
         */
        public void bindPasswordItem(PasswordViewHolder holder, int position) {
            lastBoundPosition = position;

            // A generated password (non-null generated name) is shown from its generated name, type
            // and icon, and the
            // category branches below are skipped entirely. This includes the strength icon and
            // the icon path.
            if (((PasswordEntry) items.get(position)).getGeneratedName() != null) {
                holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getGeneratedName());
                holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getGeneratedType());

                // Glide loads the generated entry's icon asynchronously into the row, and a later
                // load into the same recycled view replaces it.
                Glide.with(context).load(((PasswordEntry) items.get(position)).getGeneratedIcon()).into(holder.iconImage);
            } else {
                // The label from PasswordStrength is compared with the three localized strength
                // strings. A label matching none of them gets the strong icon, just like a strong
                // password.
                if (((PasswordEntry) items.get(position)).getCategory().equals("OTT") || ((PasswordEntry) items.get(position)).getCategory().equals("Website") || ((PasswordEntry) items.get(position)).getCategory().equals("Social Media")) {
                    strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                    holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getProvider());
                    holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getCategory());
                } else if (((PasswordEntry) items.get(position)).getCategory().equals(getResources().getString(R.string.wifi))) {
                    holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getSsid());
                    holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getCategory());
                    strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                } else if (((PasswordEntry) items.get(position)).getCategory().equals(("Notes"))) {
                    holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getTitle());
                    holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getCategory());
                } else if (((PasswordEntry) items.get(position)).getCategory().equals("Banking")) {
                    if (((PasswordEntry) items.get(position)).getSubCategory().equals("ATM")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getCardNumber());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Bank Account")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getAccountNumber());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Net Banking")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getUsername());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                        strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                        if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                        } else {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        }
                    }
                } else if (((PasswordEntry) items.get(position)).getCategory().equals("Other")) {
                    // Each Other subcategory shows its own identifying field as the title, for
                    // example the PAN number for a PAN card or the licence key for a software
                    // licence.
                    if (((PasswordEntry) items.get(position)).getSubCategory().equals("Driving Licence")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getNumber());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Aadhar Card")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getNumber());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("PAN Card")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getPanNumber());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Voter Card")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getName());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Birth Certificate")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getBcName());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Employee Card")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getEmpId());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Insurance Card")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getIdNumber());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Software Licence")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getLicenceKey());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Invoice")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getProductName());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Contact Number")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getPhoneNumber1());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Passport")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getPassportNumber());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Custom")) {
                        holder.titleText.setText("" + ((PasswordEntry) items.get(position)).getTitle());
                        holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    }

                }
                // An icon path that starts with ic__ is resolved as a drawable name through
                // getDrawableByName. Any other path is passed to Glide as it is, and a null path
                // loads nothing.
                if (((PasswordEntry) items.get(position)).getIconPath() != null) {
                    if (((PasswordEntry) items.get(position)).getIconPath().startsWith("ic__")) {
                        Glide.with(context).load(getDrawableByName(((PasswordEntry) items.get(position)).getIconPath())).into(holder.iconImage);
                    } else {
                        Glide.with(context).load(((PasswordEntry) items.get(position)).getIconPath()).into(holder.iconImage);
                    }
                }
            }

            // Delete and edit handlers are attached again on every bind with the current position
            // and entry, so a recycled holder does not keep the previous row's handlers.
            holder.deleteButton.setOnClickListener(new DeleteConfirmDialogListener(this, position));
            EditEntryClickListener.bind(holder.editButton, AllNotesListScreenActivity.this, (PasswordEntry) items.get(position));

            // The tap reads items at the position captured during this bind. Each branch passes
            // the entry as a Serializable extra under the key teachers.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (((PasswordEntry) items.get(position)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Website")) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Social Media")) {
                        // The social media and banking branches record the tapped position before
                        // opening their read screen, and the other branches do not.
                        selectedIndex = position;
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Notes")) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadNotes.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Banking")) {
                        if (((PasswordEntry) items.get(position)).getSubCategory().equals("ATM")) {
                            selectedIndex = position;
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadBankATM.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Bank Account")) {
                            selectedIndex = position;
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadBankAccount.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Net Banking")) {
                            selectedIndex = position;
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        }
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Other")) {
                        if (((PasswordEntry) items.get(position)).getSubCategory().equals("Driving Licence")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadDrivingLicence.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Aadhar Card")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadAadharCard.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("PAN Card")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadPanCard.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Voter Card")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadVoterCardActivity.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Birth Certificate")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadBirthCertificate.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Employee Card")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadEmployeeIDCard.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Insurance Card")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadInsuranceIDCard.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Software Licence")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadSoftwareLicence.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Invoice")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadInvoices.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Contact Number")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadContactNumber.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Passport")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadPassports.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        } else if (((PasswordEntry) items.get(position)).getSubCategory().equals("Custom")) {
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadOtherNotes.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        }
                    }

                }
            });
            // When all three counts are zero, this writes an empty error-level log line. No other
            // action follows.
            if (weakCount == 0 && mediumCount == 0 && strongCount == 0) {
                Log.e("", "");
            }

        }

        /**
         * Holds the views for one list row. Binding also uses the delete and edit icons, which the
         * strength adapters' rows lack.
         */
        public class PasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView typeText;
            public ImageView iconImage;
            public AppCompatImageView deleteButton, editButton;
            public AppCompatImageView strengthIcon;
            public AppCompatTextView titleText;

            public PasswordViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.txtCategoryName);
                typeText = itemView.findViewById(R.id.txtCategoryType);
                iconImage = itemView.findViewById(R.id.imgCategoryIcon);
                deleteButton = itemView.findViewById(R.id.imgDeleteData);
                editButton = itemView.findViewById(R.id.imgEditData);
                strengthIcon = itemView.findViewById(R.id.imgPasswordStrength);
            }
        }
    }

    // Shows only entries rated weak and passes their count to weakCount.
    public class WeakPasswordAdapter extends RecyclerView.Adapter {

        /**
         * Filters rows to those rated weak. Every entry is bound, and rows with any other rating
         * are collapsed rather than removed from the list.
         */
        public final Context context;
        public List items;
        public PasswordStrength strengthChecker;
        /**
         * Last bound position. Inside the click listener, position refers to the method parameter
         * that shadows this field, so each row's tap uses its own position.
         */
        public int position;
        /**
         * Local counter with no reset in this class. Each bind of a weak row adds one, and
         * bindWeakItem copies the total to the activity's weakCount. For example, binding three
         * weak rows gives 3, and binding one of them again after scrolling gives 4.
         */
        public int weakCount;

        public WeakPasswordAdapter(Context context, List list) {
            this.items = list;
            this.context = context;
        }

        @Override
        public WeakPasswordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static_strength, parent, false);
            return new WeakPasswordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindWeakItem((WeakPasswordViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // Reports every entry, including the rows that binding hides, so hidden rows still
            // occupy adapter positions.
            return items.size();
        }

        /**
         * Rows not rated weak are hidden by setting both the row and its inner layout to GONE and
         * shrinking the item to 0 by 0, so they take no space. Weak rows are shown and counted.
         */
        public void bindWeakItem(WeakPasswordViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = position;

            // Entries of other categories, such as notes or ATM rows, match none of these branches
            // and are neither rated nor hidden here.
            if (((PasswordEntry) items.get(position)).getCategory().equals("OTT") || ((PasswordEntry) items.get(position)).getCategory().equals("Website") || ((PasswordEntry) items.get(position)).getCategory().equals("Social Media")) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(position)).getProvider());
                holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getCategory());
                strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.rowLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    weakCount++;
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (((PasswordEntry) items.get(position)).getCategory().equals(getResources().getString(R.string.wifi))) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(position)).getSsid());
                holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getCategory());
                strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.rowLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    weakCount++;
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }

            } else if (((PasswordEntry) items.get(position)).getCategory().equals("Banking")) {
                // Only the net banking subcategory is rated. Other banking rows skip the strength
                // check in this adapter.
                if (((PasswordEntry) items.get(position)).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText("" + ((PasswordEntry) items.get(position)).getUsername());
                    holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.rowLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        weakCount++;
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.rowLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.rowLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.rowLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                }
            }
            // Uses the same icon rule as the main list: a path starting with ic__ becomes a
            // drawable name, and any other non-null path goes to Glide as is.
            if (((PasswordEntry) items.get(position)).getIconPath() != null) {
                if (((PasswordEntry) items.get(position)).getIconPath().startsWith("ic__")) {
                    Glide.with(context).load(getDrawableByName(((PasswordEntry) items.get(position)).getIconPath())).into(holder.iconImage);
                } else {
                    Glide.with(context).load(((PasswordEntry) items.get(position)).getIconPath()).into(holder.iconImage);
                }
            }

            // Only the categories this adapter can rate have a read screen here. A tap on any
            // other category does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (((PasswordEntry) items.get(position)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Website")) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Social Media")) {
                        selectedIndex = position;
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Banking")) {
                        if (((PasswordEntry) items.get(position)).getSubCategory().equals("Net Banking")) {
                            selectedIndex = position;
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        }
                    }

                }
            });

            // Copied after every bind, so the activity field always holds this adapter's running
            // total.
            AllNotesListScreenActivity.this.weakCount = weakCount;
        }

        /**
         * Same view lookups as the medium and strong holders. rowLayout is the inner layout that
         * binding hides together with the item view.
         */
        public class WeakPasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconImage;
            public AppCompatImageView strengthIcon;
            public RelativeLayout rowLayout;

            public WeakPasswordViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtCategoryName);
                typeText = itemView.findViewById(R.id.txtCategoryType);
                iconImage = itemView.findViewById(R.id.imgCategoryIcon);
                strengthIcon = itemView.findViewById(R.id.imgPasswordStrength);
                rowLayout = itemView.findViewById(R.id.relParent);
            }
        }
    }

    // Shows only entries rated medium and passes their count to mediumCount.
    public class MediumPasswordAdapter extends RecyclerView.Adapter {

        /**
         * Filters rows to those rated medium, hiding and collapsing every other rated row in the
         * same way the weak adapter does.
         */
        public final Context context;
        public List items;
        public PasswordStrength strengthChecker;
        public int position;
        /**
         * Local counter with no reset in this class. It rises once per bind of a medium row and is
         * copied to the activity's mediumCount at the end of each bind.
         */
        public int mediumCount;

        public MediumPasswordAdapter(Context context, List list) {
            this.items = list;
            this.context = context;
        }

        @Override
        public MediumPasswordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static_strength, parent, false);
            return new MediumPasswordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindMediumItem((MediumPasswordViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Mirror of bindWeakItem with the roles swapped: medium rows stay visible and are counted,
         * while weak, strong and unmatched labels are collapsed to 0 by 0.
         */
        public void bindMediumItem(MediumPasswordViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = position;

            if (((PasswordEntry) items.get(position)).getCategory().equals("OTT") || ((PasswordEntry) items.get(position)).getCategory().equals("Website") || ((PasswordEntry) items.get(position)).getCategory().equals("Social Media")) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(position)).getProvider());
                holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getCategory());
                strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.rowLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    mediumCount++;
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (((PasswordEntry) items.get(position)).getCategory().equals(getResources().getString(R.string.wifi))) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(position)).getSsid());
                holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getCategory());
                strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.rowLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    mediumCount++;
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }

            } else if (((PasswordEntry) items.get(position)).getCategory().equals("Banking")) {
                // Only the net banking subcategory is rated. ATM and account rows skip the
                // strength check in this adapter.
                if (((PasswordEntry) items.get(position)).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText("" + ((PasswordEntry) items.get(position)).getUsername());
                    holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.rowLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.rowLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        mediumCount++;
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.rowLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.rowLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                }
            }
            if (((PasswordEntry) items.get(position)).getIconPath() != null) {
                if (((PasswordEntry) items.get(position)).getIconPath().startsWith("ic__")) {
                    Glide.with(context).load(getDrawableByName(((PasswordEntry) items.get(position)).getIconPath())).into(holder.iconImage);
                } else {
                    Glide.with(context).load(((PasswordEntry) items.get(position)).getIconPath()).into(holder.iconImage);
                }
            }

            // Click routing matches the weak adapter: only the OTT, website, social media, wifi
            // and net banking categories open a read screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (((PasswordEntry) items.get(position)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Website")) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Social Media")) {
                        selectedIndex = position;
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Banking")) {
                        if (((PasswordEntry) items.get(position)).getSubCategory().equals("Net Banking")) {
                            selectedIndex = position;
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        }
                    }

                }
            });

            // Copied after every bind, so the activity's mediumCount tracks this adapter's running
            // total.
            AllNotesListScreenActivity.this.mediumCount = mediumCount;
        }

        public class MediumPasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconImage;
            public AppCompatImageView strengthIcon;
            public RelativeLayout rowLayout;

            public MediumPasswordViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtCategoryName);
                typeText = itemView.findViewById(R.id.txtCategoryType);
                iconImage = itemView.findViewById(R.id.imgCategoryIcon);
                strengthIcon = itemView.findViewById(R.id.imgPasswordStrength);
                rowLayout = itemView.findViewById(R.id.relParent);
            }
        }
    }

    // Shows only entries rated strong and counts them into strongCount.
    public class StrongPasswordAdapter extends RecyclerView.Adapter {

        /**
         * Filters rows to those rated strong. Unlike the other two strength adapters, it also
         * shows entries whose label matches none of the strength strings.
         */
        public final Context context;
        public List items;
        public PasswordStrength strengthChecker;
        public int position;

        /**
         * Resets the activity's strongCount to 0 when the adapter is built. This adapter keeps no
         * counter of its own and increments the activity field directly.
         */
        public StrongPasswordAdapter(Context context, List list) {
            strongCount = 0;
            this.items = list;
            this.context = context;
        }

        @Override
        public StrongPasswordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static_strength, parent, false);
            return new StrongPasswordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindStrongItem((StrongPasswordViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Strong rows, and rows whose label matches no strength string, stay visible and add one
         * to strongCount on each bind. Weak and medium rows are collapsed to 0 by 0.
         */
        public void bindStrongItem(StrongPasswordViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = position;

            if (((PasswordEntry) items.get(position)).getCategory().equals("OTT") || ((PasswordEntry) items.get(position)).getCategory().equals("Website") || ((PasswordEntry) items.get(position)).getCategory().equals("Social Media")) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(position)).getProvider());
                holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getCategory());
                strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }
            } else if (((PasswordEntry) items.get(position)).getCategory().equals(getResources().getString(R.string.wifi))) {
                holder.nameText.setText("" + ((PasswordEntry) items.get(position)).getSsid());
                holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getCategory());
                strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                } else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.rowLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }

            } else if (((PasswordEntry) items.get(position)).getCategory().equals("Banking")) {
                // Only net banking is rated within banking, so ATM and account rows skip every
                // branch in this adapter.
                if (((PasswordEntry) items.get(position)).getSubCategory().equals("Net Banking")) {
                    holder.nameText.setText("" + ((PasswordEntry) items.get(position)).getUsername());
                    holder.typeText.setText("" + ((PasswordEntry) items.get(position)).getSubCategory());
                    strengthChecker = PasswordStrength.calculate(((PasswordEntry) items.get(position)).getPassword());
                    if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        holder.rowLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        holder.rowLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (strengthChecker.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.rowLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        strongCount++;
                    } else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        holder.rowLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        strongCount++;
                    }
                }
            }
            if (((PasswordEntry) items.get(position)).getIconPath() != null) {
                if (((PasswordEntry) items.get(position)).getIconPath().startsWith("ic__")) {
                    Glide.with(context).load(getDrawableByName(((PasswordEntry) items.get(position)).getIconPath())).into(holder.iconImage);
                } else {
                    Glide.with(context).load(((PasswordEntry) items.get(position)).getIconPath()).into(holder.iconImage);
                }
            }

            // Click routing matches the weak and medium adapters, so taps on unrated categories
            // open nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (((PasswordEntry) items.get(position)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Website")) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Social Media")) {
                        selectedIndex = position;
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllNotesListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    } else if (((PasswordEntry) items.get(position)).getCategory().equals("Banking")) {
                        if (((PasswordEntry) items.get(position)).getSubCategory().equals("Net Banking")) {
                            selectedIndex = position;
                            Intent intent = new Intent(AllNotesListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) items.get(position));
                            startActivity(intent);
                        }
                    }

                }
            });
        }

        public class StrongPasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public ImageView iconImage;
            public AppCompatImageView strengthIcon;
            public RelativeLayout rowLayout;

            public StrongPasswordViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtCategoryName);
                typeText = itemView.findViewById(R.id.txtCategoryType);
                iconImage = itemView.findViewById(R.id.imgCategoryIcon);
                strengthIcon = itemView.findViewById(R.id.imgPasswordStrength);
                rowLayout = itemView.findViewById(R.id.relParent);
            }
        }
    }
}
