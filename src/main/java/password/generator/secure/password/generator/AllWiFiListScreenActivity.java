/*
 * Shows the stored Wi-Fi entries as a list, alongside a side drawer whose rows show a count for
 * each category and open the matching list screens. It also offers dialogs for adding a new entry,
 * confirming exit and browsing saved passwords by strength. Each onResume calls loadPasswordLists,
 * which re-reads every existing table through DatabaseHelper into per-category lists and binds a
 * fresh PasswordListAdapter over the Wi-Fi list alone. setupNavigationMenu then turns those list
 * sizes into drawer counts, so it has to run after the load. The database is opened in onCreate
 * and closed in onDestroy, and banner ads go into adContainer unless the user is premium. The
 * inner adapters choose name text, strength icon and detail screen from each PasswordEntry's
 * category and sub-category strings, and the three strength adapters write their counters back
 * onto the activity.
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

import shared.PasswordStrength;
import shared.RecyclerItemClicks;
import core.PasswordEntry;
import core.DatabaseHelper;
import shared.CategoryItem;
import core.ConsentManager;
import shared.NavigationItem;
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
 * Activity for the Wi-Fi list screen. Every inner adapter is a non-static inner class, so each one
 * reads and writes this activity's fields and calls its methods, such as getString, startActivity
 * and getDrawableByName, directly.
 */
public class AllWiFiListScreenActivity extends BaseActivity {

    /**
     * Created and opened in onCreate and closed in onDestroy. Every read in loadPasswordLists goes
     * through it, so loads are only valid between those two calls.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Set to the tapped row's position before a social media, ATM, bank account or net banking
     * detail screen opens. Rows of other categories leave it unchanged.
     */
    public int selectedPosition;
    /**
     * Points at whatever list was last passed to the PasswordListAdapter constructor, which is
     * wifiItems after each load. That adapter's count and binding read this activity field
     * directly rather than a list of its own, so reassigning it changes what the adapter shows.
     */
    public List<PasswordEntry> passwords;
    public RecyclerView passwordRecycler;
    public PasswordListAdapter passwordAdapter;
    public LinearLayout passwordGeneratorButton;
    public LinearLayout settingsButton;
    public FloatingActionButton addDataButton;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public TextView titleText;
    public RecyclerView navigationRecycler;
    public NavigationAdapter navigationAdapter;
    /**
     * Raw list of CategoryItem objects, rebuilt by loadCategories every time the add dialog opens.
     * The dialog's click handler indexes it by adapter position, so it must be the same list
     * instance that was handed to the CategoryAdapter.
     */
    public ArrayList categoryItems;
    /**
     * Each per-category list below is replaced on every load. If its table exists it takes the
     * list returned by the matching DatabaseHelper getter; otherwise it stays the empty list
     * created at the start of loadPasswordLists.
     */
    public ArrayList contactNumberItems;
    public ArrayList aadharCardItems;
    public ArrayList panCardItems;
    public ArrayList passportItems;
    public ArrayList voterCardItems;
    public ArrayList drivingLicenceItems;
    public ArrayList softwareLicenceItems;
    public ArrayList birthCertificateItems;
    public ArrayList employeeCardItems;
    public ArrayList insuranceCardItems;
    public ArrayList invoiceItems;
    public ArrayList netBankingItems;
    public ArrayList bankAccountItems;
    public ArrayList atmItems;
    public ArrayList notesItems;
    public ArrayList websiteItems;
    public ArrayList ottItems;
    public ArrayList socialMediaItems;
    public ArrayList otherNotesItems;
    /**
     * Entries from the OTT, website, social media, Wi-Fi and net banking tables. Within this file
     * it only decides whether the three strength counters are zeroed at the end of a load.
     */
    public ArrayList loginItems;
    /**
     * Every loaded table plus the generated passwords. Its size becomes the count on the drawer's
     * "All" row.
     */
    public ArrayList allItems;
    /**
     * The list this screen displays; its emptiness also toggles emptyMessageLayout.
     */
    public ArrayList wifiItems;
    /**
     * ATM, bank account and net banking entries combined, in that order; its size becomes the
     * drawer's Banking count.
     */
    public ArrayList bankingItems;
    /**
     * Other notes followed by every document-type table, such as licences, cards, invoices and
     * passports. notes_table is not included; it is counted separately through notesItems.
     */
    public ArrayList otherItems;
    /**
     * Shown when wifiItems is empty and hidden otherwise.
     */
    public LinearLayout emptyMessageLayout;
    /**
     * Built in onCreate; only its isPremium result is used here, both for the screen banner and
     * for the exit dialog's ad.
     */
    public ConsentManager adsHelper;
    /**
     * Holds the banner AdView added in onCreate. It is hidden while the add-category dialog is
     * open, and onDestroy walks its children to destroy any AdView.
     */
    public RelativeLayout adContainer;
    public LinearLayout passwordStrengthMenu;
    public LinearLayout howToUseMenu;
    public LinearLayout premiumMenu;

    /**
     * Shared strength counters. StrongPasswordsAdapter increments strongCount directly, while the
     * medium and weak adapters count in their own fields and copy the value here at the end of
     * every bind. loadPasswordLists zeroes all three when loginItems is empty.
     */
    public WeakPasswordsAdapter weakAdapter;
    public int weakCount = 0;
    public MediumPasswordsAdapter mediumAdapter;
    public int mediumCount = 0;
    public StrongPasswordsAdapter strongAdapter;
    public int strongCount = 0;

    /**
     * Target of a method reference used as a View.OnClickListener, so it must keep the single View
     * parameter even though the view is ignored.
     */
    private void onPasswordStrengthClick(View view) {
        showPasswordStrengthDialog();
    }
    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android bring an existing instance of the guide screen
     * forward, finishing any activities above it, instead of stacking a second copy.
     */
    private void onHowToUseClick(View view) {
           Intent intent = new Intent(AllWiFiListScreenActivity.this, GuideActivityAllTime.class);
           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           startActivity(intent);
    }
    /**
     * Opens the purchase screen with the same clear-top flag, so repeated taps do not pile up
     * copies of it in the task.
     */
    private void onPremiumClick(View view) {
        Intent intent = new Intent(AllWiFiListScreenActivity.this, InAppPurchaseActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Builds the strength-browsing dialog: three empty lists, one each for weak, medium and
     * strong, plus a message view and a radio group. No adapter is attached here; filling the
     * lists happens in the StrengthFilterListener that is given all three lists when the radio
     * selection changes.
     */
    public void showPasswordStrengthDialog(){
        View view;
        AppCompatTextView txtPasswordStrengthMessage;
        final RecyclerView rvAllStrongPasswordStrength;
        final RecyclerView rvAllMediumPasswordStrength;
        final RecyclerView rvAllWeakPasswordStrength;
        RadioGroup radioGroup;
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_strength_category_list);
        // setLayout after setContentView widens the dialog window to the full screen width. The
        // transparent background removes the default window frame so only the layout's own
        // background is drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelling off, neither the back key nor an outside touch closes the dialog; the
        // imgCancel view wired below is the only way out.
        dialog.setCancelable(false);
        dialog.show();
        txtPasswordStrengthMessage = dialog.findViewById(R.id.txtPasswordStrengthMessage);
        radioGroup = dialog.findViewById(R.id.radioGroup);
        // Looked up as a plain View because only its click listener is needed.
        view = dialog.findViewById(R.id.imgCancel);

        // The three lists get identical setup. setHasFixedSize tells RecyclerView that content
        // changes will not alter the list's own size, which lets it skip relayout of the parent.
        rvAllWeakPasswordStrength = dialog.findViewById(R.id.rvAllWeakPasswordStrength);
        rvAllWeakPasswordStrength.setHasFixedSize(true);
        // Each RecyclerView needs its own LinearLayoutManager, because a layout manager cannot be
        // attached to two RecyclerViews; that is why three separate instances are made.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(AllWiFiListScreenActivity.this);
        rvAllWeakPasswordStrength.setLayoutManager(layoutManager2);
        rvAllWeakPasswordStrength.setItemAnimator(new DefaultItemAnimator());

        rvAllMediumPasswordStrength = dialog.findViewById(R.id.rvAllMediumPasswordStrength);
        rvAllMediumPasswordStrength.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AllWiFiListScreenActivity.this);
        rvAllMediumPasswordStrength.setLayoutManager(layoutManager);
        rvAllMediumPasswordStrength.setItemAnimator(new DefaultItemAnimator());

        rvAllStrongPasswordStrength = dialog.findViewById(R.id.rvAllStrongPasswordStrength);
        rvAllStrongPasswordStrength.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(AllWiFiListScreenActivity.this);
        rvAllStrongPasswordStrength.setLayoutManager(layoutManager1);
        rvAllStrongPasswordStrength.setItemAnimator(new DefaultItemAnimator());


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // The listener receives the activity and the three lists in the order weak, medium,
        // strong, followed by the message view. Everything that happens after a radio choice is up
        // to that listener.
        radioGroup.setOnCheckedChangeListener(new StrengthFilterListener(AllWiFiListScreenActivity.this,rvAllWeakPasswordStrength,
                rvAllMediumPasswordStrength, rvAllStrongPasswordStrength, txtPasswordStrengthMessage));
    }

