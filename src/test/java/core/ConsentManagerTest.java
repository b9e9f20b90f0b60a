/*
 * Checks that ConsentManager reports premium only after AdPreferences records a subscription. A
 * new ConsentManager is built after the write, so the check reads stored state rather than state
 * held by one instance.
 */
package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helper.AdPreferences;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    @Test
    public void unpaidUntilAPurchaseIsRecorded() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(new ConsentManager(context).isPremium());

        new AdPreferences(context).setSubscribed(true);
        assertTrue(new ConsentManager(context).isPremium());
    }
}
