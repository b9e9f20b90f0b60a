/*
 * Tests the home screen and each category list in Robolectric. Every test writes rows straight
 * through DatabaseHelper and then starts a screen with setup(), so the adapters read those rows
 * when they are built. Kind pairs each of twenty entry kinds with its insert method, its read
 * method, the Read screen a row opens and the list that holds it, so loops can cover every kind
 * the same way. Helpers build entries, click a row's delete icon and answer the dialog, and drive
 * the strength dialog, waiting for its adapter before reading rows. The qualifier fixes the window
 * at 411 by 891 dp, which sets how many rows each list lays out as children.
 */
package password.generator.secure.password.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import core.DatabaseHelper;
import core.PasswordEntry;
import password.generator.secure.password.generator.Banking.AddAllBankingDataActivity;
import password.generator.secure.password.generator.Common.InAppPurchaseActivityAllTime;
import password.generator.secure.password.generator.HowToUse.GuideActivityAllTime;
import password.generator.secure.password.generator.Banking.BanksATM.EditBankATMActivity;
import password.generator.secure.password.generator.Banking.BanksATM.ReadBankATM;
import password.generator.secure.password.generator.Banking.BanksAccount.ReadBankAccount;
import password.generator.secure.password.generator.Banking.BanksNetBank.ReadNetBanking;
import password.generator.secure.password.generator.Notes.AddNotes;
import password.generator.secure.password.generator.Notes.ReadNotes;
import password.generator.secure.password.generator.OTTPlatforms.AddOttPlatformActivity;
import password.generator.secure.password.generator.OTTPlatforms.EditOttPlatformActivity;
import password.generator.secure.password.generator.OTTPlatforms.ReadOttPlatformActivity;
import password.generator.secure.password.generator.OtherCategories.AadharCard.ReadAadharCard;
import password.generator.secure.password.generator.OtherCategories.AddallOtherDataActivity;
import password.generator.secure.password.generator.OtherCategories.BirthCertificate.ReadBirthCertificate;
import password.generator.secure.password.generator.OtherCategories.ContactNumber.ReadContactNumber;
import password.generator.secure.password.generator.OtherCategories.DrivingLicences.ReadDrivingLicence;
import password.generator.secure.password.generator.OtherCategories.EmployeeIDCard.ReadEmployeeIDCard;
import password.generator.secure.password.generator.OtherCategories.InsuranceCard.ReadInsuranceIDCard;
import password.generator.secure.password.generator.OtherCategories.InvoiceBill.ReadInvoices;
import password.generator.secure.password.generator.OtherCategories.OtherNote.ReadOtherNotes;
import password.generator.secure.password.generator.OtherCategories.PanCards.ReadPanCard;
import password.generator.secure.password.generator.OtherCategories.Passports.ReadPassports;
import password.generator.secure.password.generator.OtherCategories.SoftwareLicences.ReadSoftwareLicence;
import password.generator.secure.password.generator.PasswordGenerator.PasswordGeneratedListActivity;
import password.generator.secure.password.generator.PasswordGenerator.ShowPasswordActivity;
import password.generator.secure.password.generator.Settings.SettingActivity;
import password.generator.secure.password.generator.SocialMedias.AddSocialMediaActivity;
import password.generator.secure.password.generator.SocialMedias.EditSocialMedia;
import password.generator.secure.password.generator.SocialMedias.ReadSocialMedia;
import password.generator.secure.password.generator.WebSite.AddWebsitesActivity;
import password.generator.secure.password.generator.WebSite.ReadWebsiteActivity;
import password.generator.secure.password.generator.WiFiPassword.AddWiFiSSID;
import password.generator.secure.password.generator.WiFiPassword.EditWiFiSSID;
import password.generator.secure.password.generator.WiFiPassword.ReadWiFiSSID;
import shared.ReadVoterCardActivity;

