/*
 * Home screen of a password and record keeper: it shows every saved record and generated password
 * in one list, a drawer with a count per category, and dialogs for adding a record, browsing
 * passwords by strength and confirming exit. onCreate wires the views, permissions, ads and click
 * handlers, and opens the DatabaseHelper that onDestroy closes. Each onResume reloads all category
 * lists from the database through loadItems, then rebuilds the drawer through setupNavigation,
 * which reads the list sizes loadItems has just set. A tapped row is routed on its category and
 * subcategory strings to a read screen, which gets the entry under the "teachers" extra.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import shared.PasswordStrength;
import shared.RecyclerItemClicks;
import core.PasswordEntry;
import core.DatabaseHelper;
import com.google.android.gms.tasks.Task;
import shared.CategoryItem;
import com.google.android.gms.tasks.OnCompleteListener;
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
import password.generator.secure.password.generator.PasswordGenerator.ShowPasswordActivity;
import password.generator.secure.password.generator.Settings.SettingActivity;
import password.generator.secure.password.generator.SocialMedias.AddSocialMediaActivity;
import password.generator.secure.password.generator.SocialMedias.ReadSocialMedia;
import password.generator.secure.password.generator.WebSite.AddWebsitesActivity;
import password.generator.secure.password.generator.WebSite.ReadWebsiteActivity;
import password.generator.secure.password.generator.WiFiPassword.AddWiFiSSID;
import password.generator.secure.password.generator.WiFiPassword.ReadWiFiSSID;

/**
 * The adapters below are inner, non-static classes, so they read and write this activity's fields
 * directly, such as the strength totals, selectedPosition and databaseHelper. The activity holds
 * no list state between resumes: loadItems rebuilds every list from the database each time the
 * screen returns to the foreground.
 */
public class FinalHomeScreenActivity extends BaseActivity {
    /**
     * Opened once in onCreate and closed in onDestroy. Between those two calls every loadItems run
     * and the generated-password click handler query it, so any new query must also fall inside
     * that window.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Shown by loadItems when the combined list has no rows at all, counting generated passwords,
     * and hidden otherwise.
     */
    public LinearLayout emptyMessageView;
    public FirebaseAnalytics analytics;
    public RecyclerView passwordRecycler;
    public FloatingActionButton addFab;
    public RecyclerView navRecycler;
    public LinearLayout passStrengthMenu;
    public LinearLayout passwordGeneratorLayout;
    public LinearLayout settingsLayout;
    public LinearLayout howToUseMenu;
    public LinearLayout premiumMenu;
    public Toolbar toolbar;
    /**
     * Replaced by a new instance on every loadItems call instead of being notified of changes, so
     * holding a reference to an older adapter gives a list that is no longer on screen.
     */
    public PasswordListAdapter passwordListAdapter;
    public WeakPasswordAdapter weakAdapter;
    public MediumPasswordAdapter mediumAdapter;
    public StrongPasswordAdapter strongAdapter;
    public DrawerLayout drawerLayout;
    /**
     * Per-category lists filled by loadItems. items is the combined home list; loginItems gathers
     * the kinds that carry a password (OTT, website, social media, Wi-Fi, net banking);
     * bankingItems gathers ATM, bank account and net-banking entries; otherCategoryItems gathers
     * the document kinds plus other notes. categories holds the add-dialog choices from
     * loadCategories. All of them are null until their loader first runs.
     */
    public ArrayList items,loginItems, ottItems, websiteItems, socialMediaItems, wifiItems, notesItems, atmItems, bankAccountItems, netBankingItems, drivingLicenceItems, aadharItems, panItems, voterItems, birthCertificateItems, employeeItems, insuranceItems, softwareLicenceItems, contactNumberItems, invoiceItems, passportItems, otherNotesItems, bankingItems, otherCategoryItems, categories;
    public NavigationAdapter navAdapter;
    public NavigationView navView;
    /**
     * Set to the tapped row's index when a social media, ATM, bank account or net-banking row is
     * opened from the home list, and for social media or net-banking rows in the strength lists.
     * The index belongs to whichever adapter's list was tapped, so it is not always a position in
     * items.
     */
    public int selectedPosition;
    public TextView titleView;

    /**
     * Holds the home ad. The add button hides it before the add dialog opens, and both ways of
     * closing that dialog, picking a category or pressing close, make it visible again.
     */
    public RelativeLayout adContainer;
    /**
     * Only isPremium is called on it here, to decide whether ads load on the home screen and in
     * the exit dialog.
     */
    public ConsentManager adManager;

