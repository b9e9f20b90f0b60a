/*
 * Tests LocalBackup in Robolectric: the save dialog writes the live database as a named file into
 * a folder under public Downloads that is named after the app, and the restore dialog lists that
 * folder so that a tap on a row restores it. The first test saves a backup, changes a password,
 * then restores and expects the old value back. The second test places a plain text file in the
 * folder and expects a failure toast. Both tests use the activity, helper and folder path that the
 * fields set up for each test instance.
 */
package password.generator.secure.password.generator.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

import core.DatabaseHelper;
import core.PasswordEntry;
import password.generator.secure.password.generator.R;

@RunWith(RobolectricTestRunner.class)
public class LocalBackupTest {

    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final DatabaseHelper db = new DatabaseHelper(activity);
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            activity.getString(R.string.app_name));

    private void tapFirstBackup() {
        new LocalBackup(activity).showRestoreDialog(db);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvDatabaseList);
        // The main looper is idled so that the list has laid out its rows before the first child
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
    }

    @Test
    public void backupUnderANameThenRestoreBringsTheEntryBack() {
        db.insertData(new PasswordEntry("a@b.c", "pw1", "OTT", "u", "n", "ic__ott", "Netflix"));
        new LocalBackup(activity).showSaveDialog(db, folder + "/");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the name field empty, OK is refused with a toast. The second click, after a name is
        // entered, writes before.db.
        dialog.findViewById(R.id.linOK).performClick();
        assertEquals("Please Enter Database Name.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etDatabaseName)).setText("before");
        dialog.findViewById(R.id.linOK).performClick();
        assertTrue(new File(folder, "before.db").isFile());

        PasswordEntry change = new PasswordEntry();
        change.setPassword("pw2");
        // The new password is saved over the id of the first OTT row, so the restore below must
        // bring back pw1.
        db.savePlatform(change, db.getOttPlatforms().get(0).getId());
        assertEquals("pw2", db.getOttPlatforms().get(0).getPassword());

        tapFirstBackup();
        assertEquals("pw1", db.getOttPlatforms().get(0).getPassword());
    }

    @Test
    public void aFileThatIsNotABackupIsNotRestored() throws Exception {
        folder.mkdirs();
        FileWriter writer = new FileWriter(new File(folder, "notes.txt"));
        writer.write("not a database");
        writer.close();
        // The text file is offered as a row, and choosing it must fail with a toast instead of
        // replacing the database.
        tapFirstBackup();
        assertEquals("Unable to restore. Retry", ShadowToast.getTextOfLatestToast());
    }
}
