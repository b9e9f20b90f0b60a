/*
 * Follows the app's start sequence screen by screen. The splash asks for consent in a dialog.
 * First_TaptoStart_Activity then routes to language, guide, lock, purchase offer or home,
 * depending on the stored language, the lock flag and the subscription. Each step builds the next
 * screen from the intent the previous one started, so extras carry over. The tests also cover back
 * on the consent dialog, a lock with no biometrics available, and a push message turned into a
 * notification.
 */
package password.generator.secure.password.generator.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import core.AppLockManager;
import helper.AdPreferences;
import util.LanguagePreferences;

import password.generator.secure.password.generator.FinalHomeScreenActivity;
import password.generator.secure.password.generator.HowToUse.GuideActivityFirstTime;
import password.generator.secure.password.generator.Language.LanguageActivityFirstTime;
import password.generator.secure.password.generator.R;
import password.generator.secure.password.generator.appLock.BiometricLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * getNextStartedActivity consumes the intent, so repeated calls read successive starts in
     * order. The lock test relies on this for its two starts.
     */
    private static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** Starts the app and answers the splash's consent question with the given button. */
    private First_TaptoStart_Activity start(int answer) {
        // One second shows the consent dialog. After the answer, 20 seconds let the splash's
        // timers run until it starts the router.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(answer).performClick();
        idle(20);
        return next(splash, First_TaptoStart_Activity.class);
    }

    @Test
    public void backOnTheConsentQuestionClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1);
        // Backing out of the dialog must finish the splash rather than continue the start
        // sequence.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle(1);
        assertTrue(splash.isFinishing());
    }

    /** A later start: a language was chosen before. */
    private First_TaptoStart_Activity laterStart() {
        // A stored language marks a later start, so the router skips the language screen.
        LanguagePreferences.setLanguage(context, "en");
        return start(R.id.lin_yes);
    }

    @Test
    public void firstStartAsksConsentThenLanguageGuideAndHome() {
        First_TaptoStart_Activity router = start(R.id.lin_no);
        // Answering "No" stores 1, the same value the consent screen writes.
        assertEquals(1, context.getSharedPreferences("pref_ads", 0).getInt("ads_const", 0));

        LanguageActivityFirstTime language = next(router, LanguageActivityFirstTime.class);
        // The item at position 1 is the language the guide then shows: "de".
        language.languageList.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.continueLayout.performClick();
        GuideActivityFirstTime guide = next(language, GuideActivityFirstTime.class);
        assertEquals("de", guide.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The guide's button text is already translated, so the chosen locale applies straight
        // away.
        assertEquals("Weiter", guide.nextText.getText().toString());
        // Three taps step through the guide's pages to home.
        for (int i = 0; i < 3; i++) {
            guide.nextButton.performClick();
        }
        FinalHomeScreenActivity home = next(guide, FinalHomeScreenActivity.class);
        assertEquals("Alle", home.titleView.getText().toString());
        // The empty-list message is a group, and its first child holds the text.
        TextView empty = (TextView) ((ViewGroup) home.findViewById(R.id.txtEmptyMessage)).getChildAt(0);
        assertEquals("Noch keine Einträge gespeichert", empty.getText().toString());
    }

    @Test
    public void laterStartWithLockOnUnlocksThenHome() {
        // AppLockManager is a singleton. It is attached to a throwaway activity before the lock
        // flag is written through it.
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        AppLockManager.getInstance().attach(any);
        AppLockManager.getInstance().putBoolean("Biometric", true);

        BiometricLoginActivity login = next(laterStart(), BiometricLoginActivity.class);
        idle(1);
        // peek does not consume, so this only checks that nothing starts before authentication.
        assertNull(shadowOf(login).peekNextStartedActivity());
        // A successful biometric prompt is what opens home.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle(1);
        started(login, FinalHomeScreenActivity.class);
    }

    @Test
    public void lockWithoutBiometricsTurnsOffAndOpensHomeAndPurchase() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        AppLockManager.getInstance().attach(any);
        AppLockManager.getInstance().putBoolean("Biometric", true);
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        // The device reports that it cannot authenticate, so the lock cannot be honoured.
        biometrics.setCanAuthenticate(false);

        // Only create runs, so onCreate alone clears the flag and starts the purchase screen and
        // then home, in that order.
        BiometricLoginActivity login = Robolectric.buildActivity(BiometricLoginActivity.class).create().get();
        assertFalse(AppLockManager.getInstance().getBoolean("Biometric"));
        started(login, InAppPurchaseActivityAllTime.class);
        started(login, FinalHomeScreenActivity.class);
    }

    @Test
    public void laterStartUnpaidOffersPurchaseThenHome() {
        // A later start with no lock and no subscription shows the first-time offer. Closing it
        // goes home.
        InAppPurchaseActivityFirstTime offer = next(laterStart(), InAppPurchaseActivityFirstTime.class);
        offer.closeButton.performClick();
        started(offer, FinalHomeScreenActivity.class);
    }

    @Test
    public void laterStartPremiumGoesStraightHome() {
        // A recorded subscription skips the offer.
        new AdPreferences(context).setSubscribed(true);
        started(laterStart(), FinalHomeScreenActivity.class);
    }

    @Test
    public void pushMessageShowsNotificationThatOpensTheApp() {
        Bundle fields = new Bundle();
        // The RemoteMessage reads its notification body from this bundle key.
        fields.putString("gcm.notification.body", "Your vault is ready");
        Robolectric.setupService(FireMsgService.class).onMessageReceived(new RemoteMessage(fields));

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your vault is ready", shadowOf(notification).getContentText());
        // From API 26 a notification shows only on a channel that exists.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // Tapping the notification reopens the app at the splash.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());

        // A data-only message has no notification part: it still notifies, with no text.
        Robolectric.setupService(FireMsgService.class).onMessageReceived(new RemoteMessage(new Bundle()));
        // The notification at index 0 now comes from the message with no body, so its text is
        // null.
        assertEquals(null, shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText());
    }
}
