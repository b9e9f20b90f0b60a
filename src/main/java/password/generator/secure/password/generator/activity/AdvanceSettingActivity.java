/*
 * Lets the user choose which character groups (upper, lower, numbers, special) and what length
 * generated passwords use, storing each change at once through MyPreference, and saves freshly
 * generated passwords with a date label into the DatabaseHelper table. On creation it loads the
 * stored settings into the checkboxes and seek bar and shows a sample password. generate builds a
 * pool from the selected groups' character arrays and draws pLength characters from it with
 * SecureRandom. saveToPref refuses to save when no group is checked. When ads are on, a banner is
 * added, personalized or not according to the ads_const value in "pref_ads", and the options menu
 * opens rating, sharing, mail, privacy and consent screens.
 */
package password.generator.secure.password.generator.activity;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.Common.ChangeConsent_Activity;
import password.generator.secure.password.generator.Common.PrivacyPolicy;
import password.generator.secure.password.generator.R;
import core.DatabaseHelper;
import password.generator.secure.password.generator.preference.MyPreference;

public class AdvanceSettingActivity extends AppCompatActivity {


    Toolbar toolbar;
    CheckBox cb_lower, cb_number, cb_upper, cb_specialcharacter;
    TextView txt, txtProgess;
    SeekBar seekbar_length;
    CardView cv_save;

    /**
     * This is only a default: getPrevStatus replaces it with the stored minimum, and it is added
     * to every seek bar progress to get the length.
     */
    int minLength = 4;
    int pLength;
    /**
     * Mirrors of the four checkboxes (upper, lower, numbers, special); the check listeners keep
     * them in step, and generate reads them to build the character pool.
     */
    boolean cap, small, num, spl;
    DatabaseHelper helper;
    MyPreference myPref;


    /**
     * Indexed by Date.getMonth(), which runs from 0 to 11, to build the save label.
     */
    String months[] = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    SharedPreferences spref;
    int ads_const, ad_code;
    RelativeLayout layout;

    /**
     * The npa=1 extra tells the AdMob adapter to serve non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Converts the screen width from pixels to dp, truncating, for an adaptive anchored banner;
     * for example 1080 px at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize()
    {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize
                (this, adWidth);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advancesetting);

        myPref = new MyPreference(this);
        helper = new DatabaseHelper(this);

        toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back_white_dark_icon);


        cb_lower = (CheckBox) findViewById(R.id.cb_lower);
        cb_number = (CheckBox) findViewById(R.id.cb_number);
        cb_upper = (CheckBox) findViewById(R.id.cb_upper);
        cb_specialcharacter = (CheckBox) findViewById(R.id.cb_specialcharacter);
        txt = (TextView) findViewById(R.id.txt_password);
        txtProgess = (TextView) findViewById(R.id.txt_progress);
        seekbar_length = (SeekBar) findViewById(R.id.seekbar_length);
        cv_save = (CardView) findViewById(R.id.cv_save);
        spref = getSharedPreferences("pref_ads", 0);

        this.ads_const = this.spref.getInt("ads_const", 0);
        layout = (RelativeLayout) findViewById(R.id.adView);
        // No banner view is added at all when ads are switched off. An ads_const of 0, the
        // default, requests personalized ads, and any other stored value adds the non-personalized
        // extra.
        if (AlphaApps_const.isActive_adMob) {
            if (this.ads_const == 0) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(AlphaApps_const.BANNER_AD_PUB_ID);
                layout.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            } else {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(AlphaApps_const.BANNER_AD_PUB_ID);
                layout.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                mAdView.loadAd(adRequest);
            }
        }


        cv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveToPref();
            }
        });

        seekbar_length.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress counts from zero, so the shown length is offset by minLength: progress
                // 8 with a minimum of 4 gives 12.
                pLength = i + minLength;
                txtProgess.setText(String.valueOf(pLength));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The length is stored only when the user lets go of the thumb, not on every step
                // of a drag.
                myPref.setPLength(seekBar.getProgress() + minLength);
            }
        });

        cb_lower.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean check) {
                // Each toggle is stored at once, even one that leaves no group checked; that case
                // is dealt with only when saving or leaving.
                small = check;

                myPref.setCheckLower(small);
            }
        });
        cb_upper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean check) {
                cap = check;

                myPref.setChekcUpper(cap);
            }
        });
        cb_number.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean check) {
                num = check;

                myPref.setCheckNumber(num);


            }
        });
        cb_specialcharacter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean check) {
                spl = check;

                myPref.setCheckSpecial(spl);
            }
        });


        // The listeners are already attached, so restoring the checkbox and seek bar states here
        // may call them, which writes the same values back.
        getPrevStatus();

        // The sample shown here reflects the settings at creation. Saving generates a fresh one.
        generate();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu, this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow runs the same back handling, including the check for no
                // selected group.
                onBackPressed();
                return true;
            case R.id.rate:
                // Rate and share check connectivity first and show a centered toast instead when
                // offline; the contact mail below does not check.
                if (isOnline()) {
                    Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    gotoPlayStore.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    gotoPlayStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(gotoPlayStore);
                } else {
                    Toast msg = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    msg.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                    msg.show();
                }
                return true;
            case R.id.share:
                if (isOnline()) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using an Password Generator And Generate Secure Password application. Check it out:http://play.google.com/store/apps/details?id=" + getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(intent, "Share with Friends"));
                } else {
                    Toast msg = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    msg.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                    msg.show();
                }
                return true;

            case R.id.contact:

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                // Any ActivityNotFoundException from starting the chooser is caught and ignored.
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }
                return true;
            case R.id.privacy:
                Intent i = new Intent(getApplicationContext(), PrivacyPolicy.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                return true;

            case R.id.change_consent:
                Intent i1 = new Intent(getApplicationContext(), ChangeConsent_Activity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //****************************  Check Internet Connection  *******************************************

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Leaving with every group unchecked turns lowercase back on and stores it, so the stored
        // settings keep at least one group for later generation.
        if (!cb_upper.isChecked() && !cb_lower.isChecked() && !cb_number.isChecked() && !cb_specialcharacter.isChecked()) {
            cb_lower.setChecked(true);
            myPref.setCheckLower(true);
            finish();

        }
        finish();
    }

    /**
     * Copies the stored settings into the fields first, because the seek bar position is derived
     * from both pLength and minLength: with pLength 10 and minLength 4 the progress is 6.
     */
    private void getPrevStatus() {
        minLength = myPref.minLength;
        pLength = myPref.pLength;
        cap = myPref.checkcUpperCase;
        small = myPref.checkLowerCase;
        num = myPref.checkNumber;
        spl = myPref.checkSpecialCharacter;

        seekbar_length.setProgress(pLength - minLength);
        txtProgess.setText(String.valueOf(pLength));

        cb_upper.setChecked(cap);
        cb_lower.setChecked(small);
        cb_number.setChecked(num);
        cb_specialcharacter.setChecked(spl);
    }

