/*
 * Checks the two screens opened from MainActivity's menu. The consent screen writes its answer to
 * the ads_const key of the pref_ads preferences that the splash reads. The privacy screen loads
 * the policy page in its WebView. Each target screen is built from the intent the menu click
 * started.
 */
package password.generator.secure.password.generator.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import password.generator.secure.password.generator.R;
import password.generator.secure.password.generator.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ChangeConsentAndPrivacyTest {

    /**
     * Builds MainActivity, clicks the menu item and returns the intent that the click started.
     */
    private Intent openFromMenu(int itemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(itemId);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void consentAnswerIsStoredWhereTheSplashReadsIt() {
        Intent intent = openFromMenu(R.id.change_consent);
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("pref_ads", 0);

        ChangeConsent_Activity consent = Robolectric.buildActivity(ChangeConsent_Activity.class, intent).setup().get();
        consent.findViewById(R.id.lin_no).performClick();
        // "No" stores 1. The read defaults to 0, so a pass means 1 was written.
        assertEquals(1, pref.getInt("ads_const", 0));
        assertTrue(consent.isFinishing());

        // A new instance is needed because the first one finished after answering.
        consent = Robolectric.buildActivity(ChangeConsent_Activity.class, intent).setup().get();
        consent.findViewById(R.id.lin_yes).performClick();
        // "Yes" stores 0. This read defaults to 1 so that the write is observable.
        assertEquals(0, pref.getInt("ads_const", 1));

        consent.findViewById(R.id.txt_privacy).performClick();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyShowsThePageTheConsentTextLinksTo() {
        Intent intent = openFromMenu(R.id.privacy);
        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();
        WebView webView = privacy.findViewById(R.id.webView);
        // The WebView must load the same page the consent screen's privacy link leads to.
        assertEquals("https://studio.example/privacy", shadowOf(webView).getLastLoadedUrl());
    }
}
