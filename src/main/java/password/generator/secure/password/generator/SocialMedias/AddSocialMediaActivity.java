/*
 * Lets the user store a login for one of 18 preset sites or for a custom named site. A placeholder
 * layout appears first, and after 1.5 seconds the real form is inflated and wired by initViews.
 * Selection state lives in selectedIndex, which the horizontal provider list, the previous/next
 * arrows and applySelection all read and write; each index picks a provider, a matching preset URL
 * and an icon name through one select method. Saving validates the fields, builds a PasswordEntry,
 * inserts it through DatabaseHelper and bumps a stored counter. When an interstitial ad has
 * loaded, leaving by back or after a save goes through the ad, and the ad's dismiss callback
 * finishes the screen.
 */
package password.generator.secure.password.generator.SocialMedias;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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

public class AddSocialMediaActivity extends BaseActivity {

    public LinearLayout backButton, saveButton, siteDataLayout;
    public ImageView profileImage;
    public AppCompatImageView addImageButton, previousButton, nextButton;
    /**
     * Null until an ad loads, and reset to null once an ad is shown, fails to show or fails to
     * load; back and save both branch on whether it is null.
     */
    public InterstitialAd interstitialAd;
    public RecyclerView providerList;
    public AppCompatEditText emailOrPhoneField, passwordField, notesField;
    public AppCompatTextView urlText, urlHintText;
    public TextInputEditText urlField;
    /**
     * Order matters: position i in this list, index i in presetUrls and the i-th branch of
     * applySelection all describe the same provider, so adding or moving one entry means changing
     * all three together.
     */
    public ArrayList<SocialMediaItem> providers;
    public LinearLayout customNameLayout;
    public TextInputEditText customNameField;
    /**
     * Rebuilt on every save attempt that passes validation; it holds the last entry handed to
     * insertEntry.
     */
    public PasswordEntry pendingEntry;
    public DatabaseHelper passwordDatabase;
    public ProviderAdapter adapter;
    /**
     * Starts as "Custom" to match index 0, so a save before any other selection takes the custom
     * branch, which needs a custom name and reads the editable URL field.
     */
    public String selectedName = "Custom";
    /**
     * Mirrors the URL the select methods last put on screen; the save path reads the views
     * themselves rather than this field.
     */
    public String currentUrl;
    public ConsentManager consentManager;
    /**
     * Set by populateProviders to the list size, which is 18 with the entries built there.
     */
    public int providerCount;
    /**
     * Shared cursor into providers and presetUrls, valid from 0 to 17; the arrows and row clicks
     * write it, and bindProvider reads it to draw the highlight.
     */
    public int selectedIndex = 0;
    /**
     * Holds either a drawable resource name (preset icons, or one returned under request 10000) or
     * a file path from the image picker; whatever it holds when saving becomes the entry's icon.
     */
    public String selectedIconName = "";

    /**
     * Snapshot of the stored PasswordManagerCount taken in onCreate; a successful save writes this
     * value plus one.
     */
    public int SavedCount = 0;
    /**
     * Index 0 is the empty string, which selectCustom uses to clear the editable URL field; every
     * other index pairs with the same position in providers, for example index 1 with the second
     * list entry.
     */
    public String[] presetUrls = {
            "",
            "https://www.facebook.com/",
            "https://www.instagram.com/accounts/login/",
            "https://twitter.com/?lang=en",
            "https://www.flickr.com/",
            "https://foursquare.com/",
            "https://www.reddit.com/",
            "https://nitrouslackyapp.com/",
            "https://accounts.snapchat.com/accounts/v2/login",
            "https://tinder.com/",
            "https://in.linkedin.com/",
            "https://in.pinterest.com/",
            "https://www.tumblr.com/",
            "https://www.invisionapp.com/",
            "https://www.skype.com/en/",
            "https://badoo.com/",
            "https://www.youtube.com/",
            "https://www.tiktok.com/"
    };

