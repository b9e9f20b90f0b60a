/*
 * Main screen of a password generator: it builds random passwords from the character groups
 * enabled in MyPreference, and lets the user copy the result to the clipboard or store it as a
 * timestamped row through DatabaseHelper. onResume re-reads length and group flags from
 * MyPreference static fields, and generate uses them when the generate card is tapped. The copy
 * and save rings are toggles whose state (checkedCopy, checkedSaved) is reset on each generation.
 * When ads are enabled, taps on the saved-list and settings cards may first show an interstitial;
 * ad_code records which screen to open once it closes.
 */
package password.generator.secure.password.generator.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.Common.ChangeConsent_Activity;
import password.generator.secure.password.generator.Common.PrivacyPolicy;
import password.generator.secure.password.generator.PasswordGenerator.PasswordGeneratedListActivity;
import password.generator.secure.password.generator.R;
import core.DatabaseHelper;
import password.generator.secure.password.generator.preference.MyPreference;

/**
 * Holds the generated password only in the TextView txt, so copy and save always act on what is
 * currently displayed.
 */
public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    CardView cv_generatepsw,cv_advancesetting,cv_savepswlist;
    SharedPreferences spref;
    MyPreference myPref;
    InterstitialAd mInterstitialAd;
    RelativeLayout layout;
    /**
     * ad_code is 1 for the saved-password list and 2 for advanced settings. The onAdClosed
     * listener reads it to pick the screen to open after the interstitial closes.
     */
    int ads_const, ad_code,pLength,minLength=4;

    TextView txt;
    DatabaseHelper helper;
    String[] months={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    boolean cap, num, small, spl;
    LottieAnimationView lottie_copy,lottie_save;
    /**
     * True while the matching ring is swapped for its animation. These flags decide whether the
     * next tap performs the action or only restores the ring.
     */
    boolean checkedCopy=false,checkedSaved=false;
    LinearLayout ring_copy,ring_save;

    /**
     * Loads the next interstitial. ads_const 0 sends a plain request, and any other value attaches
     * the bundle from getNonPersonalizedAdsBundle.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest;
        if (ads_const == 0) {
            adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
            mInterstitialAd.loadAd(adRequest);
        } else {
            adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The "npa" extra set to "1" asks the ad network for non-personalized ads. It is used for both
     * the interstitial and the banner when ads_const is non-zero.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Computes the banner width in density-independent pixels from the screen width. For example,
     * 1080 px at density 3.0 gives 360, which is passed to the adaptive anchored banner size for
     * the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Re-reads the generator options on every resume, so a return from the advanced settings
     * screen takes effect before the next generate tap. minLength is copied, but generate does not
     * use it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        minLength=MyPreference.minLength;
        pLength=MyPreference.pLength;
        cap = MyPreference.checkcUpperCase;
        small = MyPreference.checkLowerCase;
        num = MyPreference.checkNumber;
        spl = MyPreference.checkSpecialCharacter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.orange));
        setContentView(R.layout.activity_main);
        myPref=new MyPreference(this);
        helper=new DatabaseHelper(this);

        toolbar=(Toolbar)findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back_white_dark_icon);

        cv_savepswlist=(CardView)findViewById(R.id.cv_savepswlist);
        cv_advancesetting=(CardView)findViewById(R.id.cv_advancesetting);
        cv_generatepsw=(CardView)findViewById(R.id.cv_generatepsw);

        // ads_const defaults to 0 when the "pref_ads" store has no value, which selects
        // personalized requests below.
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const = spref.getInt("ads_const",0);
        layout = findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AlphaApps_const.INTRESTITIAL_AD_PUB_ID);

        // When this flag is off, no listener is set and no ad is requested. isLoaded then stays
        // false, and both navigation cards open their screens directly.
        if (AlphaApps_const.isActive_adMob) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Requests a replacement right away, because an interstitial can be shown only
                    // once. The next card tap can then show a fresh one.
                    requestNewInterstitial();
                    if (ad_code == 1) {
                        Intent i = new Intent(MainActivity.this, PasswordGeneratedListActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                    if (ad_code == 2) {
                        Intent i = new Intent(MainActivity.this, AdvanceSettingActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }
            });

            requestNewInterstitial();
            AdRequest adRequest;
            // Both branches build an identical banner; they differ only in whether the
            // non-personalized extras are added to the request.
            if (ads_const == 0) {
                AdView adView = new AdView(this);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(AlphaApps_const.BANNER_AD_PUB_ID);
                layout.addView(adView);
                adRequest = new AdRequest.Builder()
                        .build();

                adView.loadAd(adRequest);
            }
            else {
                AdView adView = new AdView(this);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(AlphaApps_const.BANNER_AD_PUB_ID);
                layout.addView(adView);
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();

                adView.loadAd(adRequest);
            }
        }

        txt = (TextView) findViewById(R.id.txt_password);
        lottie_copy = (LottieAnimationView) findViewById(R.id.lottie_copy);
        lottie_save = (LottieAnimationView) findViewById(R.id.lottie_save);
        ring_copy = (LinearLayout) findViewById(R.id.ring_copy);
        ring_save = (LinearLayout) findViewById(R.id.ring_save);

        // First tap copies and shows the animation. A second tap only restores the ring and leaves
        // the clipboard unchanged.
        ring_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (checkedCopy == false){
                   checkedCopy = true;
                   copyData();
                   lottie_copy.setVisibility(View.VISIBLE);
                   ring_copy.setVisibility(View.GONE);
               }else {
                   checkedCopy = false;
                   lottie_copy.setVisibility(View.GONE);
                   ring_copy.setVisibility(View.VISIBLE);
               }

            }
        });

        ring_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field means nothing was generated yet, or generate cleared it because
                // no character group is enabled. The user is prompted instead of an empty row
                // being stored.
                if (TextUtils.isEmpty(txt.getText().toString())){
                    Toast toast = Toast.makeText(MainActivity.this, "Please Generate Password", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else  if (checkedSaved == false){
                    checkedSaved = true;
                    saveToPref();
                    lottie_save.setVisibility(View.VISIBLE);
                    ring_save.setVisibility(View.GONE);
                }else {
                    checkedSaved = false;
                    lottie_save.setVisibility(View.GONE);
                    ring_save.setVisibility(View.VISIBLE);

                }
            }
        });

        cv_savepswlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before showing the ad so onAdClosed knows where to go. If no ad is loaded,
                // the screen opens at once and the ad is skipped.
                ad_code = 1;
                if (mInterstitialAd == null) {
                    Intent i = new Intent(MainActivity.this, PasswordGeneratedListActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                else  {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    else {
                        Intent i = new Intent(MainActivity.this, PasswordGeneratedListActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }

            }
        });

        cv_advancesetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the saved-list card, but with code 2, so the closing ad leads to
                // advanced settings.
                ad_code = 2;
                if (mInterstitialAd == null) {
                    Intent i = new Intent(MainActivity.this, AdvanceSettingActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                } else {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i = new Intent(MainActivity.this, AdvanceSettingActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                }
            }
        });

        cv_generatepsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets both toggles so the new password can be copied and saved, even if the
                // previous one already was.
                checkedSaved = false;
                checkedCopy=false;
                lottie_copy.setVisibility(View.GONE);
                ring_copy.setVisibility(View.VISIBLE);
                lottie_save.setVisibility(View.GONE);
                ring_save.setVisibility(View.VISIBLE);
                generate();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case R.id.rate:
                // Rate and share first check connectivity and show a toast when offline. The store
                // link is built from this app's package name.
                if(isOnline()){
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName()));
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rateIntent);
                }
                else
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;
            case R.id.share:
                if(isOnline()){
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using an Password Generator And Generate Secure Password application. Check it out:" + "http://play.google.com/store/apps/details?id="+getPackageName());
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(shareIntent, "Share with Friends"));
                }
                else
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;
            case R.id.change_consent:
                Intent i = new Intent(getApplicationContext(), ChangeConsent_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
            case R.id.contact:
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.setType("message/rfc822");
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
                Email.putExtra(Intent.EXTRA_SUBJECT, "");
                Email.putExtra(Intent.EXTRA_TEXT, "");
                // If no app handles the mail intent, the exception is swallowed. The menu item
                // still reports itself as handled and nothing is shown to the user.
                try {
                    startActivity(Intent.createChooser(Email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }

                return true;
            case R.id.privacy:
                Intent gotoPrivacy = new Intent(getApplicationContext(), PrivacyPolicy.class);
                gotoPrivacy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gotoPrivacy);
                return true;
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Treats a network that is still connecting as online. With no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling, so this activity is closed when the
        // user leaves it.
        super.onBackPressed();
        finish();
    }

    /**
     * Builds a pool by concatenating the enabled arrays in a fixed order: upper case, lower case,
     * special, then digits. It then draws pLength characters uniformly from that pool with
     * SecureRandom. For example, with only the upper case and digit groups on and arrays of 26 and
     * 10 characters, charCount is 36. Indices 0–25 hold letters and 26–35 hold digits, and each
     * nextInt(36) pick is uniform over all 36 characters.
     */
    private void generate() {
        int charCount=0;
        Random random = new SecureRandom();
        char[] psw;

        if (cap) {
            charCount=charCount+MyPreference.cap_char.length;
        }
        if (small) {
            charCount=charCount+MyPreference.low_char.length;
        }
        if (spl) {
            charCount=charCount+MyPreference.sp_char.length;
        }
        if (num) {
            charCount=charCount+MyPreference.num_char.length;
        }
        // The array is sized to the exact total, so the fill loops below end with k equal to
        // charCount.
        psw=new char[charCount];

        // With every group off, nextInt(0) would throw. The field is cleared instead, which makes
        // the save button prompt for a password.
        if (charCount!=0){
            int k=0;
            if (cap) {
                for (char c : MyPreference.cap_char){
                    psw[k]=c;
                    k++;
                }
            }
            if (small) {
                for (char c : MyPreference.low_char){
                    psw[k]=c;
                    k++;
                }
            }
            if (spl) {
                for (char c : MyPreference.sp_char){
                    psw[k]=c;
                    k++;
                }
            }
            if (num) {
                for (char c : MyPreference.num_char){
                    psw[k]=c;
                    k++;
                }
            }
            String password = "";
            // Each position is drawn independently, so characters may repeat. No group is
            // guaranteed to appear, and a pLength of 0 or less yields an empty password.
            for (int i = 0; i < pLength; i++) {
                password = password + psw[random.nextInt(charCount)];
            }
            txt.setText(password);
        }
        else {
            txt.setText("");
        }
    }

    /**
     * Copies the trimmed text under the clip label "password" and confirms with a toast. The
     * clipboard is not cleared later by this class.
     */
    private void copyData() {
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("password", txt.getText().toString().trim());
        myClipboard.setPrimaryClip(myClip);
        Toast toast = Toast.makeText(MainActivity.this, "Password copied to Clipboard", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Stamps the row with the current moment. Date.getMonth is zero-based, so index 2 selects
     * "Mar" from months, while the year comes from Calendar. Time parts are not zero-padded: hours
     * 14, minutes 7 and seconds 9 give "14:7:9".
     */
    private void saveToPref() {
        String save_label, save_password;
        Date d = new Date();
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        save_label = d.getDate() + "  " + months[d.getMonth()] + "  " +year+ "    " +
                d.getHours() + ":" + d.getMinutes() + ":" + d.getSeconds();
        // The password is trimmed before storing, matching what copyData puts on the clipboard.
        save_password = txt.getText().toString().trim();
        // A writable database is opened on every save through the helper created in onCreate, and
        // this method does not close it.
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("LABEL", save_label);
        values.put("PASSWORD", save_password);

        // The row is written to the LABEL and PASSWORD columns of DatabaseHelper.tableName. The
        // toast is shown whatever insert returns.
        db.insert(DatabaseHelper.tableName, null, values);
        Toast toast = Toast.makeText(MainActivity.this, "Password Saved", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }
}
