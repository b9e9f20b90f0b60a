/*
 * Collects one website login (email or phone, password, notes, URL and icon) and stores it as a
 * PasswordEntry through DatabaseHelper. A placeholder layout shows first, and after 1.5 seconds
 * the real form is inflated and setupViews wires it up, so every view field stays null until then.
 * A horizontal strip of 30 providers drives the form. Tapping a provider or using the
 * previous/next arrows sets selectedIndex, and the matching set...Provider method fills the URL
 * and icon from urlPrefixes at that same index; index 0 instead opens editable name and URL
 * inputs. After a successful save, or on back, a loaded interstitial ad is shown and its dismissal
 * closes the screen; with no ad the screen finishes at once.
 */
package password.generator.secure.password.generator.WebSite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import core.ConsentManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.R;

/**
 * Holds the form's state in public fields shared by the click listeners, the inner adapter and the
 * provider setters, so selectedIndex, selectedCategory and selectedIconPath must stay consistent
 * with each other whenever any of them changes.
 */
public class AddWebsitesActivity extends BaseActivity {
    public LinearLayout backButton;
    public AppCompatImageView previousButton;
    public ConsentManager consentHelper;
    /**
     * Stays null until the ad load succeeds, and is cleared again once the ad shows or fails to
     * show; save and back both branch on whether it is null.
     */
    public InterstitialAd interstitialAd; // Variable to hold the ad
    public LinearLayout saveButton;
    public LinearLayout websiteDataView;
    public ImageView profileImage;
    public AppCompatImageView addImageButton;
    public RecyclerView providerRecycler;
    /**
     * Found in setupViews after the delayed layout swap; customNameEdit and urlEdit are read only
     * on the Custom save path, and the other three on both paths.
     */
    public TextInputEditText emailOrPhoneEdit, passwordEdit, notesEdit, urlEdit, customNameEdit;
    public LinearLayout customNameLayout;
    /**
     * Rebuilt on every accepted save press from the current field contents, so it never carries
     * data from an earlier attempt.
     */
    public PasswordEntry passwordEntry;
    public DatabaseHelper passwordRepository;
    public ProviderAdapter providerAdapter;
    /**
     * The order of this list is the index contract for the whole screen: position N here must
     * match urlPrefixes[N] and branch N of both if-chains that pick a provider setter.
     */
    public ArrayList< SocialMediaItem> providerList;
    public AppCompatImageView nextButton;
    /**
     * Set to the list size (30) at the end of loadProviders.
     */
    public int providerCount;
    /**
     * Mirrors the URL shown for the current provider; the save handler reads the URL views
     * themselves rather than this field.
     */
    public String selectedUrl;

    /**
     * urlText shows the fixed URL of a listed provider, while urlHintText appears only beside the
     * editable urlEdit in Custom mode; the setters toggle them in opposite directions.
     */
    public AppCompatTextView urlHintText, urlText;

    /**
     * Holds 30 entries aligned one-to-one with providerList, so urlPrefixes[selectedIndex] is the
     * URL of the selected provider; index 0 belongs to the Custom entry and is copied into the
     * editable field rather than the fixed label.
     */
    public String[] urlPrefixes = new String[]{"","https://www.apple.com/in/","https://www.paypal.com/in/home","https://soundcloud.com/",
    "https://www.twitch.tv/","https://auth.opera.com/account/authenticate/email","https://www.figma.com/","https://yandex.com/",
    "https://www.coinbase.com/","https://en.wikipedia.org/wiki/Wiki","https://www.office.com/","https://dribbble.com/",
    "https://www.sketch.com/","https://open.spotify.com/","https://github.com/","https://evernote.com/","https://www.patreon.com/",
    "https://www.google.com/gmail/about/","https://www.dropbox.com/","https://login.yahoo.com/","https://www.binance.com/en","https://www.ebay.com/",
    "https://www.mastercardconnect.com/-/sign-in","https://www.reddit.com/","https://zoom.us/","https://about.gitlab.com/","https://www.bing.com/",
    "https://www.microsoft.com/en-in","https://stackoverflow.com/users/login","https://www.skype.com/en/"};

