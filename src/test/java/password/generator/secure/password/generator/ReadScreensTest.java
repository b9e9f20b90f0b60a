/*
 * Opens every read-only detail screen with one saved entry and checks what it shows and what it
 * copies. Each case first writes an entry through that kind's own DatabaseHelper insert method. It
 * then reads the list back with the matching getter and passes the first item to the screen in the
 * "teachers" extra. Helpers check a field's text together with tap-to-copy, the toast and back;
 * the URL copy control's position and result; and the password strength label. One last helper
 * checks the picture loaded from either an icon name or a file path.
 */
package password.generator.secure.password.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import core.DatabaseHelper;
import core.PasswordEntry;
import password.generator.secure.password.generator.Banking.BanksATM.ReadBankATM;
import password.generator.secure.password.generator.Banking.BanksAccount.ReadBankAccount;
import password.generator.secure.password.generator.Banking.BanksNetBank.ReadNetBanking;
import password.generator.secure.password.generator.Notes.ReadNotes;
import password.generator.secure.password.generator.OTTPlatforms.ReadOttPlatformActivity;
import password.generator.secure.password.generator.OtherCategories.AadharCard.ReadAadharCard;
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
import password.generator.secure.password.generator.SocialMedias.ReadSocialMedia;
import password.generator.secure.password.generator.WebSite.ReadWebsiteActivity;
import password.generator.secure.password.generator.WiFiPassword.ReadWiFiSSID;
import shared.ReadVoterCardActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every helper and test in this class inserts and reads through this one helper, built on the
     * Robolectric application.
     */
    private final DatabaseHelper db = new DatabaseHelper(app);

    /** Starts the screen as the lists do: the saved row as the "teachers" extra. */
    private Activity open(Class<? extends Activity> screen, List<PasswordEntry> saved) {
        // Only the first saved entry is passed, so each getter must return the just-inserted entry
        // at index 0. An empty list throws IndexOutOfBoundsException here.
        Intent intent = new Intent(app, screen).putExtra("teachers", saved.get(0));
        // setup() takes the activity through create, start and resume, so its views are bound
        // before they are read.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs any work posted to the main looper during setup, so field values and loads are in
        // place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The field shows the saved text, a tap copies it, back closes the screen. */
    private void readCopyAndLeave(Class<? extends Activity> screen, List<PasswordEntry> saved, int field, String text) {
        Activity activity = open(screen, saved);
        TextView view = activity.findViewById(field);
        assertEquals(text, view.getText().toString());
        // The tap lands on the field view itself. The text is then read back from the
        // application's ClipboardManager, which the screen writes to.
        view.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // The simple class name is the assertion message, so a screen that does not finish on back
        // is named in the failure.
        activity.onBackPressed();
        assertTrue(screen.getSimpleName(), activity.isFinishing());
    }

    @Test
    public void everyKindOpensShowsAndCopiesItsFieldsAndBackCloses() {
        db.insertData(new PasswordEntry("me@ott.tv", "pw", "OTT", "https://ott.tv", "n", "ic__ott_netflix", "Netflix"));
        readCopyAndLeave(ReadOttPlatformActivity.class, db.getOttPlatforms(), R.id.edtOTTEmailORPhoneNumber, "me@ott.tv");
        db.save(new PasswordEntry("me@web.com", "webpw", "Website", "https://github.com", "n", "ic__web_github", "Github"));
        readCopyAndLeave(ReadWebsiteActivity.class, db.getWebsiteLogins(), R.id.edtWebPassword, "webpw");
        db.insertEntry(new PasswordEntry("me@sm.com", "smpw", "Social Media", "https://reddit.com", "n", "ic__social_reddit", "Reddit"));
        readCopyAndLeave(ReadSocialMedia.class, db.getSocialMediaLogins(), R.id.edtSMEmailORPhoneNumber, "me@sm.com");
        // Wi-Fi, custom notes and bank accounts are built with the no-argument constructor and
        // setters, so only the field under test is set.
        PasswordEntry wifi = new PasswordEntry();
        wifi.setSsid("home");
        db.insertWifi(wifi);
        readCopyAndLeave(ReadWiFiSSID.class, db.getWifiItems(), R.id.txtWiFiSSID, "home");
        db.insert(new PasswordEntry("Groceries", "milk", "Notes", "Notes", 0, "ic__notes"));
        readCopyAndLeave(ReadNotes.class, db.getNotes(), R.id.txtNotesTitle, "Groceries");
        PasswordEntry custom = new PasswordEntry();
        custom.setTitle("Locker");
        db.insertCustomData(custom);
        readCopyAndLeave(ReadOtherNotes.class, db.getOtherNotes(), R.id.txtNotesTitle, "Locker");
        db.addAtmCard(new PasswordEntry("Visa", "Bank", "4111", "Holder", "1234", "999", "12/30", "ATM", "Banking", "n", "ic__banking_card", 0f));
        readCopyAndLeave(ReadBankATM.class, db.getAtmCards(), R.id.txtCardNumer, "4111");
        PasswordEntry account = new PasswordEntry();
        account.setIfscCode("IFSC0001");
        account.setMicrCode("MICR0002");
        db.addBankAccount(account);
        // The same saved account is opened twice so that two fields of one screen are each checked
        // for display and copy.
        readCopyAndLeave(ReadBankAccount.class, db.getBankAccounts(), R.id.txtBankIFSCCode, "IFSC0001");
        readCopyAndLeave(ReadBankAccount.class, db.getBankAccounts(), R.id.txtBankMICRCode, "MICR0002");
        db.addNetBanking(new PasswordEntry("Bank", "user1", "pw", "4321", "Net Banking", "Banking", 0, "n", "ic__banking_netbank", false));
        readCopyAndLeave(ReadNetBanking.class, db.getNetBankings(), R.id.txtNetBankingBankUsername, "user1");
        db.insertDrivingLicence(new PasswordEntry("Ann", "DL-9", "2020", "2030", "1990", "Street", "F", "Driving Licence", "Other", "n", "ic__other_driving_licence"));
        readCopyAndLeave(ReadDrivingLicence.class, db.getDrivingLicences(), R.id.edtDLNumber, "DL-9");
        db.insertAadharCard(new PasswordEntry("Ann", "1234 5678", "F", "98765", "1990", "Street", "Aadhar Card", "Other", 0L, "ic__other_aadhar_card", "n", 0L));
        readCopyAndLeave(ReadAadharCard.class, db.getAadharCards(), R.id.edtAadharMobileNumber, "98765");
        db.insertPanCard(new PasswordEntry("Ann", "PAN42", "Bob", "1990", "PAN Card", "Other", "n", "ic__other_pan_card", 0));
        readCopyAndLeave(ReadPanCard.class, db.getPanCards(), R.id.edtPANNumber, "PAN42");
        db.insertVoterCard(new PasswordEntry("Ann", "Bob", "1990", "F", "Voter Card", "Other", "n", "ic__other_voter_id_card", 0f));
        readCopyAndLeave(ReadVoterCardActivity.class, db.getVoterCards(), R.id.edtVOTERFatherName, "Bob");
        db.insertBirthCertificate(new PasswordEntry("Ann", "1990", "Pune", "Bob", "Eve", "Street", "Birth Certificate", "Other", "n", "ic__other_birth_certificate", 0.0));
        readCopyAndLeave(ReadBirthCertificate.class, db.getBirthCertificates(), R.id.edtBCMotherName, "Eve");
        db.insertEmployeeCard(new PasswordEntry("E7", "Ann", "98765", "a@co.com", "Dev", "1990", "Street", "O+", "Employee Card", "Other", "ic__other_emp_card", "n"));
        readCopyAndLeave(ReadEmployeeIDCard.class, db.getEmployeeCards(), R.id.edtEMPDesignation, "Dev");
        db.insertInsuranceCard(new PasswordEntry(0, "INS-1", "Ann", "IN", "1990", "2030", "Gold", "F", "Insurance Card", "Other", "n", "ic__other_insurance_card"));
        readCopyAndLeave(ReadInsuranceIDCard.class, db.getInsuranceCards(), R.id.edtINSID, "INS-1");
        db.insertSoftwareLicence(new PasswordEntry(0, "Office", "a@co.com", "KEY-123", "Software Licence", "Other", "n", "ic__other_software_licence"));
        readCopyAndLeave(ReadSoftwareLicence.class, db.getSoftwareLicences(), R.id.edtSFTLicenceKey, "KEY-123");
        db.insertInvoice(new PasswordEntry("Phone", "Shop", "2024", "1 year", "999", "Invoice", "Other", "n", "ic__other_invoice"));
        readCopyAndLeave(ReadInvoices.class, db.getInvoices(), R.id.edtINVOICEPrice, "999");
        db.insertContact(new PasswordEntry("Ann", "Lee", "555-1", "555-2", "Work", "a@co.com", "Contact Number", "Other", "ic__other_contact", "n"));
        // The contact entry carries two numbers, "555-1" and "555-2", and the check targets the
        // second number field.
        readCopyAndLeave(ReadContactNumber.class, db.getContactNumbers(), R.id.edtContactNumber2, "555-2");
        db.insertPassport(new PasswordEntry("P", "IN", "Z123", "Lee", "Ann", "Indian", "1990", "F", "Pune", "RPO", "2020", "2030", "Passport", "Other", "ic__other_passport", "n"));
        readCopyAndLeave(ReadPassports.class, db.getPassports(), R.id.edtPassportNumber, "Z123");
    }

    /** The Copy control sits right under the URL line and copies the URL. */
    private void urlCopy(Class<? extends Activity> screen, List<PasswordEntry> saved, int url, int copy) {
        Activity activity = open(screen, saved);
        View copyView = activity.findViewById(copy);
        ViewGroup parent = (ViewGroup) copyView.getParent();
        // The copy view must be the next child after the URL view in the same parent. If the URL
        // view sat in another parent, indexOfChild would give -1, so the copy view would have to
        // be child 0.
        assertEquals(parent.indexOfChild(activity.findViewById(url)) + 1, parent.indexOfChild(copyView));
        copyView.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(saved.get(0).getUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void urlCopyControlSitsUnderTheUrlItCopies() {
        db.insertData(new PasswordEntry("me@ott.tv", "pw", "OTT", "https://ott.tv", "n", "ic__ott_netflix", "Netflix"));
        // For each kind, the copy control's id is its URL view's id with a trailing 1.
        urlCopy(ReadOttPlatformActivity.class, db.getOttPlatforms(), R.id.txtOTTURL, R.id.txtOTTURL1);
        db.save(new PasswordEntry("me@web.com", "webpw", "Website", "https://github.com", "n", "ic__web_github", "Github"));
        urlCopy(ReadWebsiteActivity.class, db.getWebsiteLogins(), R.id.txtWebURL, R.id.txtWebURL1);
        db.insertEntry(new PasswordEntry("me@sm.com", "smpw", "Social Media", "https://reddit.com", "n", "ic__social_reddit", "Reddit"));
        urlCopy(ReadSocialMedia.class, db.getSocialMediaLogins(), R.id.txtSMURL, R.id.txtSMURL1);
    }

    /** The strength label of the saved password (OTT and Wi-Fi reveal it on a tap on the lock). */
    private void strength(Class<? extends Activity> screen, List<PasswordEntry> saved, String label) {
        Activity activity = open(screen, saved);
        TextView text = activity.findViewById(R.id.txtPasswordStrength);
        // The lock is tapped on every screen so one helper serves all three, and visibility is
        // asserted only after the tap.
        activity.findViewById(R.id.imgPasswordStrength).performClick();
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(label, text.getText().toString());
    }

    @Test
    public void ottWifiAndNetBankingShowThePasswordStrength() {
        // The expected labels cover three cases. "abc" has three lowercase letters and expects
        // Weak. "abcd1234" has eight letters and digits and expects Medium. "Abcdef12345!" has
        // twelve characters with mixed case, digits and a symbol and expects Strong.
        db.insertData(new PasswordEntry("me@ott.tv", "abc", "OTT", "u", "n", "ic__ott", "Netflix"));
        strength(ReadOttPlatformActivity.class, db.getOttPlatforms(), "Weak password");
        PasswordEntry wifi = new PasswordEntry();
        wifi.setPassword("abcd1234");
        db.insertWifi(wifi);
        strength(ReadWiFiSSID.class, db.getWifiItems(), "Medium password");
        db.addNetBanking(new PasswordEntry("Bank", "user", "Abcdef12345!", "1", "Net Banking", "Banking", 0, "n", null, false));
        strength(ReadNetBanking.class, db.getNetBankings(), "Strong password");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureIsTheDrawableOfAnIcNameOrTheFileOfAPath() throws Exception {
        File picture = new File(app.getCacheDir(), "picture.png");
        // All four pixels of this 2 by 2 bitmap are green. Once the PNG in the cache is loaded and
        // scaled, any sampled pixel should read green.
        Bitmap.createBitmap(new int[]{Color.GREEN, Color.GREEN, Color.GREEN, Color.GREEN}, 2, 2, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        assertEquals(0xFF1E3A8A, pictureOfPanCard("ic__other_pan_card")); // the placeholder PNG's colour
        // A file path loads that file rather than a drawable, so the sampled colour is the green
        // written above.
        assertEquals(Color.GREEN, pictureOfPanCard(picture.getPath()));
    }

    /** Glide decodes off the main thread: idles until the layout's grey placeholder is replaced. */
    private int pictureOfPanCard(String iconPath) throws InterruptedException {
        PasswordEntry entry = new PasswordEntry();
        entry.setIconPath(iconPath);
        // A bare entry with only the icon path set is enough, passed as a one-item list for open
        // to take.
        ImageView image = open(ReadPanCard.class, Collections.singletonList(entry)).findViewById(R.id.imgPANProfile);
        // The loop starts from the grey placeholder value so it keeps polling until another colour
        // is read.
        int colour = 0xFF9E9E9E;
        // The loop gives up after 200 rounds of 10 ms, about two seconds, and then returns grey,
        // which fails both assertions in the caller.
        for (int i = 0; i < 200 && colour == 0xFF9E9E9E; i++) {
            // Sleeping gives the background decode time, and idling then runs its delivery onto
            // the main thread.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            if (image.getDrawable() instanceof BitmapDrawable) { // none while Glide loads
                // A single pixel of the decoded bitmap stands for its colour. For the all-green
                // file, any position gives green.
                colour = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(36, 36);
            }
        }
        return colour;
    }
}