    /**
     * If an ad is loaded, it is shown only while the app process is at least STARTED, and its
     * dismiss callback finishes the activity. With no loaded ad the default back handling runs
     * and the activity is finished directly.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // Checks the lifecycle of the whole app process, not just this activity, before
            // showing full-screen content.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(AddSocialMediaActivity.this);
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Builds the fixed list of 18 providers, each with a bundled drawable and a display name, and
     * attaches it to the horizontal RecyclerView. providerList must already be looked up, so this
     * only works after initViews has found the form views.
     */
    public void populateProviders() {
        providers = new ArrayList<>();
        providers.clear();
        providers.add(new SocialMediaItem(R.drawable.ic_person_black, "Custom"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_fb, "Facebook"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_insta, "Instagram"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_twitter, "Twitter"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_flickr, "Flickr"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_foursquare, "Foursquare"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_reddit, "Reddit"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_slack, "Slack"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_snapchat, "Snapchat"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_tinder, "Tinder"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_linkedin, "Linkedin"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_pinterest, "Pinterest"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_tumblr, "Tumblr"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_invision, "Invision"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_skype, "Skype"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_badoo, "Badoo"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_youtube, "Youtube"));
        providers.add(new SocialMediaItem(R.drawable.ic__social_tiktok, "Tiktok"));

        // The adapter keeps a reference to this same list object, so the activity and the adapter
        // always see the same items.
        adapter = new ProviderAdapter(this, providers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        providerList.setLayoutManager(layoutManager);
        providerList.setAdapter(adapter);
        providerCount = providers.size();
    }

    /**
     * Requests one interstitial asynchronously; the ad field is set only from the load callback,
     * so until that callback arrives back and save behave as if no ad exists.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AlphaApps_const.interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                // Ties the ad to leaving the screen: dismissing it finishes the activity, and a
                // failure to show also finishes it, so the exit still happens when display fails.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        interstitialAd = null;
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad appears so the same ad cannot be shown twice;
                        // a back press after this falls through to the default back handling.
                        interstitialAd = null;

                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // A failed load leaves the field null, which makes back and save finish the
                // activity directly.
                interstitialAd = null;
            }
        });
    }

    // Posts the delayed form swap; cleared at destroy so a closed screen builds no form.
    public final Handler formHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message this handler holds, not only the form
        // swap.
        formHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows a placeholder layout; none of the form views exist until the delayed runnable
        // swaps layouts, so fields such as saveButton and providerList stay null for the first 1.5
        // seconds.
        setContentView(R.layout.activity_addall_other_data_empty_view);

        // Attaches this activity to the app-lock manager, which also keeps the integer counter
        // read on the next line.
        AppLockManager.getInstance().attach(this);
        SavedCount = AppLockManager.getInstance().getInt("PasswordManagerCount");

        // The placeholder layout is shown first; the real form replaces it after a short delay
        formHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The layout must be set before initViews, because every findViewById there
                // searches the current content view.
                setContentView(R.layout.social_media_activity_add);
                initViews();
            }
        }, 1500);

        // The ad loads in parallel with the 1500 ms delay, and only for non-premium users while
        // ads are enabled in the shared constants.
        consentManager = new ConsentManager(this);
        if (!consentManager.isPremium() && AlphaApps_const.showAds)
            loadInterstitialAd();
    }

    /**
     * Runs once, from the delayed runnable: asks for permissions, finds all form views, fills the
     * provider list, applies the custom selection and wires every button, in that order.
     */
    public void initViews() {
        if (!hasCameraPermission()) {
            requestCameraPermission();
        }
        // Below API 33 the storage permission is requested; on 33 and later a folder named after
        // the app is created under the public Downloads directory instead, if it does not exist
        // yet.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
            }
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        passwordDatabase = new DatabaseHelper(this);

        backButton = findViewById(R.id.linBack);
        saveButton = findViewById(R.id.linSave);

        siteDataLayout = findViewById(R.id.linSMsiteDataView);
        // Hidden here, but selectCustom below makes it visible again, so the site fields appear as
        // soon as setup ends.
        siteDataLayout.setVisibility(View.GONE);

        profileImage = findViewById(R.id.imgSMProfile);
        addImageButton = findViewById(R.id.ivSMAddImage);

        previousButton = findViewById(R.id.imgPrevious);
        nextButton = findViewById(R.id.imgNext);

        providerList = findViewById(R.id.rvSocialMediaProvider);

        emailOrPhoneField = findViewById(R.id.edtSMEmailORPhoneNumber);
        passwordField = findViewById(R.id.edtSMPassword);
        notesField = findViewById(R.id.edtSMNotes);

        urlText = findViewById(R.id.txtSMURL);
        urlField = findViewById(R.id.edtSMURL);
        urlHintText = findViewById(R.id.edtSMURLHint);
        customNameLayout = findViewById(R.id.linCustomSocialMediaNameView);
        customNameField = findViewById(R.id.edtSocialMediaCustomName);

        populateProviders();
        // Starts on index 0: editable URL field with hint, custom name input, grey person image
        // and icon name "ic__soc".
        selectCustom();
        // Opens a non-cancelable chooser dialog; each of its three choices dismisses the dialog
        // before doing anything else.
        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(AddSocialMediaActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout openCamera, openGallery, cancelLayout;
                openCamera = dialog.findViewById(R.id.linOpenCamera);
                openGallery = dialog.findViewById(R.id.linopenGallery);
                cancelLayout = dialog.findViewById(R.id.linCancel);

                openCamera.setOnClickListener(v1 -> {
                    Log.d("AddContactFragment", "onClick: starting camera.");
                    dialog.dismiss();
                    if (hasCameraPermission()) {
                        Intent i = new Intent(AddSocialMediaActivity.this, ImagePickerActivity.class);
                        // Option 0 asks the picker for the camera; the result returns to
                        // onActivityResult under request code 100, cropped 1:1 and capped at 1000
                        // by 1000 pixels.
                        i.putExtra("image_picker_option", 0);
                        i.putExtra("lock_aspect_ratio", true);
                        i.putExtra("aspect_ratio_x", 1);
                        i.putExtra("aspect_ratio_Y", 1);
                        i.putExtra("set_bitmap_max_width_height", true);
                        i.putExtra("max_width", 1000);
                        i.putExtra("max_height", 1000);
                        startActivityForResult(i, 100);
                    } else {
                        // Without camera permission the dialog still closes and only the
                        // permission request is made, so the user must tap again after granting
                        // it.
                        requestCameraPermission();
                    }
                });

                openGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        Intent i = new Intent(AddSocialMediaActivity.this, ImagePickerActivity.class);
                        // Option 1 is the gallery: same request code 100 and square crop, but no
                        // maximum width or height is passed.
                        i.putExtra("image_picker_option", 1);
                        i.putExtra("lock_aspect_ratio", true);
                        i.putExtra("aspect_ratio_x", 1);
                        i.putExtra("aspect_ratio_Y", 1);
                        startActivityForResult(i, 100);
                    }
                });

                cancelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with a toast: empty contact,
                // empty password, then (custom only) empty name, then the email-or-phone format
                // check.
                if (TextUtils.isEmpty(emailOrPhoneField.getText().toString())) {
                    Toast.makeText(AddSocialMediaActivity.this, "" + getResources().getString(R.string.enter_email_or_phone_number), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordField.getText().toString())) {
                    Toast.makeText(AddSocialMediaActivity.this, "" + getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
                } else {

                    // The branch follows selectedName, which applySelection and row clicks set;
                    // only index 0 yields "Custom".
                    if (selectedName.equals("Custom")) {
                        if (!TextUtils.isEmpty(customNameField.getText().toString())) {

                            if (isValidEmail(emailOrPhoneField.getText().toString()) || isValidPhone(emailOrPhoneField.getText().toString())) {

                                // Argument order is contact, password, category, URL, notes, icon
                                // name or path, display name; both branches pass the category
                                // "Social Media", and here the URL comes from the editable field
                                // and the name from the custom input.
                                pendingEntry = new PasswordEntry(
                                        emailOrPhoneField.getText().toString(),
                                        passwordField.getText().toString(),
                                        "Social Media",
                                        urlField.getText().toString(),
                                        notesField.getText().toString(),
                                        selectedIconName,
                                        "" + customNameField.getText().toString()
                                );
                                // On a successful insert the stored counter becomes SavedCount +
                                // 1; with SavedCount 4 it is written as 5. SavedCount itself is
                                // not changed here.
                                if (passwordDatabase.insertEntry(pendingEntry)) {
                                    AppLockManager.getInstance().putInt("PasswordManagerCount", SavedCount + 1);
                                    Toast.makeText(AddSocialMediaActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                    // With an ad loaded the screen closes later through the ad's
                                    // dismiss callback; without one it finishes at once.
                                    if (interstitialAd != null) {
                                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                            interstitialAd.show(AddSocialMediaActivity.this);
                                        }
                                    } else {
                                        finish();
                                    }
                                } else {
                                    // On a failed insert the form stays open with all input
                                    // intact, so the user can retry.
                                    Toast.makeText(AddSocialMediaActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(AddSocialMediaActivity.this, "Add Proper Email or Phone Number  ", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddSocialMediaActivity.this, "Add Social Media Name", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        // Preset providers need no custom name, so only the contact format check
                        // applies before building the entry.
                        if (isValidEmail(emailOrPhoneField.getText().toString()) || isValidPhone(emailOrPhoneField.getText().toString())) {

                            // For presets, the URL comes from the read-only urlText filled by the
                            // selector, and the name is the provider's.
                            pendingEntry = new PasswordEntry(
                                    emailOrPhoneField.getText().toString(),
                                    passwordField.getText().toString(),
                                    "Social Media",
                                    urlText.getText().toString(),
                                    notesField.getText().toString(),
                                    selectedIconName,
                                    "" + selectedName
                            );
                            if (passwordDatabase.insertEntry(pendingEntry)) {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", SavedCount + 1);
                                Toast.makeText(AddSocialMediaActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
                                if (interstitialAd != null) {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                        interstitialAd.show(AddSocialMediaActivity.this);
                                    }
                                } else {
                                    finish();
                                }
                            } else {
                                Toast.makeText(AddSocialMediaActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddSocialMediaActivity.this, "Add Proper Email or Phone Number  ", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // Starts hidden because the initial selection is index 0, with nothing before it.
        previousButton.setVisibility(View.INVISIBLE);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements first, then acts: from 1 the index becomes 0, the list scrolls to the
                // start, the custom form is applied and this arrow hides.
                selectedIndex--;
                if (selectedIndex >= providers.size()) {
                    selectedIndex = 0;
                } else {
                    if (selectedIndex == 0) {
                        providerList.scrollToPosition(0);
                        applySelection();
                        // notifyDataSetChanged rebinds every row so the highlight moves to the new
                        // selectedIndex.
                        adapter.notifyDataSetChanged();
                        previousButton.setVisibility(View.INVISIBLE);
                    } else {
                        providerList.scrollToPosition(selectedIndex);
                        applySelection();
                        adapter.notifyDataSetChanged();
                    }
                }
                // After a step back there is a later item to move to, so the next arrow is shown
                // again.
                nextButton.setVisibility(View.VISIBLE);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousButton.setVisibility(View.VISIBLE);
                if (selectedIndex >= providers.size()) {
                    selectedIndex = 0;
                } else {
                    // At the last index (17 of 18) no increment happens: the last item is applied
                    // again and this arrow hides. Example: from 16 one tap moves to 17 and shows
                    // its preset; a second tap hides the arrow.
                    if (selectedIndex >= providers.size() - 1) {
                        providerList.scrollToPosition(providers.size() - 1);
                        applySelection();
                        adapter.notifyDataSetChanged();
                        nextButton.setVisibility(View.INVISIBLE);
                    } else {
                        // Increments before scrolling and applying, so the list position, the form
                        // and the highlight all use the new index.
                        selectedIndex++;
                        providerList.scrollToPosition(selectedIndex);
                        applySelection();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Copies the name at selectedIndex into selectedName and calls the matching select method,
     * which fills the URL, icon and field visibility; index 1, for example, shows presetUrls[1]
     * and loads the icon named "ic__social_fb". Every branch makes the save button visible, and an
     * index outside 0 to 17 only updates the name.
     */
    public void applySelection() {
        selectedName = providers.get(selectedIndex).getName();
        if (selectedIndex == 0) {
            selectedIconName = "ic__soc";
            saveButton.setVisibility(View.VISIBLE);
            selectCustom();
        } else if (selectedIndex == 1) {
            saveButton.setVisibility(View.VISIBLE);
            selectFacebook();
        } else if (selectedIndex == 2) {
            saveButton.setVisibility(View.VISIBLE);
            selectInstagram();
        } else if (selectedIndex == 3) {
            saveButton.setVisibility(View.VISIBLE);
            selectTwitter();
        } else if (selectedIndex == 4) {
            saveButton.setVisibility(View.VISIBLE);
            selectFlickr();
        } else if (selectedIndex == 5) {
            saveButton.setVisibility(View.VISIBLE);
            selectFoursquare();
        } else if (selectedIndex == 6) {
            saveButton.setVisibility(View.VISIBLE);
            selectReddit();
        } else if (selectedIndex == 7) {
            saveButton.setVisibility(View.VISIBLE);
            selectSlack();
        } else if (selectedIndex == 8) {
            saveButton.setVisibility(View.VISIBLE);
            selectSnapchat();
        } else if (selectedIndex == 9) {
            saveButton.setVisibility(View.VISIBLE);
            selectTinder();
        } else if (selectedIndex == 10) {
            saveButton.setVisibility(View.VISIBLE);
            selectLinkedin();
        } else if (selectedIndex == 11) {
            saveButton.setVisibility(View.VISIBLE);
            selectPinterest();
        } else if (selectedIndex == 12) {
            saveButton.setVisibility(View.VISIBLE);
            selectTumblr();
        } else if (selectedIndex == 13) {
            saveButton.setVisibility(View.VISIBLE);
            selectInvision();
        } else if (selectedIndex == 14) {
            saveButton.setVisibility(View.VISIBLE);
            selectSkype();
        } else if (selectedIndex == 15) {
            saveButton.setVisibility(View.VISIBLE);
            selectBadoo();
        } else if (selectedIndex == 16) {
            saveButton.setVisibility(View.VISIBLE);
            selectYoutube();
        } else if (selectedIndex == 17) {
            saveButton.setVisibility(View.VISIBLE);
            selectTiktok();
        }
    }

    /**
     * Handles two request codes: 100 from the image picker, which returns a Uri under "path" that
     * is resolved to a file path, and 10000, which returns a drawable name under "iconPath".
     * Either way selectedIconName is replaced, so the saved entry uses the chosen image until
     * another selection resets it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getParcelableExtra("path");
                try {
                    // Errors are only printed; if getPath throws, selectedIconName keeps its
                    // previous value and the image is not reloaded.
                    selectedIconName = FilePathResolver.getPath(AddSocialMediaActivity.this, uri);
                    Glide.with(this)
                            .load(selectedIconName)
                            .into(profileImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This result is a resource name, not a path, so it is resolved through getDrawableByName
        // before Glide loads it.
        if (requestCode == 10000) {
            if (resultCode == Activity.RESULT_OK) {
                selectedIconName = data.getStringExtra("iconPath");
                Glide.with(this)
                        .load(getDrawableByName(selectedIconName))
                        .into(profileImage);
            }
        }
    }

    /**
     * Shared pattern for every preset: show the site block, read the URL from presetUrls at
     * selectedIndex, set a fixed icon name and load it by name, then show the read-only URL text
     * and hide the editable URL field, its hint and the custom name. It relies on selectedIndex
     * already being 14, because the URL is looked up by index, not by provider.
     */
    public void selectSkype() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_skype";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Reached when selectedIndex is 5, so presetUrls[5] is shown and saved as the URL.
     */
    public void selectFoursquare() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_foursquare";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Reached when selectedIndex is 7; the URL shown comes from presetUrls[7].
     */
    public void selectSlack() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_slack";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 17, the last preset; callers, not this method, take care of hiding the next arrow.
     */
    public void selectTiktok() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_tiktok";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 16; presetUrls[16] becomes the read-only URL stored with the entry.
     */
    public void selectYoutube() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_youtube";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 15; like the other presets it hides the custom name input, so no custom name is needed
     * to save.
     */
    public void selectBadoo() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_badoo";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 13; the icon name set here is what the entry stores unless the user picks another
     * image afterwards.
     */
    public void selectInvision() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_invision";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 12; the URL text set here is what the preset branch of save reads.
     */
    public void selectTumblr() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_tumblr";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 11, which selects presetUrls[11].
     */
    public void selectPinterest() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_pinterest";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 10; the URL comes from presetUrls[10].
     */
    public void selectLinkedin() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_linkedin";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 9; presetUrls[9] fills the read-only URL text.
     */
    public void selectTinder() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_tinder";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 8; reached from the arrows through applySelection or directly from a row click.
     */
    public void selectSnapchat() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_snapchat";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 6; the URL comes from presetUrls[6].
     */
    public void selectReddit() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_reddit";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 4; presetUrls[4] is shown and saved.
     */
    public void selectFlickr() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_flickr";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 3; the icon name is resolved to a drawable at runtime through getDrawableByName.
     */
    public void selectTwitter() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_twitter";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 2; the icon name matches the drawable this row uses in populateProviders, so the form
     * image and the list row look alike.
     */
    public void selectInstagram() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_insta";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Index 1, the first preset after the custom entry; presetUrls[1] fills the URL text.
     */
    public void selectFacebook() {
        siteDataLayout.setVisibility(View.VISIBLE);
        urlText.setText("" + presetUrls[selectedIndex]);
        selectedIconName = "ic__social_fb";
        Glide.with(this)
                .load(getDrawableByName(selectedIconName))
                .into(profileImage);
        currentUrl = urlText.getText().toString();
        urlField.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Resets the form for a user-named site: clears the editable URL through presetUrls[0], shows
     * it with its hint, hides the read-only URL text and shows the custom name input. The stored
     * icon name is "ic__soc", while the image shown is loaded from R.drawable.ic_person_grey by
     * resource id. It does not read selectedIndex, so initViews can call it before any selection
     * is made.
     */
    public void selectCustom() {
        urlField.setText("" + presetUrls[0]);
        siteDataLayout.setVisibility(View.VISIBLE);
        currentUrl = urlField.getText().toString();
        urlField.setVisibility(View.VISIBLE);
        urlHintText.setVisibility(View.VISIBLE);
        urlText.setVisibility(View.GONE);
        selectedIconName = "ic__soc";
        Glide.with(this)
                .load(R.drawable.ic_person_grey)
                .into(profileImage);
        customNameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Inner, non-static class so its click handler can write the activity's selectedIndex and call
     * its select methods and views directly.
     */
    public class ProviderAdapter extends RecyclerView.Adapter<ProviderAdapter.ProviderViewHolder> {
        /**
         * The same list object that populateProviders filled; the constructor stores the reference
         * rather than copying it.
         */
        public final List<SocialMediaItem> providers;
        public final Context context;

        public ProviderAdapter(Context context, List<SocialMediaItem> providers) {
            this.providers = providers;
            this.context = context;
        }

        @NonNull
        @Override
        public ProviderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With attachToRoot false, RecyclerView adds the row itself while the parent's layout
            // params still apply.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_category_horizontal, parent, false);
            return new ProviderViewHolder(itemView);
        }


        /**
         * Draws the name, icon and highlight for one row and installs a click handler that moves
         * the selection to it. The position is captured at bind time; every selection change calls
         * notifyDataSetChanged, so all rows are rebound and the captured value stays current.
         */
        public void bindProvider(ProviderViewHolder holder, int position) {
            holder.nameText.setText("" + providers.get(position).getName());
            holder.iconImage.setImageResource(providers.get(position).getIcon());
            // The highlight comes from comparing against the activity's selectedIndex, which is
            // why every change of index is followed by a full refresh.
            if (position == selectedIndex) {
                holder.backgroundLayout.setBackgroundResource(R.drawable.bg_item_selected);
            } else {
                holder.backgroundLayout.setBackgroundResource(android.R.color.transparent);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Update selected index and notify adapter
                    selectedIndex = position;
                    notifyDataSetChanged();
                    // Arrow visibility by position: 17, the last, hides next; 0 hides previous;
                    // any index in between shows both.
                    if (selectedIndex >= providers.size() - 1) {
                        nextButton.setVisibility(View.INVISIBLE);
                        previousButton.setVisibility(View.VISIBLE);
                    } else if (selectedIndex == 0) {
                        previousButton.setVisibility(View.INVISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                    } else {
                        previousButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                    }
                    // From here the click repeats applySelection step for step: set the name, make
                    // save visible, and call the select method for the index.
                    selectedName = providers.get(selectedIndex).getName();
                    if (selectedIndex == 0) {
                        selectedIconName = "ic__soc";
                        saveButton.setVisibility(View.VISIBLE);
                        selectCustom();
                    } else if (selectedIndex == 1) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectFacebook();
                    } else if (selectedIndex == 2) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectInstagram();
                    } else if (selectedIndex == 3) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectTwitter();
                    } else if (selectedIndex == 4) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectFlickr();
                    } else if (selectedIndex == 5) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectFoursquare();
                    } else if (selectedIndex == 6) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectReddit();
                    } else if (selectedIndex == 7) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectSlack();
                    } else if (selectedIndex == 8) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectSnapchat();
                    } else if (selectedIndex == 9) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectTinder();
                    } else if (selectedIndex == 10) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectLinkedin();
                    } else if (selectedIndex == 11) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectPinterest();
                    } else if (selectedIndex == 12) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectTumblr();
                    } else if (selectedIndex == 13) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectInvision();
                    } else if (selectedIndex == 14) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectSkype();
                    } else if (selectedIndex == 15) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectBadoo();
                    } else if (selectedIndex == 16) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectYoutube();
                    } else if (selectedIndex == 17) {
                        saveButton.setVisibility(View.VISIBLE);
                        selectTiktok();
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull ProviderViewHolder holder, int position) {
            bindProvider(holder, position);
        }

        @Override
        public int getItemCount() {
            return providers.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so RecyclerView only
            // reuses a holder for the same position.
            return position;
        }

        /**
         * Looks up the row's views once, when the holder is created, so binding does no view
         * searching.
         */
        public class ProviderViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameText;
            public ShapeableImageView iconImage;
            public RelativeLayout backgroundLayout;
            public CardView cardView;

            public ProviderViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tvName);
                iconImage = itemView.findViewById(R.id.ivImage);
                cardView = itemView.findViewById(R.id.cardView);
                backgroundLayout = itemView.findViewById(R.id.relBG);
            }
        }

    }
}
