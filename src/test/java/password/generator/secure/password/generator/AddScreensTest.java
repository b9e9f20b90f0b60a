/*
 * Drives each add-entry screen as a user would: start it, wait out its delayed form, fill in
 * fields, tap save, then read the row back through DatabaseHelper. The open, type, click and
 * select helpers wrap the view calls. open and click idle the main looper so that posted work,
 * such as building the form, showing toasts and finishing, runs before any assertion. Other tests
 * cover refused saves, a picture returned by the picker activity, a picture result that arrives
 * before the form exists, and leaving the screen before the form appears.
 */
package password.generator.secure.password.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import core.DatabaseHelper;
import core.PasswordEntry;
import password.generator.secure.password.generator.Banking.AddAllBankingDataActivity;
import password.generator.secure.password.generator.ImageCrop.ImagePickerActivity;
import password.generator.secure.password.generator.Notes.AddNotes;
import password.generator.secure.password.generator.OTTPlatforms.AddOttPlatformActivity;
import password.generator.secure.password.generator.OtherCategories.AddallOtherDataActivity;
import password.generator.secure.password.generator.SocialMedias.AddSocialMediaActivity;
import password.generator.secure.password.generator.WebSite.AddWebsitesActivity;
import password.generator.secure.password.generator.WiFiPassword.AddWiFiSSID;

@RunWith(RobolectricTestRunner.class)
public class AddScreensTest {