    /**
     * Strength totals shared with the tier adapters. WeakPasswordAdapter and MediumPasswordAdapter
     * copy their own running counts here after each bind, StrongPasswordAdapter increments
     * strongCount directly, and loadItems zeroes all three when there are no password-bearing
     * entries.
     */
    public int weakCount = 0;
    public int mediumCount = 0;
    public int strongCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_home_final);
        // Fetched before the first logEvent call below; the same instance is reused by the drawer
        // and add-button click handlers.
        analytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        // Logs a fixed open event with id 1 each time the activity is created, which includes
        // re-creation after a configuration change or after a drawer category row has finished
        // this screen.
        bundle.putInt("PassMgrOpenHomeScreenId", 1);
        this.analytics.logEvent("PassMgrOpenHomeScreen", bundle);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices skip
        // the request entirely; requestNotificationPermission repeats the same version check on
        // its own.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasNotificationPermission()) {
                requestNotificationPermission();
            }
        }

        // The camera request does not depend on the Android version and is made on every create
        // while the permission is missing.
        if (!hasCameraPermission()) {
            requestCameraPermission();
        }

        // Below API 33 the storage permission is requested; from API 33 on, no request is made and
        // a folder named after the app_name string is created under the public Downloads directory
        // instead. mkdirs also creates any missing parent folders.
        if (Build.VERSION.SDK_INT < 33) {
            if (!hasStoragePermission())
                requestStoragePermission();
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
            if (!file.exists())
                file.mkdirs();
        }


        // Created before the ad check because isPremium is read through it; showExitDialog reads
        // it too, so it must be set before the back button can open that dialog.
        adManager = new ConsentManager(this);
        adContainer = findViewById(R.id.adView);

        // Ads are skipped only for a premium user.
        if (!adManager.isPremium()){
            // showAds is a global switch, so an ad is built only when the user is not premium and
            // the switch is on. MEDIUM_RECTANGLE is the 300 by 250 dp banner size; the view is
            // built in code and placed inside the adView container from the layout.
            if (AlphaApps_const.showAds){

                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(AlphaApps_const.mediumRectAdUnitId);
                adContainer.addView(adView);
                // A default request with no extra options. loadAd runs asynchronously, so the
                // container stays empty until an ad arrives or stays empty if loading fails.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }


        toolbar =  findViewById(R.id.toolbar);
        // The helper is opened here and kept open for the whole life of the activity; onResume,
        // which always follows onCreate, calls loadItems and relies on it being open.
        databaseHelper = new DatabaseHelper(this);
        databaseHelper.open();
        emptyMessageView = findViewById(R.id.txtEmptyMessage);
        passwordRecycler = findViewById(R.id.rvAllPassword);
        passwordGeneratorLayout = findViewById(R.id.linPasswordGenerator);
        settingsLayout = findViewById(R.id.linSettings);
        addFab = findViewById(R.id.fabAddData);
        navRecycler = findViewById(R.id.rvNavigation);
        // Fixed size tells RecyclerView that content changes do not alter its own dimensions. The
        // item animator is removed, so each refresh, which swaps in a new adapter, redraws the
        // rows without item animations.
        passwordRecycler.setHasFixedSize(true);
        passwordRecycler.setLayoutManager(new LinearLayoutManager(this));
        passwordRecycler.setItemAnimator(null);
        titleView = this.findViewById(R.id.toolbar_tvTitle);
        // The toolbar shows the "all" text because this screen lists every entry; the drawer's All
        // row is matched against the same string resource.
        titleView.setText(this.getResources().getString(R.string.all));
        // The navigation icon is cleared before the toolbar becomes the action bar; the drawer
        // toggle built below then supplies its own indicator through syncState. The default title
        // is hidden because titleView already shows the text.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerLayout = findViewById(R.id.drawerLayout);
        navView = findViewById(R.id.nav_view);

        // Ties the toolbar button to the drawer. The two string ids are accessibility descriptions
        // for the open and closed states; syncState runs after the listener is set so the
        // indicator matches the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        // Fetches the Firebase Cloud Messaging token asynchronously and only writes it to the
        // debug log. On failure a warning with the exception is logged and the callback returns;
        // the token is neither stored nor sent anywhere by this code.
        FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnCompleteListener(
                        new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                if (!task.isSuccessful()) {
                                    Log.w("Activity", "Fetching FCM registration token failed", task.getException());
                                    return;
                                }

                                String token = task.getResult();
                                // The token goes in a one-element array because getString takes
                                // the format arguments for msg_token_fmt as varargs.
                                Object[] args = new Object[1];
                                args[0] = token;
                                Log.d("Activity", FinalHomeScreenActivity.this.getString(R.string.msg_token_fmt, args));
                            }
                        });

        // Logs the click with the view id, flips the drawer, then opens the generated-password
        // list. FLAG_ACTIVITY_CLEAR_TOP makes an instance of that screen already in the task come
        // back to the top by closing the activities above it, rather than stacking a second copy.
        passwordGeneratorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log event for password generator button click
                Bundle bundle = new Bundle();
                bundle.putInt("PassMgrHomePassGenerattorBtnClickId", v.getId());
                analytics.logEvent("PassMgrHomePassGenerattorBtnClick", bundle);
                toggleDrawer();
                Intent intent = new Intent(FinalHomeScreenActivity.this, PasswordGeneratedListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                FinalHomeScreenActivity.this.startActivity(intent);
            }
        });

        // Same pattern as the generator row: log the click, flip the drawer, then open settings
        // with CLEAR_TOP so repeated taps do not pile up settings screens.
        settingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log event for settings button click
                Bundle bundle = new Bundle();
                bundle.putInt("PassMgrHomeSettingBtnClickId", v.getId());
                analytics.logEvent("PassMgrHomeSettingBtnClick", bundle);
                toggleDrawer();
                Intent intent = new Intent(FinalHomeScreenActivity.this, SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                FinalHomeScreenActivity.this.startActivity(intent);
            }
        });

        // Logs the click and hides the home ad before the add dialog appears; the item and close
        // handlers in showAddDialog are the places that show the ad again.
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log event for add button click
                Bundle bundle = new Bundle();
                bundle.putInt("PassMgrHomeAddBtnClickId", v.getId());
                analytics.logEvent("PassMgrHomeAddBtnClick", bundle);
                adContainer.setVisibility(View.GONE);
                showAddDialog();
            }
        });

        // These three menu rows are bound with method references instead of anonymous listeners;
        // the referenced methods take a View only to fit View.OnClickListener.
        passStrengthMenu = findViewById(R.id.menu_pass_strength);
        howToUseMenu = findViewById(R.id.menu_how_to_use);
        premiumMenu = findViewById(R.id.menu_premium);

        passStrengthMenu.setOnClickListener(this::onPasswordStrengthClick);
        howToUseMenu.setOnClickListener(this::onHowToUseClick);
        premiumMenu.setOnClickListener(this::onPremiumClick);

    }

    /**
     * Opens the strength dialog. Unlike the generator and settings rows, the drawer is not flipped
     * first.
     */
    private void onPasswordStrengthClick(View view) {
        // Show dialog when the menu item is clicked
        showPasswordStrengthDialog();
    }

    /**
     * Opens the guide screen, bringing back an existing guide instance in the task through
     * CLEAR_TOP instead of adding another. The drawer is left as it is.
     */
    private void onHowToUseClick(View view) {
        // Handle How To Use click
        Intent intent = new Intent(FinalHomeScreenActivity.this, GuideActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        FinalHomeScreenActivity.this.startActivity(intent);
    }

    /**
     * Opens the purchase screen the same way. Premium state is read through
     * ConsentManager.isPremium only in onCreate and showExitDialog, so the home ad decision is
     * made again only when this activity is created again.
     */
    private void onPremiumClick(View view) {
        // Handle Premium click
        Intent intent = new Intent(FinalHomeScreenActivity.this, InAppPurchaseActivityAllTime.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        FinalHomeScreenActivity.this.startActivity(intent);
    }

    // Method to show dialog
    public void showPasswordStrengthDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_strength_category_list);
        // Width fills the screen while height wraps the content; the transparent background lets
        // the layout's own shape show instead of the default dialog frame.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        RecyclerView weakList;
        AppCompatTextView strengthMessageView = dialog.findViewById(R.id.txtPasswordStrengthMessage);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        RecyclerView mediumList;
        RecyclerView strongList;

        View closeIcon = (ImageView) dialog.findViewById(R.id.imgCancel);
        // Each tier list gets its own vertical layout manager and a DefaultItemAnimator, unlike
        // the home list, so changes inside these lists are animated.
        weakList = (RecyclerView) dialog.findViewById(R.id.rvAllWeakPasswordStrength);
        weakList.setHasFixedSize(true);
        weakList.setLayoutManager(new LinearLayoutManager(this));
        weakList.setItemAnimator(new DefaultItemAnimator());

        mediumList = (RecyclerView) dialog.findViewById(R.id.rvAllMediumPasswordStrength);
        mediumList.setHasFixedSize(true);
        mediumList.setLayoutManager(new LinearLayoutManager(this));
        mediumList.setItemAnimator(new DefaultItemAnimator());

        strongList = (RecyclerView) dialog.findViewById(R.id.rvAllStrongPasswordStrength);
        strongList.setHasFixedSize(true);
        strongList.setLayoutManager(new LinearLayoutManager(this));
        strongList.setItemAnimator(new DefaultItemAnimator());

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The three lists get layout managers here but no adapters. Filling them on radio
        // selection is left to HomeRadioStrengthListener, which also receives the message view.
        radioGroup.setOnCheckedChangeListener(new HomeRadioStrengthListener(
                this, weakList, mediumList, strongList, strengthMessageView));
    }

    /**
     * Confirms leaving the app when back is pressed with the drawer shut. Only
     * setCanceledOnTouchOutside(false) is set, so outside taps are ignored but a back press still
     * cancels the dialog and keeps the user on this screen.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // The dialog carries its own ad container, so its banner is a separate AdView from the one
        // on the home screen and loads on every exit dialog that is built.
        RelativeLayout dialogAdContainer = (RelativeLayout) dialog.findViewById(R.id.adView);

        // The exit dialog carries its own ad view. The same rule as the home screen applies: ads
        // load only when the user is not premium and showAds is set.
        if (!adManager.isPremium()){
            if (AlphaApps_const.showAds){

                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(AlphaApps_const.mediumRectAdUnitId);
                dialogAdContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
        View yesButton = (LinearLayout) dialog.findViewById(R.id.lin_exit_yes);
        View noButton = (LinearLayout) dialog.findViewById(R.id.lin_exit_no);
        // Yes dismisses the dialog before finishing, so the dialog window is closed while its
        // activity is still alive; finish then leaves the home screen, and no exit dialog is shown
        // again.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dialog.dismiss();
                FinalHomeScreenActivity.this.finish();
            }
        });
        // No only dismisses the dialog, leaving the activity and its list exactly as they were.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // If show throws, the dialog is dismissed and the exception is swallowed, so a back press
        // never ends in a crash from this dialog.
        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }
    }

    /**
     * Compares the check result with 0, the value of PackageManager.PERMISSION_GRANTED, so any
     * other result, such as denied, returns false.
     */
    public final boolean hasNotificationPermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    /**
     * Requests the permission only on API 33 or later, where it exists as a runtime permission.
     * 111 is the request code passed to the system along with the request.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 111);
        }
    }

    @Override
    public void onDestroy() {
        // Closes the helper opened in onCreate before the superclass teardown runs.
        databaseHelper.close();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadItems();
        setupNavigation();
    }

    /**
     * Flips the start-side drawer: closes it when open and opens it otherwise. Callers that want
     * the drawer shut before starting another screen rely on it being open at the moment of the
     * call.
     */
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            showExitDialog();
        }
    }

    /**
     * Rebuilds every list from the database and installs a fresh adapter over the combined list. A
     * category contributes only when its table exists, so a missing table just yields no rows.
     * Combined order: OTT, website, social media, Wi-Fi, notes, other notes, ATM, bank account,
     * net banking, the document kinds, then generated passwords last; the home list shows rows in
     * this order and the generated-password click handler relies on them being at the end.
     */
    public void loadItems() {
        // Every list is allocated anew on each call, so entries from an earlier resume never
        // accumulate in the counts shown by the drawer.
        items = new ArrayList();
        loginItems = new ArrayList();
        ottItems = new ArrayList();
        websiteItems = new ArrayList();
        socialMediaItems = new ArrayList();
        wifiItems = new ArrayList();
        notesItems = new ArrayList();
        atmItems = new ArrayList();
        bankAccountItems = new ArrayList();
        netBankingItems = new ArrayList();
        drivingLicenceItems = new ArrayList();
        aadharItems = new ArrayList();
        panItems = new ArrayList();
        voterItems = new ArrayList();
        birthCertificateItems = new ArrayList();
        employeeItems = new ArrayList();
        insuranceItems = new ArrayList();
        softwareLicenceItems = new ArrayList();
        contactNumberItems = new ArrayList();
        invoiceItems = new ArrayList();
        passportItems = new ArrayList();
        otherNotesItems = new ArrayList();
        bankingItems = new ArrayList();
        otherCategoryItems = new ArrayList();
        items.clear();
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
        aadharItems.clear();
        panItems.clear();
        voterItems.clear();
        birthCertificateItems.clear();
        employeeItems.clear();
        insuranceItems.clear();
        softwareLicenceItems.clear();
        contactNumberItems.clear();
        invoiceItems.clear();
        passportItems.clear();
        otherNotesItems.clear();
        // The getter is called again for each target: its first result becomes the category field,
        // while addAll copies the elements of the later calls into items and, for password-bearing
        // kinds, loginItems.
        if (this.databaseHelper.tableExists("ott_platform_table")) {
            ottItems = this.databaseHelper.getOttPlatforms();
            items.addAll(this.databaseHelper.getOttPlatforms());
            this.loginItems.addAll(this.databaseHelper.getOttPlatforms());
        }
        if (this.databaseHelper.tableExists("website_login_table")) {
            this.websiteItems = this.databaseHelper.getWebsiteLogins();
            this.items.addAll(this.databaseHelper.getWebsiteLogins());
            this.loginItems.addAll(this.databaseHelper.getWebsiteLogins());
        }
        if (this.databaseHelper.tableExists("social_media_login_table")) {
            this.socialMediaItems = this.databaseHelper.getSocialMediaLogins();
            this.items.addAll(this.databaseHelper.getSocialMediaLogins());
            this.loginItems.addAll(this.databaseHelper.getSocialMediaLogins());
        }
        if (this.databaseHelper.tableExists("wifi_table")) {
            this.wifiItems = this.databaseHelper.getWifiItems();
            this.items.addAll(this.databaseHelper.getWifiItems());
            this.loginItems.addAll(this.databaseHelper.getWifiItems());
        }
        // Notes join only items and notesItems; they are in no group list, so they count toward
        // All and Notes in the drawer but never toward the strength totals.
        if (this.databaseHelper.tableExists("notes_table")) {
            this.notesItems = this.databaseHelper.getNotes();
            this.items.addAll(this.databaseHelper.getNotes());
        }
        // From other notes onwards the later group list is filled with addAll from the category
        // field rather than from a further database call.
        if (this.databaseHelper.tableExists("other_notes_table")) {
            this.otherNotesItems = this.databaseHelper.getOtherNotes();
            this.items.addAll(this.databaseHelper.getOtherNotes());
            this.otherCategoryItems.addAll(this.otherNotesItems);
        }
        // ATM, account and net-banking entries also gather in bankingItems, which sets the
        // drawer's Banking count. For example, 2 ATM cards and 1 net-banking login give Banking 3,
        // and only the net-banking login also joins loginItems.
        if (this.databaseHelper.tableExists("bank_atm_table")) {
            this.atmItems = this.databaseHelper.getAtmCards();
            this.items.addAll(this.databaseHelper.getAtmCards());
            this.bankingItems.addAll(this.atmItems);
        }
        if (this.databaseHelper.tableExists("bank_account_table")) {
            this.bankAccountItems = this.databaseHelper.getBankAccounts();
            this.items.addAll(this.databaseHelper.getBankAccounts());
            this.bankingItems.addAll(this.bankAccountItems);
        }
        if (this.databaseHelper.tableExists("bank_net_bank_table")) {
            this.netBankingItems = this.databaseHelper.getNetBankings();
            this.items.addAll(this.databaseHelper.getNetBankings());
            this.bankingItems.addAll(this.netBankingItems);
            this.loginItems.addAll(this.databaseHelper.getNetBankings());
        }
        // Each document table from here on feeds items and otherCategoryItems; together with other
        // notes they make the drawer's Other count. For example, 1 passport, 2 PAN cards and 1
        // other note give Other 4.
        if (this.databaseHelper.tableExists("driving_licence_table")) {
            this.drivingLicenceItems = this.databaseHelper.getDrivingLicences();
            this.items.addAll(this.databaseHelper.getDrivingLicences());
            this.otherCategoryItems.addAll(this.drivingLicenceItems);
        }
        if (this.databaseHelper.tableExists("pan_card_table")) {
            this.panItems = this.databaseHelper.getPanCards();
            this.items.addAll(this.databaseHelper.getPanCards());
            this.otherCategoryItems.addAll(this.panItems);
        }
        if (this.databaseHelper.tableExists("voter_card_table")) {
            this.voterItems = this.databaseHelper.getVoterCards();
            this.items.addAll(this.databaseHelper.getVoterCards());
            this.otherCategoryItems.addAll(this.voterItems);
        }
        if (this.databaseHelper.tableExists("aadhar_card_table")) {
            this.aadharItems = this.databaseHelper.getAadharCards();
            this.items.addAll(this.databaseHelper.getAadharCards());
            this.otherCategoryItems.addAll(this.aadharItems);
        }
        if (this.databaseHelper.tableExists("birth_certificate_table")) {
            this.birthCertificateItems = this.databaseHelper.getBirthCertificates();
            this.items.addAll(this.databaseHelper.getBirthCertificates());
            this.otherCategoryItems.addAll(this.birthCertificateItems);
        }
        if (this.databaseHelper.tableExists("emp_card_table")) {
            this.employeeItems = this.databaseHelper.getEmployeeCards();
            this.items.addAll(this.databaseHelper.getEmployeeCards());
            this.otherCategoryItems.addAll(this.employeeItems);
        }
        if (this.databaseHelper.tableExists("insurance_card_table")) {
            this.insuranceItems = this.databaseHelper.getInsuranceCards();
            this.items.addAll(this.databaseHelper.getInsuranceCards());
            this.otherCategoryItems.addAll(this.insuranceItems);
        }
        if (this.databaseHelper.tableExists("software_licence_table")) {
            this.softwareLicenceItems = this.databaseHelper.getSoftwareLicences();
            this.items.addAll(this.databaseHelper.getSoftwareLicences());
            this.otherCategoryItems.addAll(this.softwareLicenceItems);
        }
        if (this.databaseHelper.tableExists("contact_number_table")) {
            this.contactNumberItems = this.databaseHelper.getContactNumbers();
            this.items.addAll(this.databaseHelper.getContactNumbers());
            this.otherCategoryItems.addAll(this.contactNumberItems);
        }
        if (this.databaseHelper.tableExists("invoice_table")) {
            this.invoiceItems = this.databaseHelper.getInvoices();
            this.items.addAll(this.databaseHelper.getInvoices());
            this.otherCategoryItems.addAll(this.invoiceItems);
        }
        if (this.databaseHelper.tableExists("passport_table")) {
            this.passportItems = this.databaseHelper.getPassports();
            this.items.addAll(this.databaseHelper.getPassports());
            this.otherCategoryItems.addAll(this.passportItems);
        }
        // Generated passwords are fetched without a table-exists check and appended after every
        // saved entry, which is the position the generated-row click handler computes itemPos
        // from.
        this.items.addAll(this.databaseHelper.getGeneratedPasswords());
        // A new adapter replaces the old one on each load instead of a change notification; with
        // item animation off the list simply redraws.
        this.passwordListAdapter = new PasswordListAdapter(this, this.items);
        this.passwordRecycler.setAdapter(this.passwordListAdapter);
        // The empty message depends on the combined list, so a single generated password is enough
        // to hide it.
        if (this.items.isEmpty()) {
            this.emptyMessageView.setVisibility(View.VISIBLE);
        } else {
            this.emptyMessageView.setVisibility(View.GONE);
        }
        // With no password-bearing entries all three strength totals are cleared, so totals left
        // from entries since deleted do not linger. When loginItems has entries, the totals are
        // left as they were.
        if (this.loginItems.isEmpty()) {
            this.weakCount = 0;
            this.mediumCount = 0;
            this.strongCount = 0;
        }
    }

    /**
     * Builds the seven add-dialog choices in display order: banking, OTT, social media, website,
     * Wi-Fi, notes, other. showAddDialog reads this same list by index and matches names against
     * the same string resources, so a renamed string changes both sides together.
     */
    public void loadCategories() {
        this.categories = new ArrayList();
        this.categories.clear();
        this.categories.add(new CategoryItem(R.drawable.ic_banking, this.getString(R.string.banking)));
        this.categories.add(new CategoryItem(R.drawable.ic_ott, this.getString(R.string.ott)));
        this.categories.add(new CategoryItem(R.drawable.ic_soc, this.getString(R.string.social_media)));
        this.categories.add(new CategoryItem(R.drawable.ic_website, this.getString(R.string.website)));
        this.categories.add(new CategoryItem(R.drawable.ic_wifi, this.getString(R.string.wifi)));
        this.categories.add(new CategoryItem(R.drawable.ic_notes, this.getString(R.string.notes)));
        this.categories.add(new CategoryItem(R.drawable.ic_other, this.getString(R.string.other)));
    }

    /**
     * Shows a non-cancelable list of categories. loadCategories runs after show but before the
     * adapter is built, so the list is ready when the adapter first binds. Only a category tap or
     * the close button dismisses the dialog, and both restore the ad container that the add button
     * hid.
     */
    public void showAddDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_password_category);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        loadCategories();
        View closeButton = (AppCompatImageView) dialog.findViewById(R.id.linClose);
        RecyclerView recycler = (RecyclerView) dialog.findViewById(R.id.rvPasswordCategory);
        // Vertical list with fixed size; no item animator is changed here, so the default animator
        // stays in place.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, this.categories);
        recycler.setAdapter(categoryAdapter);
        // Taps are delivered through RecyclerItemClicks with the tapped index i, which indexes
        // this.categories directly because the adapter was built over that same list.
        RecyclerItemClicks.addTo(recycler).setOnItemClickListener(new RecyclerItemClicks.ItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int i, View view) {
                CategoryItem categoryItem = (CategoryItem) FinalHomeScreenActivity.this.categories.get(i);
                dialog.dismiss();
                FinalHomeScreenActivity.this.adContainer.setVisibility(View.VISIBLE);
                // Routing goes by display name: the tapped name is compared with each category
                // string resource in turn. A name matching none of them starts nothing, though the
                // dialog has already been dismissed and the ad restored.
                if (categoryItem.getName().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.ott))) {
                    Intent intent = new Intent(FinalHomeScreenActivity.this, AddOttPlatformActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    FinalHomeScreenActivity.this.startActivity(intent);
                } else if (categoryItem.getName().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.website))) {
                    Intent intent = new Intent(FinalHomeScreenActivity.this, AddWebsitesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    FinalHomeScreenActivity.this.startActivity(intent);
                } else if (categoryItem.getName().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.social_media))) {
                    Intent intent = new Intent(FinalHomeScreenActivity.this, AddSocialMediaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    FinalHomeScreenActivity.this.startActivity(intent);
                } else if (categoryItem.getName().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.banking))) {
                    Intent intent = new Intent(FinalHomeScreenActivity.this, AddAllBankingDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    FinalHomeScreenActivity.this.startActivity(intent);
                } else if (categoryItem.getName().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                    Intent intent = new Intent(FinalHomeScreenActivity.this, AddWiFiSSID.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    FinalHomeScreenActivity.this.startActivity(intent);
                } else if (categoryItem.getName().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.notes))) {
                    Intent intent = new Intent(FinalHomeScreenActivity.this, AddNotes.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    FinalHomeScreenActivity.this.startActivity(intent);
                } else if (categoryItem.getName().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.other))) {
                    Intent intent = new Intent(FinalHomeScreenActivity.this, AddallOtherDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    FinalHomeScreenActivity.this.startActivity(intent);
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Close restores the ad before dismissing, the same as a category tap, so the ad
                // is visible again whichever way the dialog ends.
                FinalHomeScreenActivity.this.adContainer.setVisibility(View.VISIBLE);

                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the eight drawer rows: All, then the seven categories in the same order as the add
     * dialog. Counts are sizes of the lists from the last loadItems; All counts every row of the
     * home list, generated passwords included. A new adapter and layout manager are set on every
     * resume.
     */
    public final void setupNavigation() {
        List<NavigationItem> navItems = new ArrayList<>();

        navItems.clear();
        navItems.add(new NavigationItem(R.drawable.ic_all_saved_password, getString(R.string.all), items.size()));
        navItems.add(new NavigationItem(R.drawable.ic_banking, getString(R.string.banking), bankingItems.size()));
        navItems.add(new NavigationItem(R.drawable.ic_ott, getString(R.string.ott), ottItems.size()));
        navItems.add(new NavigationItem(R.drawable.ic_soc, getString(R.string.social_media), socialMediaItems.size()));
        navItems.add(new NavigationItem(R.drawable.ic_website, getString((R.string.website)), websiteItems.size()));
        navItems.add(new NavigationItem(R.drawable.ic_wifi, getString(R.string.wifi), wifiItems.size()));
        navItems.add(new NavigationItem(R.drawable.ic_notes, getString(R.string.notes), notesItems.size()));
        navItems.add(new NavigationItem(R.drawable.ic_other, getString(R.string.other), otherCategoryItems.size()));

        navAdapter = new NavigationAdapter(this, navItems);
        navRecycler.setLayoutManager(new LinearLayoutManager(this));
        navRecycler.setAdapter(navAdapter);
    }

    /**
     * Adapter for the home list. It binds each PasswordEntry by testing fields in a fixed order, a
     * non-null generated name first, then the category, then the subcategory, to choose which
     * getter supplies the row's title and whether a strength icon is drawn.
     */
    public class PasswordListAdapter extends RecyclerView.Adapter {
        public final FinalHomeScreenActivity activity = FinalHomeScreenActivity.this;

        public final Context context;

        public List<PasswordEntry> items;
        /**
         * Snapshot of the list taken at construction; the ArrayList copy constructor means later
         * changes to items do not reach it.
         */
        public List itemsCopy;
        /**
         * Reused across binds, so it only holds the rating of the row bound most recently.
         */
        public PasswordStrength strengthChecker;

        /**
         * Overwritten on every bind, so it holds the last bound index rather than a selected row.
         */
        public int position;

        /**
         * The list arrives as a raw List, but every element is cast to PasswordEntry when bound
         * and when tapped, so each one must be a PasswordEntry.
         */
        public PasswordListAdapter(Context context, List items) {
            this.items = items;
            this.itemsCopy = new ArrayList(this.items);
            this.context = context;
        }

        /**
         * Every home row uses the single layout layout_password_list_static_home; the view type
         * argument is ignored because this adapter declares only one type.
         */
        @Override
        public PasswordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new PasswordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_home, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            // Reads the live list that loadItems filled, so the row count follows that list for as
            // long as this adapter is attached.
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindItem((PasswordViewHolder) viewHolder, i);
        }

        public void bindItem(PasswordViewHolder passwordViewHolder, final int i) {
            this.position = i;
            // Cleared first because holders are recycled: only the password-bearing branches below
            // set a strength icon, and other rows must not keep one from a previous row.
            passwordViewHolder.strengthIcon.setImageDrawable(null);
            // A non-null generated name marks a generated password and takes precedence over every
            // category check. Its row shows the generated name and type, and its icon is loaded
            // from the stored value or, when that is null or empty, from the default drawable.
            if (((PasswordEntry) this.items.get(i)).getGeneratedName() != null) {
                passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getGeneratedName());
                passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getGeneratedType());
                Log.e("AAAAAAAAAAAAAAAAAAAAAAAA ", String.valueOf(((PasswordEntry) this.items.get(i)).getGeneratedIcon()));
                if (((PasswordEntry) this.items.get(i)).getGeneratedIcon() != null && !((PasswordEntry) this.items.get(i)).getGeneratedIcon().equals("")) {
                    Glide.with(this.context).load(((PasswordEntry) this.items.get(i)).getGeneratedIcon()).into(passwordViewHolder.iconView);
                } else {
                    Glide.with(this.context).load(R.drawable.ic_all_saved_password).into(passwordViewHolder.iconView);
                }
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals("OTT") || ((PasswordEntry) this.items.get(i)).getCategory().equals("Website") || ((PasswordEntry) this.items.get(i)).getCategory().equals("Social Media")) {
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
                    passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                } else {
                    passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                }
                passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getProvider());
                passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getCategory());
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getSsid());
                passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
                    passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                } else {
                    passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                }
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals("Notes")) {
                passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getTitle());
                passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getCategory());
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals("Banking")) {
                if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("ATM")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getBankName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Bank Account")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getBankName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Net Banking")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getBankName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                    this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                    if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                        passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                        passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
                        passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    } else {
                        passwordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    }
                }
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals("Other")) {
                if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Driving Licence")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Aadhar Card")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("PAN Card")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getPanName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Voter Card")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Birth Certificate")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getBcName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Employee Card")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getEmpName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Insurance Card")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Software Licence")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Invoice")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Contact Number")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getFirstName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Passport")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getPassportGivenName());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                } else if (((PasswordEntry) this.items.get(i)).getSubCategory().equals("Custom")) {
                    passwordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getTitle());
                    passwordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                }
            }
            // Generated passwords already got their icon above
            if (((PasswordEntry) this.items.get(i)).getGeneratedName() == null && ((PasswordEntry) this.items.get(i)).getIconPath() != null) {
                // Icon paths starting with ic__ are resolved through getDrawableByName and that
                // result is handed to Glide; any other path is handed to Glide unchanged.
                if (((PasswordEntry) this.items.get(i)).getIconPath().startsWith("ic__")) {
                    Glide.with(this.context).load(FinalHomeScreenActivity.this.getDrawableByName(((PasswordEntry) this.items.get(i)).getIconPath())).into(passwordViewHolder.iconView);
                } else {
                    Glide.with(this.context).load(((PasswordEntry) this.items.get(i)).getIconPath()).into(passwordViewHolder.iconView);
                }
            }
            // The delete control gets this adapter and the index i captured at bind time.
            passwordViewHolder.deleteButton.setOnClickListener(new ConfirmDeleteClickListener(this, i));
            // The listener captures the bind-time index i. Routing mirrors bindItem: generated
            // passwords first, then category and subcategory, each opening a read screen with the
            // entry cast to Serializable under the "teachers" extra, so PasswordEntry must be
            // Serializable.
            passwordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getGeneratedName() != null) {
                        Intent intent = new Intent(PasswordListAdapter.this.context, ShowPasswordActivity.class);
                        // itemPos is the row's position in the list of generated passwords.
                        // Generated passwords are appended after every saved entry in loadItems,
                        // so their positions start after all other categories.
                        intent.putExtra("itemPos", i - (PasswordListAdapter.this.items.size() - FinalHomeScreenActivity.this.databaseHelper.getGeneratedPasswords().size()));
                        PasswordListAdapter.this.context.startActivity(intent);
                    } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getCategory().equals("Website")) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getCategory().equals("Social Media")) {
                        FinalHomeScreenActivity.this.selectedPosition = i;
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getCategory().equals("Notes")) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadNotes.class);
                        intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getCategory().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getCategory().equals("Banking")) {
                        if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("ATM")) {
                            FinalHomeScreenActivity.this.selectedPosition = i;
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadBankATM.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Bank Account")) {
                            FinalHomeScreenActivity.this.selectedPosition = i;
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadBankAccount.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Net Banking")) {
                            FinalHomeScreenActivity.this.selectedPosition = i;
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadNetBanking.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        }
                    } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getCategory().equals("Other")) {
                        if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Driving Licence")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadDrivingLicence.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Aadhar Card")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadAadharCard.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("PAN Card")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadPanCard.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Voter Card")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadVoterCardActivity.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Birth Certificate")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadBirthCertificate.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Employee Card")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadEmployeeIDCard.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Insurance Card")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadInsuranceIDCard.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Software Licence")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadSoftwareLicence.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Invoice")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadInvoices.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Contact Number")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadContactNumber.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Passport")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadPassports.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        } else if (((PasswordEntry) PasswordListAdapter.this.items.get(i)).getSubCategory().equals("Custom")) {
                            Intent intent = new Intent(FinalHomeScreenActivity.this, ReadOtherNotes.class);
                            intent.putExtra("teachers", (Serializable) PasswordListAdapter.this.items.get(i));
                            FinalHomeScreenActivity.this.startActivity(intent);
                        }
                    }
                }
            });
            if (FinalHomeScreenActivity.this.weakCount == 0 && FinalHomeScreenActivity.this.mediumCount == 0 && FinalHomeScreenActivity.this.strongCount == 0) {
                Log.e("", "");
            }
        }

        /**
         * Looks up the five row views once per inflated row, so binding a recycled row does not
         * repeat the findViewById calls.
         */
        public class PasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameView;
            public AppCompatTextView typeView;
            public ImageView iconView;
            public AppCompatImageView deleteButton;
            public AppCompatImageView strengthIcon;

            public PasswordViewHolder(View view) {
                super(view);

                nameView = view.findViewById(R.id.txtCategoryName);
                typeView = view.findViewById(R.id.txtCategoryType);
                iconView = view.findViewById(R.id.imgCategoryIcon);
                deleteButton = view.findViewById(R.id.imgDeleteData);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);
            }
        }


    }


    /**
     * Binds the drawer rows built by setupNavigation: title, count and icon, with a background
     * that follows the item's selected flag.
     */
    public class NavigationAdapter extends RecyclerView.Adapter {
        public final List navItems;
        public Context context;

        public NavigationAdapter(Context context, List navItems) {
            this.navItems = navItems;
            this.context = context;
        }

        @Override
        public NavigationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new NavigationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_navigation, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindNavItem((NavigationViewHolder) viewHolder, i);
        }

        public void bindNavItem(NavigationViewHolder navigationViewHolder, final int i) {
            // Each view is written only when the row layout supplied it, so a layout lacking one
            // of these ids does not make the bind throw.
            final NavigationItem navigationItem = (NavigationItem) this.navItems.get(i);
            if (!(navigationViewHolder.nameView == null || navigationViewHolder.nameView == null)) {
                navigationViewHolder.nameView.setText(navigationItem.getTitle());
            }
            if (!(navigationViewHolder.countView == null || navigationViewHolder.countView == null)) {
                // Appending an empty string turns the int into text; passing the bare int to
                // setText would make it look up a string resource with that id.
                navigationViewHolder.countView.setText(navigationItem.getCount() + "");
            }
            if (!(navigationViewHolder.iconView == null || navigationViewHolder.iconView == null)) {
                navigationViewHolder.iconView.setImageResource(navigationItem.getIconRes());
                navigationViewHolder.iconView.setTag(Integer.valueOf(i));
            }
            navigationViewHolder.itemView.setTag(Integer.valueOf(i));
            // The background is set on every bind so a recycled row never keeps another row's
            // highlight.
            navigationViewHolder.itemView.setBackgroundResource(navigationItem.isSelected() ? R.color.ripple_color : android.R.color.transparent);
            // The All row's parent layout is tinted grey2 to set it apart from the category rows.
            if (navigationItem.getTitle().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.all))) {
                navigationViewHolder.parentLayout.setBackgroundColor(ContextCompat.getColor(FinalHomeScreenActivity.this.getApplicationContext(), R.color.grey2));
            }
            // Every tap first flips the drawer. All then flips it once more and opens nothing.
            // Each category row opens its list screen with CLEAR_TOP and finishes this activity,
            // so the home screen goes through onCreate again when it is next started.
            navigationViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleDrawer();
                    if (navigationItem.getTitle().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.all))) {
                        FinalHomeScreenActivity.this.toggleDrawer();
                    } else if (navigationItem.getTitle().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.ott))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, AllOTTListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        FinalHomeScreenActivity.this.startActivity(intent);
                        finish();
                    } else if (navigationItem.getTitle().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.website))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, AllWebsitesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        FinalHomeScreenActivity.this.startActivity(intent);
                        finish();
                    } else if (navigationItem.getTitle().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.social_media))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, AllSocialMediaListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        FinalHomeScreenActivity.this.startActivity(intent);
                        finish();
                    } else if (navigationItem.getTitle().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.banking))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, AllBankingListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        FinalHomeScreenActivity.this.startActivity(intent);
                        finish();
                    } else if (navigationItem.getTitle().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this.getApplicationContext(), AllWiFiListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        FinalHomeScreenActivity.this.startActivity(intent);
                        finish();
                    } else if (navigationItem.getTitle().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.notes))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this.getApplicationContext(), AllNotesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        FinalHomeScreenActivity.this.startActivity(intent);
                        finish();
                    } else if (navigationItem.getTitle().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.other))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this.getApplicationContext(), AllOtherCategoriesListScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        FinalHomeScreenActivity.this.startActivity(intent);
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.navItems.size();
        }

        /**
         * The row layout's relParent is a LinearLayout here, while the strength rows use a
         * RelativeLayout under the same id.
         */
        public class NavigationViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameView;
            public AppCompatTextView countView;
            public AppCompatImageView iconView;
            public LinearLayout parentLayout;

            public NavigationViewHolder(View view) {
                super(view);

                nameView = view.findViewById(R.id.txtPasswordCategoryName);
                countView = view.findViewById(R.id.txtPasswordCategoryCount);
                iconView = view.findViewById(R.id.ivPassportCategoryImage);
                parentLayout = view.findViewById(R.id.relParent);


            }
        }
    }

    /**
     * Shows each CategoryItem's name and icon in the add dialog; taps are handled by the
     * RecyclerItemClicks listener in showAddDialog, not by this adapter.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final List categories;
        /**
         * Overwritten on every bind, so it holds only the last bound index.
         */
        public int position;

        public CategoryAdapter(Context context, List categories) {
            this.categories = categories;
            this.context = context;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_password_category, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindCategory((CategoryViewHolder) viewHolder, i);
        }

        public void bindCategory(CategoryViewHolder categoryViewHolder, int i) {
            position = i;
            categoryViewHolder.nameView.setText(((CategoryItem) this.categories.get(i)).getName());
            categoryViewHolder.iconView.setImageResource(((CategoryItem) this.categories.get(i)).getIconRes());
        }

        @Override
        public int getItemCount() {
            return this.categories.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameView;
            public AppCompatImageView iconView;

            public CategoryViewHolder(View view) {
                super(view);

                nameView = view.findViewById(R.id.txtCategoryName);
                iconView = view.findViewById(R.id.imgCategoryIcon);

            }
        }
    }

    /**
     * Medium tier of the three strength adapters. It binds every entry in the list it is given but
     * shows only rows whose label equals the medium string; all others are hidden and shrunk to
     * zero size so they take no space. Only OTT, website, social media, Wi-Fi and net-banking
     * entries are rated.
     */
    public class MediumPasswordAdapter extends RecyclerView.Adapter {
        public final Context context;
        public List items;
        /**
         * mediumCount is this adapter's own running count of bound medium rows, copied to the
         * activity's mediumCount at the end of each bind.
         */
        public int position, mediumCount;
        public PasswordStrength strengthChecker;

        public MediumPasswordAdapter(Context context, List items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public MediumPasswordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // All three tier adapters inflate the same row layout,
            // layout_password_list_static_strength, and hide the rows that do not belong to their
            // tier.
            return new MediumPasswordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_strength, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindItem((MediumPasswordViewHolder) viewHolder, i);
        }

        /**
         * Binds row i and decides its visibility. Entries outside the three rated groups match no
         * branch, so this method neither fills nor hides them.
         */
        public void bindItem(MediumPasswordViewHolder mediumPasswordViewHolder, final int i) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = i;
            // Same rated groups as the home list. A row stays visible only when its label equals
            // the medium string; weak, strong and unmatched labels are all hidden.
            if (((PasswordEntry) this.items.get(i)).getCategory().equals("OTT") || ((PasswordEntry) this.items.get(i)).getCategory().equals("Website") || ((PasswordEntry) this.items.get(i)).getCategory().equals("Social Media")) {
                mediumPasswordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getProvider());
                mediumPasswordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    // Besides GONE, the row gets 0 by 0 layout params so it takes no height in the
                    // list; the reset at the top of bindItem undoes this when the holder is reused
                    // for a visible row.
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    // Counted once per bind of a medium row; the total reaches the activity
                    // through the copy at the end of this method.
                    this.mediumCount++;
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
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
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                mediumPasswordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getSsid());
                mediumPasswordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    this.mediumCount++;
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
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
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals("Banking") && ((PasswordEntry) this.items.get(i)).getSubCategory().equals("Net Banking")) {
                mediumPasswordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getBankName());
                mediumPasswordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.GONE);
                    mediumPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    mediumPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    mediumPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    mediumPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    this.mediumCount++;
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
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
            // Icons follow the home list's rule: ic__ paths go through getDrawableByName, any
            // other non-null path goes straight to Glide.
            if (((PasswordEntry) this.items.get(i)).getIconPath() != null) {
                if (((PasswordEntry) this.items.get(i)).getIconPath().startsWith("ic__")) {
                    Glide.with(this.context).load(FinalHomeScreenActivity.this.getDrawableByName(((PasswordEntry) this.items.get(i)).getIconPath())).into(mediumPasswordViewHolder.iconView);
                } else {
                    Glide.with(this.context).load(((PasswordEntry) this.items.get(i)).getIconPath()).into(mediumPasswordViewHolder.iconView);
                }
            }
            // Opens the read screen for the five rated kinds only. selectedPosition set here is
            // the index in this adapter's list, not in the home list.
            mediumPasswordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    if (((PasswordEntry) MediumPasswordAdapter.this.items.get(i)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) MediumPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) MediumPasswordAdapter.this.items.get(i)).getCategory().equals("Website")) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) MediumPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) MediumPasswordAdapter.this.items.get(i)).getCategory().equals("Social Media")) {
                        FinalHomeScreenActivity.this.selectedPosition = i;
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) MediumPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) MediumPasswordAdapter.this.items.get(i)).getCategory().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) MediumPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) MediumPasswordAdapter.this.items.get(i)).getCategory().equals("Banking") && ((PasswordEntry) MediumPasswordAdapter.this.items.get(i)).getSubCategory().equals("Net Banking")) {
                        FinalHomeScreenActivity.this.selectedPosition = i;
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadNetBanking.class);
                        intent.putExtra("teachers", (Serializable) MediumPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    }
                }
            });
            // Copies the running total after each bind, so the activity's mediumCount always
            // equals this adapter's count at that moment.
            FinalHomeScreenActivity.this.mediumCount = this.mediumCount;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Holds the row views; both parentLayout and the row view itself are toggled together when
         * a row is shown or hidden.
         */
        public class MediumPasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameView;
            public AppCompatTextView typeView;
            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public MediumPasswordViewHolder(View view) {
                super(view);

                nameView = view.findViewById(R.id.txtCategoryName);
                typeView = view.findViewById(R.id.txtCategoryType);
                iconView = view.findViewById(R.id.imgCategoryIcon);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);
                parentLayout = view.findViewById(R.id.relParent);

            }
        }
    }

    /**
     * Strong tier: shows rows labelled strong and also rows whose label matches none of the three
     * strings, so an unrecognized label appears in this list only. It counts directly into the
     * activity's strongCount rather than keeping its own field.
     */
    public class StrongPasswordAdapter extends RecyclerView.Adapter {
        public final Context context;
        public List items;
        public PasswordStrength strengthChecker;
        public int position;

        public StrongPasswordAdapter(Context context, List items) {
            // Creating the adapter zeroes the shared total before any bind increments it.
            strongCount = 0;
            this.items = items;
            this.context = context;
        }

        @Override
        public StrongPasswordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StrongPasswordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_strength, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindItem((StrongPasswordViewHolder) viewHolder, i);
        }

        /**
         * Binds row i for the strong tier. Unlike the other two tiers, both the strong branch and
         * the fallback branch keep the row visible and add to the total.
         */
        public void bindItem(StrongPasswordViewHolder strongPasswordViewHolder, final int i) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = i;
            if (((PasswordEntry) this.items.get(i)).getCategory().equals("OTT") || ((PasswordEntry) this.items.get(i)).getCategory().equals("Website") || ((PasswordEntry) this.items.get(i)).getCategory().equals("Social Media")) {
                strongPasswordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getProvider());
                strongPasswordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    // Increments the activity's field in place, so the total grows with each bind
                    // of a strong row from the moment the constructor reset it.
                    FinalHomeScreenActivity.this.strongCount++;
                } else {
                    // A label matching none of the three strings is treated as strong here: shown
                    // with the strong icon and counted.
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    FinalHomeScreenActivity.this.strongCount++;
                }
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                strongPasswordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getSsid());
                strongPasswordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    FinalHomeScreenActivity.this.strongCount++;
                } else {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    FinalHomeScreenActivity.this.strongCount++;
                }
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals("Banking") && ((PasswordEntry) this.items.get(i)).getSubCategory().equals("Net Banking")) {
                strongPasswordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getBankName());
                strongPasswordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setVisibility(View.GONE);
                    strongPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    FinalHomeScreenActivity.this.strongCount++;
                } else {
                    strongPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_strong);
                    strongPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    strongPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    FinalHomeScreenActivity.this.strongCount++;
                }
            }
            if (((PasswordEntry) this.items.get(i)).getIconPath() != null) {
                if (((PasswordEntry) this.items.get(i)).getIconPath().startsWith("ic__")) {
                    Glide.with(this.context).load(FinalHomeScreenActivity.this.getDrawableByName(((PasswordEntry) this.items.get(i)).getIconPath())).into(strongPasswordViewHolder.iconView);
                } else {
                    Glide.with(this.context).load(((PasswordEntry) this.items.get(i)).getIconPath()).into(strongPasswordViewHolder.iconView);
                }
            }
            // Same routing as the medium list: OTT, website, social media, Wi-Fi and net banking
            // open their read screens, and social media and net banking also record the index in
            // selectedPosition.
            strongPasswordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    if (((PasswordEntry) StrongPasswordAdapter.this.items.get(i)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) StrongPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) StrongPasswordAdapter.this.items.get(i)).getCategory().equals("Website")) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) StrongPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) StrongPasswordAdapter.this.items.get(i)).getCategory().equals("Social Media")) {
                        FinalHomeScreenActivity.this.selectedPosition = i;
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) StrongPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) StrongPasswordAdapter.this.items.get(i)).getCategory().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) StrongPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) StrongPasswordAdapter.this.items.get(i)).getCategory().equals("Banking") && ((PasswordEntry) StrongPasswordAdapter.this.items.get(i)).getSubCategory().equals("Net Banking")) {
                        FinalHomeScreenActivity.this.selectedPosition = i;
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadNetBanking.class);
                        intent.putExtra("teachers", (Serializable) StrongPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * The same lookups as the other tier holders, against the shared strength row layout.
         */
        public class StrongPasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameView;
            public AppCompatTextView typeView;
            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public StrongPasswordViewHolder(View view) {
                super(view);

                nameView = view.findViewById(R.id.txtCategoryName);
                typeView = view.findViewById(R.id.txtCategoryType);
                iconView = view.findViewById(R.id.imgCategoryIcon);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);
                parentLayout = view.findViewById(R.id.relParent);

            }
        }
    }

    /**
     * Weak tier: shows only rows labelled weak; medium, strong and unmatched labels are hidden as
     * in the medium list. Its own weakCount is copied to the activity after each bind.
     */
    public class WeakPasswordAdapter extends RecyclerView.Adapter {
        public final Context context;
        public List items;
        public PasswordStrength strengthChecker;
        /**
         * weakCount is this adapter's running count of bound weak rows, separate from the activity
         * field of the same name.
         */
        public int position, weakCount;

        public WeakPasswordAdapter(Context context, List items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public WeakPasswordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new WeakPasswordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_password_list_static_strength, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindItem((WeakPasswordViewHolder) viewHolder, i);
        }

        /**
         * Binds row i for the weak tier; as with the medium tier, entries outside the rated groups
         * match no branch and are neither filled nor hidden.
         */
        public void bindItem(WeakPasswordViewHolder weakPasswordViewHolder, final int i) {
            // A recycled row may have been hidden at 0 x 0: give it its normal size back.
            weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.position = i;
            if (((PasswordEntry) this.items.get(i)).getCategory().equals("OTT") || ((PasswordEntry) this.items.get(i)).getCategory().equals("Website") || ((PasswordEntry) this.items.get(i)).getCategory().equals("Social Media")) {
                weakPasswordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getProvider());
                weakPasswordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    weakPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    // Counted once per bind of a weak row; the running total is handed to the
                    // activity at the end of this method.
                    this.weakCount++;
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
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
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                weakPasswordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getSsid());
                weakPasswordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    weakPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    this.weakCount++;
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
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
            } else if (((PasswordEntry) this.items.get(i)).getCategory().equals("Banking") && ((PasswordEntry) this.items.get(i)).getSubCategory().equals("Net Banking")) {
                weakPasswordViewHolder.nameView.setText(((PasswordEntry) this.items.get(i)).getBankName());
                weakPasswordViewHolder.typeView.setText(((PasswordEntry) this.items.get(i)).getSubCategory());
                this.strengthChecker = PasswordStrength.calculate(((PasswordEntry) this.items.get(i)).getPassword());
                if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_weak))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_weak);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.VISIBLE);
                    weakPasswordViewHolder.itemView.setVisibility(View.VISIBLE);
                    this.weakCount++;
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_medium))) {
                    weakPasswordViewHolder.strengthIcon.setImageResource(R.drawable.ic_lock_passwords_medium);
                    weakPasswordViewHolder.parentLayout.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setVisibility(View.GONE);
                    weakPasswordViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else if (this.strengthChecker.getLabel(context).equals(FinalHomeScreenActivity.this.getString(R.string.password_strength_strong))) {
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
            // Icon loading follows the same ic__ rule as the home and other tier lists.
            if (((PasswordEntry) this.items.get(i)).getIconPath() != null) {
                if (((PasswordEntry) this.items.get(i)).getIconPath().startsWith("ic__")) {
                    Glide.with(this.context).load(FinalHomeScreenActivity.this.getDrawableByName(((PasswordEntry) this.items.get(i)).getIconPath())).into(weakPasswordViewHolder.iconView);
                } else {
                    Glide.with(this.context).load(((PasswordEntry) this.items.get(i)).getIconPath()).into(weakPasswordViewHolder.iconView);
                }
            }
            // Routing matches the other tier lists, so a weak row opens the same read screen it
            // would open from the home list.
            weakPasswordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    if (((PasswordEntry) WeakPasswordAdapter.this.items.get(i)).getCategory().equals("OTT")) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadOttPlatformActivity.class);
                        intent.putExtra("teachers", (Serializable) WeakPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) WeakPasswordAdapter.this.items.get(i)).getCategory().equals("Website")) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadWebsiteActivity.class);
                        intent.putExtra("teachers", (Serializable) WeakPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) WeakPasswordAdapter.this.items.get(i)).getCategory().equals("Social Media")) {
                        FinalHomeScreenActivity.this.selectedPosition = i;
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadSocialMedia.class);
                        intent.putExtra("teachers", (Serializable) WeakPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) WeakPasswordAdapter.this.items.get(i)).getCategory().equals(FinalHomeScreenActivity.this.getResources().getString(R.string.wifi))) {
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadWiFiSSID.class);
                        intent.putExtra("teachers", (Serializable) WeakPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    } else if (((PasswordEntry) WeakPasswordAdapter.this.items.get(i)).getCategory().equals("Banking") && ((PasswordEntry) WeakPasswordAdapter.this.items.get(i)).getSubCategory().equals("Net Banking")) {
                        FinalHomeScreenActivity.this.selectedPosition = i;
                        Intent intent = new Intent(FinalHomeScreenActivity.this, ReadNetBanking.class);
                        intent.putExtra("teachers", (Serializable) WeakPasswordAdapter.this.items.get(i));
                        FinalHomeScreenActivity.this.startActivity(intent);
                    }
                }
            });
            // Copies the running total after each bind, so the activity's weakCount always equals
            // this adapter's count at that moment.
            FinalHomeScreenActivity.this.weakCount = this.weakCount;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * The same lookups as the other tier holders; parentLayout is the RelativeLayout that is
         * hidden together with the row view.
         */
        public class WeakPasswordViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameView;
            public AppCompatTextView typeView;
            public ImageView iconView;
            public AppCompatImageView strengthIcon;
            public RelativeLayout parentLayout;

            public WeakPasswordViewHolder(View view) {
                super(view);

                nameView = view.findViewById(R.id.txtCategoryName);
                typeView = view.findViewById(R.id.txtCategoryType);
                iconView = view.findViewById(R.id.imgCategoryIcon);
                strengthIcon = view.findViewById(R.id.imgPasswordStrength);
                parentLayout = view.findViewById(R.id.relParent);

            }
        }
    }

}
