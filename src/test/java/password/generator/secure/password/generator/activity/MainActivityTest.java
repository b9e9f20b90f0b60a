/*
 * Robolectric tests of the generator screen. choose() stores settings through MyPreference before
 * an activity is built, so the activity starts with them. generate() clicks the generate card and
 * reads the shown text. The tests cover length and classes, the no-class case, copying, and saving
 * into the list screen.
 */
package password.generator.secure.password.generator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import password.generator.secure.password.generator.PasswordGenerator.PasswordGeneratedListActivity;
import password.generator.secure.password.generator.R;
import password.generator.secure.password.generator.preference.MyPreference;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Setter names stand as the class spells them. All five settings are written on every call, so
     * no value from an earlier call carries over.
     */
    private void choose(int length, boolean upper, boolean lower, boolean number, boolean special) {
        MyPreference pref = new MyPreference(context);
        pref.setPLength(length);
        pref.setChekcUpper(upper);
        pref.setCheckLower(lower);
        pref.setCheckNumber(number);
        pref.setCheckSpecial(special);
    }

    private String generate(MainActivity activity) {
        activity.findViewById(R.id.cv_generatepsw).performClick();
        return ((TextView) activity.findViewById(R.id.txt_password)).getText().toString();
    }

    @Test
    public void passwordHasTheChosenLengthAndOnlyTheChosenClasses() {
        // One regex character class per kind, in the order upper, lower, digit, special. In the
        // last, the hyphen and square brackets are escaped so they are matched literally.
        String[] pools = {"[A-Z]", "[a-z]", "[0-9]", "[!@#$%^&*()\\-_=+\\[\\]{};:,.?/]"};
        for (int k = 0; k < 4; k++) {
            // Pass k turns on only class k, at length 20 + k. For example, k = 2 allows digits
            // only and expects "[0-9]{22}".
            choose(20 + k, k == 0, k == 1, k == 2, k == 3);
            String password = generate(Robolectric.buildActivity(MainActivity.class).setup().get());
            assertTrue(password, password.matches(pools[k] + "{" + (20 + k) + "}"));
        }
    }

    @Test
    public void noClassGivesNoPasswordAndSaveAsksForOne() {
        choose(12, false, false, false, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no class on, the field stays empty, and saving that empty text is refused below.
        assertEquals("", generate(activity));
        activity.findViewById(R.id.ring_save).performClick();
        assertEquals("Please Generate Password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsThePasswordOnTheClipboard() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String password = generate(activity);
        activity.findViewById(R.id.ring_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Password copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedPasswordShowsInTheSavedList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String password = generate(activity);
        activity.findViewById(R.id.ring_save).performClick();
        assertEquals("Password Saved", ShadowToast.getTextOfLatestToast());

        // Runs what the save queued on the main looper before the list screen is opened.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cv_savepswlist).performClick();
        // Robolectric records the intent instead of starting the screen, so the list is built from
        // that intent below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PasswordGeneratedListActivity.class.getName(), next.getComponent().getClassName());
        PasswordGeneratedListActivity list = Robolectric.buildActivity(PasswordGeneratedListActivity.class, next).setup().get();
        // Fresh storage per test means the saved password is the only row, shown first.
        assertEquals(password, ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.tvPwd)).getText().toString());
    }
}