    /**
     * Built on the same application the screens run in, so its reads see the rows they saved. Each
     * test gets a fresh app, so lists start empty.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /** Starts the screen and idles past the 1.5 s placeholder. */
    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs the activity through create, start and resume.
        T activity = Robolectric.buildActivity(screen).setup().get();
        // 1600 ms leaves 100 ms of margin over the delay, so the form's views exist when
        // findViewById runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return activity;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click lets work the click posted, such as toasts and finish, run before the
     * test asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls the screen's listener directly with a null view, so the screen reacts within this
     * call. The position is also passed as the row id.
     */
    private static void select(Activity a, int spinnerId, int position) {
        Spinner spinner = a.findViewById(spinnerId);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /**
     * The success toast text comes from the shared data_saved resource. isFinishing becomes true
     * once the screen has called finish().
     */
    private static void assertSaved(Activity a) {
        assertEquals(a.getString(R.string.data_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void websitePresetSavesItsNameUrlAndIcon() {
        AddWebsitesActivity a = open(AddWebsitesActivity.class);
        // One tap on next picks the preset whose name, URL and icon the assertions expect. The
        // user types only the login and password.
        click(a, R.id.imgNext);
        type(a, R.id.edtWebEmailORPhoneNumber, "me@example.com");
        type(a, R.id.edtWebPassword, "pw1");
        click(a, R.id.linSave);
        assertSaved(a);
        PasswordEntry e = db.getWebsiteLogins().get(0);
        assertEquals("Apple", e.getProvider());
        assertEquals("https://www.apple.com/in/", e.getUrl());
        assertEquals("ic__web_apple", e.getIconPath());
        assertEquals("me@example.com", e.getEmailOrPhone());
    }

    @Test
    public void ottCustomTakesTheTypedName() {
        AddOttPlatformActivity a = open(AddOttPlatformActivity.class);
        // Without a tap on next, the OTT screen takes the typed custom name and URL as provider
        // and URL.
        type(a, R.id.edtOTTCustomName, "MyTV");
        type(a, R.id.edtOTTURL, "https://my.tv/");
        type(a, R.id.edtOTTEmailORPhoneNumber, "9876543210");
        type(a, R.id.edtOTTPassword, "pw2");
        click(a, R.id.linSave);
        assertSaved(a);
        PasswordEntry e = db.getOttPlatforms().get(0);
        assertEquals("MyTV", e.getProvider());
        assertEquals("https://my.tv/", e.getUrl());
        assertEquals("OTT", e.getCategory());
    }

    @Test
    public void socialMediaPresetIsSaved() {
        AddSocialMediaActivity a = open(AddSocialMediaActivity.class);
        click(a, R.id.imgNext);
        type(a, R.id.edtSMEmailORPhoneNumber, "me@example.com");
        type(a, R.id.edtSMPassword, "pw3");
        click(a, R.id.linSave);
        assertSaved(a);
        PasswordEntry e = db.getSocialMediaLogins().get(0);
        assertEquals("Facebook", e.getProvider());
        assertEquals("Social Media", e.getCategory());
    }

    @Test
    public void bankAccountIsSaved() {
        AddAllBankingDataActivity a = open(AddAllBankingDataActivity.class);
        // Position 2 shows the bank-account fields typed below. Position 10 is the bank that the
        // final assertion reads as "State Bank of India".
        select(a, R.id.spSelectBankOperation, 2);
        select(a, R.id.spBankName, 10);
        type(a, R.id.edtBankACNumber, "123456");
        type(a, R.id.edtBankACHolderName, "A B");
        type(a, R.id.edtBankACBranchName, "Main");
        type(a, R.id.edtBankACRegisterMobile, "9876543210");
        type(a, R.id.edtBankACBranchCode, "001");
        type(a, R.id.edtBankACBranchIFSCCode, "SBIN0000001");
        // Setting the bank back to its placeholder refuses the save.
        select(a, R.id.spBankName, 0);
        click(a, R.id.linSave);
        // The refusal names the missing bank and saves no row.
        assertEquals("Select Bank Name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getBankAccounts().size());
        // The typed fields survive the refused save, so reselecting the bank is enough for a
        // second save on the same screen.
        select(a, R.id.spBankName, 10);
        click(a, R.id.linSave);
        assertSaved(a);
        PasswordEntry e = db.getBankAccounts().get(0);
        assertEquals("State Bank of India", e.getBankName());
        assertEquals("123456", e.getAccountNumber());
        // No picture was picked, so the icon falls back to the account's default drawable name.
        assertEquals("ic__banking_account", e.getIconPath());
    }

    @Test
    public void pictureArrivingBeforeARecreatedBankingFormIsDropped() {
        // The first instance shows the bank-account form. The next one is built with no idling, so
        // its delayed form is not built yet.
        select(open(AddAllBankingDataActivity.class), R.id.spSelectBankOperation, 2);
        // Turned while the picker was open: the new screen gets the result before its form exists.
        AddAllBankingDataActivity a = Robolectric.buildActivity(AddAllBankingDataActivity.class).setup().get();
        // The picked picture's Uri travels under the "path" extra, the same key the picker uses in
        // the notes test.
        a.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(new File(a.getFilesDir(), "picked.jpg"))));
        // An empty stored path means the early result was discarded rather than kept for a form
        // that did not exist.
        assertEquals("", AddAllBankingDataActivity.getBankAccountImagePath(a));
    }

    @Test
    public void noteIsSaved() {
        AddNotes a = open(AddNotes.class);
        type(a, R.id.edtNotesTitle, "Title");
        type(a, R.id.edtNotesDescrption, "Text");
        click(a, R.id.linSave);
        assertSaved(a);
        assertEquals("Text", db.getNotes().get(0).getDescription());
    }

    @Test
    public void panCardIsSavedUnderOther() {
        AddallOtherDataActivity a = open(AddallOtherDataActivity.class);
        // Three taps step past the earlier forms to the PAN form whose fields are typed next.
        for (int i = 0; i < 3; i++) {
            click(a, R.id.imgNext);
        }
        type(a, R.id.edtPANName, "A B");
        type(a, R.id.edtPANNumber, "ABCDE1234F");
        type(a, R.id.edtPANBirthDate, "1-1-1990");
        click(a, R.id.linSave);
        assertSaved(a);
        PasswordEntry e = db.getPanCards().get(0);
        assertEquals("ABCDE1234F", e.getPanNumber());
        // PAN cards are stored under the "Other" category, matching the database test.
        assertEquals("Other", e.getCategory());
    }

    @Test
    public void wifiIsSavedUnderWiFi() {
        AddWiFiSSID a = open(AddWiFiSSID.class);
        type(a, R.id.edtWiFiSSID, "Home");
        type(a, R.id.edtWiFiPassword, "pw4");
        click(a, R.id.linSave);
        assertSaved(a);
        PasswordEntry e = db.getWifiItems().get(0);
        assertEquals("Home", e.getSsid());
        assertEquals("WiFi", e.getCategory());
        // With no picture picked, the default drawable name, which every screen of the entry shows.
        assertEquals("ic__wifi", e.getIconPath());
    }

    @Test
    public void leavingBeforeTheFormAppearsBuildsNoForm() {
        for (Class<? extends Activity> screen : List.of(AddWebsitesActivity.class, AddOttPlatformActivity.class,
                AddSocialMediaActivity.class, AddAllBankingDataActivity.class, AddNotes.class,
                AddallOtherDataActivity.class, AddWiFiSSID.class)) {
            // The screen is destroyed before the looper runs its delayed form build. The idle that
            // follows must then leave linSave absent. The screen's name is the assertion message,
            // so a failure shows which screen built its form anyway.
            Activity a = Robolectric.buildActivity(screen).setup().pause().stop().destroy().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            assertNull(screen.getSimpleName(), a.findViewById(R.id.linSave));
        }
    }

    @Test
    public void emptyRequiredFieldSavesNothing() {
        AddWebsitesActivity a = open(AddWebsitesActivity.class);
        type(a, R.id.edtWebEmailORPhoneNumber, "me@example.com");
        click(a, R.id.linSave);
        // Only the password is missing, so the password prompt is shown and no row is written.
        assertEquals(a.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        assertTrue(db.getWebsiteLogins().isEmpty());
    }

    @Test
    public void badEmailOrPhoneIsRefused() {
        AddOttPlatformActivity a = open(AddOttPlatformActivity.class);
        type(a, R.id.edtOTTCustomName, "MyTV");
        // Six digits are refused, while the ten-digit number in the OTT save test is accepted. The
        // expected toast includes its two trailing spaces.
        type(a, R.id.edtOTTEmailORPhoneNumber, "123456");
        type(a, R.id.edtOTTPassword, "pw");
        click(a, R.id.linSave);
        assertEquals("Add Proper Email or Phone Number  ", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getOttPlatforms().isEmpty());
    }

    @Test
    public void pickedPictureIsStoredWithTheEntry() {
        AddNotes a = open(AddNotes.class);
        // The image tap opens a dialog, and its gallery option starts ImagePickerActivity for a
        // result.
        click(a, R.id.ivNotesAddImage);
        ShadowDialog.getLatestDialog().findViewById(R.id.linopenGallery).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        File picture = new File(a.getFilesDir(), "picked.jpg");
        // receiveResult hands the result to the screen with the request code it used. The file Uri
        // rides under "path".
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(picture)));
        type(a, R.id.edtNotesTitle, "Title");
        type(a, R.id.edtNotesDescrption, "Text");
        click(a, R.id.linSave);
        List<PasswordEntry> notes = db.getNotes();
        // The entry keeps the picture's file path, not the Uri string.
        assertEquals(picture.getPath(), notes.get(0).getIconPath());
    }
}
