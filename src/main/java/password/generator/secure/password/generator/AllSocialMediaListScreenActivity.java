/*
 * Shows the saved social media logins as a list, inside a screen that also holds a navigation
 * drawer with a count for each category, an add-record flow and a password strength dialog.
 * onCreate wires the views, opens the DatabaseHelper and may place an ad. Each onResume reloads
 * every category table into shared list fields through loadPasswords and then rebuilds the drawer
 * from their sizes through populateNavigation. Tapping a row opens a read, edit or delete screen
 * for that entry's category, and the entry goes along as a Serializable extra. The weak, medium
 * and strong adapters all bind the same row layout, but each one collapses rows whose computed
 * strength is not its own and copies its tally into the activity's weakCount, mediumCount and
 * strongCount fields.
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
import password.generator.secure.password.generator.SocialMedias.EditSocialMedia;
import password.generator.secure.password.generator.SocialMedias.ReadSocialMedia;
import password.generator.secure.password.generator.WebSite.AddWebsitesActivity;
import password.generator.secure.password.generator.WebSite.ReadWebsiteActivity;
import password.generator.secure.password.generator.WiFiPassword.AddWiFiSSID;
import password.generator.secure.password.generator.WiFiPassword.ReadWiFiSSID;

/**
 * Activity for the social media category. Its inner adapters read and write the public fields
 * below directly, so those fields are state shared between the activity and its adapters, not
 * private detail.
 */
public class AllSocialMediaListScreenActivity extends BaseActivity {

    /**
     * The list the SocialMediaListAdapter binds from. The adapter's constructor assigns it, so
     * after loadPasswords it holds the same list object as socialMediaList.
     */
    public List<PasswordEntry> items;

    public FloatingActionButton addDataButton;
    public LinearLayout emptyMessageView;
    public RecyclerView passwordRecycler;
    /**
     * Position of the last tapped row whose click branch records it: social media, ATM, bank
     * account and net banking rows. Other categories open their screens without writing it.
     */
    public int selectedPosition;
    /**
     * Rebuilt on every loadPasswords call and attached to passwordRecycler, so each resume
     * replaces the adapter instead of notifying the old one.
     */
    public SocialMediaListAdapter socialMediaAdapter;
    /**
     * Every record loaded from any existing category table, plus all generated passwords. Its size
     * is the count shown on the drawer's "all" entry.
     */
    public ArrayList allList;
    /**
     * Only the records that carry a password: OTT, website, social media, Wi-Fi and net banking.
     * Notes, ATM cards, bank accounts and the identity-document categories are left out. When it
     * is empty, loadPasswords zeroes the three strength counters.
     */
    public ArrayList passwordList;
    /**
     * ATM cards, bank accounts and net banking logins, appended in that order. It is the count
     * behind the drawer's banking entry.
     */
    public ArrayList bankingList;
    public ArrayList ottList;
    public ArrayList websiteList;
    /**
     * Replaced by the DatabaseHelper result when the social media table exists. This is the list
     * the main recycler shows and that decides whether the empty message is visible.
     */
    public ArrayList socialMediaList;
    public ArrayList wifiList;
    public ArrayList notesList;
    /**
     * Custom notes from the other-notes table. They feed both allList and otherCategoriesList,
     * unlike plain notes, which feed only allList and notesList.
     */
    public ArrayList otherNotesList;
    public DrawerLayout drawerLayout;
    public TextView titleView;
    public RecyclerView navigationRecycler;
    public NavigationAdapter navigationAdapter;
    /**
     * The seven add-record choices built by initCategories. The category dialog indexes it by the
     * clicked adapter position, so its order must match what PasswordCategoryAdapter binds.
     */
    public ArrayList categoryList;
    /**
     * Holds the ad placed in onCreate. The floating add button hides it while the category dialog
     * is open, and the dialog's item and close handlers show it again.
     */
    public RelativeLayout adViewContainer;

    public LinearLayout passwordGeneratorButton;
    public LinearLayout settingsButton;

    /**
     * Its isPremium result gates both the ad in onCreate and the ad in the exit dialog. No ad view
     * is created when it returns true.
     */
    public ConsentManager premiumManager;

    public LinearLayout passStrengthMenu, howToUseMenu, premiumMenu;

    public Toolbar toolbar;

    /**
     * Opened in onCreate and closed in onDestroy. Every loadPasswords call reads through it, so it
     * must be open before the first onResume.
     */
    public DatabaseHelper databaseHelper;
    public ArrayList atmList;
    public ArrayList bankAccountList;
    public ArrayList netBankingList;
    public ArrayList drivingLicenceList;
    public ArrayList aadharCardList;
    public ArrayList panCardList;
    public ArrayList voterCardList;
    public ArrayList birthCertificateList;
    public ArrayList employeeCardList;
    public ArrayList insuranceCardList;
    public ArrayList softwareLicenceList;
    public ArrayList contactNumberList;
    public ArrayList invoiceList;
    public ArrayList passportList;
    /**
     * Collects driving licences, PAN, voter, Aadhar, birth certificate, employee, insurance,
     * software licence, contact, invoice and passport records, plus custom other-notes. Its size
     * is the count on the drawer's "other" entry.
     */
    public ArrayList otherCategoriesList;
    /**
     * Holder fields for the three strength adapters. This class declares them but never assigns
     * them; the strength dialog hands its recycler views to SocialMediaRadioCheckListener instead.
     */
    public WeakPasswordAdapter weakAdapter;
    public MediumPasswordAdapter mediumAdapter;
    public StrongPasswordAdapter strongAdapter;

    /**
     * Running tallies the strength adapters write after binding rows. loadPasswords zeroes all
     * three only when passwordList comes back empty; otherwise they keep their last values.
     */
    public int weakCount = 0;
    public int mediumCount = 0;
    public int strongCount = 0;

    /**
     * Click target of the drawer's password strength menu, wired through a lambda in onCreate. The
     * view argument is ignored.
     */
    private void onPasswordStrengthClicked(View view) {
        showPasswordStrengthDialog();
    }

