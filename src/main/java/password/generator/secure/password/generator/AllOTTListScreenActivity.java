/*
 * Shows the saved OTT platform logins as a list, with a navigation drawer, banner ads and dialogs
 * for adding entries, checking password strength and confirming exit. On each resume, loadItems
 * reads every category's table through DatabaseHelper into per-category lists and binds the OTT
 * list to PasswordListAdapter. loadNavigation then builds the drawer rows from the sizes of those
 * lists, so it must run after loadItems. Drawer rows, add-dialog categories and list taps start
 * other activities, passing the chosen entry as a Serializable extra under "teachers". The
 * strength adapters write their counts into the activity's weakCount, mediumCount and strongCount
 * fields.
 */
package password.generator.secure.password.generator;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import password.generator.secure.password.generator.OTTPlatforms.EditOttPlatformActivity;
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
 * Lifecycle order matters here. onCreate wires views, ads, toolbar and drawer and opens the
 * database. Each onResume then reloads all entries and rebuilds the drawer, so changes made on
 * add, read or edit screens appear on return. onDestroy closes the database. Most state lives in
 * public fields that the inner adapters read and write directly.
 */
public class AllOTTListScreenActivity extends BaseActivity {

    public Toolbar toolbar;
    /**
     * Opened in onCreate and closed in onDestroy. loadItems queries it on every resume, so it must
     * stay open between those two calls.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Shown only when ottPlatforms is empty after a reload. Entries in other categories do not
     * affect it.
     */
    public LinearLayout emptyMessageView;
    public RecyclerView passwordRecycler;
    public FloatingActionButton addButton;
    /**
     * Filled by buildCategories each time the add dialog opens. The dialog's CategoryAdapter reads
     * it, and tap positions index straight into it, so its order is the dialog's row order.
     */
    public ArrayList <CategoryItem> categories;
    public LinearLayout settingsButton;
    public LinearLayout passwordGeneratorButton;
    public TextView titleView;
    /**
     * The list the main adapter reads for both binding and item count. PasswordListAdapter's
     * constructor points it at the list it is given, which loadItems passes as ottPlatforms.
     */
    public List <PasswordEntry> displayedItems;
    /**
     * allItems gathers every loaded entry plus generated passwords and drives the drawer's All
     * count. loginItems gathers only OTT, website, social media, Wi-Fi and net banking entries,
     * and its emptiness decides whether the strength counters are zeroed.
     */
    public ArrayList <PasswordEntry> allItems, loginItems;
    /**
     * Per-category lists replaced on each loadItems call. Their sizes become the matching drawer
     * counts, and ottPlatforms is the list shown on this screen.
     */
    public ArrayList <PasswordEntry> ottPlatforms, websiteItems, socialMediaItems, wifiItems, notesItems;
    /**
     * bankingItems combines ATM cards, bank accounts and net banking entries for the drawer's
     * Banking count.
     */
    public ArrayList <PasswordEntry> atmCards, bankAccounts, netBankings, bankingItems;
    /**
     * One list per Other sub-type. Each is also copied into otherItems when its table exists.
     */
    public ArrayList <PasswordEntry> drivingLicences, aadharCards, panCards, voterCards, birthCertificates, employeeCards, insuranceCards, softwareLicences, contactNumbers, invoices, passports, otherNotes;
    /**
     * Union of the custom other notes and every list above. Its size is the drawer's Other count.
     */
    public ArrayList <PasswordEntry> otherItems;
    /**
     * Recreated on every loadItems call and bound to passwordRecycler.
     */
    public PasswordListAdapter passwordAdapter;
    public WeakPasswordAdapter weakAdapter;
    public MediumPasswordAdapter mediumAdapter;
    public StrongPasswordAdapter strongAdapter;
    /**
     * Counts written by the strength adapters. StrongPasswordAdapter increments strongCount
     * directly, while the medium and weak adapters copy their own running counts here after each
     * bind. loadItems resets all three to 0 when loginItems is empty.
     */
    public int weakCount = 0, mediumCount = 0, strongCount= 0;
    public DrawerLayout drawerLayout;
    public RecyclerView navigationRecycler;
    public NavigationAdapter navigationAdapter;
    /**
     * Set only when a Social Media or Banking row is tapped. It holds the index of that row as
     * bound in the list it came from.
     */
    public int selectedPosition;
    public LinearLayout strengthMenu, howToUseMenu, premiumMenu;
    /**
     * Created in onCreate. Its isPremium answer decides whether the screen banner and the
     * exit-dialog ad are built.
     */
    public ConsentManager consentManager;
    /**
     * Holds the banner ad. Hidden while the add dialog is open, and made visible again when that
     * dialog closes.
     */
    public RelativeLayout adContainer;

    /**
     * Handler for the strength menu row, attached in onCreate by method reference.
     */
    private void onPasswordStrengthClick(View v) {
        showPasswordStrengthDialog();
    }

