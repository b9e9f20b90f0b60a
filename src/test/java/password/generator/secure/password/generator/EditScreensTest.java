/*
 * Exercises the Edit screen of each entry kind through one helper. The helper stores an entry with
 * the kind's insert method and reads it back, so the intent carries the stored row with its
 * assigned id. It then builds the screen, types "changed" into one field and presses Save. Next it
 * checks that Save starts the kind's list screen on a fresh task and that the table still holds
 * exactly one row. Finally it returns that row, so each test can assert the edited field and, for
 * some kinds, a field that must survive the save.
 */
package password.generator.secure.password.generator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import core.DatabaseHelper;
import core.PasswordEntry;
import password.generator.secure.password.generator.Banking.BanksATM.EditBankATMActivity;
import password.generator.secure.password.generator.Banking.BanksAccount.EditBankAccount;
import password.generator.secure.password.generator.Banking.BanksNetBank.EditNetBanking;
import password.generator.secure.password.generator.Notes.EditNotes;
import password.generator.secure.password.generator.OTTPlatforms.EditOttPlatformActivity;
import password.generator.secure.password.generator.OtherCategories.BirthCertificate.EditBirthCertificate;
import password.generator.secure.password.generator.OtherCategories.ContactNumber.EditContactNumber;
import password.generator.secure.password.generator.OtherCategories.DrivingLicences.EditDrivingLicence;
import password.generator.secure.password.generator.OtherCategories.EmployeeIDCard.EditEmployeeIDCard;
import password.generator.secure.password.generator.OtherCategories.InsuranceCard.EditInsuranceIDCard;
import password.generator.secure.password.generator.OtherCategories.InvoiceBill.EditInvoices;
import password.generator.secure.password.generator.OtherCategories.OtherNote.EditOtherNotes;
import password.generator.secure.password.generator.OtherCategories.PanCards.EditPanCard;
import password.generator.secure.password.generator.OtherCategories.Passports.EditPassports;
import password.generator.secure.password.generator.SocialMedias.EditSocialMedia;
import password.generator.secure.password.generator.WiFiPassword.EditWiFiSSID;

/** Each Edit screen, started with a saved entry as "teachers", saves a changed field over its row. */
@RunWith(RobolectricTestRunner.class)
public class EditScreensTest {

    /**
     * This one helper is shared by every call to edit in a test and is closed in tearDown after
     * each test.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        db.close();
    }

    /** Saves entry, edits field to "changed" on screen, returns the row read back (still the only one). */
    private PasswordEntry edit(Class<? extends Activity> screen, PasswordEntry entry, Consumer<PasswordEntry> insert,
                               Supplier<List<PasswordEntry>> read, int field, Class<?> list) {
        insert.accept(entry);
        // The extra is read back from the database rather than taken from the entry passed in, so
        // it carries the stored row and its id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("teachers", read.get().get(0));
        // setup() drives the activity through create, start and resume, so the screen has already
        // filled its fields from the extra when the text is replaced.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ((TextView) activity.findViewById(field)).setText("changed");
        activity.findViewById(R.id.linSave).performClick();

        // getNextStartedActivity returns the first intent that Save started. The flags checked
        // below mean the list replaces the whole task instead of stacking on top of the edit
        // screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(list.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // One row rather than two shows that Save wrote over the existing entry instead of
        // inserting a second one.
        assertEquals(1, read.get().size());
        return read.get().get(0);
    }

    /**
     * Builds a login entry whose last argument is read back as the provider in
     * loginEditsKeepTheirProvider. The other arguments are the same for both login kinds.
     */
    private static PasswordEntry login(String provider) {
        return new PasswordEntry("me@mail.com", "old", null, "https://x.example", "n", "", provider);
    }

    @Test
    public void loginEditsKeepTheirProvider() {
        // OTT rows are stored with insertData and social rows with insertEntry. Each edit replaces
        // only the password, so the provider check shows that the save writes back the fields it
        // did not touch.
        PasswordEntry ott = edit(EditOttPlatformActivity.class, login("Netflix"), db::insertData, db::getOttPlatforms,
                R.id.edtOTTPassword, AllOTTListScreenActivity.class);
        assertEquals("changed", ott.getPassword());
        assertEquals("Netflix", ott.getProvider());
        PasswordEntry social = edit(EditSocialMedia.class, login("Facebook"), db::insertEntry, db::getSocialMediaLogins,
                R.id.edtSMPassword, AllSocialMediaListScreenActivity.class);
        assertEquals("changed", social.getPassword());
        assertEquals("Facebook", social.getProvider());
    }

