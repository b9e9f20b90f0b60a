/*
 * Tests the list of saved generated passwords and its detail screen against the app database. It
 * covers the empty message and the plus button, copying a row's password, and the delete
 * confirmation dialog. In that dialog, No keeps both rows, while Yes removes the row from both the
 * adapter and the database. It also checks that the detail screen shows the entry at a given
 * position. Rows are written straight into the table before each activity is built, so the list
 * loads them on creation.
 */
package password.generator.secure.password.generator.PasswordGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import core.DatabaseHelper;
import password.generator.secure.password.generator.R;
import password.generator.secure.password.generator.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PasswordGeneratedListActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Inserts one row with just the LABEL and PASSWORD columns into DatabaseHelper's table,
     * bypassing the screens. The label is free text that the screens show back unchanged.
     */
    private void save(String label, String password) {
        ContentValues values = new ContentValues();
        values.put("LABEL", label);
        values.put("PASSWORD", password);
        new DatabaseHelper(context).getWritableDatabase().insert(DatabaseHelper.tableName, null, values);
    }

    @Test
    public void emptyListShowsNoDataAndPlusOpensTheGenerator() {
        PasswordGeneratedListActivity activity = Robolectric.buildActivity(PasswordGeneratedListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        activity.addButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void copyAndDeleteAfterConfirming() {
        // Two rows are needed so that one remains after the first delete. The assertions below
        // expect the list to show them in insertion order, with "first-pass" as child 0.
        save("1  Feb  2025    9:7:3", "first-pass");
        save("2  Feb  2025    9:7:4", "second-pass");
        PasswordGeneratedListActivity activity = Robolectric.buildActivity(PasswordGeneratedListActivity.class).setup().get();
        assertEquals(View.GONE, activity.noDataView.getVisibility());
        View row = activity.recyclerView.getChildAt(0);

        row.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first-pass", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.ivDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No must close the dialog without touching the database, so the stored count stays at 2.
        dialog.findViewById(R.id.linNo).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, new DatabaseHelper(context).getPasswordItems().size());

        row.findViewById(R.id.ivDelete).performClick();
        // Yes deletes the first row, leaving "second-pass" as the only entry in both the adapter
        // and the database.
        ShadowDialog.getLatestDialog().findViewById(R.id.linYes).performClick();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("second-pass", new DatabaseHelper(context).getPasswordItems().get(0).getPassword());

        // Deleting the last one shows the empty message at once.
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the remaining entry is laid out again as child 0, so its delete button is
        // taken from the fresh child.
        activity.recyclerView.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linYes).performClick();
        // Removing the last row must switch the empty message back to VISIBLE without rebuilding
        // the activity.
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
    }

    @Test
    public void showPasswordShowsTheGeneratedEntryAtItsPosition() {
        save("1  Feb  2025    9:7:3", "first-pass");
        save("2  Feb  2025    9:7:4", "second-pass");
        // itemPos is a zero-based index into the saved list, so 1 selects the second row and shows
        // its label and password.
        ShowPasswordActivity activity = Robolectric.buildActivity(ShowPasswordActivity.class,
                new Intent(context, ShowPasswordActivity.class).putExtra("itemPos", 1)).setup().get();
        assertEquals("2  Feb  2025    9:7:4", activity.nameView.getText().toString());
        assertEquals("second-pass", activity.passwordView.getText().toString());
    }
}
