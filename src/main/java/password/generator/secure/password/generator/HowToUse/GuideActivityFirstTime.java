/*
 * Runs the same onboarding pager, indicator tabs and optional medium-rectangle banner as the
 * repeatable guide, but ends by moving on to the home screen. Next advances one page; pressed on
 * page index 2 it starts FinalHomeScreenActivity and finishes itself. A tab selection listener
 * sets the button label, start_now on index 2 and next elsewhere, so swipes and button presses
 * show the same text. Back closes the guide without starting the home screen.
 */
package password.generator.secure.password.generator.HowToUse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import helper.AdPreferences;
import helper.OnboardingPagerAdapter;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.FinalHomeScreenActivity;
import password.generator.secure.password.generator.R;

public class GuideActivityFirstTime extends BaseActivity {

    /**
     * Page index read just before Next advances; written only inside the click listener.
     */
    public int currentPage = 0;



    public AdPreferences adHelper;

    public RelativeLayout adContainer;



    public ViewPager viewPager;
    public OnboardingPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public LinearLayout nextButton;
    public TextView nextText;

    /**
     * Static accessor the click listener uses to reach this instance's pager.
     */
    public static ViewPager getViewPager(GuideActivityFirstTime activity) {
        return activity.viewPager;
    }



    @Override
    public void onBackPressed() {
        // Back closes the guide without opening the home screen, unlike the last-page Next press.
        super.onBackPressed();
        GuideActivityFirstTime.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        adHelper = new AdPreferences(GuideActivityFirstTime.this);
        adContainer = findViewById(R.id.adView);
        // The banner is added only when the stored ad-free flag is off and the global showAds
        // switch is on; otherwise adContainer stays empty.
        if (!adHelper.isAdFree()) {

            if (AlphaApps_const.showAds) {
                final AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(AlphaApps_const.adUnitId);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

        }

        viewPager = (ViewPager) findViewById(R.id.viewPagerContainer);
        nextText = (TextView)findViewById(R.id.txtNext);

        // The PagerAdapter that will provide
        // fragments for each of the sections.
        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with
        // the sections adapter.
        viewPager.setAdapter(pagerAdapter);
        nextButton = (LinearLayout) findViewById(R.id.btnNext);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Passing true lets the tabs rebuild themselves if the pager's adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: on index 1 the pager moves to 2 and the label becomes start_now; on index
                // 2 it is asked for index 3, then the home screen is started.
                currentPage = GuideActivityFirstTime.getViewPager(GuideActivityFirstTime.this).getCurrentItem();
                GuideActivityFirstTime.getViewPager(GuideActivityFirstTime.this).setCurrentItem(currentPage + 1);
                if(currentPage==1){
                    nextText.setText(getResources().getString(R.string.start_now)+"");
                }
                if (currentPage==2){
                    // Last page: open the home screen
                    Intent I=new Intent(GuideActivityFirstTime.this,FinalHomeScreenActivity.class);
                    startActivity(I);
                    // Finishing removes the guide from the back stack, so Back from the home
                    // screen does not return here.
                    GuideActivityFirstTime.this.finish();

                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Fires for swipes as well as Next presses, so leaving index 2 by swiping back
                // resets the label to next.
                if (tab.getPosition() == 2) {
                    nextText.setText(getResources().getString(R.string.start_now)+"");
                } else {
                    nextText.setText(getResources().getString(R.string.next)+"");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