    @Test
    public void bankingEdits() {
        // Every card field is filled before saving, but only the card number is edited. The bank
        // name is then checked to confirm that an untouched field comes back unchanged.
        PasswordEntry atm = new PasswordEntry();
        atm.setBankName("Bank");
        atm.setCardType("Visa Card");
        atm.setCardNumber("4111");
        atm.setCardHolderName("Holder");
        atm.setCardPin("1234");
        atm.setCardCvv("123");
        atm.setCardExpiryDate("1-1-2030");
        atm = edit(EditBankATMActivity.class, atm, db::addAtmCard, db::getAtmCards, R.id.edtATMCardNumber,
                AllBankingListScreenActivity.class);
        assertEquals("changed", atm.getCardNumber());
        assertEquals("Bank", atm.getBankName());

        // The bank account is edited through its holder name field, and only that field is checked
        // afterwards.
        PasswordEntry account = new PasswordEntry();
        account.setAccountNumber("1");
        account.setHolderName("h");
        account.setBranchName("b");
        account.setRegisterMobile("m");
        account.setBranchCode("c");
        account.setIfscCode("i");
        assertEquals("changed", edit(EditBankAccount.class, account, db::addBankAccount, db::getBankAccounts,
                R.id.edtBankACHolderName, AllBankingListScreenActivity.class).getHolderName());

        // The net banking entry sets bank, user name, password and pin, but no sub-category.
        PasswordEntry net = new PasswordEntry();
        net.setBankName("Bank");
        net.setUsername("u");
        net.setPassword("p");
        net.setPin("1");
        net = edit(EditNetBanking.class, net, db::addNetBanking, db::getNetBankings, R.id.edtNetBankLoginPassword,
                AllBankingListScreenActivity.class);
        assertEquals("changed", net.getPassword());
        // The test never sets a sub-category, so "Net Banking" must come from the insert or the
        // save path.
        assertEquals("Net Banking", net.getSubCategory());
    }

    @Test
    public void wifiAndNotesEdits() {
        PasswordEntry wifi = new PasswordEntry();
        wifi.setSsid("home");
        wifi.setPassword("old");
        assertEquals("changed", edit(EditWiFiSSID.class, wifi, db::insertWifi, db::getWifiItems, R.id.edtWiFiPassword,
                AllWiFiListScreenActivity.class).getPassword());
        // The note is built with the six-argument constructor, and its description field is the
        // one edited.
        PasswordEntry note = new PasswordEntry("t", "d", "Notes", "Notes", 0, null);
        assertEquals("changed", edit(EditNotes.class, note, db::insert, db::getNotes, R.id.edtNotesDescrption,
                AllNotesListScreenActivity.class).getDescription());
    }

    @Test
    public void otherDocumentEdits() {
        // Each of the nine other-document kinds below returns to this same Other list after Save.
        Class<?> list = AllOtherCategoriesListScreenActivity.class;
        assertEquals("changed", edit(EditOtherNotes.class, new PasswordEntry("t", "d", "Other", "Custom", 0, null),
                db::insertCustomData, db::getOtherNotes, R.id.edtNotesTitle, list).getTitle());
        // These kinds start from an empty PasswordEntry. Each edit fills one field through the
        // screen, and the test reads back only that field.
        assertEquals("changed", edit(EditDrivingLicence.class, new PasswordEntry(), db::insertDrivingLicence,
                db::getDrivingLicences, R.id.edtDLNumber, list).getNumber());
        assertEquals("changed", edit(EditPanCard.class, new PasswordEntry(), db::insertPanCard, db::getPanCards,
                R.id.edtPANNumber, list).getPanNumber());
        assertEquals("changed", edit(EditBirthCertificate.class, new PasswordEntry(), db::insertBirthCertificate,
                db::getBirthCertificates, R.id.edtBCName, list).getBcName());
        assertEquals("changed", edit(EditEmployeeIDCard.class, new PasswordEntry(), db::insertEmployeeCard,
                db::getEmployeeCards, R.id.edtEMPID, list).getEmpId());
        assertEquals("changed", edit(EditInsuranceIDCard.class, new PasswordEntry(), db::insertInsuranceCard,
                db::getInsuranceCards, R.id.edtINSID, list).getIdNumber());
        assertEquals("changed", edit(EditInvoices.class, new PasswordEntry(), db::insertInvoice, db::getInvoices,
                R.id.edtINVOICEPrice, list).getPrice());
        assertEquals("changed", edit(EditContactNumber.class, new PasswordEntry(), db::insertContact,
                db::getContactNumbers, R.id.edtContactNumber1, list).getPhoneNumber1());
        assertEquals("changed", edit(EditPassports.class, new PasswordEntry(), db::insertPassport, db::getPassports,
                R.id.edtPassportNumber, list).getPassportNumber());
    }
}