    /**
     * selectedCategory starts as "Custom", matching the name of list entry 0, and the save handler
     * takes the custom-name path only while it equals that string. selectedIconPath holds either a
     * drawable name chosen by a setter or a file path from the image picker.
     */
    public String selectedCategory = "Custom", selectedIconPath = "";
    /**
     * Ranges from 0 to 29 and is shared by the adapter's highlight, the arrow buttons and the
     * provider setters, which all read it rather than taking an index argument.
     */
    public int selectedIndex = 0;
    /**
     * Read once in onCreate; every successful save writes savedCount + 1 without changing this
     * field.
     */
    public int savedCount = 0; // To track the number of saved passwords

    // Posts the delayed form swap; cleared at destroy so a closed screen builds no form.
    public final android.os.Handler formHandler = new android.os.Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the delayed form swap
        // posted in onCreate if it has not run yet.
        formHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows a placeholder layout; the form layout replaces it later, so no form view can be
        // looked up here.
        setContentView(R.layout.activity_addall_other_data_empty_view);
        // Hands the screen to the app lock manager before anything else runs.
        AppLockManager.getInstance().attach(this);

        // Loads the stored count of saved passwords so a successful save can store it plus one.
        savedCount = AppLockManager.getInstance().getInt("PasswordManagerCount");

