/*
 * Checks that the language, app lock and backup list rows of the settings screen each start their
 * own screen. It also checks that the backup and restore rows open dialogs, each recognised by a
 * view its layout contains.
 */
package password.generator.secure.password.generator.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import password.generator.secure.password.generator.Language.LanguageActivityAllTime;
import password.generator.secure.password.generator.R;
import password.generator.secure.password.generator.appLock.BiometricActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rowsOpenTheirScreensAndBackupDialogs() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The two arrays run in parallel, so rows[i] must start screens[i]. A new row needs its
        // screen class at the same index.
        int[] rows = {R.id.linLanguage, R.id.linAppLock, R.id.linBackupList};
        Class<?>[] screens = {LanguageActivityAllTime.class, BiometricActivity.class, PasswordBackupListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the screen its own tap started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.linBackup).performClick();
        // The backup dialog is recognised by its database name field, and the restore dialog below
        // by its database list.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.etDatabaseName));
        activity.findViewById(R.id.linRestore).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rvDatabaseList));
    }
}
