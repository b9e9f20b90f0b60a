/*
 * Builds a form that saves a streaming-service login as a password entry in the "OTT" category.
 * onCreate first shows a placeholder layout, then after 1.5 s swaps in the real form and calls
 * initViews, which binds the views, fills the horizontal platform picker and wires the photo,
 * save, back and arrow buttons. The picker cells, the arrows and updateSelectedPlatform all share
 * selectedIndex, which indexes items and platformUrls in the same order. Each select method
 * rewrites iconPath, currentUrlText and which URL field is visible. Saving validates the fields,
 * inserts a PasswordEntry through DatabaseHelper and bumps a stored counter, then either shows a
 * loaded interstitial ad, whose callbacks close the screen, or finishes at once.
 */
package password.generator.secure.password.generator.OTTPlatforms;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
 * Holds all form state in public fields. None of the view fields are set until initViews runs from
 * the delayed post in onCreate, so any method that touches them must not run before that.
 */
public class AddOttPlatformActivity extends BaseActivity {
    public TextInputEditText edtEmailOrMobile, edtPassword, edtNotes, edtUrl;
    public AppCompatTextView txtUrl;
    public AppCompatTextView txtUrlHint;

    public LinearLayout linBack;
    public LinearLayout linSave;
    public LinearLayout linOtherDataLayout;
    public ShapeableImageView imgCategory;

    public DatabaseHelper contactDBObj;
    public RecyclerView recyclerOTTPlatform;
    public PasswordEntry model;
    public AppCompatImageView ivAddImage;
    public AppCompatImageView ivPrevious, ivNext;
    public OttPlatformAdapter adapter;
    /**
     * Set by each select method to the URL text it has just displayed.
     */
    public String currentUrlText;
    /**
     * Picker list built in setupPlatformList. Its order must match platformUrls and the numeric
     * index checks in updateSelectedPlatform and in the adapter's click handler.
     */
    public ArrayList<SocialMediaItem> items;

    /**
     * Read in step with items by selectedIndex. Entry 0 is the empty URL for Custom, and entry n
     * is the fixed URL shown for item n; for example, index 3 puts platformUrls[3] into txtUrl.
     */
    public String[] platformUrls = {"", "https://www.netflix.com/in/", "https://www.primevideo.com/", "https://www.mxplayer.in/", "https://www.zee5.com/", "https://www.sonyliv.com/", "https://altt.co.in/", "https://www.hotstar.com/in/", "https://www.jiocinema.com/", "https://tv.apple.com/in/"};

    /**
     * Label of the picked item. The save handler compares it to "Custom" to decide whether to use
     * the typed name and URL or the fixed ones.
     */
    public String currentSelectedOttPlatformText = "Custom";
    /**
     * Position of the picked item in items. It starts at 0, matching the Custom form that
     * initViews shows first.
     */
    public int selectedIndex = 0;
    public LinearLayout linCustomNameView;
    public TextInputEditText edtCustomName;
    /**
     * Saved-entry counter, read once in onCreate. Each successful save stores this value plus one
     * under the same key.
     */
    public int countSaved = 0;
    /**
     * The loaded ad, or null if none has loaded, if the load or show failed, or once the ad has
     * been shown. The save and back paths test it for null to choose between showing it and
     * finishing.
     */
    public InterstitialAd mInterstitialAd;
    public ConsentManager consentManager;