        // After 1500 ms, swaps in the form layout and runs setupViews; everything that touches
        // form views must wait for this runnable.
        formHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setContentView(R.layout.web_site_activity_add);
                setupViews();
            }
        }, 1500);

        // Premium users skip ad loading entirely; otherwise an ad is requested only when the
        // global ads flag is on, leaving interstitialAd null in every other case.
        consentHelper = new ConsentManager(this);

        if (consentHelper.isPremium()){

        }
        else{
            if (AlphaApps_const.adsEnabled){
                loadInterstitialAd();
            }
        }

    }

    /**
     * Must run only after web_site_activity_add is the content view, because each findViewById
     * here targets that layout. It checks permissions, binds the views, fills the provider strip,
     * shows the Custom form as the starting state and attaches all listeners.
     */
    public void setupViews() {
        // Permission requests do not block; setup continues while the system prompt is open.
        if (!hasCameraPermission()) {
            requestCameraPermission();
        }
        // Below API 33 storage permission is requested; from API 33 on, no request is made and a
        // folder named after the app is created under the public Downloads directory instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
            }
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
            if (!folder.exists()) {
                folder.mkdirs();
            }
        }

        // A new repository instance is made here rather than in onCreate, because the form cannot
        // save until this point anyway.
        passwordRepository = new DatabaseHelper(this);
        backButton = findViewById(R.id.linBack);
        saveButton = findViewById(R.id.linSave);
        websiteDataView = findViewById(R.id.linWebsiteDataView);
        // Hidden first; setCustomProvider, called just below, makes it visible again in its Custom
        // state.
        websiteDataView.setVisibility(View.GONE);
        profileImage = findViewById(R.id.imgWebProfile);
        addImageButton = findViewById(R.id.ivWebAddImage);
        providerRecycler = findViewById(R.id.rvWebsiteLoginProvider);
        previousButton = findViewById(R.id.imgPrevious);
        nextButton = findViewById(R.id.imgNext);
        emailOrPhoneEdit = findViewById(R.id.edtWebEmailORPhoneNumber);
        passwordEdit = findViewById(R.id.edtWebPassword);
        notesEdit = findViewById(R.id.edtWebNotes);
        urlText = findViewById(R.id.txtWebURL);
        urlEdit = findViewById(R.id.edtWebURL);
        urlHintText = findViewById(R.id.edtWebURLHint);
        customNameLayout = findViewById(R.id.linCustomWebsiteNameView);
        customNameEdit = findViewById(R.id.edtWebsiteCustomName);

        // providerRecycler must be assigned before loadProviders attaches the adapter to it.
        // setCustomProvider then puts the form into the index-0 state that matches the initial
        // selectedIndex of 0.
        loadProviders();
        setCustomProvider();

        // Set up event listeners
        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be cancelled by tapping outside or pressing back, so it closes
                // only through its camera, gallery or cancel options.
                final Dialog dialog = new Dialog(AddWebsitesActivity.this);
                dialog.setContentView(R.layout.dialog_image_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout linCamera = dialog.findViewById(R.id.linOpenCamera);
                LinearLayout linGallery = dialog.findViewById(R.id.linopenGallery);
                LinearLayout linCancel = dialog.findViewById(R.id.linCancel);

                // openCamera dismisses the dialog itself and falls back to a permission request
                // when the camera is not allowed.
                linCamera.setOnClickListener(v1 -> openCamera(dialog, v1));

                linGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: accessing phones memory.");
                        dialog.dismiss();
                        // Option 1 opens the gallery with a locked 1:1 crop; unlike the camera
                        // path, no maximum bitmap size is passed.
                        Intent intent = new Intent(AddWebsitesActivity.this, ImagePickerActivity.class);
                        intent.putExtra("image_picker_option", 1);

                        // setting aspect ratio
                        intent.putExtra("lock_aspect_ratio", true);
                        intent.putExtra("aspect_ratio_x", 1);
                        intent.putExtra("aspect_ratio_Y", 1);

                        // Uses request code 100, the same code as the camera path, so
                        // onActivityResult treats both sources alike.
                        startActivityForResult(intent, 100);
                    }
                });

                linCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("AddContactFragment", "onClick: closing dialog.");
                        dialog.dismiss();
                    }
                });
            }
        });

        // Checks run in this order: identifier filled, password filled, then (for Custom only)
        // name filled, then identifier is a valid email or phone. The first failing check shows
        // its message and nothing is saved.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(emailOrPhoneEdit.getText().toString())) {
                    Toast.makeText(AddWebsitesActivity.this, "" + getResources().getString(R.string.enter_email_or_phone_number), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    Toast.makeText(AddWebsitesActivity.this, "" + getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
                } else {
                    // Branches on the provider name rather than selectedIndex; the list entry at
                    // index 0 is the only one named "Custom".
                    if (selectedCategory.equals("Custom")) {
                        if (!TextUtils.isEmpty(customNameEdit.getText().toString())) {
                            // The identifier passes when either isValidEmail or isValidPhone
                            // accepts it; otherwise the email/phone prompt is shown again, even
                            // though the field is not empty.
                            if (isValidEmail(emailOrPhoneEdit.getText().toString()) || isValidPhone(emailOrPhoneEdit.getText().toString())) {
                                // The Custom path takes its URL from the editable urlEdit and the
                                // entry's name from customNameEdit.
                                passwordEntry = new PasswordEntry(emailOrPhoneEdit.getText().toString(),
                                        passwordEdit.getText().toString(), "Website",
                                        urlEdit.getText().toString(),
                                        notesEdit.getText().toString(),
                                        selectedIconPath,
                                        customNameEdit.getText().toString());

                                // save reports success as a boolean; only true updates the counter
                                // and leaves the screen.
                                boolean isSaved = passwordRepository.save(passwordEntry);
                                if (isSaved) {
                                    // Stores savedCount + 1. Because savedCount is not updated
                                    // here, two saves in one visit would both store the same
                                    // value.
                                    AppLockManager.getInstance().putInt("PasswordManagerCount", (savedCount + 1));

                                    Toast.makeText(AddWebsitesActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();

                                    // If an ad is loaded and the app as a whole is at least
                                    // started, the ad is shown and its dismissal callback finishes
                                    // the screen. If no ad is loaded, the screen finishes
                                    // directly. If an ad is loaded but the app is not started, the
                                    // screen stays open.
                                    if (interstitialAd != null) {
                                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                                                .isAtLeast(Lifecycle.State.STARTED)) {
                                            interstitialAd.show(AddWebsitesActivity.this);
                                        }
                                    } else {
                                        finish();
                                    }
                                } else {
                                    Toast.makeText(AddWebsitesActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(AddWebsitesActivity.this, "" + getResources().getString(R.string.enter_email_or_phone_number), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddWebsitesActivity.this, "Add Website Name", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A listed provider needs no custom name, so only the identifier format is
                        // checked before saving.
                        if (isValidEmail(emailOrPhoneEdit.getText().toString()) || isValidPhone(emailOrPhoneEdit.getText().toString())) {
                            // The provider path takes its URL from the fixed urlText label and
                            // uses selectedCategory, the list name at selectedIndex, as the
                            // entry's name.
                            passwordEntry = new PasswordEntry(emailOrPhoneEdit.getText().toString(),
                                    passwordEdit.getText().toString(), "Website",
                                    urlText.getText().toString(),
                                    notesEdit.getText().toString(),
                                    selectedIconPath, selectedCategory);

                            // Same success and failure handling as the Custom path above: counter,
                            // toast, then ad or finish.
                            boolean isSaved = passwordRepository.save(passwordEntry);
                            if (isSaved) {
                                AppLockManager.getInstance().putInt("PasswordManagerCount", (savedCount + 1));

                                Toast.makeText(AddWebsitesActivity.this, "" + getResources().getString(R.string.data_saved), Toast.LENGTH_SHORT).show();

                                if (interstitialAd != null) {
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                                            .isAtLeast(Lifecycle.State.STARTED)) {
                                        interstitialAd.show(AddWebsitesActivity.this);
                                    }
                                } else {
                                    finish();
                                }
                            } else {
                                Toast.makeText(AddWebsitesActivity.this, "" + getResources().getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddWebsitesActivity.this, "" + getResources().getString(R.string.enter_email_or_phone_number), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // Goes through onBackPressed so the on-screen back arrow gets the same ad-then-finish
        // handling as the system back button.
        backButton.setOnClickListener(view -> onBackPressed());

        // Initially, hide the previous button
        previousButton.setVisibility(View.INVISIBLE);

        // Moves one step left. For example, from index 1 it drops to 0, scrolls to the start,
        // refreshes the form and hides itself. From index 5 it drops to 4 and stays visible.
        // Either way the next arrow becomes visible again.
        previousButton.setOnClickListener(view -> {
            selectedIndex--;
            // Only an index past the end takes this branch, and it resets to 0 without refreshing
            // the form.
            if (selectedIndex >= providerList.size()) {
                selectedIndex = 0;
            } else {
                if (selectedIndex == 0) {
                    providerRecycler.scrollToPosition(0);
                    updateSelectedProvider();
                    // Rebinding every row moves the selected background to the new selectedIndex.
                    providerAdapter.notifyDataSetChanged();

                    previousButton.setVisibility(View.INVISIBLE);
                } else {
                    providerRecycler.scrollToPosition(selectedIndex);
                    updateSelectedProvider();
                    providerAdapter.notifyDataSetChanged();
                }
            }

            nextButton.setVisibility(View.VISIBLE);
        });

        // Moves one step right. From 28, the else branch raises the index to 29 and keeps the next
        // arrow visible. A further press at 29 takes the first inner branch, which re-shows entry
        // 29 and then hides the next arrow. The previous arrow is shown on every press.
        nextButton.setOnClickListener(view -> {
            previousButton.setVisibility(View.VISIBLE);

            if (selectedIndex >= providerList.size()) {
                selectedIndex = 0;
            } else {
                // At the last index (29 of 30) the selection is not advanced; the form is
                // refreshed and the next arrow hidden.
                if (selectedIndex >= providerList.size() - 1) {
                    providerRecycler.scrollToPosition(providerList.size() - 1);
                    updateSelectedProvider();
                    providerAdapter.notifyDataSetChanged();

                    nextButton.setVisibility(View.INVISIBLE);
                } else {
                    selectedIndex++;

                    providerRecycler.scrollToPosition(selectedIndex);
                    updateSelectedProvider();
                    providerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds the 30-entry provider list in the order that urlPrefixes and both selection if-chains
     * depend on. It then attaches a horizontal adapter to providerRecycler, which must already be
     * found.
     */
    public void loadProviders() {
        providerList = new ArrayList<>();
        providerList.clear();
        // Entry 0 is the Custom choice; selecting it switches the form to editable name and URL
        // fields.
        providerList.add(new SocialMediaItem(R.drawable.ic_person_black,"Custom"));

        providerList.add(new SocialMediaItem(R.drawable.ic__web_apple,"Apple"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_paypal,"PayPal"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_soundcloud,"SoundCloud"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_twitch,"Twitch"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_opera,"Opera"));

        providerList.add(new SocialMediaItem(R.drawable.ic__web_figma,"Figma"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_yandex,"Yandex"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_coinbase,"Coinbase"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_wiki,"Wiki"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_office,"Office"));

        providerList.add(new SocialMediaItem(R.drawable.ic__web_dribble,"Dribbble"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_sketch,"Sketch"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_spotify,"Spotify"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_github,"Github"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_evernote,"Evernote"));

        providerList.add(new SocialMediaItem(R.drawable.ic__web_patreon,"Patreon"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_gmail,"Gmail"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_dropbox,"Dropbox"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_yahoo,"Yahoo"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_binance,"Binance"));

        providerList.add(new SocialMediaItem(R.drawable.ic__web_ebay,"Ebay"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_mastercard,"Mastercard"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_reddit,"Reddit"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_zoom,"Zoom"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_gitlab,"Gitlab"));

        providerList.add(new SocialMediaItem(R.drawable.ic__web_bing,"Bing"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_microsoft,"Microsoft"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_stackoverflow,"Stackoverflow"));
        providerList.add(new SocialMediaItem(R.drawable.ic__web_skype,"Skype"));

        // Set up RecyclerView
        providerAdapter = new ProviderAdapter(this, providerList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        providerRecycler.setLayoutManager(layoutManager);
        providerRecycler.setAdapter(providerAdapter);

        // Recorded after all 30 entries are added, so it equals 30.
        providerCount = providerList.size();
    }

    /**
     * Called by the arrow buttons after they change selectedIndex. It reads the name at that index
     * into selectedCategory and runs the one setter whose branch matches, giving each index from 0
     * to 29 its own setter and always showing the save button. The adapter's click handler repeats
     * this same chain using its row position.
     */
    public void updateSelectedProvider() {
        // Logic to update the selected provider and views
        selectedCategory = providerList.get(selectedIndex).getName();
        if (selectedIndex == 0) {
            // Also set inside setCustomProvider; the branch leaves the Custom icon name in place
            // before the form is rebuilt.
            selectedIconPath = "ic__website";
            saveButton.setVisibility(View.VISIBLE);
            setCustomProvider();
        } else if (selectedIndex == 1) {
            setAppleProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 2) {
            setPaypalProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 3) {
            setSoundcloudProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 4) {
            setTwitchProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 5) {
            setOperaProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 6) {
            setFigmaProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 7) {
            setYandexProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 8) {
            setCoinbaseProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 9) {
            setWikiProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 10) {
            setOfficeProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 11) {
            setDribbbleProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 12) {
            setSketchProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 13) {
            setSpotifyProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 14) {
            setGithubProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 15) {
            setEvernoteProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 16) {
            setPatreonProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 17) {
            setGmailProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 18) {
            setDropboxProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 19) {
            setYahooProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 20) {
            setBinanceProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 21) {
            setEbayProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 22) {
            setMastercardProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 23) {
            setRedditProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 24) {
            setZoomProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 25) {
            setGitlabProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 26) {
            setBingProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 27) {
            setMicrosoftProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 28) {
            setStackOverflowProvider();
            saveButton.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 29) {
            setSkypeProvider();
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the dialog first in both cases. With camera permission it starts ImagePickerActivity
     * in option 0 with a locked 1:1 crop and a bitmap capped at 1000 by 1000. Without permission
     * it only requests it, so the user must tap the camera option again after granting.
     */
    private void openCamera(Dialog dialog, View view) {
        Log.d("AddContactFragment", "onClick: starting camera.");
        dialog.dismiss();

        if (hasCameraPermission()) {
            Intent intent = new Intent(AddWebsitesActivity.this, ImagePickerActivity.class);
            intent.putExtra("image_picker_option", 0);

            // setting aspect ratio
            intent.putExtra("lock_aspect_ratio", true);
            intent.putExtra("aspect_ratio_x", 1);
            intent.putExtra("aspect_ratio_Y", 1);

            // setting maximum bitmap width and height
            intent.putExtra("set_bitmap_max_width_height", true);
            intent.putExtra("max_width", 1000);
            intent.putExtra("max_height", 1000);
            startActivityForResult(intent, 100);

        } else {
            requestCameraPermission();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                // The Uri is resolved to a file path that is stored as the icon. If getPath
                // throws, selectedIconPath keeps its previous value and the preview is unchanged,
                // because the exception is only printed.
                selectedIconPath = FilePathResolver.getPath(this, uri);
                Glide.with(this).load(selectedIconPath).into(profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            selectedIconPath = data.getStringExtra("iconPath");
            // Here selectedIconPath is a drawable name, so it goes through getDrawableByName
            // before Glide loads it, unlike the file path from code 100.
            Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        }
    }

    // Adapter for the provider list
    public class ProviderAdapter extends RecyclerView.Adapter {
        /**
         * Refers to the same list as the outer providerList, passed in by loadProviders.
         */
        public final List< SocialMediaItem> providers;
        public final Context context;

        public ProviderAdapter(Context context, List< SocialMediaItem> providers) {
            this.providers = providers;
            this.context = context;
        }

        @Override
        public ProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_category_horizontal, parent, false);
            return new ProviderViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return providers.size();
        }

        /**
         * Fills one row's name and icon and highlights it when its position equals the activity's
         * selectedIndex. It also attaches a click handler that makes this row the selection and
         * refreshes the form.
         */
        public void bindProvider(final ProviderViewHolder holder, final int position) {
            holder.nameText.setText("" + providers.get(position).getName());
            holder.iconImage.setImageResource(providers.get(position).getIcon());

            // The background is set in both branches because recycled rows keep whatever
            // background they had before.
            if (position == selectedIndex) {
                holder.backgroundLayout.setBackgroundResource(R.drawable.bg_item_selected);
            } else {
                holder.backgroundLayout.setBackgroundResource(android.R.color.transparent);
            }

            // The listener captures this bind's position; since every selection change calls
            // notifyDataSetChanged, rows are rebound and the captured positions stay current.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logic to handle provider selection
                    selectedIndex = position;

                    // Rebinds all rows so the highlight moves from the old selection to the tapped
                    // row.
                    notifyDataSetChanged();

                    // Arrow visibility follows the new index: position 29 hides next, position 0
                    // hides previous, and any position in between shows both.
                    if (selectedIndex >= providerList.size() - 1) {
                        nextButton.setVisibility(View.INVISIBLE);
                        previousButton.setVisibility(View.VISIBLE);
                    } else {
                        if (selectedIndex == 0) {
                            previousButton.setVisibility(View.INVISIBLE);
                            nextButton.setVisibility(View.VISIBLE);
                        } else {
                            previousButton.setVisibility(View.VISIBLE);
                            nextButton.setVisibility(View.VISIBLE);
                        }
                    }

                    // Set before the setter runs so the save handler sees the tapped provider's
                    // name, and "Custom" only for position 0.
                    selectedCategory = providers.get(position).getName();

                    // The same position-to-setter mapping as updateSelectedProvider; a change to
                    // the list order must be made in both chains.
                    if (position==0){
                        selectedIconPath = "ic__website";
                        setCustomProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }else if (position==1){
                        setAppleProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }else if (position==2){
                        setPaypalProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }else if (position==3){
                        setSoundcloudProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }else if (position==4){
                        setTwitchProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }else if (position==5){
                        setOperaProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }else if (position==6){
                        setFigmaProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==7){
                        setYandexProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==8){
                        setCoinbaseProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==9){
                        setWikiProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==10){
                        setOfficeProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==11){
                        setDribbbleProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==12){
                        setSketchProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==13){
                        setSpotifyProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==14){
                        setGithubProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==15){
                        setEvernoteProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==16){
                        setPatreonProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==17){
                        setGmailProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==18){
                        setDropboxProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==19){
                        setYahooProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==20){
                        setBinanceProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==21){
                        setEbayProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==22){
                        setMastercardProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==23){
                        setRedditProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==24){
                        setZoomProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==25){
                        setGitlabProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==26){
                        setBingProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==27){
                        setMicrosoftProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==28){
                        setStackOverflowProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    else if (position==29){
                        setSkypeProvider();
                        saveButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        /**
         * Caches the row's views once per inflated item so each bind only sets text, image and
         * background.
         */
        public class ProviderViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout backgroundLayout;
            public ShapeableImageView iconImage;
            public AppCompatTextView nameText;
            public CardView cardView;

            public ProviderViewHolder(View itemView) {
                super(itemView);

                nameText = itemView.findViewById(R.id.tvName);
                iconImage = itemView.findViewById(R.id.ivImage);
                cardView = itemView.findViewById(R.id.cardView);
                backgroundLayout = itemView.findViewById(R.id.relBG);
            }
        }

        @Override
        public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns ProviderViewHolder.
            bindProvider((ProviderViewHolder) holder, position);
        }
    }

    /**
     * Used for index 28. Like every listed-provider setter, it reads urlPrefixes[selectedIndex],
     * so callers must set selectedIndex first; both the adapter click and the arrows do. It shows
     * the fixed URL label, hides the editable URL, its hint and the custom-name input, and loads
     * the provider icon by drawable name.
     */
    public void setStackOverflowProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_stackoverflow";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 27; the URL label takes urlPrefixes[27] and the Custom-only inputs are
     * hidden.
     */
    public void setMicrosoftProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_microsoft";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 25, even though it is declared between the setters for 27 and 26; the URL
     * comes from the shared index, not from the method.
     */
    public void setGitlabProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_gitlab";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 26 and shows urlPrefixes[26] in the read-only label.
     */
    public void setBingProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_bing";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 24; switching here from Custom hides the name and URL inputs but keeps their
     * typed text.
     */
    public void setZoomProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_zoom";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 23 and sets selectedIconPath to the drawable name that the save handler
     * stores.
     */
    public void setRedditProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_reddit";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 22; the fixed URL label replaces the editable field.
     */
    public void setMastercardProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_mastercard";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 21 and shows urlPrefixes[21].
     */
    public void setEbayProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_ebay";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 20; the icon is looked up by name through getDrawableByName.
     */
    public void setBinanceProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_binance";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 19 and shows urlPrefixes[19] read-only.
     */
    public void setYahooProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_yahoo";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 18; the form becomes visible even if it had been hidden during setup.
     */
    public void setDropboxProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_dropbox";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 17 and records the label text in selectedUrl.
     */
    public void setGmailProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_gmail";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 16 and shows urlPrefixes[16].
     */
    public void setPatreonProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_patreon";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 15; the Custom-only inputs are hidden.
     */
    public void setEvernoteProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_evernote";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 14, pairing the fifteenth list entry with the fifteenth URL prefix.
     */
    public void setGithubProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_github";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 13 and shows urlPrefixes[13].
     */
    public void setSpotifyProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_spotify";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 29, the last list entry, after which the next arrow is hidden by its callers.
     */
    public void setSkypeProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_skype";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 12 and shows urlPrefixes[12] read-only.
     */
    public void setSketchProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_sketch";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 11; the stored icon name must match the drawable used for that list entry.
     */
    public void setDribbbleProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_dribble";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 10 and shows urlPrefixes[10].
     */
    public void setOfficeProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_office";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 9; the fixed label replaces the editable URL.
     */
    public void setWikiProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_wiki";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 8 and shows urlPrefixes[8].
     */
    public void setYandexProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_yandex";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 6 and shows urlPrefixes[6].
     */
    public void setFigmaProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_figma";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 5; the URL comes from urlPrefixes[5].
     */
    public void setOperaProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_opera";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 4 and hides the custom-name input.
     */
    public void setTwitchProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_twitch";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 3 and shows urlPrefixes[3].
     */
    public void setSoundcloudProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_soundcloud";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 2 and shows urlPrefixes[2] read-only.
     */
    public void setPaypalProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_paypal";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for index 1, the first listed provider after Custom.
     */
    public void setAppleProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_apple";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Puts the form into Custom mode. It resets the editable URL to urlPrefixes[0], replacing
     * whatever was typed there, and shows the name input and URL hint while hiding the fixed
     * label. It also shows a generic person image while storing the generic website icon name.
     */
    public void setCustomProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlEdit.setText("" + urlPrefixes[0]);
        customNameLayout.setVisibility(View.VISIBLE);
        selectedUrl = urlEdit.getText().toString();

        urlEdit.setVisibility(View.VISIBLE);
        urlHintText.setVisibility(View.VISIBLE);
        urlText.setVisibility(View.GONE);
        selectedIconPath = "ic__website";
        Glide.with(this).load(R.drawable.ic_person_grey).into(profileImage);
    }

    /**
     * Runs for index 7, declared after the Custom setter; it shows urlPrefixes[7].
     */
    public void setCoinbaseProvider() {
        websiteDataView.setVisibility(View.VISIBLE);
        urlText.setText("" + urlPrefixes[selectedIndex]);
        selectedIconPath = "ic__web_coinbase";
        Glide.with(this).load(getDrawableByName(selectedIconPath)).into(profileImage);
        selectedUrl = urlText.getText().toString();

        urlEdit.setVisibility(View.GONE);
        urlHintText.setVisibility(View.GONE);
        urlText.setVisibility(View.VISIBLE);
        customNameLayout.setVisibility(View.GONE);
    }

    /**
     * Shares the ad rule used after saving. With no ad loaded, the default back handling runs and
     * the screen finishes. With a loaded ad and the app at least started, the ad is shown and its
     * dismissal finishes the screen. With a loaded ad but a stopped app, a back press does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        // Check if the ad has loaded
        if (interstitialAd != null) {
            // Show the ad if it's ready, ensuring it's shown at an appropriate time
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(this); // Show the ad
            }
        } else {
            // The explicit finish follows the default back handling so the screen closes in this
            // branch.
            super.onBackPressed();
            finish(); // Finish the activity if no ad is available
        }
    }

    /**
     * Requests one interstitial ad for this screen. On success the ad is kept in interstitialAd
     * with callbacks that end the screen once the ad is gone. On failure the field stays null, so
     * save and back finish directly.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the shared constants class; the callback runs later on its
        // own, so a save made before it arrives takes the no-ad path.
        InterstitialAd.load(this, AlphaApps_const.interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Store the loaded ad
                        interstitialAd = ad;

                        // Every outcome after a show attempt, whether dismissed or failed,
                        // finishes the screen, so the ad replaces the direct finish call rather
                        // than adding to it.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                // Closing the ad closes this screen, completing the save or back
                                // action that showed it.
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.d("TAG", "The ad failed to show.");
                                // Cleared so no later action tries to show an ad that could not be
                                // displayed.
                                interstitialAd = null;
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // An interstitial is shown at most once, so the reference is
                                // dropped as soon as it appears.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Keeps the null state so the no-ad branches finish the screen
                        // immediately.
                        interstitialAd = null;
                    }
                });
    }
}