    /**
     * CLEAR_TOP brings back an existing guide activity already in the task and drops whatever sits
     * above it, instead of stacking a second copy.
     */
    private void onHowToUseClicked(View view) {
        Intent intent = new Intent(this, GuideActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Opens the purchase screen with the same CLEAR_TOP behaviour as the guide menu.
     */
    private void onPremiumClicked(View view) {
        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, InAppPurchaseActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Builds a dialog holding three recycler views, one per strength tier, and a radio group. No
     * adapter is set here. The three lists and the message view are passed to
     * SocialMediaRadioCheckListener, so whatever appears in the lists depends on which radio
     * button gets checked.
     */
    public void showPasswordStrengthDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_strength_category_list);
        // The width must be set on the window after setContentView; without it the dialog would
        // wrap its content instead of spanning the screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelable off, neither the back key nor a touch outside closes this dialog, so
        // imgCancel is the only way out.
        dialog.setCancelable(false);
        // show() comes before the findViewById calls below. Dialog.findViewById looks inside the
        // content view installed by setContentView, so these lookups find the layout's children.
        dialog.show();

        // Initialize UI components
        AppCompatTextView txtPasswordStrengthMessage = dialog.findViewById(R.id.txtPasswordStrengthMessage);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        ImageView imgCancel = dialog.findViewById(R.id.imgCancel);
        // Each strength list gets its own vertical LinearLayoutManager. A RecyclerView draws
        // nothing until it has a layout manager, even after an adapter is attached later.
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


        // Dismiss only. No list or counter state is reset, so reopening the dialog builds fresh
        // views from scratch.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // The listener receives all three recyclers and the message view together, so a single
        // radio change can fill or clear every tier at once.
        radioGroup.setOnCheckedChangeListener(new SocialMediaRadioCheckListener(this, rvAllWeakPasswordStrength, rvAllMediumPasswordStrength, rvAllStrongPasswordStrength, txtPasswordStrengthMessage));
    }


    /**
     * Confirmation shown when back is pressed with the drawer closed. Only the "yes" choice
     * finishes the activity.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside are ignored, but the dialog stays cancelable, so the back key still
        // dismisses it without finishing.
        dialog.setCanceledOnTouchOutside(false);

        // A container in the exit layout; the ad is added to it in code rather than declared in
        // XML.
        RelativeLayout adView = dialog.findViewById(R.id.adView);
        // The ad is added only when there is no premium, and
        // the global showAds flag is on. This is the same rule used for the banner in onCreate.
        if (!premiumManager.isPremium() && AlphaApps_const.showAds) {
            AdView adView2 = new AdView(this);
            // The same medium-rectangle size and unit id that onCreate uses for the screen's own
            // ad.
            adView2.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView2.setAdUnitId(AlphaApps_const.adUnitId);
            adView.addView(adView2);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView2.loadAd(adRequest);
        }

        LinearLayout lin_exit_yes = dialog.findViewById(R.id.lin_exit_yes);
        LinearLayout lin_exit_no = dialog.findViewById(R.id.lin_exit_no);
        // Dismiss first, then finish, so the dialog window is torn down before the activity's
        // window goes away.
        lin_exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        // Dismiss only; the activity keeps running and the drawer state is left as it was.
        lin_exit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // If show() throws, for instance when the activity's window is no longer valid, the
        // exception is swallowed and dismiss is called, so a back press at a bad moment does not
        // crash the screen.
        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }
    }

    /**
     * Rebuilds every category list from the database and rebinds the main recycler. Each table is
     * read only when tableExists reports it, so a missing table leaves its list as the fresh empty
     * list and its drawer count at 0. Example: 2 OTT, 1 website, 3 social media, 1 net banking and
     * 2 ATM records with no generated passwords give allList 9, passwordList 7, bankingList 3, and
     * a recycler showing 3 rows.
     */
    public void loadPasswords() {
        // Each call starts from new lists, so records never pile up across repeated resumes, and
        // adapters built on earlier lists keep their old contents.
        this.allList = new ArrayList<>();
        this.passwordList = new ArrayList<>();
        this.ottList = new ArrayList<>();
        this.websiteList = new ArrayList<>();
        this.socialMediaList = new ArrayList<>();
        this.wifiList = new ArrayList<>();
        this.notesList = new ArrayList<>();
        this.atmList = new ArrayList();
        this.bankAccountList = new ArrayList();
        this.netBankingList = new ArrayList();
        this.drivingLicenceList = new ArrayList();
        this.aadharCardList = new ArrayList();
        this.panCardList = new ArrayList();
        this.voterCardList = new ArrayList();
        this.birthCertificateList = new ArrayList();
        this.employeeCardList = new ArrayList();
        this.insuranceCardList = new ArrayList();
        this.softwareLicenceList = new ArrayList();
        this.contactNumberList = new ArrayList();
        this.invoiceList = new ArrayList();
        this.passportList = new ArrayList();
        this.otherNotesList = new ArrayList();
        this.bankingList = new ArrayList();
        this.otherCategoriesList = new ArrayList();
        // These lists were just created, so clearing them finds nothing to remove. bankingList and
        // otherCategoriesList are not in this clear sequence but are new objects as well.
        this.allList.clear();
        this.passwordList.clear();
        this.ottList.clear();
        this.websiteList.clear();
        this.socialMediaList.clear();
        this.wifiList.clear();
        this.notesList.clear();
        this.atmList.clear();
        this.bankAccountList.clear();
        this.netBankingList.clear();
        this.drivingLicenceList.clear();
        this.aadharCardList.clear();
        this.panCardList.clear();
        this.voterCardList.clear();
        this.birthCertificateList.clear();
        this.employeeCardList.clear();
        this.insuranceCardList.clear();
        this.softwareLicenceList.clear();
        this.contactNumberList.clear();
        this.invoiceList.clear();
        this.passportList.clear();
        this.otherNotesList.clear();
        // For each existing table, the category field takes the helper's returned list, and
        // separate getter calls supply the entries appended to the aggregate lists.
        if (this.databaseHelper.tableExists("ott_platform_table")) {
            this.ottList = this.databaseHelper.getOttPlatforms();
            this.allList.addAll(this.databaseHelper.getOttPlatforms());
            this.passwordList.addAll(this.databaseHelper.getOttPlatforms());
        }
        if (this.databaseHelper.tableExists("website_login_table")) {
            this.websiteList = this.databaseHelper.getWebsiteLogins();
            this.allList.addAll(this.databaseHelper.getWebsiteLogins());
            this.passwordList.addAll(this.databaseHelper.getWebsiteLogins());
        }
        if (this.databaseHelper.tableExists("social_media_login_table")) {
            this.socialMediaList = this.databaseHelper.getSocialMediaLogins();
            this.allList.addAll(this.databaseHelper.getSocialMediaLogins());
            this.passwordList.addAll(this.databaseHelper.getSocialMediaLogins());
        }
        if (this.databaseHelper.tableExists("wifi_table")) {
            this.wifiList = this.databaseHelper.getWifiItems();
            this.allList.addAll(this.databaseHelper.getWifiItems());
            this.passwordList.addAll(this.databaseHelper.getWifiItems());
        }
        // Notes carry no password, so they join allList but not passwordList.
        if (this.databaseHelper.tableExists("notes_table")) {
            this.notesList = this.databaseHelper.getNotes();
            this.allList.addAll(this.databaseHelper.getNotes());
        }
        // Custom other-notes join the "other" group. Their own field is assigned first, so addAll
        // copies what was just loaded.
        if (this.databaseHelper.tableExists("other_notes_table")) {
            this.otherNotesList = this.databaseHelper.getOtherNotes();
            this.allList.addAll(this.databaseHelper.getOtherNotes());
            this.otherCategoriesList.addAll(this.otherNotesList);
        }
        // ATM cards count toward banking but not toward passwordList. Bank accounts below are
        // handled the same way.
        if (this.databaseHelper.tableExists("bank_atm_table")) {
            this.atmList = this.databaseHelper.getAtmCards();
            this.allList.addAll(this.databaseHelper.getAtmCards());
            this.bankingList.addAll(this.atmList);
        }
        if (this.databaseHelper.tableExists("bank_account_table")) {
            this.bankAccountList = this.databaseHelper.getBankAccounts();
            this.allList.addAll(this.databaseHelper.getBankAccounts());
            this.bankingList.addAll(this.bankAccountList);
        }
        // Net banking is the only banking kind with a password, so it is the only one added to
        // passwordList as well as bankingList.
        if (this.databaseHelper.tableExists("bank_net_bank_table")) {
            this.netBankingList = this.databaseHelper.getNetBankings();
            this.allList.addAll(this.databaseHelper.getNetBankings());
            this.bankingList.addAll(this.netBankingList);
            this.passwordList.addAll(this.databaseHelper.getNetBankings());
        }
        // From here on, each identity-style table follows one pattern: assign its field, append to
        // allList, append the same records to otherCategoriesList. None of them go into
        // passwordList.
        if (this.databaseHelper.tableExists("driving_licence_table")) {
            this.drivingLicenceList = this.databaseHelper.getDrivingLicences();
            this.allList.addAll(this.databaseHelper.getDrivingLicences());
            this.otherCategoriesList.addAll(this.drivingLicenceList);
        }
        if (this.databaseHelper.tableExists("pan_card_table")) {
            this.panCardList = this.databaseHelper.getPanCards();
            this.allList.addAll(this.databaseHelper.getPanCards());
            this.otherCategoriesList.addAll(this.panCardList);
        }
        if (this.databaseHelper.tableExists("voter_card_table")) {
            this.voterCardList = this.databaseHelper.getVoterCards();
            this.allList.addAll(this.databaseHelper.getVoterCards());
            this.otherCategoriesList.addAll(this.voterCardList);
        }
        if (this.databaseHelper.tableExists("aadhar_card_table")) {
            this.aadharCardList = this.databaseHelper.getAadharCards();
            this.allList.addAll(this.databaseHelper.getAadharCards());
            this.otherCategoriesList.addAll(this.aadharCardList);
        }
        if (this.databaseHelper.tableExists("birth_certificate_table")) {
            this.birthCertificateList = this.databaseHelper.getBirthCertificates();
            this.allList.addAll(this.databaseHelper.getBirthCertificates());
            this.otherCategoriesList.addAll(this.birthCertificateList);
        }
        if (this.databaseHelper.tableExists("emp_card_table")) {
            this.employeeCardList = this.databaseHelper.getEmployeeCards();
            this.allList.addAll(this.databaseHelper.getEmployeeCards());
            this.otherCategoriesList.addAll(this.employeeCardList);
        }
        if (this.databaseHelper.tableExists("insurance_card_table")) {
            this.insuranceCardList = this.databaseHelper.getInsuranceCards();
            this.allList.addAll(this.databaseHelper.getInsuranceCards());
            this.otherCategoriesList.addAll(this.insuranceCardList);
        }
        if (this.databaseHelper.tableExists("software_licence_table")) {
            this.softwareLicenceList = this.databaseHelper.getSoftwareLicences();
            this.allList.addAll(this.databaseHelper.getSoftwareLicences());
            this.otherCategoriesList.addAll(this.softwareLicenceList);
        }
        if (this.databaseHelper.tableExists("contact_number_table")) {
            this.contactNumberList = this.databaseHelper.getContactNumbers();
            this.allList.addAll(this.databaseHelper.getContactNumbers());
            this.otherCategoriesList.addAll(this.contactNumberList);
        }
        if (this.databaseHelper.tableExists("invoice_table")) {
            this.invoiceList = this.databaseHelper.getInvoices();
            this.allList.addAll(this.databaseHelper.getInvoices());
            this.otherCategoriesList.addAll(this.invoiceList);
        }
        if (this.databaseHelper.tableExists("passport_table")) {
            this.passportList = this.databaseHelper.getPassports();
            this.allList.addAll(this.databaseHelper.getPassports());
            this.otherCategoriesList.addAll(this.passportList);
        }
        // Generated passwords are read without a tableExists check and join only allList. They
        // never reach the social media list this screen binds.
        this.allList.addAll(this.databaseHelper.getGeneratedPasswords());
        // The adapter takes socialMediaList only, even though allList and the others were loaded.
        // The constructor also points the activity's items field at this list.
        socialMediaAdapter = new SocialMediaListAdapter(this, socialMediaList);
        passwordRecycler.setAdapter(socialMediaAdapter);

        // The empty message follows the social media list alone. Records in other categories do
        // not hide it.
        if (socialMediaList.isEmpty()) {
            emptyMessageView.setVisibility(View.VISIBLE);
        } else {
            emptyMessageView.setVisibility(View.GONE);
        }
        // Counters are zeroed only in the empty case. With passwords present, their values are
        // left for the strength adapters to overwrite while they bind.
        if (passwordList.isEmpty()) {
            // Reset counts to 0 when list is empty
            weakCount = 0;
            mediumCount = 0;
            strongCount = 0;
        }
    }

    /**
     * super.onBackPressed is not called. With the drawer open, back only closes it; otherwise the
     * exit dialog decides whether the activity finishes.
     */
    @Override
    public void onBackPressed() {
        // Check if the drawer is open
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            showExitDialog();
        }
    }