    /**
     * Concatenates the selected groups in the order upper, lower, special, numbers, then draws
     * each of the pLength characters independently and uniformly from that pool. A group's share
     * follows its size: with, say, 26 uppercase and 10 digit characters, each draw has a 26 in 36
     * chance of being a letter, and a selected group may not appear at all.
     */
    private void generate() {

        Random rnd = new SecureRandom();
        char[] password;
        int count = 0;
        if (cap) {
            count += myPref.cap_char.length;
        }
        if (small) {
            count += myPref.low_char.length;
        }
        if (spl) {
            count += myPref.sp_char.length;
        }
        if (num) {
            count += myPref.num_char.length;
        }

        password = new char[count];
        int index = 0;

        // An empty pool shows an empty password, which also keeps nextInt(0), which would throw,
        // from being called.
        if (count != 0) {
            if (cap) {
                for (char ch : myPref.cap_char) {
                    password[index++] = ch;
                }
            }
            if (small) {
                for (char ch : myPref.low_char) {
                    password[index++] = ch;
                }
            }
            if (spl) {
                for (char ch : myPref.sp_char) {
                    password[index++] = ch;
                }
            }
            if (num) {
                for (char ch : myPref.num_char) {
                    password[index++] = ch;
                }
            }
            {
                String s = "";
                // A pLength of 0 leaves s empty.
                for (int i = 0; i < pLength; i++) {
                    // nextInt(count) returns 0 to count - 1, so it always lands on a filled slot
                    // of the pool.
                    s += password[rnd.nextInt(count)];

                }
                txt.setText(s);

            }
        } else {
            txt.setText("");
        }
    }

    /**
     * Validates the checkboxes themselves rather than the stored flags, then inserts a row with a
     * timestamp label and a newly generated password.
     */
    private void saveToPref() {
        if (!cb_upper.isChecked() && !cb_lower.isChecked() && !cb_number.isChecked() && !cb_specialcharacter.isChecked()) {
            Toast msg = Toast.makeText(this, "Please Select At Least One Option", Toast.LENGTH_SHORT);
            msg.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
            msg.show();
        } else {
            String label;
            String password;

            Date dt = new Date();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);

            String mPass = "";

            SQLiteDatabase myDb = helper.getWritableDatabase();
            ContentValues contentValuesaccount = new ContentValues();
            // The label is day, month name, year and then hours:minutes:seconds without zero
            // padding, so 7 minutes shows as 7 rather than 07.
            label = dt.getDate() + "  " + months[dt.getMonth()] + "  " + year + "    " + dt.getHours() + ":" + dt.getMinutes() + ":" + dt.getSeconds();

            // Generates a fresh password from the current settings, shows it, and saves it trimmed.
            generate();
            // The saved password is the one just written to the text view, so the screen shows
            // what was stored.
            password = txt.getText().toString().trim();
            mPass = password;

            contentValuesaccount.put("LABEL", label);
            contentValuesaccount.put("PASSWORD", mPass);

            // The database is opened writable before generating and closed right after this single
            // insert.
            myDb.insert(helper.tableName, null, contentValuesaccount);
            myDb.close();

            Toast msg = Toast.makeText(this, "Password Saved", Toast.LENGTH_SHORT);
            msg.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
            msg.show();

        }
    }

}
