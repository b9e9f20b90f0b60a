/*
 * Tests the lifetime purchase screen. With no Play product details loaded, buying shows a failure
 * toast and restoring leaves ads on. The links open the privacy screen and the Play subscriptions
 * page. When the billing client reports a purchase on resume, ad-free turns on and the screen
 * closes. The tests reach fields such as lifetimeLayout and billingHelper directly.
 */
package password.generator.secure.password.generator.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import helper.AdPreferences;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseActivityAllTimeTest {

    @Test
    public void buyAndRestoreWithNoProductKnownStayUnpaid() {
        InAppPurchaseActivityAllTime activity = Robolectric.buildActivity(InAppPurchaseActivityAllTime.class).setup().get();
        // Lets startup work posted to the main looper run before the clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.lifetimeLayout.performClick();
        assertTrue(activity.lifetimeSelected);
        activity.subLayout.performClick();
        // No product is known, so starting the purchase fails with this toast instead of opening a
        // billing flow.
        assertEquals("Unable to initiate purchase", ShadowToast.getTextOfLatestToast());

        activity.restoreButton.performClick();
        // Nothing is bought, so restoring must leave ad-free off.
        assertFalse(new AdPreferences(activity).isAdFree());

        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenPrivacyPolicyAndPlaySubscriptions() {
        InAppPurchaseActivityAllTime activity = Robolectric.buildActivity(InAppPurchaseActivityAllTime.class).setup().get();
        activity.privacyText.performClick();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.googleSubsText.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The subscriptions link opens Play's account page through a view intent with that data
        // URI.
        assertEquals("https://play.google.com/store/account/subscriptions", intent.getDataString());
    }

    @Test
    public void aReportedPurchaseTurnsPremiumOn() throws Exception {
        ActivityController<InAppPurchaseActivityAllTime> controller = Robolectric.buildActivity(InAppPurchaseActivityAllTime.class).setup();
        InAppPurchaseActivityAllTime activity = controller.get();
        assertFalse(new AdPreferences(activity).isAdFree());

        // Test-only billing answer: Play reports the remove-ads product as bought and acknowledged.
        Purchase purchase = new Purchase("{\"productId\":\"alphapasswordgenerate.remove.ads\","
                + "\"purchaseState\":0,\"acknowledged\":true,\"purchaseToken\":\"token\"}", "");
        // Replaces the screen's billing client with one whose purchase query answers at once, with
        // response code 0 and the single purchase above.
        activity.billingHelper = new BillingClient() {
            @Override
            public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
                listener.onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(0).build(),
                        Collections.singletonList(purchase));
            }
        };
        // Pausing and resuming makes the screen query purchases again, this time through the
        // replaced client.
        controller.pause().resume();

        assertTrue(new AdPreferences(activity).isAdFree());
        assertTrue(activity.isFinishing());
    }
}