    /**
     * Exit confirmation. Yes dismisses the dialog and finishes the activity; No only dismisses it.
     * The dialog can also hold its own medium-rectangle ad.
     */
    public void showExitDialog() {

        View viewNo;
        View viewYes;
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only outside touches are blocked here; the dialog stays cancelable, so the back key
        // still closes it.
        dialog.setCanceledOnTouchOutside(false);


        // This local adContainer belongs to the dialog's layout and hides the activity field of
        // the same name; the screen's own banner is left untouched.
        RelativeLayout adContainer = dialog.findViewById(R.id.adView);
        // The same ad rule as in onCreate: the ad shows unless the user is premium.
        if (!adsHelper.isPremium()) {
            if (AlphaApps_const.showAds) {
                // A new AdView is made for each dialog opening, so several openings each load
                // their own ad.
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(AlphaApps_const.bannerAdUnitId);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                // The dismiss listener fires however the dialog goes away (Yes, No or back), so
                // the AdView created for this opening is destroyed on every path.
                dialog.setOnDismissListener(d -> adView.destroy());
            }
        }

        viewYes = dialog.findViewById(R.id.lin_exit_yes);
        viewNo = dialog.findViewById(R.id.lin_exit_no);
        viewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish removes the dialog window while the activity still
                // exists, so it is not left attached to a finished activity.
                dialog.dismiss();
                finish();
            }
        });
        // No just closes the dialog; the dismiss listener above still destroys the dialog's ad.
        viewNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Any exception thrown by show, for example when the activity window can no longer host a
        // dialog, is caught and the dialog is dismissed instead of the screen crashing.
        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }

    }



    /**
     * Reloads everything from the database and rebinds the Wi-Fi list. For each table that exists,
     * it fills that table's own list and appends its rows to allItems and, depending on the table,
     * to loginItems, bankingItems or otherItems. For example, with 2 OTT rows and 3 Wi-Fi rows,
     * ottItems holds 2, wifiItems holds 3, loginItems holds 5, and allItems holds 5 plus any
     * generated passwords.
     */
    public void loadPasswordLists() {

        // Fresh lists on every call mean that adapters built on an earlier load keep their old
        // list objects; only the adapters created in this call see the new data.
        allItems = new ArrayList<>();
        loginItems = new ArrayList<>();
        ottItems = new ArrayList<>();
        websiteItems = new ArrayList<>();
        socialMediaItems = new ArrayList<>();
        wifiItems = new ArrayList<>();
        notesItems = new ArrayList<>();
        atmItems = new ArrayList<>();
        bankAccountItems = new ArrayList<>();
        netBankingItems = new ArrayList<>();
        drivingLicenceItems = new ArrayList<>();
        aadharCardItems = new ArrayList<>();
        panCardItems = new ArrayList<>();
        voterCardItems = new ArrayList<>();
        birthCertificateItems = new ArrayList<>();
        employeeCardItems = new ArrayList<>();
        insuranceCardItems = new ArrayList<>();
        softwareLicenceItems = new ArrayList<>();
        contactNumberItems = new ArrayList<>();
        invoiceItems = new ArrayList<>();
        passportItems = new ArrayList<>();
        otherNotesItems = new ArrayList<>();
        bankingItems = new ArrayList<>();
        otherItems = new ArrayList<>();

        allItems.clear();
        loginItems.clear();
        ottItems.clear();
        websiteItems.clear();
        socialMediaItems.clear();
        wifiItems.clear();
        notesItems.clear();
        atmItems.clear();
        bankAccountItems.clear();
        netBankingItems.clear();
        drivingLicenceItems.clear();
        aadharCardItems.clear();
        panCardItems.clear();
        voterCardItems.clear();
        birthCertificateItems.clear();
        employeeCardItems.clear();
        insuranceCardItems.clear();
        softwareLicenceItems.clear();
        contactNumberItems.clear();
        invoiceItems.clear();
        passportItems.clear();
        otherNotesItems.clear();

        // The tableExists guard skips the query when a table is absent, leaving that category's
        // list empty. The getter is called once for each destination list, so ottItems, allItems
        // and loginItems each take a separate result of the query.
        if (databaseHelper.tableExists("ott_platform_table")) {
            ottItems = databaseHelper.getOttPlatforms();
            allItems.addAll(databaseHelper.getOttPlatforms());
            loginItems.addAll(databaseHelper.getOttPlatforms());
        }
        if (databaseHelper.tableExists("website_login_table")) {
            websiteItems = databaseHelper.getWebsiteLogins();
            allItems.addAll(databaseHelper.getWebsiteLogins());
            loginItems.addAll(databaseHelper.getWebsiteLogins());
        }
        if (databaseHelper.tableExists("social_media_login_table")) {
            socialMediaItems = databaseHelper.getSocialMediaLogins();
            allItems.addAll(databaseHelper.getSocialMediaLogins());
            loginItems.addAll(databaseHelper.getSocialMediaLogins());
        }
        // Wi-Fi rows go into wifiItems for this screen and also into allItems and loginItems, so
        // they count toward "All" and toward the strength check below.
        if (databaseHelper.tableExists("wifi_table")) {
            wifiItems = databaseHelper.getWifiItems();
            allItems.addAll(databaseHelper.getWifiItems());
            loginItems.addAll(databaseHelper.getWifiItems());
        }
        // Notes are added only to allItems besides notesItems; they are not login entries and are
        // not part of otherItems.
        if (databaseHelper.tableExists("notes_table")) {
            notesItems = databaseHelper.getNotes();
            allItems.addAll(databaseHelper.getNotes());
        }
        // Other notes come first in otherItems, followed by the document tables in the order of
        // the checks below.
        if (databaseHelper.tableExists("other_notes_table")) {
            otherNotesItems = databaseHelper.getOtherNotes();
            allItems.addAll(databaseHelper.getOtherNotes());
            otherItems.addAll(otherNotesItems);
        }
        // ATM and bank account rows join bankingItems but not loginItems; net banking below is the
        // only banking type added to loginItems.
        if (databaseHelper.tableExists("bank_atm_table")) {
            atmItems = databaseHelper.getAtmCards();
            allItems.addAll(databaseHelper.getAtmCards());
            bankingItems.addAll(atmItems);
        }
        if (databaseHelper.tableExists("bank_account_table")) {
            bankAccountItems = databaseHelper.getBankAccounts();
            allItems.addAll(databaseHelper.getBankAccounts());
            bankingItems.addAll(bankAccountItems);
        }
        // Net banking is the one banking type with a password that the adapters rate for strength,
        // and it is the only banking table fed into loginItems.
        if (databaseHelper.tableExists("bank_net_bank_table")) {
            netBankingItems = databaseHelper.getNetBankings();
            allItems.addAll(databaseHelper.getNetBankings());
            bankingItems.addAll(netBankingItems);
            loginItems.addAll(databaseHelper.getNetBankings());
        }
        // Each document table below follows the same pattern: its own list, then allItems, then
        // otherItems.
        if (databaseHelper.tableExists("driving_licence_table")) {
            drivingLicenceItems = databaseHelper.getDrivingLicences();
            allItems.addAll(databaseHelper.getDrivingLicences());
            otherItems.addAll(drivingLicenceItems);
        }
        if (databaseHelper.tableExists("pan_card_table")) {
            panCardItems = databaseHelper.getPanCards();
            allItems.addAll(databaseHelper.getPanCards());
            otherItems.addAll(panCardItems);
        }
        if (databaseHelper.tableExists("voter_card_table")) {
            voterCardItems = databaseHelper.getVoterCards();
            allItems.addAll(databaseHelper.getVoterCards());
            otherItems.addAll(voterCardItems);
        }
        if (databaseHelper.tableExists("aadhar_card_table")) {
            aadharCardItems = databaseHelper.getAadharCards();
            allItems.addAll(databaseHelper.getAadharCards());
            otherItems.addAll(aadharCardItems);
        }
        if (databaseHelper.tableExists("birth_certificate_table")) {
            birthCertificateItems = databaseHelper.getBirthCertificates();
            allItems.addAll(databaseHelper.getBirthCertificates());
            otherItems.addAll(birthCertificateItems);
        }
        if (databaseHelper.tableExists("emp_card_table")) {
            employeeCardItems = databaseHelper.getEmployeeCards();
            allItems.addAll(databaseHelper.getEmployeeCards());
            otherItems.addAll(employeeCardItems);
        }
        if (databaseHelper.tableExists("insurance_card_table")) {
            insuranceCardItems = databaseHelper.getInsuranceCards();
            allItems.addAll(databaseHelper.getInsuranceCards());
            otherItems.addAll(insuranceCardItems);
        }
        if (databaseHelper.tableExists("software_licence_table")) {
            softwareLicenceItems = databaseHelper.getSoftwareLicences();
            allItems.addAll(databaseHelper.getSoftwareLicences());
            otherItems.addAll(softwareLicenceItems);
        }
        if (databaseHelper.tableExists("contact_number_table")) {
            contactNumberItems = databaseHelper.getContactNumbers();
            allItems.addAll(databaseHelper.getContactNumbers());
            otherItems.addAll(contactNumberItems);
        }
        if (databaseHelper.tableExists("invoice_table")) {
            invoiceItems = databaseHelper.getInvoices();
            allItems.addAll(databaseHelper.getInvoices());
            otherItems.addAll(invoiceItems);
        }
        if (databaseHelper.tableExists("passport_table")) {
            passportItems = databaseHelper.getPassports();
            allItems.addAll(databaseHelper.getPassports());
            otherItems.addAll(passportItems);
        }
        // Generated passwords are added with no table check and only to allItems, so they raise
        // the "All" count but no category count.
        allItems.addAll(databaseHelper.getGeneratedPasswords());

        // A new adapter is built on every load. Its constructor points this activity's passwords
        // field at wifiItems, so with 3 Wi-Fi rows getItemCount returns 3.
        passwordAdapter = new PasswordListAdapter(this,wifiItems);
        passwordRecycler.setAdapter( passwordAdapter);

        // Shows the empty message only when there are no Wi-Fi rows; rows in other categories do
        // not affect it.
        if (wifiItems.isEmpty()) {
            emptyMessageLayout.setVisibility(View.VISIBLE);
        } else {
            emptyMessageLayout.setVisibility(View.GONE);
        }

        // When no login-type entries exist, all three strength counters are reset to 0; otherwise
        // they keep the values the strength adapters last wrote.
        if(loginItems.isEmpty()) {
            weakCount=0;
            mediumCount=0;
            strongCount=0;
        }

    }

    /**
     * Back first closes an open drawer; only when the drawer is closed does it ask about exiting.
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
     * Sets up the screen, the ads, the database connection, the drawer and the click handlers. No
     * data is loaded here: onResume, which runs after onCreate, performs the first load, so the
     * database opened below is ready by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_final);

        //......... Check notification permission ...........//

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU) on, which is why
            // both this check and requestNotificationPermission are gated on that version.
            if (!hasNotificationPermission()) {
                requestNotificationPermission();
            }
        }

        //...... Initialize Ads ........//
        adsHelper = new ConsentManager(AllWiFiListScreenActivity.this);
        // adsHelper, created just above, must exist before the exit dialog can open, because
        // showExitDialog also calls isPremium on it.
        adContainer = findViewById(R.id.adView);
        // The banner shows unless the user is premium. AlphaApps_const.showAds can turn ads
        // off regardless.
        if (!adsHelper.isPremium()) {
            if (AlphaApps_const.showAds) {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(AlphaApps_const.bannerAdUnitId);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }


        // The toolbar reference is needed both for setSupportActionBar and for the drawer toggle
        // below.
        toolbar = findViewById(R.id.toolbar);
        // Opened once here and closed in onDestroy; loadPasswordLists on every resume relies on
        // this open connection.
        databaseHelper = new DatabaseHelper(AllWiFiListScreenActivity.this);
        databaseHelper.open();

        //------- Initialize UI  ----------------/

        emptyMessageLayout = findViewById(R.id.txtEmptyMessage);
        // passwordRecycler gets its layout manager here, but its adapter is only set in
        // loadPasswordLists.
        passwordRecycler = findViewById(R.id.rvAllPassword);

        passwordGeneratorButton   = findViewById(R.id.linPasswordGenerator);
        settingsButton = findViewById(R.id.linSettings);

        addDataButton = findViewById(R.id.fabAddData);


        // setup RecyclerView below
        passwordRecycler.setHasFixedSize(true);
        // Item animations are switched off for the main list, so rebinding after each resume does
        // not animate rows.
        passwordRecycler.setLayoutManager(new LinearLayoutManager(this));
        passwordRecycler.setItemAnimator(null);

        titleText = findViewById(R.id.toolbar_tvTitle);
        // The title comes from the same R.string.wifi text that the adapters compare category
        // names against.
        titleText.setText(""+getResources().getString(R.string.wifi));

        // The navigation icon is cleared before the drawer toggle is attached, leaving the
        // toggle's own indicator as the toolbar's navigation control.
        toolbar.setNavigationIcon(null);

        setSupportActionBar(toolbar);
        // The built-in action bar title is hidden because titleText inside the toolbar shows the
        // title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawerLayout = findViewById(R.id.drawerLayout);
        // The toggle links the toolbar's navigation button to the drawer; the two string resources
        // are the accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle is registered as the drawer listener so its indicator follows the drawer's
        // state, and syncState aligns it with the current state once at start.
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        // Its adapter and layout manager are set in setupNavigationMenu on every resume.
        navigationRecycler = findViewById(R.id.rvNavigation);

        passwordGeneratorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is toggled before the generator screen opens; these buttons sit
                // inside the drawer, so in practice the toggle closes it.
                toggleDrawer();
                Intent intent = new Intent(AllWiFiListScreenActivity.this, PasswordGeneratedListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDrawer();
                Intent intent = new Intent(AllWiFiListScreenActivity.this, SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // The banner is hidden while the category dialog is open; choosing a category or pressing
        // close makes it visible again.
        addDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adContainer.setVisibility(View.GONE);
                showCategoryDialog();
            }
        });

        // Drawer menu entries, each wired below through a method reference to one of the private
        // click methods.
        passwordStrengthMenu = findViewById(R.id.menu_pass_strength);
        howToUseMenu = findViewById(R.id.menu_how_to_use);
        premiumMenu = findViewById(R.id.menu_premium);

        passwordStrengthMenu.setOnClickListener(this::onPasswordStrengthClick);
        howToUseMenu.setOnClickListener(this::onHowToUseClick);
        premiumMenu.setOnClickListener(this::onPremiumClick);

    }

    /**
     * Destroys every AdView found in adContainer, then closes the database before the base class
     * teardown. The null check covers the case where onCreate stopped before adContainer was
     * assigned.
     */
    @Override
    public void onDestroy() {
        if (adContainer != null) {
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View child = adContainer.getChildAt(i);
                if (child instanceof AdView) {
                    ((AdView) child).destroy();
                }
            }
        }
        // Any database access after this point would run on a closed helper, so it has to stay
        // after all other use.
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Runs on first start and on every return from the add, edit, detail and other screens, so the
     * list and the drawer counts reflect changes made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Must come before setupNavigationMenu: the drawer counts are read from the lists this
        // call builds, and before the first call those lists are still null.
        loadPasswordLists();
        setupNavigationMenu();
    }

    /**
     * Opens the left drawer when it is closed and closes it when it is open; used by the drawer
     * buttons and the navigation rows.
     */
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Builds the seven add-dialog choices in display order. The click handler in
     * showCategoryDialog picks the target screen by comparing names, not positions, so reordering
     * these entries only changes what the user sees.
     */
    public void loadCategories() {
        categoryItems = new ArrayList<>();
        categoryItems.clear();

        // Each name comes from the same string resource that the click handler compares against,
        // so the icon and label pairing must keep those exact resources.
        categoryItems.add(new CategoryItem(R.drawable.ic_banking, getString(R.string.banking)));
        categoryItems.add(new CategoryItem(R.drawable.ic_ott, getString(R.string.ott)));
        categoryItems.add(new CategoryItem(R.drawable.ic_soc, getString(R.string.social_media)));
        categoryItems.add(new CategoryItem(R.drawable.ic_website, getString(R.string.website)));
        categoryItems.add(new CategoryItem(R.drawable.ic_wifi, getString(R.string.wifi)));
        categoryItems.add(new CategoryItem(R.drawable.ic_notes, getString(R.string.notes)));
        categoryItems.add(new CategoryItem(R.drawable.ic_other, getString(R.string.other)));
    }

    /**
     * Add-entry dialog that lists the categories. Picking one dismisses the dialog, restores the
     * banner and opens that category's add screen with the clear-top flag.
     */
    public void showCategoryDialog() {
        AppCompatImageView iv_close;
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_category);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back and outside touches are ignored; the close view and a category
        // pick are the only ways out, and both make the banner visible again.
        dialog.setCancelable(false);
        dialog.show();

        // Called after show but before the adapter is built, so the adapter and the click handler
        // share the new list.
        loadCategories();

        iv_close = dialog.findViewById(R.id.linClose);
        RecyclerView rv_password_category = dialog.findViewById(R.id.rvPasswordCategory);
        rv_password_category.setHasFixedSize(true);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(AllWiFiListScreenActivity.this);
        rv_password_category.setLayoutManager(categoryLayoutManager);
        // The adapter gets the same categoryItems instance that the click handler indexes.
        CategoryAdapter categoryAdapter = new CategoryAdapter(AllWiFiListScreenActivity.this, categoryItems);
        rv_password_category.setAdapter(categoryAdapter);

        // The listener receives the RecyclerView and the tapped adapter position, which is used as
        // an index into categoryItems.
        RecyclerItemClicks.addTo(rv_password_category)
                .setOnItemClickListener(new RecyclerItemClicks.ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        // categoryItems is a raw list, so the cast is needed; it holds only the
                        // CategoryItem objects added by loadCategories.
                        CategoryItem item  = (CategoryItem) categoryItems.get(position);
                        dialog.dismiss();
                        // Restores the banner hidden when the add button was pressed, before the
                        // new screen starts.
                        adContainer.setVisibility(View.VISIBLE);
                        // Names are compared with localized strings from resources, the same ones
                        // loadCategories used, so the match holds in any language.
                        if (item.getName().equals(getResources().getString(R.string.ott))) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, AddOttPlatformActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } else if (item.getName().equals(getResources().getString(R.string.website))) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, AddWebsitesActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } else if (item.getName().equals(getResources().getString(R.string.social_media))) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, AddSocialMediaActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } else if (item.getName().equals(getResources().getString(R.string.banking))) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, AddAllBankingDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } else if (item.getName().equals(getResources().getString(R.string.wifi))) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, AddWiFiSSID.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } else if (item.getName().equals(getResources().getString(R.string.notes))) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, AddNotes.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } else if (item.getName().equals(getResources().getString(R.string.other))) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, AddallOtherDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }

                    }

                });

        // The close control also restores the banner, mirroring the category-pick path.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adContainer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

    }

    /**
     * Adapter for the main list. It reads the activity's passwords field for count and binding,
     * and for each row it chooses the name, type, strength icon, app icon and detail screen from
     * the entry's category, sub-category and generated-name fields.
     */
    public class PasswordListAdapter extends RecyclerView.Adapter {
        public final AllWiFiListScreenActivity activity = AllWiFiListScreenActivity.this;
        public final Context context;
        public List<PasswordEntry> filteredPasswords;
        /**
         * Overwritten on every bind, so it holds the last bound position rather than a selected
         * one.
         */
        public int currentPosition;
        public PasswordStrength strengthHelper;

        /**
         * Assigning the activity's passwords field is what gives this adapter its data.
         * filteredPasswords is a separate ArrayList copied from it at construction time.
         */
        public PasswordListAdapter(Context context,List<PasswordEntry> passwordEntries) {
            passwords = passwordEntries;
            filteredPasswords = new ArrayList<>(passwords);
            this.context = context;
        }

        @NonNull
        @Override
        public PasswordItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_password_list_static, parent, false);
            return new PasswordItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((PasswordItemViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // Counts the activity's passwords field, so the count follows whatever list that field
            // currently points to.
            return passwords.size();
        }

        /**
         * Sets the row's texts and icons for one entry, then attaches the delete, edit and row
         * click handlers. Entries are told apart first by generated name, then by category, then
         * by sub-category.
         */
        public void bindItem(PasswordItemViewHolder holder, int position) {

            currentPosition = position;

            // A non-null generated name marks a generated password, displayed from its generated name,
            // type and icon alone. Such entries skip the type branches, the strength icon and the app-logo
            // loading below.
            if(passwords.get(position).getGeneratedName()!=null){
                holder.nameText.setText(""+passwords.get(position).getGeneratedName());
                holder.typeText.setText(""+passwords.get(position).getGeneratedType());

                Glide.with(context)
                        .load(passwords.get(position).getGeneratedIcon())
                        .into(holder.iconView);
            }
            else{
                // OTT, website and social media rows share one layout: the provider name, the
                // category as the type, and a strength icon computed from the stored password.
                if(passwords.get(position).getCategory().equals("OTT") ||
                        passwords.get(position).getCategory().equals("Website") ||
                        passwords.get(position).getCategory().equals("Social Media")){

                    // The strength is computed from the saved password on every bind rather than
                    // stored with the entry.
                    strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                    // The label is compared with the localized strength strings from resources.
                    // PasswordStrength.getLabel must therefore return text from those same
                    // resources in the current locale. Any other text falls through to the strong
                    // icon in the else branch.
                    if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    }
                    else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                    else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }

                    // For these three categories the row title is the provider and the type line
                    // repeats the category string.
                    holder.nameText.setText(""+passwords.get(position).getProvider());
                    holder.typeText.setText(""+passwords.get(position).getCategory());
                }else{
                    // Wi-Fi is matched against the localized R.string.wifi, while the other
                    // categories are matched against fixed English strings. A Wi-Fi entry is
                    // therefore only recognized when its stored category equals the Wi-Fi string
                    // in the current language.
                    if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi))) {

                        holder.nameText.setText(""+passwords.get(position).getSsid());
                        holder.typeText.setText(""+passwords.get(position).getCategory());
                        strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                        if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        }
                        else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        }
                        else {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        }
                    } else if (passwords.get(position).getCategory().equals("Notes")) {

                        // Notes have no password, so only the title and category are set and no
                        // strength icon is chosen.
                        holder.nameText.setText(""+passwords.get(position).getTitle());
                        holder.typeText.setText(""+passwords.get(position).getCategory());
                    } else if (passwords.get(position).getCategory().equals("Banking")) {
                        // Banking rows show the bank name with the sub-category as the type; only
                        // the Net Banking branch also computes a strength icon.
                        if(passwords.get(position).getSubCategory().equals("ATM")){
                            holder.nameText.setText(""+passwords.get(position).getBankName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());

                        }
                        else if(passwords.get(position).getSubCategory().equals("Bank Account")){
                            holder.nameText.setText(""+passwords.get(position).getBankName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Net Banking")){
                            holder.nameText.setText(""+passwords.get(position).getBankName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                            strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                            if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                                holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                            } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                                holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                            }
                            else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                                holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                            }
                            else {
                                holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                            }
                        }
                    } else if (passwords.get(position).getCategory().equals("Other")) {
                        // Other rows use a different name getter per document type, for example
                        // getPanName for PAN cards and getBcName for birth certificates, while the
                        // type line shows the sub-category.
                        if(passwords.get(position).getSubCategory().equals("Driving Licence")){
                            holder.nameText.setText(""+passwords.get(position).getName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Aadhar Card")){
                            holder.nameText.setText(""+passwords.get(position).getName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("PAN Card")){
                            holder.nameText.setText(""+passwords.get(position).getPanName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Voter Card")){
                            holder.nameText.setText(""+passwords.get(position).getName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Birth Certificate")){
                            holder.nameText.setText(""+passwords.get(position).getBcName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Employee Card")){
                            holder.nameText.setText(""+passwords.get(position).getEmpName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Insurance Card")){
                            holder.nameText.setText(""+passwords.get(position).getName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Software Licence")){
                            holder.nameText.setText(""+passwords.get(position).getName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Invoice")){
                            holder.nameText.setText(""+passwords.get(position).getName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Contact Number")){
                            // Contact numbers show the first name only.
                            holder.nameText.setText(""+passwords.get(position).getFirstName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Passport")){
                            holder.nameText.setText(""+passwords.get(position).getPassportGivenName());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                        else if(passwords.get(position).getSubCategory().equals("Custom")){
                            // "Custom" is the sub-category of other notes, which show their title
                            // like ordinary notes.
                            holder.nameText.setText(""+passwords.get(position).getTitle());
                            holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        }
                    }
                }

                // The app icon is loaded only for entries without a generated name, and only when
                // an icon path is stored.
                if (passwords.get(position).getIconPath() != null) {
                    // Paths starting with "ic__" are resolved by getDrawableByName and passed to
                    // Glide; any other path is handed to Glide unchanged.
                    if(passwords.get(position).getIconPath().startsWith("ic__")) {
                        Glide.with(context)
                                .load(getDrawableByName(passwords.get(position).getIconPath()))
                                .into(holder.iconView);
                    }
                    else{
                        Glide.with(context)
                                .load(passwords.get(position).getIconPath())
                                .into(holder.iconView);
                    }
                }
            }

            // The delete and edit handlers are attached on every bind, whichever branch ran above,
            // so generated-password rows get them too. The delete listener receives this adapter
            // and the bound position.
            holder.deleteButton.setOnClickListener(new WiFiDeleteConfirmDialogListener(this,position));
            // The entry is cast to PasswordEntry even though the list is already typed that way;
            // the cast has no effect at runtime.
            EditEntryClickListener.bind(holder.editButton, AllWiFiListScreenActivity.this, (PasswordEntry) passwords.get(position));
            // The row click opens a read-only detail screen chosen by category and sub-category.
            // The position captured at bind time is the index used to fetch the entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                        // Each detail screen receives the whole entry as a Serializable extra
                        // under the key "teachers", so any screen reading it must use that same
                        // key.
                        if (passwords.get(position).getCategory().equals("OTT")) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadOttPlatformActivity.class);
                            // The cast to Serializable throws a ClassCastException at click time
                            // unless PasswordEntry implements Serializable.
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);
                        }
                        else if (passwords.get(position).getCategory().equals("Website")) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadWebsiteActivity.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);
                        }
                        else if (passwords.get(position).getCategory().equals("Social Media")) {
                            selectedPosition = position;
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadSocialMedia.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);
                        } else if (passwords.get(position).getCategory().equals("Notes")) {
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadNotes.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);
                        } else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi))) {
                            // Wi-Fi uses the localized string again here, consistent with the
                            // display branch above.
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadWiFiSSID.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);

                        }else if (passwords.get(position).getCategory().equals("Banking")) {
                            // Only ATM, bank account and net banking are routed; a banking row
                            // with any other sub-category does nothing on click.
                            if(passwords.get(position).getSubCategory().equals("ATM")){
                                selectedPosition = position;
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadBankATM.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Bank Account")){
                                selectedPosition = position;
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadBankAccount.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Net Banking")){
                                selectedPosition = position;
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadNetBanking.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                        }else if (passwords.get(position).getCategory().equals("Other")) {
                            // Each document sub-category opens its own reader screen; the strings
                            // must match those used in the display branch so a displayed row is
                            // also clickable.
                            if(passwords.get(position).getSubCategory().equals("Driving Licence")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadDrivingLicence.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Aadhar Card")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadAadharCard.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("PAN Card")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadPanCard.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Voter Card")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadVoterCardActivity.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Birth Certificate")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadBirthCertificate.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Employee Card")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadEmployeeIDCard.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Insurance Card")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadInsuranceIDCard.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Software Licence")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadSoftwareLicence.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Invoice")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadInvoices.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Contact Number")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadContactNumber.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Passport")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadPassports.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                            else if(passwords.get(position).getSubCategory().equals("Custom")){
                                Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadOtherNotes.class);
                                intent.putExtra("teachers", (Serializable) passwords.get(position));
                                startActivity(intent);
                            }
                        }

                    }
            });

    if(weakCount==0 && mediumCount==0 && strongCount==0) {
        Log.e("", "");
    }

        }

        /**
         * Looks up each row's views once when the row is inflated, so binding does not repeat the
         * findViewById calls.
         */
        public class PasswordItemViewHolder extends RecyclerView.ViewHolder
        {
            public AppCompatImageView deleteButton, editButton;
            public ImageView iconView;
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public AppCompatImageView strengthIcon;

            public PasswordItemViewHolder(View itemView) {
                super(itemView);
                // These IDs come from layout_password_list_static; the strength icon, delete and
                // edit views must exist there or binding fails with a null view.
                nameText = itemView.findViewById(R.id.txtCategoryName);
                typeText = itemView.findViewById(R.id.txtCategoryType);
                iconView = itemView.findViewById(R.id.imgCategoryIcon);
                deleteButton = itemView.findViewById(R.id.imgDeleteData);
                editButton = itemView.findViewById(R.id.imgEditData);
                strengthIcon = itemView.findViewById(R.id.imgPasswordStrength);
            }
        }
    }

    /**
     * Adapter for the add-dialog choices; it shows a name and an icon per CategoryItem and leaves
     * click handling to the listener set in showCategoryDialog.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final List<CategoryItem> categories;
        /**
         * Overwritten on every bind with the bound position; it does not track a user selection.
         */
        public int selectedPosition;

        public CategoryAdapter(Context context, List<CategoryItem> categories) {
            this.categories = categories;
            this.context = context;
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_password_category, parent, false);
            return new CategoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((CategoryViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        /**
         * Sets the label and the icon resource for one category row.
         */
        public void bindItem(CategoryViewHolder holder, int position) {
            selectedPosition = position;

            holder.nameText.setText(""+categories.get(position).getName());
            // The icon is a drawable resource ID taken from the CategoryItem, set directly without
            // Glide.
            holder.iconView.setImageResource(categories.get(position).getIconRes());
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder
        {
            public AppCompatImageView iconView;
            public AppCompatTextView nameText;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtCategoryName);
                iconView = itemView.findViewById(R.id.imgCategoryIcon);
            }
        }
    }

    /**
     * Asks for the notification permission using request code 111. The inner version check makes
     * the call do nothing below API 33 even if a caller skips its own check.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 111);
        }
    }
    /**
     * True only when POST_NOTIFICATIONS is granted. onCreate calls it only on API 33 and above,
     * where that permission is defined at runtime.
     */
    public final boolean hasNotificationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Builds the eight drawer rows from the sizes of the lists filled by loadPasswordLists, then
     * attaches a new adapter and layout manager. Example: 2 ATM cards, 1 bank account and 0 net
     * banking rows give the Banking row a count of 3. The lists must already exist, so this is
     * called only after loadPasswordLists.
     */
    public final void setupNavigationMenu() {
        ArrayList navigationItems = new ArrayList<>();
        navigationItems.clear();
        // The raw ArrayList is passed where a List of NavigationItem is expected, which compiles
        // as an unchecked conversion; only NavigationItem objects are added.
        navigationItems.add(new NavigationItem(R.drawable.ic_all_saved_password, getString(R.string.all), allItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_banking, getString(R.string.banking), bankingItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_ott, getString(R.string.ott), ottItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_soc, getString(R.string.social_media), socialMediaItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_website, getString(R.string.website), websiteItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_wifi, getString(R.string.wifi), wifiItems.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_notes, getString(R.string.notes), notesItems.size()));
        // The Other count is otherItems, i.e. other notes plus the document tables, while plain
        // notes are counted on the Notes row above.
        navigationItems.add(new NavigationItem(R.drawable.ic_other, getString(R.string.other), otherItems.size()));
        navigationAdapter = new NavigationAdapter(this,navigationItems);
        // A fresh LinearLayoutManager is set on every call, replacing the one from the previous
        // resume.
        navigationRecycler.setLayoutManager(new LinearLayoutManager(this));
        navigationRecycler.setAdapter(navigationAdapter);
    }

    /**
     * Adapter for the drawer rows. Each row shows a title, a count and an icon; tapping it toggles
     * the drawer and, for every row except Wi-Fi, starts the matching list screen and finishes
     * this one.
     */
    public class NavigationAdapter extends RecyclerView.Adapter {
        public final List<NavigationItem> navItems;
        public Context context;

        /**
         * The context must be this activity, because the click handler casts it to
         * AllWiFiListScreenActivity to call toggleDrawer.
         */
        public NavigationAdapter(Context context, List<NavigationItem> navItems) {
            this.navItems = navItems;
            this.context  = context;
        }

        @NonNull
        @Override
        public NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_navigation, parent, false);
            return new NavigationViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((NavigationViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return navItems.size();
        }

        /**
         * Binds title, count and icon, each only if the view exists in the row layout, then sets
         * the row background and click handler.
         */
        public void bindItem(NavigationViewHolder holder, int position) {
            NavigationItem item = navItems.get (position);

            // The null checks let the same binding work with item_navigation layouts that lack any
            // of these views.
            if (holder.nameText != null) {
                holder.nameText.setText(""+item.getTitle());
            }
            if (holder.countText != null) {
                holder.countText.setText(""+item.getCount());
            }
            if (holder.iconView != null) {
                holder.iconView.setImageResource(item.getIconRes());
                // Both the icon and the row view are tagged with the adapter position.
                holder.iconView.setTag(position);
            }

            holder.itemView.setTag(position);
            // Rows whose item is flagged selected get the ripple color and all others are made
            // transparent.
            holder.itemView.setBackgroundResource(item.isSelected() ? R.color.ripple_color : android.R.color.transparent);

            // The Wi-Fi row, which stands for this screen, is given the grey2 background to mark
            // it as the current category.
            if(item.getTitle().equals(getResources().getString(R.string.wifi))){
                holder.parentLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.grey2));
            }

            // The drawer is toggled first, so it closes before the next screen starts. Each other
            // screen is then started with clear-top, and finish removes this screen from the back
            // stack.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((AllWiFiListScreenActivity) context).toggleDrawer();

                    // Titles are compared with the same localized strings used to build the rows
                    // in setupNavigationMenu.
                    if (item.getTitle().equals(getResources().getString(R.string.all))) {
                        // The "All" row returns to the home list screen; the intent is built with
                        // the application context here, which is enough because startActivity is
                        // still called on this activity.
                        Intent intent = new Intent (getApplicationContext(), FinalHomeScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.ott))) {
                        Intent intent = new Intent (AllWiFiListScreenActivity.this, AllOTTListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.website))) {
                        Intent intent = new Intent (AllWiFiListScreenActivity.this, AllWebsitesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.social_media))) {
                        Intent intent = new Intent (AllWiFiListScreenActivity.this, AllSocialMediaListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.banking))) {
                        Intent intent = new Intent (AllWiFiListScreenActivity.this, AllBankingListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.wifi))) {
                        // Wi-Fi is the current screen, so no activity is started; toggleDrawer
                        // runs a second time instead.
                        toggleDrawer();
                    } else if (item.getTitle().equals(getResources().getString(R.string.notes))) {
                        Intent intent = new Intent (getApplicationContext(), AllNotesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.other))) {
                        Intent intent = new Intent (getApplicationContext(), AllOtherCategoriesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                }
            });
        }


        /**
         * Holds the views of one drawer row; any of the first three may be null, which bindItem
         * checks for.
         */
        public class NavigationViewHolder extends RecyclerView.ViewHolder
        {
            public LinearLayout parentLayout;
            public AppCompatImageView iconView;
            public AppCompatTextView nameText,countText;

            NavigationViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtPasswordCategoryName);
                countText = itemView.findViewById(R.id.txtPasswordCategoryCount);
                iconView = itemView.findViewById(R.id.ivPassportCategoryImage);
                // parentLayout is the view that gets the Wi-Fi highlight color in bindItem.
                parentLayout = itemView.findViewById(R.id.relParent);
            }
        }
    }

    /**
     * Adapter for the strong-password list in the strength dialog. It binds every entry of its
     * list, but hides any row that is not strong by setting it to GONE and giving it 0 x 0 layout
     * params, so getItemCount is the full list size. Example: 5 entries with 2 strong produce 5
     * bound rows, of which 3 are collapsed, and strongCount reaches 2 once each row has been bound
     * once.
     */
    public class StrongPasswordsAdapter extends RecyclerView.Adapter {
        public final Context context;
        /**
         * This adapter's own list; it hides the activity's passwords field inside this class.
         */
        public List<PasswordEntry> passwords;
        public int currentPosition;
        public PasswordStrength strengthHelper;

        /**
         * The constructor resets the activity's strongCount to 0, so counting starts fresh for
         * each new adapter.
         */
        public StrongPasswordsAdapter(Context context,List<PasswordEntry> passwordEntries) {
            strongCount = 0;
            passwords = passwordEntries;
            this.context = context;
        }

        @NonNull
        @Override
        public StrongPasswordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_password_list_static_strength, parent, false);
            return new StrongPasswordViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((StrongPasswordViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // Counts all entries, hidden rows included.
            return passwords.size();
        }

        /**
         * Rates one entry, shows or collapses its row depending on whether it is strong, loads its
         * icon and attaches the click handler. Only login-type entries (OTT, website, social
         * media, Wi-Fi, net banking) are rated.
         */
        public void bindItem(StrongPasswordViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            // Overwritten on every bind; it holds the last bound position.
            currentPosition = position;

            // For OTT, website and social media rows the provider name and category are shown
            // before the strength decides visibility.
            if(passwords.get(position).getCategory().equals("OTT") ||
                    passwords.get(position).getCategory().equals("Website") ||
                    passwords.get(position).getCategory().equals("Social Media")){
                holder.nameText.setText(""+passwords.get(position).getProvider());
                holder.typeText.setText(""+passwords.get(position).getCategory());

                strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                // Each strength label is compared with a localized resource string, so the result
                // depends on getLabel returning text from those same resources.
                if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                    //----------- To Hide Weak PW ---------///

                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    // GONE alone is paired with 0 x 0 layout params so the hidden row takes no
                    // height in the list; the first line of bindItem gives the size back on reuse.
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);

                    //----------- To Hide Medium PW ---------///

                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }
                else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    //----------- To Show Strong PW ---------///

                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    // Increments the activity's field directly, once per bind of a strong row.
                    strongCount++;

                }
                else {
                    // A label matching none of the three strings is treated as strong: the row is
                    // shown and counted.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    //----------- To Show Strong PW ---------///

                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);

                    strongCount++;

                }


            }else{
                // Wi-Fi rows show the SSID and go through the same strength test.
                if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi))) {

                    holder.nameText.setText(""+passwords.get(position).getSsid());
                    holder.typeText.setText(""+passwords.get(position).getCategory());
                    strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                    if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                        //----------- To Hide Weak PW ---------///

                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);

                        //----------- To Hide Medium PW ---------///

                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }
                    else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                        //----------- To Show Strong PW ---------///

                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);

                        strongCount++;

                    }
                    else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                        //----------- To Show Strong PW ---------///

                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);

                        strongCount++;
                    }
                }  else if (passwords.get(position).getCategory().equals("Banking")) {
                    // Among banking entries only net banking is rated here; ATM and bank account
                    // rows get no text, visibility or count changes in this branch.
                    if(passwords.get(position).getSubCategory().equals("Net Banking")){
                        holder.nameText.setText(""+passwords.get(position).getBankName());
                        holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                        if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                            //----------- To Hide Weak PW ---------///

                            holder.parentLayout.setVisibility(View.GONE);
                            holder.itemView.setVisibility(View.GONE);
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                        } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);

                            //----------- To Hide Medium PW ---------///

                            holder.parentLayout.setVisibility(View.GONE);
                            holder.itemView.setVisibility(View.GONE);
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                        }
                        else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                            //----------- To Show Strong PW ---------///

                            holder.parentLayout.setVisibility(View.VISIBLE);
                            holder.itemView.setVisibility(View.VISIBLE);

                            strongCount++;

                        }
                        else {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                            //----------- To Show Strong PW ---------///

                            holder.parentLayout.setVisibility(View.VISIBLE);
                            holder.itemView.setVisibility(View.VISIBLE);

                            strongCount++;
                        }
                    }
                }
            }
            // Icon loading works as in the main list: "ic__" names are resolved by
            // getDrawableByName, any other path is given to Glide unchanged, and a null path loads
            // nothing.
            if (passwords.get(position).getIconPath() != null) {
                if(passwords.get(position).getIconPath().startsWith("ic__")) {
                    Glide.with(context)
                            .load(getDrawableByName(passwords.get(position).getIconPath()))
                            .into(holder.iconView);
                }
                else{
                    Glide.with(context)
                            .load(passwords.get(position).getIconPath())
                            .into(holder.iconView);
                }
            }

            // The click handler covers only the categories this list rates, and opens the same
            // reader screens as the main list with the entry under the "teachers" key.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position captured at bind time indexes this adapter's own list, not the
                    // activity's.
                    if (passwords.get(position).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);
                    }
                    else if (passwords.get(position).getCategory().equals("Website")) {
                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);
                    }
                    else if (passwords.get(position).getCategory().equals("Social Media")) {
                        selectedPosition = position;
                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);
                    }else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }else if (passwords.get(position).getCategory().equals("Banking")) {
                        if(passwords.get(position).getSubCategory().equals("Net Banking")){
                            selectedPosition = position;
                            Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);
                        }
                    }

                }
            });
        }

        /**
         * Holds one strength-list row; parentLayout is the RelativeLayout hidden together with the
         * item view.
         */
        public class StrongPasswordViewHolder extends RecyclerView.ViewHolder
        {
            public ImageView iconView;
            public RelativeLayout parentLayout;
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public AppCompatImageView strengthIcon;

            public StrongPasswordViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtCategoryName);
                typeText = itemView.findViewById(R.id.txtCategoryType);
                iconView = itemView.findViewById(R.id.imgCategoryIcon);
                strengthIcon = itemView.findViewById(R.id.imgPasswordStrength);
                // relParent must exist in layout_password_list_static_strength, since every
                // strength branch sets its visibility.
                parentLayout = itemView.findViewById(R.id.relParent);
            }
        }
    }

    /**
     * Adapter for the medium-password list. Non-medium rows are collapsed the same way as in the
     * strong adapter, and medium rows are counted in this adapter's own field, which is copied to
     * the activity at the end of every bind.
     */
    public class MediumPasswordsAdapter extends RecyclerView.Adapter {
        public final Context context;
        public List<PasswordEntry> passwords;
        public int currentPosition;
        public PasswordStrength strengthHelper;
        /**
         * Starts at 0 for each adapter instance and is never reset afterwards; it hides the
         * activity's mediumCount field of the same name inside this class.
         */
        public int mediumCount;

        /**
         * Unlike the strong adapter, the constructor does not touch the activity's counter; the
         * activity value changes only when bindItem copies this adapter's count.
         */
        public MediumPasswordsAdapter(Context context,List<PasswordEntry> passwordEntries) {
            passwords = passwordEntries;
            this.context = context;
        }

        @NonNull
        @Override
        public MediumPasswordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_password_list_static_strength, parent, false);
            return new MediumPasswordViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((MediumPasswordViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // Counts all entries, including the rows collapsed as not medium.
            return passwords.size();
        }

        /**
         * Same structure as the strong adapter, with visibility reversed: only medium rows are
         * shown and counted, while weak, strong and unrecognized labels are all collapsed.
         */
        public void bindItem(MediumPasswordViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            currentPosition = position;

            if(passwords.get(position).getCategory().equals("OTT") ||
                    passwords.get(position).getCategory().equals("Website") ||
                    passwords.get(position).getCategory().equals("Social Media")){
                holder.nameText.setText(""+passwords.get(position).getProvider());
                holder.typeText.setText(""+passwords.get(position).getCategory());

                strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                // Weak rows are hidden here; the medium branch below is the only one that shows
                // and counts a row.
                if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                    //----------- To Hide Weak PW ---------///

                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);

                    //----------- To Show Medium PW ---------///

                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    // Increments this adapter's own counter, not the activity's.
                    mediumCount++;

                }
                else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    //----------- To Hide Strong PW ---------///

                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }
                else {
                    // An unrecognized label gets the strong icon and is collapsed, so it never
                    // appears in the medium list.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    //----------- To Hide Strong PW ---------///

                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }


            }else{
                // Wi-Fi rows show the SSID and follow the same medium-only visibility rule.
                if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi))) {

                    holder.nameText.setText(""+passwords.get(position).getSsid());
                    holder.typeText.setText(""+passwords.get(position).getCategory());
                    strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                    if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                        //----------- To Hide Weak PW ---------///
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);

                        //----------- To Show Medium PW ---------///

                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        mediumCount++;

                    }
                    else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                        //----------- To Hide Strong PW ---------///
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }
                    else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                        //----------- To Hide Strong PW ---------///
                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                }  else if (passwords.get(position).getCategory().equals("Banking")) {
                    // Net banking is the only rated banking type, as in the strong adapter.
                    if(passwords.get(position).getSubCategory().equals("Net Banking")){
                        holder.nameText.setText(""+passwords.get(position).getBankName());
                        holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                        if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                            //----------- To Hide Weak PW ---------///
                            holder.parentLayout.setVisibility(View.GONE);
                            holder.itemView.setVisibility(View.GONE);
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                        } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);

                            //----------- To Show Medium PW ---------///

                            holder.parentLayout.setVisibility(View.VISIBLE);
                            holder.itemView.setVisibility(View.VISIBLE);
                            mediumCount++;

                        }
                        else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                            //----------- To Hide Strong PW ---------///
                            holder.parentLayout.setVisibility(View.GONE);
                            holder.itemView.setVisibility(View.GONE);
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                        }
                        else {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                            //----------- To Hide Strong PW ---------///
                            holder.parentLayout.setVisibility(View.GONE);
                            holder.itemView.setVisibility(View.GONE);
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                        }
                    }
                }
            }
            if (passwords.get(position).getIconPath() != null) {
                if(passwords.get(position).getIconPath().startsWith("ic__")) {
                    Glide.with(context)
                            .load(getDrawableByName(passwords.get(position).getIconPath()))
                            .into(holder.iconView);
                }
                else{
                    Glide.with(context)
                            .load(passwords.get(position).getIconPath())
                            .into(holder.iconView);
                }
            }

            // Same routing as the strong adapter's click handler, using this adapter's own list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (passwords.get(position).getCategory().equals("OTT")) {

                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }
                    else if (passwords.get(position).getCategory().equals("Website")) {

                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }
                    else if (passwords.get(position).getCategory().equals("Social Media")) {
                        selectedPosition = position;

                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }
                    else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }
                    else if (passwords.get(position).getCategory().equals("Banking")) {
                        if(passwords.get(position).getSubCategory().equals("Net Banking")){
                            selectedPosition = position;

                            Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);

                        }
                    }

                }
            });

            // Copies this adapter's running count to the activity after every bind. Example:
            // binding medium, weak, then medium rows leaves both counters at 2.
            AllWiFiListScreenActivity.this.mediumCount=mediumCount;
        }

        public class MediumPasswordViewHolder extends RecyclerView.ViewHolder
        {
            public ImageView iconView;
            public RelativeLayout parentLayout;
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public AppCompatImageView strengthIcon;

            public MediumPasswordViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtCategoryName);
                typeText = itemView.findViewById(R.id.txtCategoryType);
                iconView = itemView.findViewById(R.id.imgCategoryIcon);
                strengthIcon = itemView.findViewById(R.id.imgPasswordStrength);
                parentLayout = itemView.findViewById(R.id.relParent);
            }
        }
    }

    /**
     * Adapter for the weak-password list. Only weak rows are shown and counted in its own
     * weakCount; medium, strong and unrecognized rows are collapsed to 0 x 0, and the count is
     * copied to the activity after each bind.
     */
    public class WeakPasswordsAdapter extends RecyclerView.Adapter {
        public final Context context;
        public List<PasswordEntry> passwords;
        public int currentPosition;
        public PasswordStrength strengthHelper;
        /**
         * Starts at 0 for each instance and hides the activity's weakCount field inside this
         * class.
         */
        public int weakCount;

        public WeakPasswordsAdapter(Context context,List<PasswordEntry> passwordEntries) {
            passwords = passwordEntries;
            this.context = context;
        }

        @NonNull
        @Override
        public WeakPasswordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_password_list_static_strength, parent, false);
            return new WeakPasswordViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((WeakPasswordViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return passwords.size();
        }

        /**
         * Same flow as the medium adapter, except that the weak branch shows and counts the row
         * while every other label collapses it.
         */
        public void bindItem(WeakPasswordViewHolder holder, int position) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            currentPosition = position;

            if(passwords.get(position).getCategory().equals("OTT") ||
                    passwords.get(position).getCategory().equals("Website") ||
                    passwords.get(position).getCategory().equals("Social Media")){
                holder.nameText.setText(""+passwords.get(position).getProvider());
                holder.typeText.setText(""+passwords.get(position).getCategory());

                strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                // The weak test comes first; only this branch leaves the row visible.
                if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                    //----------- To Show Weak PW ---------///

                    holder.parentLayout.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    // Increments this adapter's own counter; the activity sees the new value at
                    // the end of bindItem.
                    weakCount++;

                } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);

                    //----------- To Hide Medium PW ---------///

                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }
                else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    //----------- To Hide Strong PW ---------///

                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }
                else {
                    // Any label that is not weak, medium or strong collapses the row here, unlike
                    // the strong adapter, which shows such rows.
                    holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    //----------- To Hide Strong PW ---------///

                    holder.parentLayout.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                }


            }else{
                // Wi-Fi rows show the SSID and are rated like the login categories.
                if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi))) {

                    holder.nameText.setText(""+passwords.get(position).getSsid());
                    holder.typeText.setText(""+passwords.get(position).getCategory());
                    strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                    if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                        //----------- To Show Weak PW ---------///

                        holder.parentLayout.setVisibility(View.VISIBLE);
                        holder.itemView.setVisibility(View.VISIBLE);
                        weakCount++;

                    } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);

                        //----------- To Hide Medium PW ---------///

                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }
                    else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                        //----------- To Hide Strong PW ---------///

                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }
                    else {
                        holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                        //----------- To Hide Strong PW ---------///

                        holder.parentLayout.setVisibility(View.GONE);
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                }  else if (passwords.get(position).getCategory().equals("Banking")) {
                    // Only net banking is rated among banking entries.
                    if(passwords.get(position).getSubCategory().equals("Net Banking")){
                        holder.nameText.setText(""+passwords.get(position).getBankName());
                        holder.typeText.setText(""+passwords.get(position).getSubCategory());
                        strengthHelper = PasswordStrength.calculate(passwords.get(position).getPassword());

                        if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                            //----------- To Show Weak PW ---------///

                            holder.parentLayout.setVisibility(View.VISIBLE);
                            holder.itemView.setVisibility(View.VISIBLE);
                            weakCount++;

                        } else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);

                            //----------- To Hide Medium PW ---------///

                            holder.parentLayout.setVisibility(View.GONE);
                            holder.itemView.setVisibility(View.GONE);
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                        }
                        else if (strengthHelper.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                            //----------- To Hide Strong PW ---------///

                            holder.parentLayout.setVisibility(View.GONE);
                            holder.itemView.setVisibility(View.GONE);
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                        }
                        else {
                            holder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                            //----------- To Hide Strong PW ---------///

                            holder.parentLayout.setVisibility(View.GONE);
                            holder.itemView.setVisibility(View.GONE);
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                        }
                    }
                }
            }
            if (passwords.get(position).getIconPath() != null) {
                if(passwords.get(position).getIconPath().startsWith("ic__")) {
                    Glide.with(context)
                            .load(getDrawableByName(passwords.get(position).getIconPath()))
                            .into(holder.iconView);
                }
                else{
                    Glide.with(context)
                            .load(passwords.get(position).getIconPath())
                            .into(holder.iconView);
                }
            }

            // Opens the same reader screens as the other strength lists, passing the entry under
            // the "teachers" key.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (passwords.get(position).getCategory().equals("OTT")) {

                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }
                    else if (passwords.get(position).getCategory().equals("Website")) {

                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }
                    else if (passwords.get(position).getCategory().equals("Social Media")) {
                        selectedPosition = position;

                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }
                    else if (passwords.get(position).getCategory().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) passwords.get(position));
                        startActivity(intent);

                    }
                    else if (passwords.get(position).getCategory().equals("Banking")) {
                        if(passwords.get(position).getSubCategory().equals("Net Banking")){
                            selectedPosition = position;

                            Intent intent = new Intent(AllWiFiListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) passwords.get(position));
                            startActivity(intent);

                        }
                    }

                }
            });

            // Copies this adapter's running weak count to the activity after every bind, as the
            // medium adapter does for its count.
            AllWiFiListScreenActivity.this.weakCount=weakCount;
        }

        /**
         * Holds one row of the weak list with the same view IDs as the other strength holders.
         */
        public class WeakPasswordViewHolder extends RecyclerView.ViewHolder
        {
            public ImageView iconView;
            public RelativeLayout parentLayout;
            public AppCompatTextView nameText;
            public AppCompatTextView typeText;
            public AppCompatImageView strengthIcon;

            public WeakPasswordViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtCategoryName);
                typeText = itemView.findViewById(R.id.txtCategoryType);
                iconView = itemView.findViewById(R.id.imgCategoryIcon);
                strengthIcon = itemView.findViewById(R.id.imgPasswordStrength);
                parentLayout = itemView.findViewById(R.id.relParent);
            }
        }
    }
}
