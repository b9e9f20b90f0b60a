/*
 * Runs DatabaseHelper against a SQLite database that Robolectric creates fresh for each test, so
 * every list starts empty and get(0) is the row the test wrote. setUp opens the helper before each
 * test and tearDown closes it afterwards. Rows go in through the typed insert methods and come
 * back through each kind's own query. This checks that category and sub-category route each row to
 * the right list. The tests also cover update, delete, generated-password reads and a
 * backup-then-restore round trip.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * One helper per test, opened in setUp and closed in tearDown.
     */
    private DatabaseHelper db;

    @Before
    public void setUp() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void savedEntriesReadBackWithTheirRouting() {
        // The last two constructor values come back as icon path and provider, as the OTT
        // assertions below check.
        assertTrue(db.insertData(new PasswordEntry("a@b.c", "pw1", "OTT", "u", "n", "ic__ott", "Netflix")));
        PasswordEntry wifi = new PasswordEntry();
        wifi.setSsid("home");
        wifi.setPassword("wpw");
        // The Wi-Fi entry sets no category, yet it reads back as "WiFi", so the helper supplies
        // it.
        assertTrue(db.insertWifi(wifi));
        assertTrue(db.addNetBanking(new PasswordEntry("Bank", "user", "pw2", "1234",
                "Net Banking", "Banking", 0, "notes", "ic__bank", false)));
        assertTrue(db.insertPanCard(new PasswordEntry("Name", "PAN1", "Father", "1990",
                "PAN Card", "Other", "pn", "ic__pan", 0)));
        PasswordEntry custom = new PasswordEntry();
        custom.setTitle("t");
        custom.setDescription("d");
        // The result is not asserted. The row is later found through getOtherNotes with
        // sub-category "Custom", although the entry set only a title and a description.
        db.insertCustomData(custom);

        // No passport row is inserted, so the table must already exist once the database is open.
        assertTrue(db.tableExists("passport_table"));
        PasswordEntry ott = db.getOttPlatforms().get(0);
        assertEquals("OTT", ott.getCategory());
        assertEquals("Netflix", ott.getProvider());
        assertEquals("pw1", ott.getPassword());
        assertEquals("ic__ott", ott.getIconPath());
        assertEquals("WiFi", db.getWifiItems().get(0).getCategory());
        PasswordEntry net = db.getNetBankings().get(0);
        assertEquals("Banking", net.getCategory());
        assertEquals("Net Banking", net.getSubCategory());
        assertEquals("1234", net.getPin());
        PasswordEntry pan = db.getPanCards().get(0);
        assertEquals("Other", pan.getCategory());
        assertEquals("PAN Card", pan.getSubCategory());
        assertEquals("Father", pan.getPanFatherName());
        assertEquals("Custom", db.getOtherNotes().get(0).getSubCategory());
        // A PAN row is not a generated password, so its generated name stays null.
        assertNull(pan.getGeneratedName());
    }

    @Test
    public void updateKeepsKindAndDeleteRemoves() {
        db.addAtmCard(new PasswordEntry("Visa", "Bank", "4111", "Holder", "1", "2", "12/30",
                "ATM", "Banking", "n", "ic__atm", 0f));
        // The database assigns the id, so it is read back rather than assumed.
        int id = db.getAtmCards().get(0).getId();
        PasswordEntry edit = new PasswordEntry();
        edit.setCategory("Banking");
        edit.setSubCategory("ATM");
        edit.setCardNumber("5500");
        // The edit sets only category, sub-category and card number. The assertion on the bank
        // name shows that fields left unset keep their stored values.
        db.updateEntry(edit, id);
        PasswordEntry atm = db.getAtmCards().get(0);
        assertEquals("5500", atm.getCardNumber());
        assertEquals("Bank", atm.getBankName());

        // As the insurance edit screen writes it: category and sub-category swapped.
        db.insertInsuranceCard(new PasswordEntry(0, "ID1", "Name", "IN", "1990", "2030",
                "Gold", "F", "Insurance Card", "Other", "n", "ic__ins"));
        PasswordEntry ins = new PasswordEntry();
        ins.setCategory("Insurance Card");
        ins.setSubCategory("Other");
        ins.setName("New");
        // saveEntry gets category and sub-category swapped. The row still stays in
        // getInsuranceCards and keeps "Insurance Card" as its sub-category, so the stored row, not
        // the edit, decides the kind.
        db.saveEntry(ins, db.getInsuranceCards().get(0).getId());
        assertEquals("New", db.getInsuranceCards().get(0).getName());
        assertEquals("Insurance Card", db.getInsuranceCards().get(0).getSubCategory());

        // Deletes by the database id read above. The empty list confirms that the update did not
        // create a second row.
        db.deleteAtm(id);
        assertTrue(db.getAtmCards().isEmpty());
    }

    @Test
    public void generatedPasswordsAndBackupRestore() throws Exception {
        ContentValues values = new ContentValues();
        values.put("LABEL", "5  Jan  2024    9:7:3");
        values.put("PASSWORD", "s3cret");
        // Generated passwords are written straight into DatabaseHelper.tableName under the LABEL
        // and PASSWORD columns, bypassing the typed inserts. The label's irregular spacing must
        // survive unchanged.
        db.getWritableDatabase().insert(DatabaseHelper.tableName, null, values);
        List<PasswordItem> items = db.getPasswordItems();
        assertEquals("s3cret", items.get(0).getPassword());
        // The same row read as a PasswordEntry maps LABEL to the generated name and fills a
        // non-null login.
        PasswordEntry generated = db.getGeneratedPasswords().get(0);
        assertEquals("5  Jan  2024    9:7:3", generated.getGeneratedName());
        assertNotNull(generated.getLogin());
        assertEquals("s3cret", generated.getPassword());

        db.insert(new PasswordEntry("title", "body", "Notes", "Notes", 0.0, "ic__note"));
        File backup = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b.db");
        // The backup file goes into the app's cache directory, which Robolectric provides per
        // test.
        assertTrue(db.backupDatabase(backup.getPath()));
        db.deleteNote(db.getNotes().get(0).getId());
        // Generated passwords are deleted by their password text, not by id.
        db.deletePassword("s3cret");
        assertTrue(db.getNotes().isEmpty());
        assertTrue(db.getPasswordItems().isEmpty());

        // Restoring brings back rows deleted after the backup, in both the notes table and the
        // generated-password table.
        db.restoreDatabase(backup.getPath());
        assertEquals("body", db.getNotes().get(0).getDescription());
        assertEquals("s3cret", db.getPasswordItems().get(0).getPassword());
    }
}