    /**
     * Opens the guide screen. CLEAR_TOP means that if an instance already exists in the task, the
     * activities above it are closed instead of stacking a new copy.
     */
    private void onHowToUseClick(View v) {
        Intent intent = new Intent(this, GuideActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Opens the purchase screen, with the same CLEAR_TOP behaviour as the guide.
     */
    private void onPremiumClick(View v) {
        Intent intent = new Intent(this, InAppPurchaseActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Shows a non-cancelable dialog holding separate weak, medium and strong lists, plus a radio
     * group for choosing among them. Only imgCancel closes it. The lists get layout managers here,
     * but no adapter is attached in this method.
     */
    public void showPasswordStrengthDialog(){
        Dialog  dialog = new Dialog(AllOTTListScreenActivity.this);
        dialog.setContentView(R.layout.dialog_password_strength_category_list);
        // setLayout runs after setContentView, so the dialog spans the screen width and wraps its
        // content height. The transparent drawable replaces the default window background, so only
        // the layout's own drawing shows.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close this dialog.
        dialog.setCancelable(false);
        dialog.show();

        AppCompatTextView txtPasswordStrengthMessage = dialog.findViewById(R.id.txtPasswordStrengthMessage);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        ImageView imgCancel = dialog.findViewById(R.id.imgCancel);

        RecyclerView rvAllWeakPasswordStrength = dialog.findViewById(R.id.rvAllWeakPasswordStrength);
        // Each of the three lists gets its own LinearLayoutManager, because a layout manager
        // instance cannot be attached to more than one RecyclerView.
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

        // The dialog is captured from the enclosing method. Dismissing it is the only exit path,
        // given setCancelable(false) above.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Changes of the radio selection go to RadioStrengthListener. It receives this activity,
        // the three lists and the message view, so any switching between lists happens there.
        radioGroup.setOnCheckedChangeListener(new RadioStrengthListener(this, rvAllWeakPasswordStrength, rvAllMediumPasswordStrength, rvAllStrongPasswordStrength, txtPasswordStrengthMessage));
    }

    /**
     * Built by onBackPressed when the drawer is closed. Yes dismisses the dialog and finishes the
     * activity, No only dismisses it. A fresh dialog, and possibly a fresh ad, is created on every
     * back press.
     */
    public void showExitDialog() {
        Dialog dialog = new Dialog(AllOTTListScreenActivity.this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only outside taps are ignored. setCancelable is left at its default, so a back press
        // still cancels this dialog.
        dialog.setCanceledOnTouchOutside(false);
        // Container in the exit layout that receives the ad view created below when ads apply.
        RelativeLayout adView = dialog.findViewById(R.id.adView);

        // Same gating as the screen's banner: the ad appears unless the user is premium, and only
        // when ads are enabled.
        if (!consentManager.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                // A new medium-rectangle AdView is built each time the dialog opens, added to the
                // dialog's container and then asked to load. The unit id comes from
                // AlphaApps_const.
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(AlphaApps_const.adUnitId);
                adView.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

        LinearLayout lin_exit_yes = dialog.findViewById(R.id.lin_exit_yes);
        LinearLayout lin_exit_no = dialog.findViewById(R.id.lin_exit_no);
        // The dialog is dismissed before finish(), so its window is removed while the activity is
        // still alive.
        lin_exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        lin_exit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // If show() throws, the exception is caught and the dialog is dismissed instead of the
        // back press crashing the screen.
        try {
            dialog.show();
        }catch (Exception exception){
            dialog.dismiss();
        }
    }

    /**
     * Rebuilds every category list from the database and rebinds the main list to the OTT entries.
     * A table that does not exist is never queried, and its list stays empty. Called from
     * onResume, so the data refreshes whenever the screen returns to the foreground.
     */
    public void loadItems(){
        // Fresh lists replace the previous ones on every call. The clear() calls below then run on
        // these new lists, which are already empty.
        allItems = new ArrayList<>();
        loginItems = new ArrayList<>();

        ottPlatforms = new ArrayList<>();
        websiteItems = new ArrayList<>();
        socialMediaItems = new ArrayList<>();
        wifiItems = new ArrayList<>();
        notesItems = new ArrayList<>();
        atmCards = new ArrayList<>();
        bankAccounts = new ArrayList <>();
        netBankings = new ArrayList<>();
        drivingLicences = new ArrayList<>();
        aadharCards = new ArrayList<>();
        panCards = new ArrayList<>();
        voterCards = new ArrayList<>();
        birthCertificates = new ArrayList<>();
        employeeCards = new ArrayList<>();
        insuranceCards = new ArrayList<>();
        softwareLicences = new ArrayList<>();
        contactNumbers = new ArrayList<>();
        invoices = new ArrayList<>();
        passports = new ArrayList<>();
        otherNotes = new ArrayList <>();
        bankingItems = new ArrayList<>();
        otherItems = new ArrayList<>();

        allItems.clear();
        loginItems.clear();

        ottPlatforms.clear();
        websiteItems.clear();
        socialMediaItems.clear();
        wifiItems.clear();
        notesItems.clear();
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

        // For each table, the category field keeps the list returned by one getter call. allItems
        // and loginItems receive the rows of separate calls, so they never share that returned
        // list object.
        if (databaseHelper.tableExists("ott_platform_table")){
            // This list goes to PasswordListAdapter below and becomes displayedItems, so it is
            // exactly what the screen shows.
            ottPlatforms = databaseHelper.getOttPlatforms();
            allItems.addAll(databaseHelper.getOttPlatforms());
            // loginItems collects only entries bound with a password in the strength adapters:
            // OTT, website, social media, Wi-Fi and net banking.
            loginItems.addAll(databaseHelper.getOttPlatforms());
        }
        if (databaseHelper.tableExists("website_login_table")){
            websiteItems = databaseHelper.getWebsiteLogins();
            allItems.addAll(databaseHelper.getWebsiteLogins());
            loginItems.addAll(databaseHelper.getWebsiteLogins());
        }
        if (databaseHelper.tableExists("social_media_login_table")){
            socialMediaItems = databaseHelper.getSocialMediaLogins();
            allItems.addAll(databaseHelper.getSocialMediaLogins());
            loginItems.addAll(databaseHelper.getSocialMediaLogins());
        }
        if (databaseHelper.tableExists("wifi_table")){
            wifiItems = databaseHelper.getWifiItems();
            allItems.addAll(databaseHelper.getWifiItems());
            loginItems.addAll(databaseHelper.getWifiItems());
        }
        // Notes go only into notesItems and allItems. They join neither loginItems, bankingItems
        // nor otherItems.
        if (databaseHelper.tableExists("notes_table")){
            notesItems = databaseHelper.getNotes();
            allItems.addAll(databaseHelper.getNotes());
        }
        // The custom other notes start otherItems. Every identity, licence, contact, invoice and
        // passport block below appends to it.
        if (databaseHelper.tableExists("other_notes_table")){
            otherNotes = databaseHelper.getOtherNotes();
            allItems.addAll(databaseHelper.getOtherNotes());
            otherItems.addAll(otherNotes);
        }
        // Here bankingItems is filled from the field, which holds the same list the getter
        // returned, unlike allItems, which gets a second query.
        if (databaseHelper.tableExists("bank_atm_table")){
            atmCards = databaseHelper.getAtmCards();
            allItems.addAll(databaseHelper.getAtmCards());
            bankingItems.addAll(atmCards);
        }
        if (databaseHelper.tableExists("bank_account_table")){
            bankAccounts = databaseHelper.getBankAccounts();
            allItems.addAll(databaseHelper.getBankAccounts());
            bankingItems.addAll(bankAccounts);
        }
        // Net banking is the only banking type that also joins loginItems. Example: with 2 ATM
        // cards, 1 account and 3 net banking rows, bankingItems holds 6 entries and loginItems
        // grows by 3.
        if (databaseHelper.tableExists("bank_net_bank_table")){
            netBankings = databaseHelper.getNetBankings();
            allItems.addAll(databaseHelper.getNetBankings());
            bankingItems.addAll(netBankings);
            loginItems.addAll(databaseHelper.getNetBankings());
        }
        // From here on, each table adds to allItems and otherItems only. Example: 1 licence, 2 PAN
        // cards and 1 passport add 4 entries to otherItems.
        if (databaseHelper.tableExists("driving_licence_table")){
            drivingLicences = databaseHelper.getDrivingLicences();
            allItems.addAll(databaseHelper.getDrivingLicences());
            otherItems.addAll(drivingLicences);
        }
        if (databaseHelper.tableExists("pan_card_table")){
            panCards = databaseHelper.getPanCards();
            allItems.addAll(databaseHelper.getPanCards());
            otherItems.addAll(panCards);
        }
        if (databaseHelper.tableExists("voter_card_table")){
            voterCards = databaseHelper.getVoterCards();
            allItems.addAll(databaseHelper.getVoterCards());
            otherItems.addAll(voterCards);
        }
        if (databaseHelper.tableExists("aadhar_card_table")){
            aadharCards = databaseHelper.getAadharCards();
            allItems.addAll(databaseHelper.getAadharCards());
            otherItems.addAll(aadharCards);
        }
        if (databaseHelper.tableExists("birth_certificate_table")){
            birthCertificates = databaseHelper.getBirthCertificates();
            allItems.addAll(databaseHelper.getBirthCertificates());
            otherItems.addAll(birthCertificates);
        }
        if (databaseHelper.tableExists("emp_card_table")){
            employeeCards = databaseHelper.getEmployeeCards();
            allItems.addAll(databaseHelper.getEmployeeCards());
            otherItems.addAll(employeeCards);
        }
        if (databaseHelper.tableExists("insurance_card_table")){
            insuranceCards = databaseHelper.getInsuranceCards();
            allItems.addAll(databaseHelper.getInsuranceCards());
            otherItems.addAll(insuranceCards);
        }
        if (databaseHelper.tableExists("software_licence_table")){
            softwareLicences = databaseHelper.getSoftwareLicences();
            allItems.addAll(databaseHelper.getSoftwareLicences());
            otherItems.addAll(softwareLicences);
        }
        if (databaseHelper.tableExists("contact_number_table")){
            contactNumbers = databaseHelper.getContactNumbers();
            allItems.addAll(databaseHelper.getContactNumbers());
            otherItems.addAll(contactNumbers);
        }
        if (databaseHelper.tableExists("invoice_table")){
            invoices = databaseHelper.getInvoices();
            allItems.addAll(databaseHelper.getInvoices());
            otherItems.addAll(invoices);
        }
        if (databaseHelper.tableExists("passport_table")){
            passports = databaseHelper.getPassports();
            allItems.addAll(databaseHelper.getPassports());
            otherItems.addAll(passports);
        }
        // Generated passwords are read without a table check and only feed allItems. They raise
        // the drawer's All count without appearing in any category list.
        allItems.addAll(databaseHelper.getGeneratedPasswords());

        // A new adapter is built on each reload. Its constructor sets displayedItems to
        // ottPlatforms, the list the RecyclerView now shows.
        passwordAdapter = new PasswordListAdapter(AllOTTListScreenActivity.this, ottPlatforms);
        passwordRecycler.setAdapter(passwordAdapter);

        // The empty-state message depends only on ottPlatforms. With OTT entries absent but other
        // categories present, it still shows.
        if (ottPlatforms.isEmpty()){
            emptyMessageView.setVisibility(View.VISIBLE);
        }else {
            emptyMessageView.setVisibility(View.GONE);
        }

        // When there are no login entries, the three strength counters are reset to 0. Otherwise
        // they keep the values the strength adapters last wrote.
        if (loginItems.isEmpty()){
            weakCount = 0;
            mediumCount = 0;
            strongCount = 0;
        }
    }

    /**
     * A back press first closes an open drawer. Only with the drawer closed does it show the exit
     * dialog, so back never finishes the screen directly.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) drawerLayout.closeDrawer(Gravity.LEFT);
        else showExitDialog();
    }

    /**
     * Sets up the layout, ads, toolbar, drawer and click handlers, and opens the database. Entries
     * and drawer rows are loaded later in onResume, which runs after this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_final);

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On older
        // versions the check and the request are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasNotificationPermission()) {
                requestNotificationPermission();
            }
        }

        // Must be created before the premium check below and before any back press, because
        // showExitDialog calls it as well.
        consentManager = new ConsentManager(this);
        adContainer = findViewById(R.id.adView);
        // The banner shows unless the user is premium. AlphaApps_const.adsEnabled must also be true. The
        // medium-rectangle ad is placed inside adContainer.
        if (!consentManager.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(AlphaApps_const.adUnitId);
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

        toolbar = findViewById(R.id.toolbar);

        // open() here pairs with close() in onDestroy. loadItems relies on the helper being open,
        // and onResume always follows onCreate.
        databaseHelper = new DatabaseHelper(this);
        databaseHelper.open();

        emptyMessageView = findViewById(R.id.txtEmptyMessage);
        passwordRecycler = findViewById(R.id.rvAllPassword);
        passwordGeneratorButton = findViewById(R.id.linPasswordGenerator);
        settingsButton = findViewById(R.id.linSettings);
        addButton = findViewById(R.id.fabAddData);

        // setHasFixedSize tells RecyclerView that adapter changes will not alter the view's own
        // size. The null item animator turns off change and move animations for this list.
        passwordRecycler.setHasFixedSize(true);
        passwordRecycler.setLayoutManager(new LinearLayoutManager(this));
        passwordRecycler.setItemAnimator(null);

        titleView = findViewById(R.id.toolbar_tvTitle);
        // The toolbar's own text view shows the OTT title. The action bar's built-in title is
        // switched off below so that only this view shows a title.
        titleView.setText(""+this.getResources().getString(R.string.ott));

        // The navigation icon is cleared before the toolbar becomes the action bar.
        // ActionBarDrawerToggle.syncState below then sets the drawer indicator on that same
        // toolbar.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawerLayout = findViewById(R.id.drawerLayout);
        // The toggle ties the drawer to the toolbar's navigation button and updates the indicator
        // as the drawer opens and closes. syncState matches it to the drawer's current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();

        navigationRecycler = findViewById(R.id.rvNavigation);

        passwordGeneratorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is toggled first, and then the generator list starts with CLEAR_TOP.
                // This screen is not finished, so back returns here.
                toggleDrawer();
                Intent intent = new Intent(AllOTTListScreenActivity.this, PasswordGeneratedListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
                Intent intent = new Intent(AllOTTListScreenActivity.this, SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // The floating button opens the category picker for adding a new entry of any type.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is hidden while the add dialog is open. The dialog's close button and
                // any category tap make it visible again.
                adContainer.setVisibility(View.GONE);
                showAddDataDialog();
            }
        });

        strengthMenu = findViewById(R.id.menu_pass_strength);
        howToUseMenu = findViewById(R.id.menu_how_to_use);
        premiumMenu = findViewById(R.id.menu_premium);
        // Method references route the three menu rows to the private handlers at the top of the
        // class.
        strengthMenu.setOnClickListener(this::onPasswordStrengthClick);
        howToUseMenu.setOnClickListener(this::onHowToUseClick);
        premiumMenu.setOnClickListener(this::onPremiumClick);
    }

    /**
     * Closes the database opened in onCreate before the base class finishes tearing down.
     */
    @Override
    public void onDestroy() {
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Order matters here: loadNavigation reads the sizes of lists that loadItems creates. On the
     * first resume those fields are still null until loadItems has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadItems();
        loadNavigation();
    }

    /**
     * Opens the left drawer when it is closed and closes it when it is open. Used by the generator
     * and settings buttons and by drawer rows.
     */
    public void toggleDrawer(){
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Recreates the seven add-dialog categories in display order. Taps look up categories by
     * position, and showAddDataDialog matches names against the same string resources used here.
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
     * Shows a non-cancelable category picker. A tap dismisses it, restores the banner and starts
     * the add screen whose string resource matches the tapped name. The close icon only dismisses
     * and restores the banner.
     */
    public void showAddDataDialog() {
        Dialog dialog = new Dialog(AllOTTListScreenActivity.this);
        dialog.setContentView(R.layout.dialog_password_category);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        // buildCategories runs before the adapter is created, so categories is already filled when
        // the adapter reads it.
        buildCategories();

        AppCompatImageView linClose = dialog.findViewById(R.id.linClose);
        RecyclerView rvCategory = dialog.findViewById(R.id.rvPasswordCategory);

        rvCategory.setHasFixedSize(true);
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        // The adapter only displays the rows. Taps are caught by RecyclerItemClicks attached just
        // below.
        CategoryAdapter adapter = new CategoryAdapter(this, categories);
        rvCategory.setAdapter(adapter);

        // Clicks are handled by a helper attached to the RecyclerView rather than by listeners set
        // on each row inside CategoryAdapter.
        RecyclerItemClicks itemClick = RecyclerItemClicks.addTo(rvCategory);
        itemClick.setOnItemClickListener(new RecyclerItemClicks.ItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The position indexes categories, which buildCategories filled in the same order
                // the adapter shows.
                CategoryItem itemAtCategory = categories.get(position);
                dialog.dismiss();
                // The banner is made visible again before any add screen starts, and also when no
                // name matches.
                adContainer.setVisibility(View.VISIBLE);
                // Matching is by display name against the same string resources buildCategories
                // used, so the two must change together. A name matching none of the branches
                // dismisses the dialog and starts nothing.
                if (itemAtCategory.getName().equals(getResources().getString(R.string.ott))){
                    Intent intent = new Intent(AllOTTListScreenActivity.this, AddOttPlatformActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (itemAtCategory.getName().equals(getResources().getString(R.string.website))){
                    Intent intent = new Intent(AllOTTListScreenActivity.this, AddWebsitesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (itemAtCategory.getName().equals(getResources().getString(R.string.social_media))){
                    Intent intent = new Intent(AllOTTListScreenActivity.this, AddSocialMediaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (itemAtCategory.getName().equals(getResources().getString(R.string.banking))){
                    Intent intent = new Intent(AllOTTListScreenActivity.this, AddAllBankingDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (itemAtCategory.getName().equals(getResources().getString(R.string.wifi))){
                    Intent intent = new Intent(AllOTTListScreenActivity.this, AddWiFiSSID.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (itemAtCategory.getName().equals(getResources().getString(R.string.notes))){
                    Intent intent = new Intent(AllOTTListScreenActivity.this, AddNotes.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (itemAtCategory.getName().equals(getResources().getString(R.string.other))){
                    Intent intent = new Intent(AllOTTListScreenActivity.this, AddallOtherDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        linClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adContainer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns true only when POST_NOTIFICATIONS is currently granted. onCreate calls it only on
     * Android 13 and later.
     */
    public final boolean hasNotificationPermission() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests POST_NOTIFICATIONS with request code 111. The version check repeats the caller's,
     * so on older Android this method does nothing.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 111);
        }
    }

    // Shows only entries with a strong password and counts them in strongCount.
    public class StrongPasswordAdapter extends RecyclerView.Adapter<StrongPasswordAdapter.StrengthViewHolder> {

        /**
         * The context is used both for PasswordStrength labels and as Glide's load context.
         */
        public final Context context;
        public PasswordStrength strength;
        /**
         * Holds the last bound index. The click listener below uses bind's own position parameter
         * instead.
         */
        public int position;
        public List<PasswordEntry> items;

        /**
         * The constructor zeroes the activity's strongCount. This adapter declares no counter of
         * its own, so strongCount++ in bind increments that activity field directly.
         */
        public StrongPasswordAdapter(Context context, List<PasswordEntry> items) {
            strongCount = 0;
            this.items = items;
            this.context = context;
        }

        /**
         * Fills one row and chooses its visibility from the entry's category and password
         * strength. Only OTT, Website, Social Media, Wi-Fi and Net Banking entries reach a branch.
         * Any non-strong row is hidden, and the first line of bind restores full size before these
         * decisions.
         */
        public void bind(StrengthViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            // Stored on the adapter for reference. The listener later in bind captures the
            // parameter, not this field.
            this.position = position;
            // OTT, Website and Social Media are compared as literal strings. Their title is the
            // provider, and the type line is the category.
            if (items.get(position).getCategory().equals("OTT")
                    || items.get(position).getCategory().equals("Website")
                    || items.get(position).getCategory().equals("Social Media")){
                holder.titleText.setText(""+items.get(position).getProvider());
                holder.typeText.setText(""+items.get(position).getCategory());
                // Strength is recomputed from the stored password on every bind.
                strength = PasswordStrength.calculate(items.get(position).getPassword());
                // The branch chosen depends on the localized label text. getLabel(context) must
                // return exactly the string resource for a branch to match.
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    // Along with GONE, the 0 by 0 params make the hidden row take no space. The
                    // reset at the top of bind undoes them when the holder is reused.
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    // Adds to the activity's strongCount on each bind of a strong row.
                    strongCount++;
                }else {
                    // A label matching none of the three strings is treated as strong here: the
                    // row is shown and counted.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }
            } else if (items.get(position).getCategory().equals(getResources().getString(R.string.wifi))){
                // Wi-Fi is recognized through the localized wifi string rather than a literal. Its
                // title is the SSID.
                holder.titleText.setText(""+items.get(position).getSsid());
                holder.typeText.setText(""+items.get(position).getCategory());
                strength = PasswordStrength.calculate(items.get(position).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }
            } else if (items.get(position).getCategory().equals("Banking")
                    && items.get(position).getSubCategory().equals("Net Banking")){
                // Of the Banking entries, only the Net Banking sub-category is handled. The title
                // is the bank name, and the type line shows the sub-category.
                holder.titleText.setText(""+items.get(position).getBankName());
                holder.typeText.setText(""+items.get(position).getSubCategory());
                strength = PasswordStrength.calculate(items.get(position).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }else {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }
            }

            // Icon paths starting with "ic__" go through getDrawableByName. Any other non-null
            // path is passed to Glide as it is, and a null path loads nothing.
            if (items.get(position).getIconPath() != null) {
                if (items.get(position).getIconPath().startsWith("ic__")){
                    Glide.with(context)
                            .load(getDrawableByName(items.get(position).getIconPath()))
                            .into(holder.iconView);
                }else {
                    Glide.with(context).load(items.get(position).getIconPath()).into(holder.iconView);
                }
            }

            // A tap opens the read screen for the row's category, passing the entry as a
            // Serializable extra under "teachers". The listener captures bind's position
            // parameter, the index as it was when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(position).getCategory().equals("OTT")){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals("Website")){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals("Social Media")){
                        // Only Social Media and Net Banking taps record selectedPosition.
                        selectedPosition = position;
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals(getResources().getString(R.string.wifi))){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals("Banking")
                            && items.get(position).getSubCategory().equals("Net Banking")){
                        selectedPosition = position;
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadNetBanking.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }
                }
            });
        }

    /**
     * Holds the views of layout_password_list_static_strength. parentLayout is relParent, which
     * bind hides or shows together with the item view.
     */
    public class StrengthViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleText, typeText;
        public ImageView iconView;
        public AppCompatImageView strengthIcon;
        public RelativeLayout parentLayout;

        public StrengthViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtCategoryName);
            typeText = itemView.findViewById(R.id.txtCategoryType);
            iconView = itemView.findViewById(R.id.imgCategoryIcon);
            strengthIcon =  itemView.findViewById(R.id.imgPasswordStrength);
            parentLayout =  itemView.findViewById(R.id.relParent);
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public StrengthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static_strength, parent, false);
        return new StrengthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StrengthViewHolder holder, int position) {
        bind(holder, position);
    }

    /**
     * The count covers every entry passed in, including rows that bind hides.
     */
    @Override
    public int getItemCount() {return items.size();}

}


    // Shows only entries with a medium password; the count goes to mediumCount.
    public class MediumPasswordAdapter extends RecyclerView.Adapter<MediumPasswordAdapter.StrengthViewHolder> {

        /**
         * Used for strength labels and Glide loads, as in the strong adapter.
         */
        public final Context context;
        public PasswordStrength strength;
        public int position;
        public List<PasswordEntry> items;
        /**
         * Shadows the activity's mediumCount inside this adapter. It starts at 0 for each new
         * adapter, and bind copies it to the activity after every row.
         */
        public int mediumCount;

        /**
         * Unlike StrongPasswordAdapter, this constructor resets no activity counter. The adapter's
         * own field starts at 0.
         */
        public MediumPasswordAdapter(Context context, List<PasswordEntry> items) {
            this.items = items;
            this.context = context;
        }

        /**
         * Uses the same category branches as the strong adapter, but only medium rows are shown
         * and counted. Weak, strong and unmatched labels are all hidden with GONE and 0 by 0
         * params.
         */
        public void bind(StrengthViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            this.position = position;
            if (items.get(position).getCategory().equals("OTT")
                    || items.get(position).getCategory().equals("Website")
                    || items.get(position).getCategory().equals("Social Media")){
                holder.titleText.setText(""+items.get(position).getProvider());
                holder.typeText.setText(""+items.get(position).getCategory());
                strength = PasswordStrength.calculate(items.get(position).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                    // Only a medium label makes the row visible.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    // Increments this adapter's own mediumCount; the activity field is updated at
                    // the end of bind.
                    mediumCount++;
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else {
                    // An unmatched label is hidden here, whereas the strong adapter shows and
                    // counts it.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (items.get(position).getCategory().equals(getResources().getString(R.string.wifi))){
                holder.titleText.setText(""+items.get(position).getSsid());
                holder.typeText.setText(""+items.get(position).getCategory());
                strength = PasswordStrength.calculate(items.get(position).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    mediumCount++;
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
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
            } else if (items.get(position).getCategory().equals("Banking")
                    && items.get(position).getSubCategory().equals("Net Banking")){
                holder.titleText.setText(""+items.get(position).getBankName());
                holder.typeText.setText(""+items.get(position).getSubCategory());
                strength = PasswordStrength.calculate(items.get(position).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    mediumCount++;
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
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

            if (items.get(position).getIconPath() != null) {
                if (items.get(position).getIconPath().startsWith("ic__")){
                    Glide.with(context)
                            .load(getDrawableByName(items.get(position).getIconPath()))
                            .into(holder.iconView);
                }else {
                    Glide.with(context).load(items.get(position).getIconPath()).into(holder.iconView);
                }
            }

            // Routing matches the strong adapter: the read screen is chosen by category, with the
            // entry passed under "teachers".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(position).getCategory().equals("OTT")){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals("Website")){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals("Social Media")){
                        selectedPosition = position;
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals(getResources().getString(R.string.wifi))){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals("Banking")
                            && items.get(position).getSubCategory().equals("Net Banking")){
                        selectedPosition = position;
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadNetBanking.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }
                }
            });
            // Copies the running count to the activity after each bind. Example: after two medium
            // rows and one weak row are bound, both fields read 2.
            AllOTTListScreenActivity.this.mediumCount = mediumCount;
        }

    /**
     * Each strength adapter declares its own StrengthViewHolder with the same lookups. They are
     * distinct types, so a holder from one adapter cannot be bound by another.
     */
    public class StrengthViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleText, typeText;
        public ImageView iconView;
        public AppCompatImageView strengthIcon;
        public RelativeLayout parentLayout;

        public StrengthViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtCategoryName);
            typeText = itemView.findViewById(R.id.txtCategoryType);
            iconView = itemView.findViewById(R.id.imgCategoryIcon);
            strengthIcon =  itemView.findViewById(R.id.imgPasswordStrength);
            parentLayout =  itemView.findViewById(R.id.relParent);
        }
    }

    @NonNull
    @Override
    public StrengthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the other strength adapters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static_strength, parent, false);
        return new StrengthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StrengthViewHolder holder, int position) {
        bind(holder, position);
    }

    /**
     * Counts every entry passed in, including rows hidden because they are not medium.
     */
    @Override
    public int getItemCount() {return items.size();}

}



    // Shows only entries with a weak password; the count goes to weakCount.
    public class WeakPasswordAdapter extends RecyclerView.Adapter<WeakPasswordAdapter.StrengthViewHolder> {

        /**
         * Used for strength labels and Glide loads.
         */
        public final Context context;
        public PasswordStrength strength;
        public int position;
        public List<PasswordEntry> items;
        /**
         * Shadows the activity's weakCount. bind copies it to the activity after each row.
         */
        public int weakCount;

        /**
         * No counter is reset here. A new adapter starts its own weakCount at 0.
         */
        public WeakPasswordAdapter(Context context, List<PasswordEntry> items) {
            this.items = items;
            this.context = context;
        }

        /**
         * Uses the same category branches again, but only a weak label shows the row and counts
         * it. Medium, strong and unmatched labels are collapsed to 0 by 0.
         */
        public void bind(StrengthViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            this.position = position;
            if (items.get(position).getCategory().equals("OTT")
                    || items.get(position).getCategory().equals("Website")
                    || items.get(position).getCategory().equals("Social Media")){
                holder.titleText.setText(""+items.get(position).getProvider());
                holder.typeText.setText(""+items.get(position).getCategory());
                strength = PasswordStrength.calculate(items.get(position).getPassword());
                // The weak branch is the only one that leaves the row visible.
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    weakCount++;
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else {
                    // Unmatched labels are hidden here, as in the medium adapter.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (items.get(position).getCategory().equals(getResources().getString(R.string.wifi))){
                holder.titleText.setText(""+items.get(position).getSsid());
                holder.typeText.setText(""+items.get(position).getCategory());
                strength = PasswordStrength.calculate(items.get(position).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    weakCount++;
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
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
            } else if (items.get(position).getCategory().equals("Banking")
                    && items.get(position).getSubCategory().equals("Net Banking")){
                holder.titleText.setText(""+items.get(position).getBankName());
                holder.typeText.setText(""+items.get(position).getSubCategory());
                strength = PasswordStrength.calculate(items.get(position).getPassword());
                if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    weakCount++;
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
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

            if (items.get(position).getIconPath() != null) {
                if (items.get(position).getIconPath().startsWith("ic__")){
                    Glide.with(context)
                            .load(getDrawableByName(items.get(position).getIconPath()))
                            .into(holder.iconView);
                }else {
                    Glide.with(context).load(items.get(position).getIconPath()).into(holder.iconView);
                }
            }

            // A tap opens the read screen for the row's category, as in the other strength
            // adapters.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(position).getCategory().equals("OTT")){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals("Website")){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals("Social Media")){
                        selectedPosition = position;
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals(getResources().getString(R.string.wifi))){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }else if (items.get(position).getCategory().equals("Banking")
                            && items.get(position).getSubCategory().equals("Net Banking")){
                        selectedPosition = position;
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadNetBanking.class);
                        intent.putExtra("teachers", (Serializable) items.get(position));
                        startActivity(intent);
                    }
                }
            });
            // The adapter's running weak count replaces the activity's weakCount after every bind.
            AllOTTListScreenActivity.this.weakCount = weakCount;
        }

    public class StrengthViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleText, typeText;
        public ImageView iconView;
        public AppCompatImageView strengthIcon;
        public RelativeLayout parentLayout;

        public StrengthViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtCategoryName);
            typeText = itemView.findViewById(R.id.txtCategoryType);
            iconView = itemView.findViewById(R.id.imgCategoryIcon);
            strengthIcon =  itemView.findViewById(R.id.imgPasswordStrength);
            parentLayout =  itemView.findViewById(R.id.relParent);
        }
    }

    @NonNull
    @Override
    public StrengthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static_strength, parent, false);
        return new StrengthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StrengthViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public int getItemCount() {return items.size();}

}

    /**
     * Binds the main list. Each row shows an entry with edit and delete buttons, and a tap opens
     * the matching read screen. bind and getItemCount read the activity's displayedItems, not the
     * entries copy.
     */
    public class PasswordListAdapter extends RecyclerView.Adapter<PasswordListAdapter.PasswordViewHolder> {
        public final AllOTTListScreenActivity activity = AllOTTListScreenActivity.this;

        public final Context context;
        public PasswordStrength strength;
        public int position;
        /**
         * A separate ArrayList copy made at construction. Later changes to displayedItems do not
         * reach it.
         */
        public List<PasswordEntry> entries;

        /**
         * The activity's displayedItems becomes the passed list itself, not a copy. Any change to
         * that list is seen by bind and getItemCount.
         */
        public PasswordListAdapter(Context context, List<PasswordEntry> items) {
            displayedItems = items;
            entries = new ArrayList<>(displayedItems);
            this.context = context;
        }

        /**
         * Fills the text, icon and listeners for one row. A generated password takes its own short
         * path. Every other entry is dispatched by category and then by sub-category.
         */
        public void bind(PasswordViewHolder holder, int position) {

            // Records the last bound index. The listeners below capture bind's parameter instead.
            this.position = position;

            // A generated password (non-null generated name) is drawn only from its generated name,
            // type and icon.
            // The category branches, the strength icon and the iconPath load are all skipped for
            // it.
            if (displayedItems.get(position).getGeneratedName() != null){
                // Generated entries show their generated name and type. The icon is loaded from
                // getGeneratedIcon rather than iconPath.
                holder.titleText.setText(""+displayedItems.get(position).getGeneratedName());
                holder.subtitleText.setText(""+displayedItems.get(position).getGeneratedType());
                Glide.with(context).load(displayedItems.get(position).getGeneratedIcon()).into(holder.iconView);
            }else {

                // The main text depends on the category. OTT, Website and Social Media show the
                // provider, Wi-Fi shows the SSID and Notes shows the note title. Each Banking and
                // Other sub-category shows its own identifying number or name. Only the
                // password-bearing types set the strength icon.
                if (displayedItems.get(position).getCategory().equals("OTT")
                        || displayedItems.get(position).getCategory().equals("Website") ||
                        displayedItems.get(position).getCategory().equals("Social Media")){
                    // Strength is recomputed from the password on every bind; only the icon
                    // reflects it, and nothing is counted here.
                    strength = PasswordStrength.calculate(displayedItems.get(position).getPassword());
                    if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }else {
                        // A label matching none of the three strings gets the strong icon.
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                    holder.titleText.setText(""+displayedItems.get(position).getProvider());
                    holder.subtitleText.setText(""+displayedItems.get(position).getCategory());
                } else if (displayedItems.get(position).getCategory().equals(getResources().getString(R.string.wifi))){
                    // Wi-Fi is matched through the localized wifi string, and its title is the
                    // SSID.
                    holder.titleText.setText(""+displayedItems.get(position).getSsid());
                    holder.subtitleText.setText(""+displayedItems.get(position).getCategory());
                    strength = PasswordStrength.calculate(displayedItems.get(position).getPassword());
                    if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                } else if (displayedItems.get(position).getCategory().equals("Notes")){
                    // Notes show their title and set no strength icon.
                    holder.titleText.setText(""+displayedItems.get(position).getTitle());
                    holder.subtitleText.setText(""+displayedItems.get(position).getCategory());
                } else if (displayedItems.get(position).getCategory().equals("Banking")){
                    // Banking splits by sub-category. ATM shows the card number and Bank Account
                    // the account number. Net Banking shows the bank name and is the only banking
                    // row with a strength icon.
                    if (displayedItems.get(position).getSubCategory().equals("ATM")){
                        holder.titleText.setText(""+displayedItems.get(position).getCardNumber());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Bank Account")){
                        holder.titleText.setText(""+displayedItems.get(position).getAccountNumber());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Net Banking")) {
                        holder.titleText.setText(""+displayedItems.get(position).getBankName());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                        strength = PasswordStrength.calculate(displayedItems.get(position).getPassword());
                        if (strength.getLabel(context).equals(getString(R.string.password_strength_weak))){
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        }else if (strength.getLabel(context).equals(getString(R.string.password_strength_medium))){
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        }else if (strength.getLabel(context).equals(getString(R.string.password_strength_strong))){
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        }else {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        }
                    }
                }
                else if (displayedItems.get(position).getCategory().equals("Other")){
                    // Each Other sub-category shows its own identifying field, with the
                    // sub-category name as the second line.
                    if (displayedItems.get(position).getSubCategory().equals("Driving Licence")){
                        holder.titleText.setText(""+displayedItems.get(position).getNumber());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Aadhar Card")){
                        holder.titleText.setText(""+displayedItems.get(position).getNumber());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("PAN Card")){
                        // PAN cards read getPanNumber, while Driving Licence and Aadhar Card both
                        // use getNumber.
                        holder.titleText.setText(""+displayedItems.get(position).getPanNumber());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Voter Card")){
                        holder.titleText.setText(""+displayedItems.get(position).getName());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Birth Certificate")){
                        holder.titleText.setText(""+displayedItems.get(position).getBcName());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Employee Card")){
                        holder.titleText.setText(""+displayedItems.get(position).getEmpId());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Insurance Card")){
                        holder.titleText.setText(""+displayedItems.get(position).getIdNumber());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Software Licence")){
                        holder.titleText.setText(""+displayedItems.get(position).getLicenceKey());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Invoice")){
                        holder.titleText.setText(""+displayedItems.get(position).getProductName());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Contact Number")){
                        holder.titleText.setText(""+displayedItems.get(position).getPhoneNumber1());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    } else if (displayedItems.get(position).getSubCategory().equals("Passport")){
                        holder.titleText.setText(""+displayedItems.get(position).getPassportNumber());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    }  else if (displayedItems.get(position).getSubCategory().equals("Custom")){
                        // Custom is the sub-category of the other notes, shown by title. A tap
                        // opens ReadOtherNotes.
                        holder.titleText.setText(""+displayedItems.get(position).getTitle());
                        holder.subtitleText.setText(""+displayedItems.get(position).getSubCategory());
                    }
                }

                // Applies only to non-generated entries. "ic__" paths go through
                // getDrawableByName, and other non-null paths go straight to Glide.
                if (displayedItems.get(position).getIconPath() != null) {
                    if (displayedItems.get(position).getIconPath().startsWith("ic__")){
                        Glide.with(context)
                                .load(getDrawableByName(displayedItems.get(position).getIconPath()))
                                .into(holder.iconView);
                    }else {
                        Glide.with(context).load(displayedItems.get(position).getIconPath()).into(holder.iconView);
                    }
                }
            }

            // The delete listener is built with this adapter and the bound position.
            holder.deleteButton.setOnClickListener(new ItemDeleteDialogListener(this, position));
            // Tap routing mirrors the text branches: first category, then sub-category for Banking
            // and Other. Each branch opens its read activity with the entry under "teachers". A
            // category or sub-category matching nothing starts no activity.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (displayedItems.get(position).getCategory().equals("OTT")){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                        startActivity(intent);
                    }else if (displayedItems.get(position).getCategory().equals("Website")){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                        startActivity(intent);
                    }else if (displayedItems.get(position).getCategory().equals("Social Media")){
                        // selectedPosition is recorded for Social Media taps and for every Banking
                        // sub-category.
                        selectedPosition = position;
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                        startActivity(intent);
                    }else if (displayedItems.get(position).getCategory().equals("Notes")){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadNotes.class);
                        intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                        startActivity(intent);
                    }else if (displayedItems.get(position).getCategory().equals(getResources().getString(R.string.wifi))){
                        Intent intent = new Intent(AllOTTListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                        startActivity(intent);
                    }else if (displayedItems.get(position).getCategory().equals("Banking")){
                        if (displayedItems.get(position).getSubCategory().equals("ATM")){
                            selectedPosition = position;
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadBankATM.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Bank Account")){
                            selectedPosition = position;
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadBankAccount.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        }else if (displayedItems.get(position).getSubCategory().equals("Net Banking")) {
                            selectedPosition = position;
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        }
                    }
                    else if (displayedItems.get(position).getCategory().equals("Other")){
                        // Each Other sub-category opens its own read screen. Voter Card uses
                        // ReadVoterCardActivity from the shared package.
                        if (displayedItems.get(position).getSubCategory().equals("Driving Licence")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadDrivingLicence.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Aadhar Card")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadAadharCard.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("PAN Card")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadPanCard.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Voter Card")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadVoterCardActivity.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Birth Certificate")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadBirthCertificate.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Employee Card")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadEmployeeIDCard.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);

                        } else if (displayedItems.get(position).getSubCategory().equals("Insurance Card")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadInsuranceIDCard.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Software Licence")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadSoftwareLicence.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Invoice")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadInvoices.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Contact Number")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadContactNumber.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Passport")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadPassports.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        } else if (displayedItems.get(position).getSubCategory().equals("Custom")){
                            Intent intent = new Intent(AllOTTListScreenActivity.this, ReadOtherNotes.class);
                            intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                            startActivity(intent);
                        }
                    }
                }
            });
            // Edit always opens EditOttPlatformActivity with the bound entry, whatever its
            // category. On this screen, the list holds the OTT entries.
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AllOTTListScreenActivity.this, EditOttPlatformActivity.class);
                    intent.putExtra("teachers", (Serializable) displayedItems.get(position));
                    startActivity(intent);
                }
            });

            if (weakCount == 0 && mediumCount == 0 && strongCount == 0){
                Log.e("", "");
            }
        }

        /**
         * Views for layout_password_list_static. Unlike the strength rows, this layout has edit
         * and delete buttons.
         */
        public class PasswordViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView titleText, subtitleText;
            public ImageView iconView;
            public AppCompatImageView editButton, deleteButton, strengthIcon;

            public PasswordViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.txtCategoryName);
                subtitleText = itemView.findViewById(R.id.txtCategoryType);
                iconView = itemView.findViewById(R.id.imgCategoryIcon);
                editButton = itemView.findViewById(R.id.imgEditData);
                strengthIcon = itemView.findViewById(R.id.imgPasswordStrength);
                deleteButton = itemView.findViewById(R.id.imgDeleteData);
            }
        }

        @NonNull
        @Override
        public PasswordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, because RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_password_list_static, parent, false);
            return new PasswordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PasswordViewHolder holder, int position) {
            bind(holder, position);
        }

        /**
         * The size comes from displayedItems, the same list bind indexes.
         */
        @Override
        public int getItemCount() {return displayedItems.size();}
    }

    /**
     * Shows the name and icon of each add-dialog category. It sets no click listeners; taps are
     * handled in showAddDataDialog.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        public final Context context;
        public int position;
        public final List<CategoryItem> items;

        public CategoryAdapter(Context context, List<CategoryItem> items) {
            this.items = items;
            this.context = context;
        }

        /**
         * Text and icon come straight from the CategoryItem at this position. The "" prefix turns
         * a null name into the text "null" instead of failing.
         */
        public void bind(CategoryViewHolder holder, int position) {

            this.position = position;
            holder.nameText.setText(""+items.get(position).getName());
            holder.iconView.setImageResource(items.get(position).getIconRes());
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView nameText;
            public AppCompatImageView iconView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtCategoryName);
                iconView = itemView.findViewById(R.id.imgCategoryIcon);
            }
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each category row uses layout_item_password_category.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_password_category, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            bind(holder, position);
        }

        @Override
        public int getItemCount() {return items.size();}
    }

    /**
     * Builds the drawer's eight rows from the sizes of the lists loadItems filled. Calling it
     * before loadItems would read null lists. A new adapter and layout manager are set on each
     * call.
     */
    public final void loadNavigation() {
        List<NavigationItem> items = new ArrayList<>();
        items.clear();

        // All uses allItems.size(), which includes notes and generated passwords. Example: 2 OTT,
        // 1 website, 3 notes and 4 generated passwords give All 10, while the OTT row shows 2.
        items.add(new NavigationItem(R.drawable.ic_all_saved_password, getString(R.string.all), allItems.size()));
        items.add(new NavigationItem(R.drawable.ic_banking, getString(R.string.banking), bankingItems.size()));
        items.add(new NavigationItem(R.drawable.ic_ott, getString(R.string.ott), ottPlatforms.size()));
        items.add(new NavigationItem(R.drawable.ic_soc, getString(R.string.social_media), socialMediaItems.size()));
        items.add(new NavigationItem(R.drawable.ic_website, getString(R.string.website), websiteItems.size()));
        items.add(new NavigationItem(R.drawable.ic_wifi, getString(R.string.wifi), wifiItems.size()));
        items.add(new NavigationItem(R.drawable.ic_notes, getString(R.string.notes), notesItems.size()));
        items.add(new NavigationItem(R.drawable.ic_other, getString(R.string.other), otherItems.size()));

        // this activity is passed as the context. NavigationAdapter casts it back to
        // AllOTTListScreenActivity when a row is tapped.
        navigationAdapter = new NavigationAdapter(this, items);
        navigationRecycler.setLayoutManager(new LinearLayoutManager(this));
        navigationRecycler.setAdapter(navigationAdapter);
    }

    /**
     * Drawer rows showing title, count and icon. Most taps start the screen for that category and
     * finish this one.
     */
    public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {

        public final List<NavigationItem> items;
        public Context context;

        public NavigationAdapter(Context context, List<NavigationItem> items) {
            this.items = items;
            this.context = context;
        }

        /**
         * Binds one drawer row from its NavigationItem and sets the tap routing for that row.
         */
        public void bind(NavigationViewHolder holder, int position) {
            NavigationItem item = items.get(position);
            // Each view is null-checked, so a row layout lacking one of them still binds.
            if (holder.titleText != null) holder.titleText.setText(""+item.getTitle());
            if (holder.countText != null) holder.countText.setText(""+item.getCount());
            if (holder.iconView != null) {
                holder.iconView.setImageResource(item.getIconRes());
                holder.iconView.setTag(position);
            }
            holder.itemView.setTag(position);
            // The position is stored as a tag on the row. The background is ripple_color for a
            // selected item and transparent otherwise.
            holder.itemView.setBackgroundResource(item.isSelected() ? R.color.ripple_color : android.R.color.transparent);

            // Only the OTT row, the category this screen shows, gets the grey2 background on
            // parentLayout. Other rows leave parentLayout as it is.
            if (!item.getTitle().equals(getResources().getString(R.string.ott))) {
            }else {
                holder.parentLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.grey2));
            }
            // The listener captures item rather than the position, so it acts on the
            // NavigationItem the row was bound with.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AllOTTListScreenActivity) context).toggleDrawer();
                    // All returns to FinalHomeScreenActivity with CLEAR_TOP and finishes this
                    // screen, as the other category branches do.
                    if (item.getTitle().equals(getResources().getString (R.string.all))) {
                        Intent intent = new Intent(getApplicationContext(), FinalHomeScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString (R.string.ott))) {
                        // OTT is this screen, so no activity starts here. The drawer is toggled a
                        // second time after the toggle above.
                        toggleDrawer();
                    } else if (item.getTitle().equals(getResources().getString (R.string.website))) {
                        // Some branches build the Intent from this activity and others from the
                        // application context. Each adds CLEAR_TOP and finishes this screen after
                        // starting the next.
                        Intent intent = new Intent(AllOTTListScreenActivity.this, AllWebsitesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString (R.string.social_media))) {
                        Intent intent = new Intent(AllOTTListScreenActivity.this, AllSocialMediaListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.banking))) {
                        Intent intent = new Intent(AllOTTListScreenActivity.this, AllBankingListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString (R.string.wifi))) {
                        Intent intent = new Intent(getApplicationContext(), AllWiFiListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString (R.string.notes))) {
                        Intent intent = new Intent(getApplicationContext(), AllNotesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString (R.string.other))) {
                        Intent intent = new Intent(getApplicationContext(), AllOtherCategoriesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }

        /**
         * parentLayout is looked up by relParent and typed as LinearLayout, so relParent in
         * item_navigation must be a LinearLayout for this cast to succeed.
         */
        public class NavigationViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView titleText, countText;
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

        @NonNull
        @Override
        public NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each drawer row is inflated from item_navigation without attaching to the parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation, parent, false);
            return new NavigationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull NavigationViewHolder holder, int position) {
            bind(holder, position);
        }

        @Override public int getItemCount() { return items.size(); }
    }
}
