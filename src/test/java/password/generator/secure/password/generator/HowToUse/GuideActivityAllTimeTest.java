/*
 * Drives the three-page guide screen through its Next button under Robolectric. It checks the tab
 * count, then the page index and button label on the last page, and finally that one more tap
 * closes the screen.
 */
package password.generator.secure.password.generator.HowToUse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import password.generator.secure.password.generator.R;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityAllTimeTest {

    @Test
    public void nextPagesThroughTheThreePagesThenCloses() {
        GuideActivityAllTime activity = Robolectric.buildActivity(GuideActivityAllTime.class).setup().get();
        assertEquals(3, activity.tabLayout.getTabCount());

        activity.nextButton.performClick();
        activity.nextButton.performClick();
        // The two taps move from page 0 to page 2. Idling the main looper runs any queued work
        // before the page index and label are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("Start Now", ((TextView) activity.findViewById(R.id.txtNext)).getText().toString());

        // On the last page the same button finishes the activity instead of paging on.
        activity.nextButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