    /**
     * Checks POST_NOTIFICATIONS through ContextCompat. onCreate calls it only on API 33 and above,
     * where this permission is enforced at runtime.
     */
    public final boolean hasNotificationPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Guarded by the same API 33 check, so on older devices this does nothing. The 111 request
     * code comes back in onRequestPermissionsResult, which this class does not override.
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
     * Setup order matters. The layout goes in first, then the ad, then the database, views,
     * toolbar and drawer. Data loading waits for onResume, which runs after this method, so the
     * views and the open DatabaseHelper are in place by then.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home_final);
        // Check for POST_NOTIFICATIONS permission (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasNotificationPermission()) {
            // Request the permission
            requestNotificationPermission();
        }

        // premiumManager must be assigned before showExitDialog can run, because that method
        // dereferences it without a null check.
        premiumManager = new ConsentManager(this);
        adViewContainer = findViewById(R.id.adView);
        // The ad is built in code and added to the container only when the same premium/showAds
        // rule the exit dialog uses passes. Otherwise the container stays empty.
        if (!premiumManager.isPremium() && AlphaApps_const.showAds) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(AlphaApps_const.adUnitId);
            adViewContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }


        toolbar = findViewById(R.id.toolbar);

        // open() runs once here and close() runs in onDestroy, so the helper stays open for every
        // onResume reload in between.
        databaseHelper = new DatabaseHelper(this);
        databaseHelper.open();

        emptyMessageView = findViewById(R.id.txtEmptyMessage);
        passwordRecycler = findViewById(R.id.rvAllPassword);
        passwordGeneratorButton = findViewById(R.id.linPasswordGenerator);
        settingsButton = findViewById(R.id.linSettings);
        addDataButton = findViewById(R.id.fabAddData);
        // Fixed size tells the recycler that content changes will not resize it, so swapping
        // adapters on each resume skips a re-measure of its own bounds.
        passwordRecycler.setHasFixedSize(true);
        passwordRecycler.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, replacing the adapter on each resume shows the new rows without
        // change animations.
        passwordRecycler.setItemAnimator(null);

        titleView = findViewById(R.id.toolbar_tvTitle);
        // The title is drawn in a custom TextView in the toolbar; the action bar's own title is
        // turned off a few lines below.
        titleView.setText("" + getResources().getString(R.string.social_media));


        // Clearing the icon before setSupportActionBar lets the ActionBarDrawerToggle created next
        // install its own hamburger icon.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawerLayout = findViewById(R.id.drawerLayout);
        // Ties the drawer to the toolbar, so the navigation icon opens and closes it. syncState
        // then sets the icon to match the current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();


        navigationRecycler = findViewById(R.id.rvNavigation);

        // Toggling before starting the next activity closes the drawer that contains this button,
        // so the drawer is not left open if the user comes back.
        passwordGeneratorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDrawer();
                Intent intent = new Intent(AllSocialMediaListScreenActivity.this, PasswordGeneratedListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                toggleDrawer();
                Intent intent = new Intent(AllSocialMediaListScreenActivity.this, SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        // Hides the ad first and then opens the category dialog. Both exits from that dialog make
        // the container visible again.
        addDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adViewContainer.setVisibility(View.GONE);
                showCategoryDialog();

            }
        });

        // Drawer menu rows with no inline handler; the lambdas below send each one to its private
        // click method.
        passStrengthMenu = findViewById(R.id.menu_pass_strength);
        howToUseMenu = findViewById(R.id.menu_how_to_use);
        premiumMenu = findViewById(R.id.menu_premium);

        // Using Lambdas
        passStrengthMenu.setOnClickListener(view -> onPasswordStrengthClicked(view));
        howToUseMenu.setOnClickListener(view -> onHowToUseClicked(view));
        premiumMenu.setOnClickListener(view -> onPremiumClicked(view));
    }

    /**
     * Closes the database before super.onDestroy. No loadPasswords call can follow, because the
     * activity gets no more onResume calls after this.
     */
    @Override
    public void onDestroy() {
        databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Loading must run before populateNavigation, because the drawer counts are read from the list
     * sizes that loadPasswords has just set.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadPasswords();
        populateNavigation();
    }


    /**
     * Only the left-gravity drawer is checked and moved. The open or close call animates, and the
     * method returns before the animation ends.
     */
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Builds a fresh seven-item list on every call: banking, OTT, social media, website, Wi-Fi,
     * notes, other. The click handler in showCategoryDialog matches these display names to pick
     * the add screen.
     */
    public void initCategories() {
        this.categoryList = new ArrayList();
        this.categoryList.clear();

        this.categoryList.add(new CategoryItem(R.drawable.ic_banking, getString(R.string.banking)));

        this.categoryList.add(new CategoryItem(R.drawable.ic_ott, getString(R.string.ott)));
        this.categoryList.add(new CategoryItem(R.drawable.ic_soc, getString(R.string.social_media)));
        this.categoryList.add(new CategoryItem(R.drawable.ic_website, getString(R.string.website)));
        this.categoryList.add(new CategoryItem(R.drawable.ic_wifi, getString(R.string.wifi)));
        this.categoryList.add(new CategoryItem(R.drawable.ic_notes, getString(R.string.notes)));
        this.categoryList.add(new CategoryItem(R.drawable.ic_other, getString(R.string.other)));
    }

    /**
     * Add-record chooser. Picking a row dismisses the dialog, restores the ad container and starts
     * the add activity whose localized name matches the row's name.
     */
    public void showCategoryDialog() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_category);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        // Must run before the adapter is created below, because the adapter and the click handler
        // both read categoryList as it stands after this call.
        initCategories();

        AppCompatImageView linClose;
        RecyclerView rvPasswordCategory;


        linClose = dialog.findViewById(R.id.linClose);
        rvPasswordCategory = dialog.findViewById(R.id.rvPasswordCategory);
        rvPasswordCategory.setHasFixedSize(true);
        rvPasswordCategory.setLayoutManager(new LinearLayoutManager(this));
        // Its rows are bound from categoryList in index order, which is why the click position can
        // index categoryList directly.
        rvPasswordCategory.setAdapter(new PasswordCategoryAdapter(this, categoryList));
        // RecyclerItemClicks supplies the clicked adapter position. The handler relies on it being
        // a valid index into categoryList.
        RecyclerItemClicks.addTo(rvPasswordCategory).setOnItemClickListener(new RecyclerItemClicks.ItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                // Looked up by position, but dispatched by name. If two resource strings held the
                // same text, the first matching branch below would win.
                CategoryItem recordName = (CategoryItem) categoryList.get(position);
                dialog.dismiss();
                // Undoes the hide done by the floating add button. Every click dismisses the
                // dialog and restores the container, even when no branch below matches.
                adViewContainer.setVisibility(View.VISIBLE);
                // Names are compared with resource strings, not literals, so the match follows the
                // device locale just as initCategories does.
                if (recordName.getName().equals(getResources().getString(R.string.ott))) {
                    Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AddOttPlatformActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (recordName.getName().equals(getResources().getString(R.string.website))) {
                    Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AddWebsitesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (recordName.getName().equals(getResources().getString(R.string.social_media))) {
                    Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AddSocialMediaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (recordName.getName().equals(getResources().getString(R.string.banking))) {
                    Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AddAllBankingDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (recordName.getName().equals(getResources().getString(R.string.wifi))) {
                    Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AddWiFiSSID.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (recordName.getName().equals(getResources().getString(R.string.notes))) {
                    Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AddNotes.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (recordName.getName().equals(getResources().getString(R.string.other))) {
                    Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AddallOtherDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        // Close also restores the ad container, because the dialog is not cancelable and this is
        // its only other exit.
        linClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adViewContainer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });


    }

    /**
     * Draws the category chooser rows. It keeps the list it was given by reference, so changes to
     * categoryList after construction show up on the next bind.
     */
    public class PasswordCategoryAdapter extends RecyclerView.Adapter {
        public final List categories;
        public final Context context;
        /**
         * Holds the index of the most recent bind, which reflects scroll order and not any
         * selection.
         */
        public int lastPosition;


        public PasswordCategoryAdapter(Context context2, List list) {
            this.categories = list;
            this.context = context2;
        }

        /**
         * Fills the name and icon from the CategoryItem at index i. The empty-string concatenation
         * turns a null name into the text "null" instead of throwing.
         */
        public void bindItem(PasswordCategoryViewHolder passwordCategoryViewHolder, int i) {
            this.lastPosition = i;
            passwordCategoryViewHolder.nameText.setText("" + ((CategoryItem) this.categories.get(i)).getName());
            passwordCategoryViewHolder.iconView.setImageResource(((CategoryItem) this.categories.get(i)).getIconRes());
        }

        @Override
        public int getItemCount() {
            return this.categories.size();
        }

        @Override
        public PasswordCategoryAdapter.PasswordCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new PasswordCategoryAdapter.PasswordCategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_password_category, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            this.bindItem((PasswordCategoryViewHolder) viewHolder, i);
        }

        public class PasswordCategoryViewHolder extends RecyclerView.ViewHolder {
            public AppCompatImageView iconView;
            public AppCompatTextView nameText;

            public PasswordCategoryViewHolder(View view) {
                super(view);
                this.nameText = view.findViewById(R.id.txtCategoryName);
                this.iconView = view.findViewById(R.id.imgCategoryIcon);
            }
        }
    }


    /**
     * Main list adapter. It binds through the activity's items field rather than a field of its
     * own, so rebinding items elsewhere changes what this adapter draws and counts.
     */
    public class SocialMediaListAdapter extends RecyclerView.Adapter {
        /**
         * A second reference to the enclosing activity, kept next to the implicit outer reference
         * every inner class already has.
         */
        public final AllSocialMediaListScreenActivity activity = AllSocialMediaListScreenActivity.this;
        public int position;
        public PasswordStrength passwordStrength;
        public final Context context;
        /**
         * A copy taken at construction time. Later changes to items do not reach it.
         */
        public List snapshot;

        /**
         * Assigning the outer items field here is what connects the activity's items to the list
         * passed in; getItemCount and bindItem both read that outer field.
         */
        public SocialMediaListAdapter(Context context, List entries) {
            AllSocialMediaListScreenActivity.this.items = entries;
            this.snapshot = new ArrayList(AllSocialMediaListScreenActivity.this.items);
            this.context = context;

        }

        /**
         * Fills one row according to its category, then wires edit, delete and open handlers for
         * index i. Text, icon and strength icon are set only in the branches that apply, so a
         * recycled holder keeps any value a branch does not overwrite.
         */
        public void bindItem(SocialMediaListAdapter.SocialMediaViewHolder socialMediaViewHolder, int i) {
            this.position = i;

            // Generated passwords are bound from the generated name, type and icon only. The
            // category branches, strength icon and icon lookup below are skipped for them.
            if (items.get(i).getGeneratedName() != null) {
                // A non-null generated name is the test for a generated-password row. Its icon
                // goes straight to Glide, with no "ic__" prefix check.
                socialMediaViewHolder.nameText.setText("" + items.get(i).getGeneratedName());
                socialMediaViewHolder.typeText.setText("" + items.get(i).getGeneratedType());
                Glide.with(context).load(items.get(i).getGeneratedIcon()).into(socialMediaViewHolder.iconView);
            } else {

                // The three login categories use the provider as the row title. Their strength
                // comes from PasswordStrength.calculate on the stored password.
                if (items.get(i).getCategory().equals("OTT") || items.get(i).getCategory().equals("Website") || items.get(i).getCategory().equals("Social Media")) {
                    passwordStrength = PasswordStrength.calculate(items.get(i).getPassword());
                    // The tier is found by comparing the localized label with the three strength
                    // strings. calculate is called once, but getLabel can run up to three times.
                    if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    } else {
                        // A label that matches none of the three strings gets the strong icon, so
                        // an unrecognised result is shown the same as strong.
                        socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                    socialMediaViewHolder.nameText.setText("" + items.get(i).getProvider());
                    socialMediaViewHolder.typeText.setText("" + items.get(i).getCategory());


                } else if (items.get(i).getCategory().equals(getResources().getString(R.string.wifi))) {

                    // Wi-Fi is matched by the localized wifi string, not a literal, and the row
                    // title is the SSID.
                    socialMediaViewHolder.nameText.setText("" + items.get(i).getSsid());
                    socialMediaViewHolder.typeText.setText("" + items.get(i).getCategory());

                    passwordStrength = PasswordStrength.calculate((items.get(i).getPassword()));
                    if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    } else {
                        socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                    }

                } else if (items.get(i).getCategory().equals("Notes")) {

                    // Notes show their title and get no strength icon.
                    socialMediaViewHolder.nameText.setText("" + items.get(i).getTitle());
                    socialMediaViewHolder.typeText.setText("" + items.get(i).getCategory());

                } else if (items.get(i).getCategory().equals("Banking")) {
                    // Banking rows branch on the subcategory. Each one shows the bank name, and
                    // only net banking gets a strength icon, because only it holds a password.
                    if (items.get(i).getSubCategory().equals("ATM")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getBankName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Bank Account")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getBankName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Net Banking")) {

                        socialMediaViewHolder.nameText.setText("" + items.get(i).getBankName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                        passwordStrength = PasswordStrength.calculate((items.get(i).getPassword()));
                        if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                            socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);

                        } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                            socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                            socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                        } else {
                            socialMediaViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);

                        }

                    }
                } else if (items.get(i).getCategory().equals("Other")) {

                    // Other rows branch on the subcategory literal. Each kind reads its own name
                    // getter: PAN, birth certificate, employee, contact, passport and custom use
                    // dedicated fields, while the rest use getName.
                    if (items.get(i).getSubCategory().equals("Driving Licence")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Aadhar Card")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("PAN Card")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getPanName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Voter Card")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Birth Certificate")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getBcName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Employee Card")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getEmpName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Insurance Card")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Software Licence")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Invoice")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Contact Number")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getFirstName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Passport")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getPassportGivenName());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    } else if (items.get(i).getSubCategory().equals("Custom")) {
                        socialMediaViewHolder.nameText.setText("" + items.get(i).getTitle());
                        socialMediaViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    }
                }
                // A null icon path leaves the image view untouched, so a recycled holder keeps the
                // previous row's icon.
                if (items.get(i).getIconPath() != null) {
                    // Icons starting with "ic__" are bundled drawables, others are loaded as paths
                    if (items.get(i).getIconPath().startsWith("ic__")) {
                        // The "ic__" prefix sends the name through getDrawableByName before Glide
                        // loads it. Any other string is given to Glide as it is.
                        Glide.with(context).load(getDrawableByName(items.get(i).getIconPath())).into(socialMediaViewHolder.iconView);
                    } else {
                        Glide.with(context).load(items.get(i).getIconPath()).into(socialMediaViewHolder.iconView);
                    }
                }
            }

            // Every row's edit button opens EditSocialMedia, whatever the entry's category.
            socialMediaViewHolder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AllSocialMediaListScreenActivity.this, EditSocialMedia.class);
                    // The whole entry travels under the "teachers" key. Every read and edit screen
                    // opened from this class uses that same key.
                    intent.putExtra("teachers", (Serializable) items.get(i));
                    startActivity(intent);
                }
            });
            // Deletion is handed to DeleteDialogClick with this adapter and the bound index.
            socialMediaViewHolder.deleteButton.setOnClickListener(new DeleteDialogClick(this, i));

            // The click handler reads items.get(i) when the click happens, not at bind time, so it
            // uses whatever the list holds at that index by then.
            socialMediaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(i).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);

                    } else if (items.get(i).getCategory().equals("Website")) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals("Social Media")) {
                        // Only social media, ATM, bank account and net banking clicks record
                        // selectedPosition before opening their screen.
                        selectedPosition = i;
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals("Notes")) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadNotes.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);

                    } else if (items.get(i).getCategory().equals(getResources().getString(R.string.wifi))) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals("Banking")) {
                        // Banking opens one of three read screens by subcategory. An unknown
                        // subcategory does nothing.
                        if (items.get(i).getSubCategory().equals("ATM")) {
                            selectedPosition = i;
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadBankATM.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);


                        } else if (items.get(i).getSubCategory().equals("Bank Account")) {
                            selectedPosition = i;
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadBankAccount.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Net Banking")) {
                            selectedPosition = i;
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        }
                    } else if (items.get(i).getCategory().equals("Other")) {
                        // Each other-document subcategory maps to its own read screen. Custom
                        // entries open ReadOtherNotes, and an unmatched subcategory opens nothing.
                        if (items.get(i).getSubCategory().equals("Driving Licence")) {

                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadDrivingLicence.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Aadhar Card")) {

                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadAadharCard.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("PAN Card")) {

                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadPanCard.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Voter Card")) {

                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadVoterCardActivity.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Birth Certificate")) {

                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadBirthCertificate.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Employee Card")) {

                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadEmployeeIDCard.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Insurance Card")) {

                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadInsuranceIDCard.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Software Licence")) {

                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadSoftwareLicence.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Invoice")) {
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadInvoices.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Contact Number")) {
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadContactNumber.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Passport")) {
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadPassports.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        } else if (items.get(i).getSubCategory().equals("Custom")) {
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadOtherNotes.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        }
                    }
                }
            });

            if (weakCount == 0 && mediumCount == 0 && strongCount == 0) {
                Log.e("", "");
            }


        }

        /**
         * Reads the activity's items field, so the row count follows whichever list the
         * constructor last assigned there.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public SocialMediaListAdapter.SocialMediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The main list inflates the row layout with edit and delete buttons. The strength
            // adapters use a separate layout without them.
            return new SocialMediaListAdapter.SocialMediaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            this.bindItem((SocialMediaListAdapter.SocialMediaViewHolder) viewHolder, i);
        }

        public class SocialMediaViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView nameText;

            public AppCompatTextView typeText;

            public ImageView iconView;
            public AppCompatImageView deleteButton;
            public AppCompatImageView editButton;
            public AppCompatImageView strengthIcon;

            public SocialMediaViewHolder(View view) {
                super(view);

                this.nameText = view.findViewById(R.id.txtCategoryName);
                this.typeText = view.findViewById(R.id.txtCategoryType);
                this.iconView = view.findViewById(R.id.imgCategoryIcon);
                this.deleteButton = view.findViewById(R.id.imgDeleteData);
                this.editButton = view.findViewById(R.id.imgEditData);
                this.strengthIcon = view.findViewById(R.id.imgPasswordStrength);
            }
        }
    }

    /**
     * Builds eight drawer entries in a fixed order. Each count is the size of a list from the
     * latest loadPasswords, for example 9, 3, 2, 3, 1, 0, 0, 0 for the sample in loadPasswords.
     */
    public final void populateNavigation() {
        List<NavigationItem> navigationItems = new ArrayList<>();
        navigationItems.clear();

        // The "all" count is allList's size, so it includes generated passwords and every identity
        // document. That makes it larger than the sum of the other seven entries whenever
        // generated passwords exist.
        navigationItems.add(new NavigationItem(R.drawable.ic_all_saved_password, getString(R.string.all), allList.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_banking, getString(R.string.banking), bankingList.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_ott, getString(R.string.ott), ottList.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_soc, getString(R.string.social_media), socialMediaList.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_website, getString(R.string.website), websiteList.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_wifi, getString(R.string.wifi), wifiList.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_notes, getString(R.string.notes), notesList.size()));
        navigationItems.add(new NavigationItem(R.drawable.ic_other, getString(R.string.other), otherCategoriesList.size()));

        // A new adapter and layout manager are attached on each resume, so counts refresh without
        // notify calls.
        navigationAdapter = new NavigationAdapter(AllSocialMediaListScreenActivity.this, navigationItems);
        navigationRecycler.setLayoutManager(new LinearLayoutManager(this));
        navigationRecycler.setAdapter(navigationAdapter);
    }

    /**
     * Drawer adapter. Taps go through the activity's own toggleDrawer and start activities on it.
     */
    public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {
        public final List<NavigationItem> items;
        public Context context;

        public NavigationAdapter(Context context, List<NavigationItem> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public NavigationViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation, parent, false));

        }

        /**
         * Each view is null-checked before use, so a layout without a count or icon view still
         * binds without throwing.
         */
        @Override
        public void onBindViewHolder(NavigationViewHolder holder, final int position) {
            final NavigationItem item = items.get(position);

            // Set item details
            if (holder.nameText != null) {
                holder.nameText.setText("" + item.getTitle());
            }
            if (holder.countText != null) {
                holder.countText.setText("" + item.getCount());
            }
            if (holder.iconView != null) {
                holder.iconView.setImageResource(item.getIconRes());
                // Tags store the bound position on both the icon and the row.
                holder.iconView.setTag(position);
            }
            holder.itemView.setTag(position);
            // The selection flag picks the ripple colour or transparent. No code here sets the
            // flag.
            holder.itemView.setBackgroundResource(item.isSelected() ? R.color.ripple_color : android.R.color.transparent);

            // The social media entry gets a grey background as the marker for this screen. Other
            // rows never have this background reset, so a recycled holder would keep it.
            if (item.getTitle().equals(getResources().getString(R.string.social_media))) {
                holder.parentLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.grey2));
            }
            // Every tap first toggles the drawer through the activity, then branches on the
            // localized title.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ((AllSocialMediaListScreenActivity) context).toggleDrawer();
                    // Going to another category starts that screen with CLEAR_TOP and finishes
                    // this one, so categories replace each other instead of stacking in the back
                    // stack.
                    if (item.getTitle().equals(getResources().getString(R.string.all))) {
                        Intent intent = new Intent(getApplicationContext(), FinalHomeScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.ott))) {
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AllOTTListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.website))) {
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AllWebsitesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.social_media))) {

                        // The social media entry points at this screen, so it only toggles the
                        // drawer a second time and starts nothing.
                        toggleDrawer();
                    } else if (item.getTitle().equals(getResources().getString(R.string.banking))) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, AllBankingListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(getApplicationContext(), AllWiFiListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (item.getTitle().equals(getResources().getString(R.string.notes))) {
                        Intent intent = new Intent(getApplicationContext(), AllNotesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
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
            return items.size();
        }
        // Inner ViewHolder class
        public class NavigationViewHolder extends RecyclerView.ViewHolder {
            /**
             * The views are looked up by id once per holder; the null checks in onBindViewHolder
             * cover ids missing from the layout.
             */
            public AppCompatTextView nameText, countText;
            public AppCompatImageView iconView;
            public LinearLayout parentLayout;

            public NavigationViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtPasswordCategoryName);
                countText = itemView.findViewById(R.id.txtPasswordCategoryCount);
                iconView = itemView.findViewById(R.id.ivPassportCategoryImage);
                parentLayout = itemView.findViewById(R.id.relParent);
            }
        }
    }

    /**
     * Lists only weak-password rows. Every entry is bound, but rows of other tiers are hidden and
     * shrunk to 0 x 0 so they take no space, and weakCounter grows by one for each weak bind.
     */
    public class WeakPasswordAdapter extends RecyclerView.Adapter {
        public int position;
        public PasswordStrength passwordStrength;
        public final Context context;
        public List<PasswordEntry> items;
        /**
         * Starts at 0 for each new adapter instance and is copied into the activity's weakCount at
         * the end of every bind.
         */
        public int weakCounter;

        /**
         * The list is kept by reference; getItemCount reads it on demand.
         */
        public WeakPasswordAdapter(Context context, List entries) {
            this.items = entries;
            this.context = context;

        }

        /**
         * The layout reset must come before the tier test. Without it, a holder collapsed to 0 x 0
         * for an earlier row would stay invisible when reused for a weak one.
         */
        public void bindItem(WeakPasswordViewHolder weakPasswordViewHolder, int i) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = i;


            // Example: a list holding a weak website login, a medium OTT login and a weak Wi-Fi
            // password shows rows 0 and 2, collapses row 1 to 0 x 0, and after one pass
            // weakCounter is 2.
            if (items.get(i).getCategory().equals("OTT") || items.get(i).getCategory().equals("Website") || items.get(i).getCategory().equals("Social Media")) {
                weakPasswordViewHolder.nameText.setText("" + items.get(i).getProvider());
                weakPasswordViewHolder.typeText.setText("" + items.get(i).getCategory());
                passwordStrength = PasswordStrength.calculate(items.get(i).getPassword());
                // GONE alone would still leave the row's layout params in place; setting them to 0
                // x 0 in the other tiers is what removes the space.
                if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    weakPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    weakCounter++;

                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    // Unmatched labels are hidden here, as they are in the medium adapter; only
                    // the strong adapter shows them.
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (items.get(i).getCategory().equals(getResources().getString(R.string.wifi))) {

                // Wi-Fi rows use the SSID as the title, with the same three-way hide rule.
                weakPasswordViewHolder.nameText.setText("" + items.get(i).getSsid());
                weakPasswordViewHolder.typeText.setText("" + items.get(i).getCategory());

                passwordStrength = PasswordStrength.calculate((items.get(i).getPassword()));
                if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    weakPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    weakCounter++;

                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));


                } else {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }

            } else if (items.get(i).getCategory().equals("Banking")) {
                // Among banking entries, only net banking is tested. Other banking subcategories
                // keep the full-size params from the top of the method.
                if (items.get(i).getSubCategory().equals("Net Banking")) {

                    weakPasswordViewHolder.nameText.setText("" + items.get(i).getBankName());
                    weakPasswordViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    passwordStrength = PasswordStrength.calculate((items.get(i).getPassword()));
                    if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        weakPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                        weakPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                        weakCounter++;

                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                        weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                        weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                        weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                        weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    } else {
                        weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                        weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                        weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    }

                }
            }

            // The same icon rule as the main list: names with the "ic__" prefix go through
            // getDrawableByName, other strings go to Glide directly, and null leaves the view
            // untouched.
            if (items.get(i).getIconPath() != null) {
                if (items.get(i).getIconPath().startsWith("ic__")) {
                    Glide.with(context).load(getDrawableByName(items.get(i).getIconPath())).into(weakPasswordViewHolder.iconView);
                } else {
                    Glide.with(context).load(items.get(i).getIconPath()).into(weakPasswordViewHolder.iconView);
                }
            }

            // Opens read screens only for the password categories this adapter lists. Notes, ATM,
            // bank accounts and identity documents have no branch here.
            weakPasswordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(i).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);

                    } else if (items.get(i).getCategory().equals("Website")) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals("Social Media")) {
                        selectedPosition = i;
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals(getResources().getString(R.string.wifi))) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals("Banking")) {
                        if (items.get(i).getSubCategory().equals("Net Banking")) {
                            selectedPosition = i;
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        }
                    }

                }
            });
            // Copies the adapter's running count into the activity field after every bind,
            // whatever tier the row was.
            weakCount = weakCounter;

        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public WeakPasswordAdapter.WeakPasswordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The shared strength-row layout. It has no edit or delete buttons, so these rows can
            // only be opened.
            return new WeakPasswordAdapter.WeakPasswordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_strength, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            this.bindItem((WeakPasswordAdapter.WeakPasswordViewHolder) viewHolder, i);
        }

        public class WeakPasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;

            public AppCompatTextView typeText;

            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public WeakPasswordViewHolder(View view) {
                super(view);

                this.nameText = view.findViewById(R.id.txtCategoryName);
                this.typeText = view.findViewById(R.id.txtCategoryType);
                this.iconView = view.findViewById(R.id.imgCategoryIcon);
                this.strengthIcon = view.findViewById(R.id.imgPasswordStrength);
                // The inner relParent is hidden together with itemView, so both layers agree when
                // a row is collapsed.
                this.parentLayout = view.findViewById(R.id.relParent);
            }
        }
    }

    /**
     * Mirror of the weak adapter for the medium tier. It shows rows labelled medium, collapses all
     * other labels to 0 x 0, and counts medium binds into mediumCounter.
     */
    public class MediumPasswordAdapter extends RecyclerView.Adapter {
        public int position;
        public PasswordStrength passwordStrength;
        public final Context context;
        public List<PasswordEntry> items;
        /**
         * Per-instance and starting at 0, like weakCounter. It is copied into mediumCount after
         * each bind.
         */
        public int mediumCounter;

        public MediumPasswordAdapter(Context context, List entries) {
            this.items = entries;
            this.context = context;

        }

        /**
         * Same first step as the weak adapter: the full-size params are restored before the tier
         * decides whether this row collapses.
         */
        public void bindItem(MediumPasswordAdapter.MediumPasswordViewHolder mediumPasswordViewHolder, int i) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = i;


            if (items.get(i).getCategory().equals("OTT") || items.get(i).getCategory().equals("Website") || items.get(i).getCategory().equals("Social Media")) {
                mediumPasswordViewHolder.nameText.setText("" + items.get(i).getProvider());
                mediumPasswordViewHolder.typeText.setText("" + items.get(i).getCategory());
                passwordStrength = PasswordStrength.calculate(items.get(i).getPassword());
                if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    // Only the medium branch leaves the row visible and adds to the counter. For
                    // example, labels weak, medium, medium bind as one collapsed row and two shown
                    // rows, ending with mediumCounter at 2.
                    mediumCounter++;
                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (items.get(i).getCategory().equals(getResources().getString(R.string.wifi))) {

                mediumPasswordViewHolder.nameText.setText("" + items.get(i).getSsid());
                mediumPasswordViewHolder.typeText.setText("" + items.get(i).getCategory());

                passwordStrength = PasswordStrength.calculate((items.get(i).getPassword()));
                if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    mediumCounter++;
                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));


                } else {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }

            } else if (items.get(i).getCategory().equals("Banking")) {
                if (items.get(i).getSubCategory().equals("Net Banking")) {

                    mediumPasswordViewHolder.nameText.setText("" + items.get(i).getBankName());
                    mediumPasswordViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    passwordStrength = PasswordStrength.calculate((items.get(i).getPassword()));
                    if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                        mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                        mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        mediumPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                        mediumPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                        mediumCounter++;
                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                        mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                        mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                    } else {
                        mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                        mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                        mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }

                }
            }


            if (items.get(i).getIconPath() != null) {
                if (items.get(i).getIconPath().startsWith("ic__")) {
                    Glide.with(context).load(getDrawableByName(items.get(i).getIconPath())).into(mediumPasswordViewHolder.iconView);
                } else {
                    Glide.with(context).load(items.get(i).getIconPath()).into(mediumPasswordViewHolder.iconView);
                }
            }

            mediumPasswordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(i).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);

                    } else if (items.get(i).getCategory().equals("Website")) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals("Social Media")) {
                        selectedPosition = i;
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals(getResources().getString(R.string.wifi))) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals("Banking")) {
                        if (items.get(i).getSubCategory().equals("Net Banking")) {
                            selectedPosition = i;
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        }
                    }


                }
            });
            // Published to the activity field on every bind, so mediumCount follows the counter as
            // binding goes on.
            mediumCount = mediumCounter;

        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public MediumPasswordAdapter.MediumPasswordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MediumPasswordAdapter.MediumPasswordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_strength, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            this.bindItem((MediumPasswordAdapter.MediumPasswordViewHolder) viewHolder, i);
        }

        public class MediumPasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;

            public AppCompatTextView typeText;

            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public MediumPasswordViewHolder(View view) {
                super(view);

                this.nameText = view.findViewById(R.id.txtCategoryName);
                this.typeText = view.findViewById(R.id.txtCategoryType);
                this.iconView = view.findViewById(R.id.imgCategoryIcon);
                this.strengthIcon = view.findViewById(R.id.imgPasswordStrength);
                this.parentLayout = view.findViewById(R.id.relParent);
            }
        }
    }

    /**
     * Strong-tier adapter. Unlike the other two, it treats an unmatched label as strong, and it
     * writes to the activity's strongCount directly instead of through its own counter.
     */
    public class StrongPasswordAdapter extends RecyclerView.Adapter {
        public int position;
        public PasswordStrength passwordStrength;
        public final Context context;
        public List<PasswordEntry> items;

        public StrongPasswordAdapter(Context context, List entries) {
            // Zeroing strongCount in the constructor means each new strong adapter starts the
            // shared tally from 0. The weak and medium adapters rely on their own fresh counters
            // instead.
            strongCount = 0;
            this.items = entries;
            this.context = context;

        }

        /**
         * The layout reset runs first for the same reuse reason as in the other two adapters.
         */
        public void bindItem(StrongPasswordAdapter.StrongPasswordViewHolder strongPasswordViewHolder, int i) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = i;

            if (items.get(i).getCategory().equals("OTT") || items.get(i).getCategory().equals("Website") || items.get(i).getCategory().equals("Social Media")) {
                strongPasswordViewHolder.nameText.setText("" + items.get(i).getProvider());
                strongPasswordViewHolder.typeText.setText("" + items.get(i).getCategory());
                passwordStrength = PasswordStrength.calculate(items.get(i).getPassword());
                if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    // Increments the activity field itself, so strongCount changes during binding
                    // with no copy step at the end.
                    strongCount++;

                } else {
                    // The fallback branch shows the row and counts it as strong. Example: a label
                    // outside the three strings adds 1 here, while the weak and medium adapters
                    // hide that same entry.
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }
            } else if (items.get(i).getCategory().equals(getResources().getString(R.string.wifi))) {

                strongPasswordViewHolder.nameText.setText("" + items.get(i).getSsid());
                strongPasswordViewHolder.typeText.setText("" + items.get(i).getCategory());

                passwordStrength = PasswordStrength.calculate((items.get(i).getPassword()));
                if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));


                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;


                } else {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    strongCount++;
                }

            } else if (items.get(i).getCategory().equals("Banking")) {
                // As in the other tiers, only net banking is tested among banking entries.
                if (items.get(i).getSubCategory().equals("Net Banking")) {

                    strongPasswordViewHolder.nameText.setText("" + items.get(i).getBankName());
                    strongPasswordViewHolder.typeText.setText("" + items.get(i).getSubCategory());

                    passwordStrength = PasswordStrength.calculate((items.get(i).getPassword()));
                    if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_weak))) {
                        strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                        strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                        strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                        strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));


                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_medium))) {
                        strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                        strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                        strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                        strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else if (passwordStrength.getLabel(context).equals(getString(R.string.password_strength_strong))) {
                        strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                        strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                        strongCount++;


                    } else {
                        strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                        strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                        strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                        strongCount++;
                    }

                }
            }


            // Icon loading follows the same "ic__" rule as the other adapters; a null path keeps
            // the recycled image.
            if (items.get(i).getIconPath() != null) {
                if (items.get(i).getIconPath().startsWith("ic__")) {
                    Glide.with(context).load(getDrawableByName(items.get(i).getIconPath())).into(strongPasswordViewHolder.iconView);
                } else {
                    Glide.with(context).load(items.get(i).getIconPath()).into(strongPasswordViewHolder.iconView);
                }
            }


            // The same set of read screens as the weak and medium adapters, keyed by category,
            // with selectedPosition recorded for social media and net banking.
            strongPasswordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(i).getCategory().equals("OTT")) {
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);

                    } else if (items.get(i).getCategory().equals("Website")) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals("Social Media")) {
                        selectedPosition = i;
                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals(getResources().getString(R.string.wifi))) {

                        Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) items.get(i));
                        startActivity(intent);


                    } else if (items.get(i).getCategory().equals("Banking")) {
                        if (items.get(i).getSubCategory().equals("Net Banking")) {
                            selectedPosition = i;
                            Intent intent = new Intent(AllSocialMediaListScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) items.get(i));
                            startActivity(intent);

                        }
                    }


                }
            });

        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public StrongPasswordAdapter.StrongPasswordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StrongPasswordAdapter.StrongPasswordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_strength, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            this.bindItem((StrongPasswordAdapter.StrongPasswordViewHolder) viewHolder, i);
        }

        /**
         * Same view ids as the other two strength holders, since all three inflate one layout.
         */
        public class StrongPasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;

            public AppCompatTextView typeText;

            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public StrongPasswordViewHolder(View view) {
                super(view);

                this.nameText = view.findViewById(R.id.txtCategoryName);
                this.typeText = view.findViewById(R.id.txtCategoryType);
                this.iconView = view.findViewById(R.id.imgCategoryIcon);
                this.strengthIcon = view.findViewById(R.id.imgPasswordStrength);
                this.parentLayout = view.findViewById(R.id.relParent);
            }
        }
    }
}
