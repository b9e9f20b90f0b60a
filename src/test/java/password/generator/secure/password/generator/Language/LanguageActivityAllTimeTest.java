/*
 * Taps a language row and checks that the choice is stored through LanguagePreferences. It then
 * checks that Continue starts the home screen with CLEAR_TOP and finishes the language screen.
 */
package password.generator.secure.password.generator.Language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.LanguagePreferences;

import password.generator.secure.password.generator.FinalHomeScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityAllTimeTest {

    @Test
    public void chosenLanguageIsSavedAndContinueReturnsHome() {
        LanguageActivityAllTime screen = Robolectric.buildActivity(LanguageActivityAllTime.class).setup().get();
        // Idling lets the list lay out its rows, so a view holder exists for the row looked up
        // next.
        shadowOf(Looper.getMainLooper()).idle();
        // In the screen's list order, the row at adapter position 3 stores the code "fr".
        screen.languageList.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("fr", LanguagePreferences.getLanguage(screen));

        screen.continueLayout.performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(FinalHomeScreenActivity.class.getName(), home.getComponent().getClassName());
        // With CLEAR_TOP, an existing home screen in the task is brought forward and the
        // activities above it are removed.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }
}
