/*
 * Robolectric tests of the advanced settings screen. One checks that the chosen classes and length
 * are used when saving, and are still used by MainActivity after the static MyPreference fields
 * are cleared. The other checks that choosing no class is refused, and that leaving the screen
 * then turns lower case on.
 */
package password.generator.secure.password.generator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import core.DatabaseHelper;
import password.generator.secure.password.generator.R;
import password.generator.secure.password.generator.preference.MyPreference;

@RunWith(RobolectricTestRunner.class)
public class AdvanceSettingActivityTest {

    @Test
    public void changedSettingsAreKeptAndFollowedByTheNextPassword() {
        AdvanceSettingActivity settings = Robolectric.buildActivity(AdvanceSettingActivity.class).setup().get();
        ((CheckBox) settings.findViewById(R.id.cb_upper)).setChecked(false);
        ((CheckBox) settings.findViewById(R.id.cb_lower)).setChecked(false);
        ((CheckBox) settings.findViewById(R.id.cb_specialcharacter)).setChecked(false);
        SeekBar seekBar = settings.findViewById(R.id.seekbar_length);
        // The assertions below expect progress 6 to give a 10-character password, so the length is
        // the bar's progress plus 4.
        seekBar.setProgress(6);
        // setProgress does not call onStopTrackingTouch, so the registered listener is called by
        // hand, as at the end of a drag.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Saving here stores a password made with the settings just chosen.
        settings.findViewById(R.id.cv_save).performClick();
        // Each Robolectric test starts with fresh app storage, so the row just saved is the only
        // one and sits at index 0.
        String saved = new DatabaseHelper(RuntimeEnvironment.getApplication()).getPasswordItems().get(0).getPassword();
        assertTrue(saved, saved.matches("[0-9]{10}"));
        settings.onBackPressed();

        // A restart loses the static fields; the generator reads the stored settings back.
        MyPreference.pLength = 0;
        // Both values differ from those saved, so a 10-digit password below can only come from the
        // stored settings.
        MyPreference.checkcUpperCase = true;
        MainActivity generator = Robolectric.buildActivity(MainActivity.class).setup().get();
        generator.findViewById(R.id.cv_generatepsw).performClick();
        String password = ((TextView) generator.findViewById(R.id.txt_password)).getText().toString();
        assertTrue(password, password.matches("[0-9]{10}"));
    }

    @Test
    public void noClassChosenIsRefusedAndBackTurnsLowerCaseOn() {
        AdvanceSettingActivity settings = Robolectric.buildActivity(AdvanceSettingActivity.class).setup().get();
        for (int id : new int[]{R.id.cb_upper, R.id.cb_lower, R.id.cb_number, R.id.cb_specialcharacter}) {
            ((CheckBox) settings.findViewById(id)).setChecked(false);
        }
        settings.findViewById(R.id.cv_save).performClick();
        assertEquals("Please Select At Least One Option", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new DatabaseHelper(RuntimeEnvironment.getApplication()).getPasswordItems().size());

        settings.onBackPressed();
        // The assertion relies on building a MyPreference to reload the static fields from storage
        // before it reads them.
        new MyPreference(RuntimeEnvironment.getApplication());
        assertTrue(MyPreference.checkLowerCase);
    }
}