/** Home and the seven category lists: rows, drawer, strength filter, delete and exit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeAndListsTest {

    /**
     * One helper serves a whole test and is closed in tearDown. Screens started in a test read the
     * same database it writes.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        db.close();
    }

    /** One kind of entry: how it is saved and read back, the screen a row opens and its list. */
    private static final class Kind {
        final Consumer<PasswordEntry> save;
        final Supplier<List<PasswordEntry>> read;
        /**
         * This field is only compared by name with the component of the started intent, so any
         * class is accepted here.
         */
        final Class<?> readScreen;
        final Class<? extends Activity> list;

        Kind(Consumer<PasswordEntry> save, Supplier<List<PasswordEntry>> read, Class<?> readScreen, Class<? extends Activity> list) {
            this.save = save;
            this.read = read;
            this.readScreen = readScreen;
            this.list = list;
        }
    }

    /**
     * A new array is built on each call because the method references bind to this test's db.
     * There are twenty kinds: six single categories, the three banking kinds, then the other
     * documents, for a total of 20, which matches the home count asserted later.
     */
    private Kind[] kinds() {
        Class<? extends Activity> other = AllOtherCategoriesListScreenActivity.class;
        Class<? extends Activity> banking = AllBankingListScreenActivity.class;
        return new Kind[]{
                new Kind(db::insertData, db::getOttPlatforms, ReadOttPlatformActivity.class, AllOTTListScreenActivity.class),
                new Kind(db::save, db::getWebsiteLogins, ReadWebsiteActivity.class, AllWebsitesListScreenActivity.class),
                new Kind(db::insertEntry, db::getSocialMediaLogins, ReadSocialMedia.class, AllSocialMediaListScreenActivity.class),
                new Kind(db::insertWifi, db::getWifiItems, ReadWiFiSSID.class, AllWiFiListScreenActivity.class),
                new Kind(db::insert, db::getNotes, ReadNotes.class, AllNotesListScreenActivity.class),
                new Kind(db::insertCustomData, db::getOtherNotes, ReadOtherNotes.class, other),
                new Kind(db::addAtmCard, db::getAtmCards, ReadBankATM.class, banking),
                new Kind(db::addBankAccount, db::getBankAccounts, ReadBankAccount.class, banking),
                new Kind(db::addNetBanking, db::getNetBankings, ReadNetBanking.class, banking),
                new Kind(db::insertDrivingLicence, db::getDrivingLicences, ReadDrivingLicence.class, other),
                new Kind(db::insertPanCard, db::getPanCards, ReadPanCard.class, other),
                new Kind(db::insertVoterCard, db::getVoterCards, ReadVoterCardActivity.class, other),
                new Kind(db::insertAadharCard, db::getAadharCards, ReadAadharCard.class, other),
                new Kind(db::insertBirthCertificate, db::getBirthCertificates, ReadBirthCertificate.class, other),
                new Kind(db::insertEmployeeCard, db::getEmployeeCards, ReadEmployeeIDCard.class, other),
                new Kind(db::insertInsuranceCard, db::getInsuranceCards, ReadInsuranceIDCard.class, other),
                new Kind(db::insertSoftwareLicence, db::getSoftwareLicences, ReadSoftwareLicence.class, other),
                new Kind(db::insertContact, db::getContactNumbers, ReadContactNumber.class, other),
                new Kind(db::insertInvoice, db::getInvoices, ReadInvoices.class, other),
                new Kind(db::insertPassport, db::getPassports, ReadPassports.class, other),
        };
    }

    /**
     * Provider, title and name all get the same text, so a list that labels a row by any one of
     * them shows that text. The password may be null, as it is for notes and ATM rows.
     */
    private static PasswordEntry entry(String name, String password) {
        PasswordEntry entry = new PasswordEntry();
        entry.setProvider(name);
        entry.setTitle(name);
        entry.setName(name);
        entry.setPassword(password);
        return entry;
    }

    /**
     * WiFi rows are labelled by SSID, which entry() leaves unset, so WiFi entries use this builder
     * instead.
     */
    private static PasswordEntry wifi(String ssid, String password) {
        PasswordEntry entry = new PasswordEntry();
        entry.setSsid(ssid);
        entry.setPassword(password);
        return entry;
    }

    private static PasswordEntry bank(String bankName, String password) {
        PasswordEntry entry = new PasswordEntry();
        // Some lists name a net-banking row by its bank, others by its user name: both are filled.
        entry.setBankName(bankName);
        entry.setUsername(bankName);
        entry.setPassword(password);
        return entry;
    }

    /**
     * Generated passwords are written as raw ContentValues into DatabaseHelper.tableName, so the
     * column names LABEL and PASSWORD must match that table's schema.
     */
    private void saveGenerated(String label, String password) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("LABEL", label);
        values.put("PASSWORD", password);
        db.getWritableDatabase().insert(DatabaseHelper.tableName, null, values);
    }

    /**
     * Runs every task queued on the main looper, so that posted list updates and dialog work
     * finish before the test checks anything.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity start(Class<?> screen) {
        // asSubclass lets the Class<?> values from arrays and Kind be started. A class that is not
        // an Activity fails with ClassCastException.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvAllPassword);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String next(Activity activity) {
        // This consumes the oldest started intent. If nothing was started it throws
        // NullPointerException, which fails the test at that point.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Clicks the row's delete icon, then OK or Cancel in the confirmation dialog. */
    private static void delete(View row, boolean confirm) {
        row.findViewById(R.id.imgDeleteData).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either button must close the dialog. The idle that follows runs whatever the delete
        // queued, so counts read afterwards already reflect it.
        dialog.findViewById(confirm ? R.id.linOK : R.id.linCancel).performClick();
        assertFalse(dialog.isShowing());
        idle();
    }

    /** Opens the strength dialog, picks one strength and returns the "name kind" of each row its list shows. */
    private static List<String> filter(Activity activity, int radio, int listId) throws InterruptedException {
        activity.findViewById(R.id.menu_pass_strength).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(radio).performClick();
        RecyclerView list = dialog.findViewById(listId);
        // The adapter is built on a worker thread and attached from the UI thread.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            // A real sleep gives the worker thread time to finish. At 200 rounds of 10 ms the wait
            // is capped near two seconds. If the adapter is still null after that, the list has no
            // children and the result is empty rather than an error.
            Thread.sleep(10);
            idle();
        }
        // The looper clock is advanced 300 ms, so that tasks posted with a delay up to that long
        // run before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Hidden or zero-height rows are skipped, so a recycled row that an adapter hides is
            // neither counted nor allowed to stand in for a real one.
            if (row.getVisibility() == View.VISIBLE && row.getHeight() > 0) {
                // Each string joins the name and the category type, for example "Home WiFi" for
                // the WiFi entry in the mixed test.
                shown.add(text(row, R.id.txtCategoryName) + " " + text(row, R.id.txtCategoryType));
            }
        }
        return shown;
    }

    @Test
    public void homeShowsEveryEntryWithItsStrengthAndTheDrawerCounts() {
        db.insertData(entry("Netflix", "abc"));
        db.save(entry("Github", "Abcdefgh123!"));
        db.addNetBanking(entry("My bank", "abcdefg1"));
        db.addAtmCard(entry("My bank", null));
        db.insert(entry("Shopping", null));
        saveGenerated("Mail", "x");

        // Home should show six rows: the five entries of different kinds plus the one generated
        // password.
        Activity home = start(FinalHomeScreenActivity.class);
        RecyclerView rows = list(home);
        assertEquals(6, rows.getAdapter().getItemCount());
        View ott = rows.getChildAt(0);
        assertEquals("Netflix", text(ott, R.id.txtCategoryName));
        assertEquals("OTT", text(ott, R.id.txtCategoryType));
        // Rows: OTT, Website, Notes, ATM, Net Banking, generated; the lock shows each login's strength.
        int[] locks = {R.drawable.ic_lock_passwords_weak, R.drawable.ic_lock_passwords_strong, 0, 0, R.drawable.ic_lock_passwords_medium};
        for (int i = 0; i < locks.length; i++) {
            ImageView lock = rows.getChildAt(i).findViewById(R.id.imgPasswordStrength);
            // A missing drawable counts as 0, matching the zeros for the Notes and ATM rows, whose
            // passwords are null. abc is weak, abcdefg1 is medium, and the twelve-character
            // website password is strong.
            assertEquals(locks[i], lock.getDrawable() == null ? 0 : shadowOf(lock.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Mail", text(rows.getChildAt(5), R.id.txtCategoryName));

        RecyclerView drawer = home.findViewById(R.id.rvNavigation);
        // The counts follow drawer order. All is 6, which includes the generated row. Banking is 2
        // for ATM and net banking, OTT is 1, Social Media is 0, Website is 1, WiFi is 0, Notes is
        // 1 and Other is 0.
        String[] counts = {"6", "2", "1", "0", "1", "0", "1", "0"};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], text(drawer.getChildAt(i), R.id.txtPasswordCategoryCount));
        }
        assertEquals("All", text(drawer.getChildAt(0), R.id.txtPasswordCategoryName));
    }

    @Test
    public void eachDrawerRowOpensItsListWithOnlyItsEntries() {
        Kind[] kinds = kinds();
        for (Kind kind : kinds) {
            // Each of the twenty kinds gets exactly one entry with a weak password.
            kind.save.accept(entry("x", "abc"));
        }
        // Drawer order: All, Banking, OTT, Social Media, Website, WiFi, Notes, Other.
        Class<?>[] lists = {AllBankingListScreenActivity.class, AllOTTListScreenActivity.class,
                AllSocialMediaListScreenActivity.class, AllWebsitesListScreenActivity.class,
                AllWiFiListScreenActivity.class, AllNotesListScreenActivity.class,
                AllOtherCategoriesListScreenActivity.class};
        // The sizes are 3 banking kinds, 1 for each of five single-kind lists, and 12 for Other: 3
        // + 5 + 12 = 20.
        int[] sizes = {3, 1, 1, 1, 1, 1, 12};
        for (int i = 0; i < lists.length; i++) {
            Activity home = start(FinalHomeScreenActivity.class);
            assertEquals(20, list(home).getAdapter().getItemCount());
            ((RecyclerView) home.findViewById(R.id.rvNavigation)).getChildAt(i + 1).performClick();
            assertEquals(lists[i].getName(), next(home));
            // Home finishes when it opens a list, so a new home is started on each pass.
            assertTrue(home.isFinishing());

            Activity screen = start(lists[i]);
            assertEquals(sizes[i], list(screen).getAdapter().getItemCount());
            RecyclerView drawer = screen.findViewById(R.id.rvNavigation);
            // The list's own drawer must show the same count as its adapter in that category's
            // row.
            assertEquals(String.valueOf(sizes[i]), text(drawer.getChildAt(i + 1), R.id.txtPasswordCategoryCount));
            // Row 0, All, leads back to the home screen.
            drawer.getChildAt(0).performClick();
            assertEquals(FinalHomeScreenActivity.class.getName(), next(screen));
        }
    }

    /** Each strength list names every row of its strength, of every kind, and loses none to a recycled hidden row. */
    @Test
    public void strengthListsNameEveryRowOfSixMixedEntries() throws InterruptedException {
        db.insertData(entry("Netflix", "abc"));
        db.insertWifi(wifi("Home", "guest"));
        db.save(entry("Github", "sunflower42"));
        db.addNetBanking(bank("My bank", "abcdefg1"));
        db.save(entry("Gmail", "Xy7#kq9!Lm2$"));
        db.insertEntry(entry("Facebook", "Qw3rty!Pass9Z"));
        // Every screen, including lists that hold none of these kinds, must return the same three
        // strength lists. This shows that the filter reads entries of all kinds, not just the
        // current list's.
        Class<?>[] screens = {FinalHomeScreenActivity.class, AllOTTListScreenActivity.class,
                AllOtherCategoriesListScreenActivity.class, AllSocialMediaListScreenActivity.class,
                AllWebsitesListScreenActivity.class, AllWiFiListScreenActivity.class,
                AllNotesListScreenActivity.class, AllBankingListScreenActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = start(screen);
            String name = screen.getSimpleName();
            // The screen's simple name is the assertion message, so a failure names the screen it
            // came from.
            assertEquals(name, java.util.Arrays.asList("Netflix OTT", "Home WiFi"),
                    filter(activity, R.id.radioWeak, R.id.rvAllWeakPasswordStrength));
            assertEquals(name, java.util.Arrays.asList("Github Website", "My bank Net Banking"),
                    filter(activity, R.id.radioMedium, R.id.rvAllMediumPasswordStrength));
            assertEquals(name, java.util.Arrays.asList("Gmail Website", "Facebook Social Media"),
                    filter(activity, R.id.radioStrong, R.id.rvAllStrongPasswordStrength));
        }
    }

    @Test
    public void ottListNamesItsRowsByProvider() {
        db.insertData(entry("Netflix", "abc"));
        db.insertData(entry("Prime", "abc"));
        RecyclerView rows = list(start(AllOTTListScreenActivity.class));
        assertEquals("Netflix", text(rows.getChildAt(0), R.id.txtCategoryName));
        assertEquals("Prime", text(rows.getChildAt(1), R.id.txtCategoryName));
    }

    @Test
    public void filterSaysSoWhenNoPasswordHasTheStrength() throws InterruptedException {
        db.insertData(entry("Netflix", "abc"));
        db.save(entry("Gmail", "Xy7#kq9!Lm2$"));
        Activity home = start(FinalHomeScreenActivity.class);
        // Only one of the two entries has a strong password.
        assertEquals(1, filter(home, R.id.radioStrong, R.id.rvAllStrongPasswordStrength).size());
        // The strength dialog is dismissed before the delete is clicked on the home list behind
        // it.
        ShadowDialog.getLatestDialog().dismiss();
        // The only strong entry is deleted: the strong list no longer counts it.
        delete(list(home).getChildAt(1), true);
        assertEquals(0, filter(home, R.id.radioStrong, R.id.rvAllStrongPasswordStrength).size());
        // When the strength list is empty, the dialog shows this message view instead.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtPasswordStrengthMessage);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No strong passwords", message.getText().toString());
    }

    @Test
    public void deleteAsksFirstAndCancelKeepsTheEntry() {
        db.insertData(entry("Netflix", "abc"));
        Activity home = start(FinalHomeScreenActivity.class);
        // Cancel must leave both the table and the adapter at one row.
        delete(list(home).getChildAt(0), false);
        assertEquals(1, db.getOttPlatforms().size());
        assertEquals(1, list(home).getAdapter().getItemCount());
        delete(list(home).getChildAt(0), true);
        assertEquals(0, db.getOttPlatforms().size());
        assertEquals(0, list(home).getAdapter().getItemCount());
        // When the last row is deleted, home shows its empty message.
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtEmptyMessage).getVisibility());
    }

    /** Each kind's row opens its own Read screen and its delete empties its own table, on home and on its list. */
    @Test
    public void everyKindOpensItsReadScreenAndIsDeletedFromHomeAndFromItsList() {
        for (Kind kind : kinds()) {
            // Each kind runs twice, once on home and once on its own list. Each pass deletes its
            // entry, so the table is empty again and row 0 is always the entry just saved.
            for (boolean onHome : new boolean[]{true, false}) {
                kind.save.accept(entry("x", "abc"));
                Activity screen = start(onHome ? FinalHomeScreenActivity.class : kind.list);
                View row = list(screen).getChildAt(0);
                row.performClick();
                Intent read = shadowOf(screen).getNextStartedActivity();
                assertEquals(kind.readScreen.getName(), read.getComponent().getClassName());
                // The "teachers" extra must carry the id of the stored row, not merely an entry of
                // the same kind.
                assertEquals(kind.read.get().get(0).getId(), ((PasswordEntry) read.getSerializableExtra("teachers")).getId());
                delete(row, true);
                // The simple name of the Read screen serves as the message, naming the kind whose
                // table was not emptied.
                assertEquals(kind.readScreen.getSimpleName(), 0, kind.read.get().size());
                assertEquals(0, list(screen).getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void generatedRowShowsItselfAndDeletesItself() {
        db.insertData(entry("Netflix", "abc"));
        saveGenerated("First", "a");
        saveGenerated("Second", "b");
        Activity home = start(FinalHomeScreenActivity.class);
        // The OTT entry comes first and the generated passwords follow in insert order, so row 2
        // is Second.
        list(home).getChildAt(2).performClick();
        Intent show = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowPasswordActivity.class.getName(), show.getComponent().getClassName());
        // itemPos is 1, which is Second's index among the generated passwords, not its row index
        // of 2 on home.
        assertEquals(1, show.getIntExtra("itemPos", -1));

        // Deleting the generated row must remove only Second, leaving First and the OTT entry.
        delete(list(home).getChildAt(2), true);
        assertEquals(1, db.getGeneratedPasswords().size());
        assertEquals("First", db.getGeneratedPasswords().get(0).getGeneratedName());
        assertEquals(1, db.getOttPlatforms().size());
    }

    @Test
    public void pencilOpensTheEditScreenOnTheOttAndSocialMediaLists() {
        db.insertData(entry("Netflix", "abc"));
        db.insertEntry(entry("Facebook", "abc"));
        Activity ott = start(AllOTTListScreenActivity.class);
        list(ott).getChildAt(0).findViewById(R.id.imgEditData).performClick();
        assertEquals(EditOttPlatformActivity.class.getName(), next(ott));
        Activity social = start(AllSocialMediaListScreenActivity.class);
        list(social).getChildAt(0).findViewById(R.id.imgEditData).performClick();
        assertEquals(EditSocialMedia.class.getName(), next(social));
    }

    @Test
    public void pencilOnTheWiFiListEditsTheEntryAndTheListShowsTheChange() {
        db.insertWifi(wifi("Home", "abc"));
        Activity wifiList = start(AllWiFiListScreenActivity.class);
        list(wifiList).getChildAt(0).findViewById(R.id.imgEditData).performClick();
        Intent edit = shadowOf(wifiList).getNextStartedActivity();
        assertEquals(EditWiFiSSID.class.getName(), edit.getComponent().getClassName());

        // The edit screen is built from the exact intent the list started, so it receives the
        // entry the list passed.
        Activity editScreen = Robolectric.buildActivity(EditWiFiSSID.class, edit).setup().get();
        ((TextView) editScreen.findViewById(R.id.edtWiFiSSID)).setText("Office");
        editScreen.findViewById(R.id.linSave).performClick();
        assertEquals("Office", db.getWifiItems().get(0).getSsid());
        // Save's next intent is used to rebuild the WiFi list, which must now label the row by the
        // new SSID.
        Intent back = shadowOf(editScreen).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(AllWiFiListScreenActivity.class, back).setup().get();
        assertEquals("Office", text(list(shown).getChildAt(0), R.id.txtCategoryName));
    }

    @Test
    public void atmCardEditedFromTheBankingListKeepsTheTypeTheAddScreenSaved() {
        Activity add = start(AddAllBankingDataActivity.class);
        // The clock is advanced 1600 ms so that tasks the add screen posted with delays up to that
        // long have run before the spinners are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        ((Spinner) add.findViewById(R.id.spSelectBankOperation)).setSelection(1);
        idle();
        ((Spinner) add.findViewById(R.id.spATMCardBankName)).setSelection(10);
        idle();
        ((Spinner) add.findViewById(R.id.spATMCardType)).setSelection(2);
        idle();
        ((TextView) add.findViewById(R.id.edtATMCardNumber)).setText("4111");
        ((TextView) add.findViewById(R.id.edtATMCardHolderName)).setText("Asha");
        ((TextView) add.findViewById(R.id.edtATMPassword)).setText("4321");
        ((TextView) add.findViewById(R.id.edtATMCVV)).setText("123");
        ((TextView) add.findViewById(R.id.edtATMCardExpiryDate)).setText("1-1-2030");
        add.findViewById(R.id.linSave).performClick();
        // The card type string saved for add-spinner position 2 is read back here.
        assertEquals("Mastercards Card", db.getAtmCards().get(0).getCardType());

        Activity banking = start(AllBankingListScreenActivity.class);
        list(banking).getChildAt(0).findViewById(R.id.imgEditData).performClick();
        Activity edit = Robolectric.buildActivity(EditBankATMActivity.class, shadowOf(banking).getNextStartedActivity()).setup().get();
        idle();
        // The edit screen must show that same type at its own spinner position 1, and it must
        // still save the same string after only the pin is changed.
        assertEquals(1, ((Spinner) edit.findViewById(R.id.spATMCardType)).getSelectedItemPosition());
        ((TextView) edit.findViewById(R.id.edtATMPassword)).setText("9876");
        edit.findViewById(R.id.linSave).performClick();
        assertEquals("9876", db.getAtmCards().get(0).getCardPin());
        assertEquals("Mastercards Card", db.getAtmCards().get(0).getCardType());
    }

    @Test
    public void kindsWithoutAnEditScreenShowNoPencil() {
        db.save(entry("Github", "abc"));
        db.insertAadharCard(entry("Asha", null));
        db.insertPanCard(entry("Ravi", null));
        // Website rows hide the pencil entirely.
        View website = list(start(AllWebsitesListScreenActivity.class)).getChildAt(0);
        assertEquals(View.GONE, website.findViewById(R.id.imgEditData).getVisibility());
        // The Other list shows PAN cards before Aadhar cards.
        RecyclerView other = list(start(AllOtherCategoriesListScreenActivity.class));
        // Row 0 is the PAN card, which has an edit screen, and row 1 is the Aadhar card, which has
        // none.
        assertEquals(View.VISIBLE, other.getChildAt(0).findViewById(R.id.imgEditData).getVisibility());
        assertEquals(View.GONE, other.getChildAt(1).findViewById(R.id.imgEditData).getVisibility());
    }

    @Test
    public void addButtonOffersEveryCategory() {
        Class<?>[] adds = {AddAllBankingDataActivity.class, AddOttPlatformActivity.class, AddSocialMediaActivity.class,
                AddWebsitesActivity.class, AddWiFiSSID.class, AddNotes.class, AddallOtherDataActivity.class};
        Activity home = start(FinalHomeScreenActivity.class);
        for (Class<?> add : adds) {
            // The add button is pressed once for each category, and every pick must close the
            // dialog it opened.
            home.findViewById(R.id.fabAddData).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            idle();
            RecyclerView categories = dialog.findViewById(R.id.rvPasswordCategory);
            // The dialog rows are expected in the same order as the adds array.
            int index = java.util.Arrays.asList(adds).indexOf(add);
            categories.getChildAt(index).performClick();
            assertEquals(add.getName(), next(home));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void drawerMenuRowsOpenTheirScreens() {
        Activity home = start(FinalHomeScreenActivity.class);
        int[] rows = {R.id.linPasswordGenerator, R.id.linSettings, R.id.menu_how_to_use, R.id.menu_premium};
        Class<?>[] screens = {PasswordGeneratedListActivity.class, SettingActivity.class, GuideActivityAllTime.class,
                InAppPurchaseActivityAllTime.class};
        for (int i = 0; i < rows.length; i++) {
            // Each click's intent is consumed by next before the following click, so every check
            // sees only its own screen.
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next(home));
        }
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        Activity home = start(FinalHomeScreenActivity.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Answering No leaves home running.
        dialog.findViewById(R.id.lin_exit_no).performClick();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // A second back press opens a new dialog, and answering Yes finishes home.
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_exit_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
