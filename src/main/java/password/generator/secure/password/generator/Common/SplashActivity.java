/*
 * Shows the splash screen, settles ad consent, and then opens First_TaptoStart_Activity, sometimes
 * by way of a full-screen interstitial ad. When online, it asks the consent SDK for the user's
 * status. Inside the EEA or an unknown location, a known status is stored in the "pref_ads"
 * preferences as ads_const, and an unknown status opens a dialog that stores the user's answer.
 * Unless that dialog is cancelled, an online run reaches ContinueAdsProcess, which starts a
 * 15-second fallback and loads the ad; offline, ContinueWithoutAdsProcess goes home after 3
 * seconds. The timers and ad callbacks share the Ad_Show flag, so once one of them navigates the
 * others do nothing.
 */
package password.generator.secure.password.generator.Common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import password.generator.secure.password.generator.R;

public class SplashActivity extends AppCompatActivity
{
  public InterstitialAd interstitialAd;
  AdRequest interstitial_adRequest;
  /**
   * Set true when an interstitial load starts and cleared as soon as any path opens the home
   * screen; every delayed fallback and ad callback that navigates checks it first.
   */
  boolean Ad_Show = false;
  /**
   * Consent choice as kept in "pref_ads": 0 asks for personalized ads and 1 for non-personalized
   * ones, and 0 is also the default when nothing has been stored.
   */
  int ads_const;
  SharedPreferences.Editor editor;
  SharedPreferences spref;
  ProgressBar progressBar;

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= 21) {
      getWindow().setFlags(0x4000000, 0x4000000);
    }
    setContentView(R.layout.splashactivity);
    this.spref = getSharedPreferences("pref_ads", 0);
    this.editor = this.spref.edit();
    this.ads_const = this.spref.getInt("ads_const", 0);
    this.progressBar = (ProgressBar)findViewById(R.id.progBar);
    this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.MULTIPLY);
    if (isOnline()) {
      String[] publisherIds = { AlphaApps_const.PUB_ID };
      ConsentInformation.getInstance(this)
              .requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                  ConsentInformation consentInformation = ConsentInformation.getInstance(SplashActivity.this);
                  // The status only matters inside the EEA or where the location is unknown;
                  // elsewhere ads load at once and the stored ads_const is left as it was.
                  if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    if (consentStatus == ConsentStatus.PERSONALIZED) {
                      SplashActivity.this.editor.putInt("ads_const", 0);
                      // commit writes synchronously, so LoadAd, which reads ads_const back from
                      // the preferences, sees the new value.
                      SplashActivity.this.editor.commit();
                      SplashActivity.this.ContinueAdsProcess();
                    } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                      SplashActivity.this.editor.putInt("ads_const", 1);
                      SplashActivity.this.editor.commit();
                      SplashActivity.this.ContinueAdsProcess();
                    } else if (consentStatus == ConsentStatus.UNKNOWN) {
                      showdailog();
                    }
                  } else {
                    SplashActivity.this.ContinueAdsProcess();
                  }
                }

                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                  // If the status cannot be fetched, ads still load with whatever ads_const was
                  // stored before, which is 0 (personalized) on a first run.
                  SplashActivity.this.ContinueAdsProcess();

                }
              });
    } else {
      // Offline, no ad is tried and the home screen opens after a fixed 3-second splash.
      ContinueWithoutAdsProcess();
    }
  }

  public boolean isOnline() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    // No active network gives null, which counts as offline.
    return netInfo != null && netInfo.isConnectedOrConnecting();
  }

  /**
   * Consent dialog. Touching outside does not dismiss it, so a button is expected to decide. Back
   * cancels it and closes the splash.
   */
  private void showdailog() {
    final Dialog dialog = new Dialog(this);
    dialog.setContentView(R.layout.consent_form_alphaapps);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCanceledOnTouchOutside(false);
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
        finish();
      }
    });

    LinearLayout lin_yes = (LinearLayout) dialog.findViewById(R.id.lin_yes);
    LinearLayout lin_no = (LinearLayout) dialog.findViewById(R.id.lin_no);
    TextView txtPrivacy = (TextView) dialog.findViewById(R.id.txt_privacy);
    txtPrivacy.setText(Html.fromHtml("<a href='https://studio.example/privacy'>Learn how our partners will collect and use data under our Privacy Policy.</a>"));
    txtPrivacy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent i = new Intent(SplashActivity.this, PrivacyPolicy.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
      }
    });

    lin_yes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Yes stores 0 (personalized) and No below stores 1 (non-personalized); both commit before
        // ContinueAdsProcess so LoadAd reads the answer.
        editor.putInt("ads_const", 0);
        editor.commit();
        dialog.dismiss();
        progressBar.setVisibility(View.VISIBLE);
        ContinueAdsProcess();

      }
    });

    lin_no.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        editor.putInt("ads_const", 1);
        editor.commit();
        dialog.dismiss();
        progressBar.setVisibility(View.VISIBLE);
        ContinueAdsProcess();

      }
    });

    dialog.show();
  }

  /**
   * Reads the choice back from the preferences rather than the field, since the consent callbacks
   * and the dialog write only there. For 1 the request carries the npa=1 extra asking for
   * non-personalized ads; otherwise it is a plain request.
   */
  private void LoadAd() {
    this.ads_const = this.spref.getInt("ads_const", 0);
    Bundle extras = new Bundle();
    extras.putString("npa", "1");
    if (this.ads_const == 1) {
      this.interstitial_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    } else {
      this.interstitial_adRequest = new AdRequest.Builder().build();
    }
    this.interstitialAd = new InterstitialAd(this);
    this.interstitialAd.setAdUnitId(AlphaApps_const.INTRESTITIAL_AD_PUB_ID);
    this.interstitialAd.loadAd(this.interstitial_adRequest);
    this.Ad_Show = true;
    this.interstitialAd.setAdListener(new AdListener() {
      public void onAdLoaded() {
        // When isActive_adMob is false a loaded ad is never shown, and the 15-second fallback
        // opens the home screen instead.
        if (interstitialAd.isLoaded() && Ad_Show && AlphaApps_const.isActive_adMob) {
          // The home screen is started first, without finishing, so it lies under the ad;
          // onAdClosed then finishes the splash and leaves the home screen.
          SplashActivity.this.HomeScreenWithoutFinish();
          SplashActivity.this.Ad_Show = false;
          interstitialAd.show();
          SplashActivity.this.overridePendingTransition(0, 0);
        }
      }

      public void onAdFailedToLoad(int i) {
        // A failed load waits 3 seconds and goes home, unless the 15-second fallback got there
        // first.
        new Handler().postDelayed(new Runnable() {
          public void run() {
            if (Ad_Show) {
              SplashActivity.this.HomeScreen();
            }
          }
        }, 3000);
      }

      public void onAdClosed() {
        finish();
      }

      public void onAdOpened() {
        super.onAdOpened();
      }

      public void onAdLeftApplication() {
        super.onAdLeftApplication();
      }
    });
  }

  /**
   * The fallback reads Ad_Show only when it runs, so LoadAd setting it true afterwards still
   * counts. Example: the ad loads after 4 s and is shown, Ad_Show becomes false, and at 15 s the
   * fallback does nothing.
   */
  public void ContinueAdsProcess() {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      public void run() {
        if (Ad_Show) {
          SplashActivity.this.HomeScreen();
        }
      }
    }, 15000);
    LoadAd();
  }

  public void ContinueWithoutAdsProcess() {
    new Handler().postDelayed(new Runnable() {
      public void run() {
        SplashActivity.this.HomeScreen();
      }
    }, 3000);
  }

  /**
   * Clears Ad_Show so no pending fallback opens the home screen a second time, and keeps the
   * splash alive under the interstitial.
   */
  public void HomeScreenWithoutFinish() {
    this.Ad_Show = false;
    startActivity(new Intent(this, First_TaptoStart_Activity.class));
  }

  public void HomeScreen() {
    this.Ad_Show = false;
    startActivity(new Intent(this, First_TaptoStart_Activity.class));
    finish();
  }

  /**
   * Back on the splash ends the whole app, not just this screen.
   */
  public void onBackPressed() {
    super.onBackPressed();
    ExitApp();
  }

  public void ExitApp() {
    moveTaskToBack(true);
    finish();
    // The process is killed outright, so nothing still queued on the Handler runs afterwards.
    android.os.Process.killProcess(android.os.Process.myPid());
    System.exit(0);
  }
}
