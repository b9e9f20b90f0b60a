/*
 * Tests the backup list screen against files in a Downloads subfolder named after the app. A .db
 * backup is listed while a .txt file beside it is not. Sharing a row sends a content URI with read
 * permission through a chooser, and tapping a row restores that backup into the live database. A
 * second test checks the empty message and that the folder is a directory once the screen has
 * opened.
 */
package password.generator.secure.password.generator.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import core.DatabaseHelper;
import core.PasswordEntry;
import password.generator.secure.password.generator.R;

@RunWith(RobolectricTestRunner.class)
public class PasswordBackupListActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    {
        // As on a device, the public folders lie inside the external storage that the file provider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }
    /**
     * Field initializers and instance blocks run in source order, so the public directory above is
     * set before Downloads is resolved here.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            context.getString(R.string.app_name));

    @Test
    public void listsTheBackupsSharesOneAndRestoresOne() throws Exception {
        DatabaseHelper db = new DatabaseHelper(context);
        db.insertData(new PasswordEntry("a@b.c", "pw1", "OTT", "u", "n", "ic__ott", "Netflix"));
        // The backup is written into the folder under test; the path string comes from
        // File.toString plus the file name.
        db.backupDatabase(folder + "/first.db");
        // The list count of 1 below shows this non-.db file is left out.
        new File(folder, "notes.txt").createNewFile();
        // Deleting the only OTT row lets the later restore be seen bringing "pw1" back.
        db.deleteOtt(db.getOttPlatforms().get(0).getId());

        PasswordBackupListActivity activity = Robolectric.buildActivity(PasswordBackupListActivity.class).setup().get();
        assertEquals(1, activity.adapter.getItemCount());
        View row = activity.recyclerView.getChildAt(0);

        row.findViewById(R.id.linShareFile).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the content URI through the resolver reaches the file provider. It reports the
        // shared file's display name and byte size, which must match first.db on disk.
        try (Cursor served = context.getContentResolver().query(stream, null, null, null, null)) {
            served.moveToFirst();
            assertEquals("first.db", served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(new File(folder, "first.db").length(), served.getLong(served.getColumnIndex(OpenableColumns.SIZE)));
        }

        // A tap on the row body, unlike the share control, restores first.db over the current
        // database.
        row.performClick();
        assertEquals("pw1", db.getOttPlatforms().get(0).getPassword());
    }

    @Test
    public void noBackupShowsTheEmptyMessage() {
        PasswordBackupListActivity activity = Robolectric.buildActivity(PasswordBackupListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertTrue(folder.isDirectory());
    }
}