    /**
     * Requests one interstitial ad. On success it stores the ad and attaches handlers so that
     * dismissing it, or failing to show it, ends the activity; that is how the save and back paths
     * close the screen when they show an ad.
     */
    public void loadInterstitialAdd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AlphaApps_const.interstitialAdId,
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                // Closes the form after the ad, because the save and back handlers
                                // leave finishing to this callback whenever they show an ad.
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                // Clears the reference so the ad is not reused, then closes the
                                // form the same way as the dismiss path.
                                mInterstitialAd = null;
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With no ad stored, save and back both call finish() directly.
                        mInterstitialAd = null;
                    }
                });
    }

    // Posts the delayed form swap; cleared at destroy so a closed screen builds no form.
    public final Handler formHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        formHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sets up the screen in two phases: a placeholder layout now, and the real form 1500 ms later
     * through formHandler. The ad request starts right away so it can load during that delay.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addall_other_data_empty_view);
        AppLockManager.getInstance().attach(this);
        // Read here so the save handler can write it back plus one.
        countSaved = AppLockManager.getInstance().getInt("PasswordManagerCount");

        // Until this runs, every view field is null and no click handler exists; after it runs,
        // the layout is replaced and initViews binds everything.
        formHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setContentView(R.layout.ott_platform_activity_add);
                initViews();
            }
        }, 1500);

        consentManager = new ConsentManager(AddOttPlatformActivity.this);
        // Ads load only for non-premium users while the global ad flag is on. Otherwise
        // mInterstitialAd stays null, and every successful save or back press finishes at once.
        if (!consentManager.isPremium()) {
            if (AlphaApps_const.showAds) {
                loadInterstitialAdd();
            }
        }
    }


    /**
     * Builds the ten-entry picker list and attaches it to the horizontal RecyclerView. This order
     * is the order that platformUrls and the index checks rely on; for example, entry 4 pairs with
     * platformUrls[4] and with the index-4 branches.
     */
    public void setupPlatformList() {
        items = new ArrayList<>();

        items.clear();
        items.add(new SocialMediaItem(R.drawable.ic_person_black, "Custom"));
        items.add(new SocialMediaItem(R.drawable.ic__ott_netflix, "Netflix"));
        items.add(new SocialMediaItem(R.drawable.ic__ott_amazon_prime, "Amazon Prime"));
        items.add(new SocialMediaItem(R.drawable.ic__ott_mx_player, "MX Player"));
        items.add(new SocialMediaItem(R.drawable.ic__ott_zee5, "Zee5"));
        items.add(new SocialMediaItem(R.drawable.ic__ott_sony_liv, "Sony LIV"));
        items.add(new SocialMediaItem(R.drawable.ic__ott_alt_balaji, "ALT Balaji"));
        items.add(new SocialMediaItem(R.drawable.ic__ott_disney_hotstar, "Disney+ Hotstar"));
        items.add(new SocialMediaItem(R.drawable.ic__ott_jio_cinema, "Jio Cinema"));
        items.add(new SocialMediaItem(R.drawable.ic__ott_apple_tv, "Apple TV"));


        // The adapter keeps this same list instance, so items and the adapter's platforms are one
        // list.
        adapter = new OttPlatformAdapter(AddOttPlatformActivity.this, items);

        // Setup RecyclerView (Horizontal)
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerOTTPlatform.setLayoutManager(layoutManager);
        recyclerOTTPlatform.setAdapter(adapter);
        itemCount = items.size();
    }

    public int itemCount;


    /**
     * Runs once, after the real layout is set. It asks for permissions, binds every view, builds
     * the picker, shows the Custom form and installs all click handlers. setupPlatformList must
     * come after recyclerOTTPlatform is bound, and selectCustomPlatform after the form views are
     * bound.
     */
    public void initViews() {
        if (!hasCameraPermission()) {
            requestCameraPermission();
        }
        // Below API 33, storage access needs a runtime permission. From API 33 on, it instead
        // creates a folder named after the app under the public Downloads directory if that folder
        // is absent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
            }
        } else {
            String fileName = AddOttPlatformActivity.this.getResources().getString(R.string.app_name);
            File image_folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (!image_folder.exists()) {
                image_folder.mkdirs();
            }
        }
        contactDBObj = new DatabaseHelper(AddOttPlatformActivity.this);
        linBack = (LinearLayout) findViewById(R.id.linBack);
        linSave = (LinearLayout) findViewById(R.id.linSave);
        linOtherDataLayout = (LinearLayout) findViewById(R.id.linOTTDataView);
        linOtherDataLayout.setVisibility(View.VISIBLE);


        imgCategory = (ShapeableImageView) findViewById(R.id.imgOTTProfile);
        ivAddImage = (AppCompatImageView) findViewById(R.id.ivOTTAddImage);
        recyclerOTTPlatform = (RecyclerView) findViewById(R.id.rvOTTPlatformProvider);
        ivPrevious = findViewById(R.id.imgPrevious);
        ivNext = findViewById(R.id.imgNext);

        edtEmailOrMobile = (TextInputEditText) findViewById(R.id.edtOTTEmailORPhoneNumber);
        edtPassword = (TextInputEditText) findViewById(R.id.edtOTTPassword);
        edtNotes = (TextInputEditText) findViewById(R.id.edtOTTNotes);
        txtUrl = (AppCompatTextView) findViewById(R.id.txtOTTURL);
        edtUrl = (TextInputEditText) findViewById(R.id.edtOTTURL);
        txtUrlHint = (AppCompatTextView) findViewById(R.id.edtOTTURLHint);

        linCustomNameView = (LinearLayout) findViewById(R.id.linCustomOTTNameView);
        edtCustomName = (TextInputEditText) findViewById(R.id.edtOTTCustomName);

        setupPlatformList();

        // Puts the form into the Custom state, to match selectedIndex 0 and the highlighted first
        // cell.
        selectCustomPlatform();

        // Opens a three-button dialog for choosing the entry's photo. Both picker options report
        // back through onActivityResult with request code 100.
        ivAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(AddOttPlatformActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so the dialog closes only through one of its three buttons.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout openCamera, openGallery, cancelButton;
                openCamera = (LinearLayout) dialog.findViewById(R.id.linOpenCamera);
                openGallery = (LinearLayout) dialog.findViewById(R.id.linopenGallery);
                cancelButton = (LinearLayout) dialog.findViewById(R.id.linCancel);

                openCamera.setOnClickListener(view1 -> {
                    Log.d("AddContactFragment", "onClick: starting camera.");
                    dialog.dismiss();
                    // Checks the permission again because the request in initViews may have been
                    // refused. Without it, the camera is not opened and the permission is asked
                    // for again.
                    if (hasCameraPermission()) {
                        Intent intent = new Intent(AddOttPlatformActivity.this, ImagePickerActivity.class);
                        // Option 0 asks the picker for the camera; the gallery button below passes
                        // option 1.
                        intent.putExtra("image_picker_option", 0);

                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);

                        // setting maximum bitmap width and height
                        intent.putExtra("set_bitmap_max_width_height", true);
                        // Caps the returned camera image at 1000 by 1000 pixels. The gallery path
                        // sets no such limit.
                        intent.putExtra("max_width", 1000);
                        intent.putExtra("max_height", 1000);

                        // The result arrives in onActivityResult, which turns the returned Uri
                        // into a file path stored in iconPath.
                        startActivityForResult(intent, 100);
                    } else {
                        requestCameraPermission();
                    }
                });

                openGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent intent = new Intent(AddOttPlatformActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);

                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);

                        startActivityForResult(intent, 100);
                    }


                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });

        // Checks run in a fixed order and stop at the first failure with a toast: empty login,
        // empty password, then for Custom an empty name, then the email-or-phone format. Only when
        // all of them pass is the entry inserted.
        linSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edtEmailOrMobile.getText().toString())) {
                    Toast.makeText(AddOttPlatformActivity.this, "" + getResources().getString(R.string.enter_email_or_phone_number), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtPassword.getText().toString())) {
                    Toast.makeText(AddOttPlatformActivity.this, "" + getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
                } else {
                    // Custom entries take their name and URL from the editable fields. Preset
                    // entries take the picked label and the fixed URL shown in txtUrl.
                    if (currentSelectedOttPlatformText.equals("Custom")) {
                        if (!TextUtils.isEmpty(edtCustomName.getText().toString())) {

                            // The login passes if it matches either the email check or the phone
                            // check.
                            if (isValidEmail(edtEmailOrMobile.getText().toString()) || isValidPhone(edtEmailOrMobile.getText().toString())) {
                                // Constructor fields in order: login, password, the category
                                // "OTT", the typed URL, notes, the icon value and the typed name.
                                model = new PasswordEntry("" + edtEmailOrMobile.getText().toString(),
                                        "" + edtPassword.getText().toString(),
                                        "OTT",
                                        "" + edtUrl.getText().toString(),
                                        "" + edtNotes.getText().toString(),
                                        "" + iconPath, "" + edtCustomName.getText().toString());

                                // insertData reports success as a boolean. Only on true is the
                                // counter bumped and the screen closed.
                                if (contactDBObj.insertData(model)) {
                                    Log.e("AAAAAAA  ", "" + iconPath);
                                    // Stores the count read in onCreate plus one; for example, 4
                                    // becomes 5.
                                    AppLockManager.getInstance().putInt("PasswordManagerCount", countSaved + 1);
                                    Toast.makeText(AddOttPlatformActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();

                                    // With an ad loaded, the screen stays open until the ad
                                    // callbacks call finish(). The ad is shown only while the app
                                    // process is at least STARTED.
                                    if (mInterstitialAd != null) {
                                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                            mInterstitialAd.show(AddOttPlatformActivity.this);
                                        }
                                    } else {
                                        // No ad is loaded, so the form closes right after the
                                        // save.
                                        finish();
                                    }

                                } else {
                                    Toast.makeText(AddOttPlatformActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(AddOttPlatformActivity.this, "Add Proper Email or Phone Number  ", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddOttPlatformActivity.this, "Add OTT Name", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (isValidEmail(edtEmailOrMobile.getText().toString()) || isValidPhone(edtEmailOrMobile.getText().toString())) {
                            // Same field order as the Custom entry, but the URL comes from the
                            // read-only txtUrl and the name is the picked platform's label.
                            // iconPath is passed as it stands.
                            model = new PasswordEntry("" + edtEmailOrMobile.getText().toString(),
                                    "" + edtPassword.getText().toString(),
                                    "OTT",
                                    "" + txtUrl.getText().toString(),
                                    "" + edtNotes.getText().toString(),
                                    iconPath, "" + currentSelectedOttPlatformText);


                            // Same success path as the Custom branch: bump the counter, show a
                            // toast, then show the ad or finish.
                            if (contactDBObj.insertData(model)) {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", countSaved + 1);


                                Toast.makeText(AddOttPlatformActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (mInterstitialAd != null) {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                        mInterstitialAd.show(AddOttPlatformActivity.this);
                                    }
                                } else {
                                    finish();
                                }
                            } else {
                                Toast.makeText(AddOttPlatformActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddOttPlatformActivity.this, "Add Proper Email or Phone Number  ", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });


        linBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through onBackPressed so the back arrow follows the same ad-or-finish
                // rule as the system back button.
                onBackPressed();
            }
        });


        // Hidden at start because selectedIndex is 0 and nothing comes before the first item.
        ivPrevious.setVisibility(View.INVISIBLE);
        ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Steps back one item, for example from 3 to 2, scrolls to it and reapplies
                    // the form. Reaching 0 also hides this arrow. Next becomes visible again after
                    // any step back.
                    selectedIndex--;
                    if (selectedIndex >= items.size()) {
                        selectedIndex = 0;
                    } else if (selectedIndex == 0) {
                        // Move to first item
                        recyclerOTTPlatform.scrollToPosition(0);
                        updateSelectedPlatform();
                        adapter.notifyDataSetChanged();
                        ivPrevious.setVisibility(View.INVISIBLE);
                    } else {
                        // Normal backward movement
                        recyclerOTTPlatform.scrollToPosition(selectedIndex);
                        updateSelectedPlatform();
                        adapter.notifyDataSetChanged();
                    }
                    ivNext.setVisibility(View.VISIBLE);

            }
        });


        // Advances one item and scrolls to it. When selectedIndex is already the last index, for
        // example 9 of 10 items, it only rescrolls, reapplies the form and hides Next. Previous
        // becomes visible after any press.
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivPrevious.setVisibility(View.VISIBLE);
                if (selectedIndex >= items.size()) {
                    selectedIndex = 0;
                } else if (selectedIndex >= items.size() - 1) {
                    // Move to last item
                    recyclerOTTPlatform.scrollToPosition(items.size() - 1);
                    updateSelectedPlatform();
                    adapter.notifyDataSetChanged();
                    ivNext.setVisibility(View.INVISIBLE);
                } else {
                    // Normal forward movement
                    selectedIndex++;
                    recyclerOTTPlatform.scrollToPosition(selectedIndex);
                    updateSelectedPlatform();
                    adapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Applies the item at selectedIndex to the form. It records the item's label, makes Save
     * visible and calls the matching select method; index 0 also resets iconPath to the generic
     * icon name.
     */
    public void updateSelectedPlatform() {
        currentSelectedOttPlatformText = items.get(selectedIndex).getName();

        if (selectedIndex == 0) {
            iconPath = "ic__ott";
            linSave.setVisibility(View.VISIBLE);

            selectCustomPlatform();
        } else if (selectedIndex == 1) {
            linSave.setVisibility(View.VISIBLE);

            selectNetflix();
        } else if (selectedIndex == 2) {
            linSave.setVisibility(View.VISIBLE);
            selectAmazonPrime();

        } else if (selectedIndex == 3) {
            linSave.setVisibility(View.VISIBLE);
            selectMxPlayer();

        } else if (selectedIndex == 4) {
            linSave.setVisibility(View.VISIBLE);
            selectZee5();

        } else if (selectedIndex == 5) {
            linSave.setVisibility(View.VISIBLE);
            selectSonyLiv();

        } else if (selectedIndex == 6) {
            linSave.setVisibility(View.VISIBLE);
            selectAltBalaji();

        } else if (selectedIndex == 7) {
            linSave.setVisibility(View.VISIBLE);
            selectDisneyHotstar();

        } else if (selectedIndex == 8) {
            linSave.setVisibility(View.VISIBLE);
            selectJioCinema();

        } else if (selectedIndex == 9) {
            linSave.setVisibility(View.VISIBLE);
            selectAppleTv();

        }
    }

    /**
     * Custom state: shows the editable URL with its hint, the name field and the photo button. It
     * clears the URL to platformUrls[0], sets the generic icon name and shows the black person
     * image as a placeholder.
     */
    public void selectCustomPlatform() {
        ivAddImage.setVisibility(View.VISIBLE);
        linOtherDataLayout.setVisibility(View.VISIBLE);
        edtUrl.setText("" + platformUrls[0]);

        linCustomNameView.setVisibility(View.VISIBLE);
        edtUrl.setVisibility(View.VISIBLE);
        txtUrlHint.setVisibility(View.VISIBLE);
        txtUrl.setVisibility(View.GONE);
        currentUrlText = edtUrl.getText().toString();
        iconPath = "ic__ott";
        Glide.with(AddOttPlatformActivity.this)
                .load(R.drawable.ic_person_black)

                .into(imgCategory);

    }

    /**
     * Either a drawable name set by a select method or a file path from the photo picker.
     * Whichever was written last before saving is stored with the entry, so picking a platform
     * replaces a chosen photo and picking a photo replaces a platform icon.
     */
    public String iconPath = "";

    /**
     * Preset state, shared in form by all nine preset select methods. It shows the fixed URL
     * platformUrls[selectedIndex] as read-only text, hides the editable URL, its hint and the name
     * field, and loads the icon named by iconPath through getDrawableByName. selectedIndex must
     * already point at this item, because the URL is read through it.
     */
    public void selectNetflix() {
        linOtherDataLayout.setVisibility(View.VISIBLE);
        txtUrl.setText("" + platformUrls[selectedIndex]);
        iconPath = "ic__ott_netflix";
        Glide.with(AddOttPlatformActivity.this)
                .load(getDrawableByName(iconPath))
                .into(imgCategory);
        currentUrlText = txtUrl.getText().toString();
        edtUrl.setVisibility(View.GONE);
        txtUrlHint.setVisibility(View.GONE);
        txtUrl.setVisibility(View.VISIBLE);
        linCustomNameView.setVisibility(View.GONE);

    }

    /**
     * Same preset steps as the method above, for index 2. The URL is read through selectedIndex,
     * so it must already be 2.
     */
    public void selectAmazonPrime() {
        linOtherDataLayout.setVisibility(View.VISIBLE);

        iconPath = "ic__ott_amazon_prime";
        txtUrl.setText("" + platformUrls[selectedIndex]);

        Glide.with(AddOttPlatformActivity.this)
                .load(getDrawableByName(iconPath))
                .into(imgCategory);
        currentUrlText = txtUrl.getText().toString();
        edtUrl.setVisibility(View.GONE);
        txtUrlHint.setVisibility(View.GONE);
        txtUrl.setVisibility(View.VISIBLE);
        linCustomNameView.setVisibility(View.GONE);
    }


    /**
     * Same preset steps for index 4. The URL shown is platformUrls[4] only when selectedIndex is
     * 4.
     */
    public void selectZee5() {
        linOtherDataLayout.setVisibility(View.VISIBLE);
        iconPath = "ic__ott_zee5";
        txtUrl.setText("" + platformUrls[selectedIndex]);

        Glide.with(AddOttPlatformActivity.this)
                .load(getDrawableByName(iconPath))
                .into(imgCategory);
        currentUrlText = txtUrl.getText().toString();
        edtUrl.setVisibility(View.GONE);
        txtUrlHint.setVisibility(View.GONE);
        txtUrl.setVisibility(View.VISIBLE);
        linCustomNameView.setVisibility(View.GONE);

    }


    /**
     * Same preset steps for index 5, reading platformUrls[selectedIndex].
     */
    public void selectSonyLiv() {
        linOtherDataLayout.setVisibility(View.VISIBLE);
        iconPath = "ic__ott_sony_liv";
        txtUrl.setText("" + platformUrls[selectedIndex]);

        Glide.with(AddOttPlatformActivity.this)
                .load(getDrawableByName(iconPath))
                .into(imgCategory);
        currentUrlText = txtUrl.getText().toString();
        edtUrl.setVisibility(View.GONE);
        txtUrlHint.setVisibility(View.GONE);
        txtUrl.setVisibility(View.VISIBLE);
        linCustomNameView.setVisibility(View.GONE);
    }


    /**
     * Same preset steps for index 6, reading platformUrls[selectedIndex].
     */
    public void selectAltBalaji() {
        linOtherDataLayout.setVisibility(View.VISIBLE);
        iconPath = "ic__ott_alt_balaji";
        txtUrl.setText("" + platformUrls[selectedIndex]);

        Glide.with(AddOttPlatformActivity.this)
                .load(getDrawableByName(iconPath))
                .into(imgCategory);
        currentUrlText = txtUrl.getText().toString();
        edtUrl.setVisibility(View.GONE);
        txtUrlHint.setVisibility(View.GONE);
        txtUrl.setVisibility(View.VISIBLE);
        linCustomNameView.setVisibility(View.GONE);
    }

    /**
     * Same preset steps for index 7, reading platformUrls[selectedIndex].
     */
    public void selectDisneyHotstar() {
        linOtherDataLayout.setVisibility(View.VISIBLE);
        iconPath = "ic__ott_disney_hotstar";
        txtUrl.setText("" + platformUrls[selectedIndex]);

        Glide.with(AddOttPlatformActivity.this)
                .load(getDrawableByName(iconPath))
                .into(imgCategory);
        currentUrlText = txtUrl.getText().toString();
        edtUrl.setVisibility(View.GONE);
        txtUrlHint.setVisibility(View.GONE);
        txtUrl.setVisibility(View.VISIBLE);
        linCustomNameView.setVisibility(View.GONE);
    }

    /**
     * Same preset steps for index 8, reading platformUrls[selectedIndex].
     */
    public void selectJioCinema() {
        linOtherDataLayout.setVisibility(View.VISIBLE);
        iconPath = "ic__ott_jio_cinema";
        txtUrl.setText("" + platformUrls[selectedIndex]);

        Glide.with(AddOttPlatformActivity.this)
                .load(getDrawableByName(iconPath))
                .into(imgCategory);
        currentUrlText = txtUrl.getText().toString();
        edtUrl.setVisibility(View.GONE);
        txtUrlHint.setVisibility(View.GONE);
        txtUrl.setVisibility(View.VISIBLE);
        linCustomNameView.setVisibility(View.GONE);
    }

    /**
     * Same preset steps for index 9, the last entry in both items and platformUrls.
     */
    public void selectAppleTv() {
        linOtherDataLayout.setVisibility(View.VISIBLE);
        iconPath = "ic__ott_apple_tv";
        txtUrl.setText("" + platformUrls[selectedIndex]);

        Glide.with(AddOttPlatformActivity.this)
                .load(getDrawableByName(iconPath))
                .into(imgCategory);
        currentUrlText = txtUrl.getText().toString();
        edtUrl.setVisibility(View.GONE);
        txtUrlHint.setVisibility(View.GONE);
        txtUrl.setVisibility(View.VISIBLE);
        linCustomNameView.setVisibility(View.GONE);
    }

    /**
     * Same preset steps for index 3. It sits last in the class but is third in the list order.
     */
    public void selectMxPlayer() {
        linOtherDataLayout.setVisibility(View.VISIBLE);
        iconPath = "ic__ott_mx_player";
        txtUrl.setText("" + platformUrls[selectedIndex]);

        Glide.with(AddOttPlatformActivity.this)
                .load(getDrawableByName(iconPath))
                .into(imgCategory);
        currentUrlText = txtUrl.getText().toString();
        edtUrl.setVisibility(View.GONE);
        txtUrlHint.setVisibility(View.GONE);
        txtUrl.setVisibility(View.VISIBLE);
        linCustomNameView.setVisibility(View.GONE);
    }

    /* OTT PLATFORM */
    public class OttPlatformAdapter extends RecyclerView.Adapter<OttPlatformAdapter.OttViewHolder> {
        public final Context context;
        public final List<SocialMediaItem> platforms;

        /**
         * Keeps the list it is given, which is the activity's items list. Binding loads images
         * with the activity rather than this context.
         */
        public OttPlatformAdapter(Context context, List<SocialMediaItem> platforms) {
            this.platforms = platforms;
            this.context = context;
        }

        /**
         * Inflates one picker cell for each view holder without attaching it to the parent, as
         * RecyclerView expects.
         */
        @NonNull
        @Override
        public OttViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflate the layout
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_item_category_horizontal, parent, false);
            return new OttViewHolder(view);
        }

        /**
         * Binds the label and icon, draws the selected background when this position equals
         * selectedIndex, and installs a click handler that moves the selection to this cell.
         */
        @Override
        public void onBindViewHolder(@NonNull OttViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Set the name and icon
            holder.nameText.setText("" + platforms.get(position).getName());
            Glide.with(AddOttPlatformActivity.this)
                    .load(platforms.get(position).getIcon())
                    .into(holder.iconImage);
            // Highlight the selected item
            if (position == selectedIndex) {
                holder.backgroundLayout.setBackgroundResource(R.drawable.bg_item_selected); // Selected state background
            } else {
                holder.backgroundLayout.setBackgroundResource(android.R.color.transparent); // Default state
            }

            // The listener captures this bind's position; because notifyDataSetChanged rebinds
            // every cell, each listener is replaced after any change in selection.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves the selection and rebinds every cell so the highlight follows it. For
                    // example, tapping the fourth cell sets selectedIndex to 3.
                    selectedIndex = position;
                    notifyDataSetChanged(); // Notify the adapter to update the views
                    // Arrow visibility follows the new position: the last cell hides Next, the
                    // first hides Previous, and a middle cell shows both.
                    if (selectedIndex >= items.size() - 1) {
                        // Last item selected
                        ivNext.setVisibility(View.INVISIBLE);
                        ivPrevious.setVisibility(View.VISIBLE);
                    } else if (selectedIndex == 0) {
                        // First item selected
                        ivPrevious.setVisibility(View.INVISIBLE);
                        ivNext.setVisibility(View.VISIBLE);
                    } else {
                        // Item in the middle selected
                        ivPrevious.setVisibility(View.VISIBLE);
                        ivNext.setVisibility(View.VISIBLE);

                    }
                    // Repeats the dispatch in updateSelectedPlatform, using position, which equals
                    // selectedIndex at this point.
                    currentSelectedOttPlatformText = items.get(position).getName();
                    if (position == 0) {
                        iconPath = "ic__ott";
                        linSave.setVisibility(View.VISIBLE);

                        selectCustomPlatform();
                        // Swaps this cell's icon for the white person drawable when Custom is
                        // tapped.
                        holder.iconImage.setImageResource(R.drawable.ic_person_white);
                    } else if (position == 1) {
                        linSave.setVisibility(View.VISIBLE);

                        selectNetflix();

                    } else if (position == 2) {

                        linSave.setVisibility(View.VISIBLE);
                        selectAmazonPrime();
                    } else if (position == 3) {
                        linSave.setVisibility(View.VISIBLE);
                        selectMxPlayer();

                    } else if (position == 4) {
                        linSave.setVisibility(View.VISIBLE);
                        selectZee5();

                    } else if (position == 5) {
                        linSave.setVisibility(View.VISIBLE);
                        selectSonyLiv();

                    } else if (position == 6) {
                        linSave.setVisibility(View.VISIBLE);
                        selectAltBalaji();

                    } else if (position == 7) {
                        linSave.setVisibility(View.VISIBLE);
                        selectDisneyHotstar();

                    } else if (position == 8) {
                        linSave.setVisibility(View.VISIBLE);
                        selectJioCinema();
                    } else if (position == 9) {
                        linSave.setVisibility(View.VISIBLE);
                        selectAppleTv();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return platforms.size();
        }

        // ViewHolder class
        public class OttViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public ShapeableImageView iconImage;
            public CardView cardView;
            public RelativeLayout backgroundLayout;

            /**
             * Looks up the cell's label, icon, card and background views once, so each bind can
             * reuse them.
             */
            public OttViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tvName);
                iconImage = itemView.findViewById(R.id.ivImage);
                cardView = itemView.findViewById(R.id.cardView);
                backgroundLayout = itemView.findViewById(R.id.relBG);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two results. Code 100 from the image picker returns a Uri under "path", which
        // FilePathResolver turns into the file path stored in iconPath. Code 10000 returns a
        // drawable name under "iconPath". Any other code, or a result that is not OK, leaves
        // iconPath unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK) {

            Uri uri = data.getParcelableExtra("path");
            try {
                // Any exception from the path lookup or the image load is printed and ignored; if
                // the lookup itself throws, iconPath keeps its previous value.
                iconPath = FilePathResolver.getPath(this, uri);

                Glide.with(AddOttPlatformActivity.this)
                        .load(iconPath)
                        .into(imgCategory);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode == 10000 && resultCode == RESULT_OK) {

            // The name is turned into a drawable through getDrawableByName, the same way the
            // preset select methods load their icons.
            iconPath = data.getStringExtra("iconPath");
            Glide.with(AddOttPlatformActivity.this)
                    .load(getDrawableByName(iconPath))
                    .into(imgCategory);

        }
    }

    @Override
    public void onBackPressed() {
        // Back shows a loaded ad while the process is at least STARTED. Otherwise the default
        // back handling runs and finish() is called.
        if (mInterstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // Once the ad is dismissed or fails to show, its callbacks call finish().
                mInterstitialAd.show(AddOttPlatformActivity.this);
            }
        } else {
            // The default back handling runs first, and the explicit finish() then closes the
            // form.
            super.onBackPressed();
            finish();
        }
    }
}
