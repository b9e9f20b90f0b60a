package core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's SQLite store: one table per kind of {@link PasswordEntry}, plus the table of saved
 * generated passwords ({@link #tableName}, columns LABEL and PASSWORD) that the generator screen
 * writes through {@link #getWritableDatabase()}.
 *
 * <p>Category and sub-category are not stored: a reader fills them from the table it reads, so
 * a row always routes to the screens of its own kind whatever an edit screen put in them.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "password_manager.db";
    private static final int DATABASE_VERSION = 1;

    /** Saved generated passwords (the old generator's table). */
    public static String tableName = "generated_password_table";
    private static final String COL_ID = "ID";
    private static final String COL_LABEL = "LABEL";
    private static final String COL_PASSWORD = "PASSWORD";

    /** Category and type text of the rows of {@link #getGeneratedPasswords()}. */
    public static final String GENERATED = "Generated Password";

    /** One kind of entry: its table, its routing strings and its own columns. */
    private static final class Kind {
        final String table;
        final String category;
        final String subCategory;
        final String[] columns;

        Kind(String table, String category, String subCategory, String[] ownColumns) {
            this.table = table;
            this.category = category;
            this.subCategory = subCategory;
            this.columns = Arrays.copyOf(ownColumns, ownColumns.length + 2);
            this.columns[ownColumns.length] = "notes";
            this.columns[ownColumns.length + 1] = "iconPath";
        }
    }

    private static final String[] LOGIN_COLUMNS = {"emailOrPhone", "password", "url", "provider"};

    private static final Kind OTT = new Kind("ott_platform_table", "OTT", "OTT",
            LOGIN_COLUMNS);
    private static final Kind WEBSITE = new Kind("website_login_table", "Website", "Website",
            LOGIN_COLUMNS);
    private static final Kind SOCIAL_MEDIA = new Kind("social_media_login_table", "Social Media", "Social Media",
            LOGIN_COLUMNS);
    private static final Kind WIFI = new Kind("wifi_table", "WiFi", "WiFi",
            new String[]{"ssid", "password"});
    private static final Kind NOTES = new Kind("notes_table", "Notes", "Notes",
            new String[]{"title", "description"});
    private static final Kind OTHER_NOTES = new Kind("other_notes_table", "Other", "Custom",
            new String[]{"title", "username", "password", "url", "description"});
    private static final Kind ATM = new Kind("bank_atm_table", "Banking", "ATM",
            new String[]{"bankName", "cardType", "cardNumber", "cardHolderName", "cardPin", "cardCvv", "cardExpiryDate"});
    private static final Kind BANK_ACCOUNT = new Kind("bank_account_table", "Banking", "Bank Account",
            new String[]{"bankName", "accountNumber", "holderName", "branchName", "registerMobile", "customerId", "branchCode", "swiftCode", "micrCode", "ifscCode", "branchContact", "branchAddress"});
    private static final Kind NET_BANKING = new Kind("bank_net_bank_table", "Banking", "Net Banking",
            new String[]{"bankName", "username", "password", "pin"});
    private static final Kind DRIVING_LICENCE = new Kind("driving_licence_table", "Other", "Driving Licence",
            new String[]{"name", "number", "issueDate", "expiryDate", "birthDate", "address", "gender"});
    private static final Kind PAN_CARD = new Kind("pan_card_table", "Other", "PAN Card",
            new String[]{"panName", "panNumber", "panFatherName", "panBirthDate"});
    private static final Kind VOTER_CARD = new Kind("voter_card_table", "Other", "Voter Card",
            new String[]{"name", "fatherName", "birthDate", "gender"});
    private static final Kind AADHAR_CARD = new Kind("aadhar_card_table", "Other", "Aadhar Card",
            new String[]{"name", "number", "gender", "mobileNumber", "birthDate", "address"});
    private static final Kind BIRTH_CERTIFICATE = new Kind("birth_certificate_table", "Other", "Birth Certificate",
            new String[]{"bcName", "bcBirthDate", "bcPlace", "bcFatherName", "bcMotherName", "bcAddress"});
    private static final Kind EMPLOYEE_CARD = new Kind("emp_card_table", "Other", "Employee Card",
            new String[]{"empId", "empName", "empMobileNumber", "empEmail", "empDesignation", "empBirthDate", "empAddress", "empBlood"});
    private static final Kind INSURANCE_CARD = new Kind("insurance_card_table", "Other", "Insurance Card",
            new String[]{"idNumber", "name", "nationality", "birthDate", "validDate", "cardType", "gender"});
    private static final Kind SOFTWARE_LICENCE = new Kind("software_licence_table", "Other", "Software Licence",
            new String[]{"name", "email", "licenceKey"});
    private static final Kind CONTACT_NUMBER = new Kind("contact_number_table", "Other", "Contact Number",
            new String[]{"firstName", "lastName", "phoneNumber1", "phoneNumber2", "contactType", "email"});
    private static final Kind INVOICE = new Kind("invoice_table", "Other", "Invoice",
            new String[]{"productName", "name", "purchaseDate", "warranty", "price"});
    private static final Kind PASSPORT = new Kind("passport_table", "Other", "Passport",
            new String[]{"passportType", "passportCountryCode", "passportNumber", "passportSurname", "passportGivenName", "passportNationality", "passportBirthDate", "passportGender", "passportBirthPlace", "passportAuthority", "passportIssueDate", "passportExpiryDate"});

    private static final Kind[] KINDS = {OTT, WEBSITE, SOCIAL_MEDIA, WIFI, NOTES, OTHER_NOTES, ATM,
            BANK_ACCOUNT, NET_BANKING, DRIVING_LICENCE, PAN_CARD, VOTER_CARD, AADHAR_CARD,
            BIRTH_CERTIFICATE, EMPLOYEE_CARD, INSURANCE_CARD, SOFTWARE_LICENCE, CONTACT_NUMBER,
            INVOICE, PASSPORT};

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // One self-contained file, so that backup and restore can copy it.
        setWriteAheadLoggingEnabled(false);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        createTables(db);
    }

    private static void createTables(SQLiteDatabase db) {
        for (Kind kind : KINDS) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(kind.table).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (String column : kind.columns) {
                sql.append(", ").append(column).append(" TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + COL_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL_LABEL + " TEXT, " + COL_PASSWORD + " TEXT)");
    }

    /** Opens (and on the first call creates) the database. */
    public void open() {
        getWritableDatabase();
    }

    public boolean tableExists(String table) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    // ---- shared row code -------------------------------------------------------------------

    private boolean insert(Kind kind, PasswordEntry entry) {
        long id = getWritableDatabase().insert(kind.table, null, values(kind, entry, false));
        if (id == -1) {
            return false;
        }
        entry.setId((int) id);
        return true;
    }

    private ArrayList<PasswordEntry> read(Kind kind) {
        ArrayList<PasswordEntry> entries = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(kind.table, null, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                PasswordEntry entry = new PasswordEntry();
                entry.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                entry.setCategory(kind.category);
                entry.setSubCategory(kind.subCategory);
                for (String column : kind.columns) {
                    assign(entry, column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
                }
                entries.add(entry);
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    /** Writes the kind's fields that the entry has (non-null) over row {@code id}. */
    private boolean update(Kind kind, PasswordEntry entry, int id) {
        if (kind == null) {
            return false;
        }
        ContentValues values = values(kind, entry, true);
        if (values.size() == 0) {
            return false;
        }
        return getWritableDatabase().update(kind.table, values, "id = ?",
                new String[]{String.valueOf(id)}) > 0;
    }

    private void delete(String table, String column, String value) {
        getWritableDatabase().delete(table, column + " = ?", new String[]{value});
    }

    private void delete(Kind kind, int id) {
        delete(kind.table, "id", String.valueOf(id));
    }

    private static ContentValues values(Kind kind, PasswordEntry entry, boolean skipNulls) {
        ContentValues values = new ContentValues();
        for (String column : kind.columns) {
            String value = value(entry, column);
            if (value != null || !skipNulls) {
                values.put(column, value);
            }
        }
        return values;
    }

    /**
     * The kind an edited entry belongs to, from its sub-category or else its category (some
     * edit screens swap the two, and the contact screen writes "Contact").
     */
    private static Kind kindOf(PasswordEntry entry) {
        Kind kind = kindNamed(entry.getSubCategory());
        return kind != null ? kind : kindNamed(entry.getCategory());
    }

    private static Kind kindNamed(String name) {
        if ("Contact".equals(name)) {
            return CONTACT_NUMBER;
        }
        for (Kind kind : KINDS) {
            if (kind.subCategory.equals(name)) {
                return kind;
            }
        }
        return null;
    }

    // ---- readers ---------------------------------------------------------------------------

    public ArrayList<PasswordEntry> getOttPlatforms() {
        return read(OTT);
    }

    public ArrayList<PasswordEntry> getWebsiteLogins() {
        return read(WEBSITE);
    }

    public ArrayList<PasswordEntry> getSocialMediaLogins() {
        return read(SOCIAL_MEDIA);
    }

    public ArrayList<PasswordEntry> getWifiItems() {
        return read(WIFI);
    }

    public ArrayList<PasswordEntry> getNotes() {
        return read(NOTES);
    }

    public ArrayList<PasswordEntry> getOtherNotes() {
        return read(OTHER_NOTES);
    }

    public ArrayList<PasswordEntry> getAtmCards() {
        return read(ATM);
    }

    public ArrayList<PasswordEntry> getBankAccounts() {
        return read(BANK_ACCOUNT);
    }

    public ArrayList<PasswordEntry> getNetBankings() {
        return read(NET_BANKING);
    }

    public ArrayList<PasswordEntry> getDrivingLicences() {
        return read(DRIVING_LICENCE);
    }

    public ArrayList<PasswordEntry> getPanCards() {
        return read(PAN_CARD);
    }

    public ArrayList<PasswordEntry> getVoterCards() {
        return read(VOTER_CARD);
    }

    public ArrayList<PasswordEntry> getAadharCards() {
        return read(AADHAR_CARD);
    }

    public ArrayList<PasswordEntry> getBirthCertificates() {
        return read(BIRTH_CERTIFICATE);
    }

    public ArrayList<PasswordEntry> getEmployeeCards() {
        return read(EMPLOYEE_CARD);
    }

    public ArrayList<PasswordEntry> getInsuranceCards() {
        return read(INSURANCE_CARD);
    }

    public ArrayList<PasswordEntry> getSoftwareLicences() {
        return read(SOFTWARE_LICENCE);
    }

    public ArrayList<PasswordEntry> getContactNumbers() {
        return read(CONTACT_NUMBER);
    }

    public ArrayList<PasswordEntry> getInvoices() {
        return read(INVOICE);
    }

    public ArrayList<PasswordEntry> getPassports() {
        return read(PASSPORT);
    }

    /**
     * The saved generated passwords as entries, oldest first (the order the Home list appends
     * them and ShowPasswordActivity indexes them). A non-null {@link PasswordEntry#getGeneratedName()}
     * and {@link PasswordEntry#getLogin()} mark these rows; title and generated name are the label.
     */
    public ArrayList<PasswordEntry> getGeneratedPasswords() {
        ArrayList<PasswordEntry> entries = new ArrayList<>();
        for (PasswordItem item : getPasswordItems()) {
            PasswordEntry entry = new PasswordEntry();
            entry.setId(item.getId());
            entry.setLoginId(item.getId());
            entry.setLogin(item.getTitle());
            entry.setGeneratedName(item.getTitle());
            entry.setGeneratedType(GENERATED);
            entry.setGeneratedIcon("");
            entry.setCategory(GENERATED);
            entry.setSubCategory(GENERATED);
            entry.setTitle(item.getTitle());
            entry.setPassword(item.getPassword());
            entry.setUsername("");
            entry.setUrl("");
            entry.setDescription("");
            entry.setIconPath("");
            entries.add(entry);
        }
        return entries;
    }

    /** The rows of {@link #tableName}, oldest first. */
    public List<PasswordItem> getPasswordItems() {
        List<PasswordItem> items = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(tableName,
                new String[]{COL_ID, COL_LABEL, COL_PASSWORD}, null, null, null, null, COL_ID);
        try {
            while (cursor.moveToNext()) {
                items.add(new PasswordItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    // ---- inserts (true when the row was written; the entry then carries its new id) ---------

    public boolean insertData(PasswordEntry entry) {
        return insert(OTT, entry);
    }

    public boolean save(PasswordEntry entry) {
        return insert(WEBSITE, entry);
    }

    public boolean insertEntry(PasswordEntry entry) {
        return insert(SOCIAL_MEDIA, entry);
    }

    public boolean insertWifi(PasswordEntry entry) {
        return insert(WIFI, entry);
    }

    public boolean insert(PasswordEntry entry) {
        return insert(NOTES, entry);
    }

    /** A custom entry of "Other" (other notes). */
    public boolean insertCustomData(PasswordEntry entry) {
        return insert(OTHER_NOTES, entry);
    }

    public boolean addAtmCard(PasswordEntry entry) {
        return insert(ATM, entry);
    }

    public boolean addBankAccount(PasswordEntry entry) {
        return insert(BANK_ACCOUNT, entry);
    }

    public boolean addNetBanking(PasswordEntry entry) {
        return insert(NET_BANKING, entry);
    }

    public boolean insertDrivingLicence(PasswordEntry entry) {
        return insert(DRIVING_LICENCE, entry);
    }

    public boolean insertPanCard(PasswordEntry entry) {
        return insert(PAN_CARD, entry);
    }

    public boolean insertVoterCard(PasswordEntry entry) {
        return insert(VOTER_CARD, entry);
    }

    public boolean insertAadharCard(PasswordEntry entry) {
        return insert(AADHAR_CARD, entry);
    }

    public boolean insertBirthCertificate(PasswordEntry entry) {
        return insert(BIRTH_CERTIFICATE, entry);
    }

    public boolean insertEmployeeCard(PasswordEntry entry) {
        return insert(EMPLOYEE_CARD, entry);
    }

    public boolean insertInsuranceCard(PasswordEntry entry) {
        return insert(INSURANCE_CARD, entry);
    }

    public boolean insertSoftwareLicence(PasswordEntry entry) {
        return insert(SOFTWARE_LICENCE, entry);
    }

    public boolean insertContact(PasswordEntry entry) {
        return insert(CONTACT_NUMBER, entry);
    }

    public boolean insertInvoice(PasswordEntry entry) {
        return insert(INVOICE, entry);
    }

    public boolean insertPassport(PasswordEntry entry) {
        return insert(PASSPORT, entry);
    }

    // ---- updates: write the non-null fields of the kind over row id; true if a row changed ---

    /**
     * Updates an entry of the kind its sub-category (or else category) names: used by the ATM,
     * bank account, birth certificate, contact, employee and invoice edit screens, and usable
     * for any kind whose entry names it.
     */
    public boolean updateEntry(PasswordEntry entry, int id) {
        return update(kindOf(entry), entry, id);
    }

    /** Same as {@link #updateEntry}; the insurance card and Wi-Fi edit screens call it. */
    public boolean saveEntry(PasswordEntry entry, int id) {
        return update(kindOf(entry), entry, id);
    }

    public boolean savePlatform(PasswordEntry entry, int id) {
        return update(OTT, entry, id);
    }

    /** Notes. */
    public boolean update(PasswordEntry entry, int id) {
        return update(NOTES, entry, id);
    }

    /** Custom entries of "Other" (other notes). */
    public boolean updateNote(PasswordEntry entry, int id) {
        return update(OTHER_NOTES, entry, id);
    }

    /** Net banking. */
    public boolean updateBank(PasswordEntry entry, int id) {
        return update(NET_BANKING, entry, id);
    }

    /** Driving licence. */
    public boolean updateItem(PasswordEntry entry, int id) {
        return update(DRIVING_LICENCE, entry, id);
    }

    public boolean updatePanCard(PasswordEntry entry, int id) {
        return update(PAN_CARD, entry, id);
    }

    /** Passport. */
    public boolean updateRecord(PasswordEntry entry, int id) {
        return update(PASSPORT, entry, id);
    }

    // ---- deletes by id -----------------------------------------------------------------------

    public void deleteOtt(int id) {
        delete(OTT, id);
    }

    public void deleteWebsite(int id) {
        delete(WEBSITE, id);
    }

    public void deleteSocialMedia(int id) {
        delete(SOCIAL_MEDIA, id);
    }

    public void deleteWifi(int id) {
        delete(WIFI, id);
    }

    public void deleteNote(int id) {
        delete(NOTES, id);
    }

    public void deleteCustom(int id) {
        delete(OTHER_NOTES, id);
    }

    public void deleteAtm(int id) {
        delete(ATM, id);
    }

    public void deleteBankAccount(int id) {
        delete(BANK_ACCOUNT, id);
    }

    public void deleteNetBanking(int id) {
        delete(NET_BANKING, id);
    }

    public void deleteDrivingLicence(int id) {
        delete(DRIVING_LICENCE, id);
    }

    public void deletePanCard(int id) {
        delete(PAN_CARD, id);
    }

    public void deleteVoterCard(int id) {
        delete(VOTER_CARD, id);
    }

    public void deleteAadharCard(int id) {
        delete(AADHAR_CARD, id);
    }

    public void deleteBirthCertificate(int id) {
        delete(BIRTH_CERTIFICATE, id);
    }

    public void deleteEmployeeCard(int id) {
        delete(EMPLOYEE_CARD, id);
    }

    public void deleteInsuranceCard(int id) {
        delete(INSURANCE_CARD, id);
    }

    public void deleteSoftwareLicence(int id) {
        delete(SOFTWARE_LICENCE, id);
    }

    public void deleteContactNumber(int id) {
        delete(CONTACT_NUMBER, id);
    }

    public void deleteInvoice(int id) {
        delete(INVOICE, id);
    }

    public void deletePassport(int id) {
        delete(PASSPORT, id);
    }

    /** A generated-password row, by {@link PasswordEntry#getLoginId()}. */
    public void deleteLogin(int loginId) {
        delete(tableName, COL_ID, String.valueOf(loginId));
    }

    /** Every saved generated password with this text. */
    public void deletePassword(String password) {
        delete(tableName, COL_PASSWORD, password);
    }

    // ---- backup and restore ------------------------------------------------------------------

    /** Copies the database file to {@code path}; false if it could not be written. */
    public boolean backupDatabase(String path) {
        getWritableDatabase();
        close();
        try {
            copy(context.getDatabasePath(DATABASE_NAME), new File(path));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Replaces the live database with the backup at {@code path}; the next read opens the
     * backup's data. Throws, leaving the live database as it was, when the file is missing or is
     * not an SQLite database.
     */
    public void restoreDatabase(String path) throws IOException {
        File backup = new File(path);
        if (!isSqliteFile(backup)) {
            throw new IOException("Not an SQLite database: " + path);
        }
        close();
        File live = context.getDatabasePath(DATABASE_NAME);
        for (String suffix : new String[]{"-journal", "-wal", "-shm"}) {
            new File(live.getPath() + suffix).delete();
        }
        copy(backup, live);
    }

    private static boolean isSqliteFile(File file) throws IOException {
        if (!file.isFile()) {
            return false;
        }
        byte[] expected = "SQLite format 3\u0000".getBytes(StandardCharsets.US_ASCII);
        byte[] header = new byte[expected.length];
        InputStream in = new FileInputStream(file);
        try {
            return in.read(header) == header.length && Arrays.equals(header, expected);
        } finally {
            in.close();
        }
    }

    private static void copy(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    // ---- column <-> field ----------------------------------------------------------------------

    /** The entry's value for a column; columns are named after PasswordEntry's fields. */
    private static String value(PasswordEntry e, String column) {
        switch (column) {
            case "emailOrPhone": return e.getEmailOrPhone();
            case "password": return e.getPassword();
            case "url": return e.getUrl();
            case "provider": return e.getProvider();
            case "notes": return e.getNotes();
            case "iconPath": return e.getIconPath();
            case "ssid": return e.getSsid();
            case "title": return e.getTitle();
            case "description": return e.getDescription();
            case "username": return e.getUsername();
            case "bankName": return e.getBankName();
            case "cardType": return e.getCardType();
            case "cardNumber": return e.getCardNumber();
            case "cardHolderName": return e.getCardHolderName();
            case "cardPin": return e.getCardPin();
            case "cardCvv": return e.getCardCvv();
            case "cardExpiryDate": return e.getCardExpiryDate();
            case "accountNumber": return e.getAccountNumber();
            case "holderName": return e.getHolderName();
            case "branchName": return e.getBranchName();
            case "registerMobile": return e.getRegisterMobile();
            case "customerId": return e.getCustomerId();
            case "branchCode": return e.getBranchCode();
            case "swiftCode": return e.getSwiftCode();
            case "micrCode": return e.getMicrCode();
            case "ifscCode": return e.getIfscCode();
            case "branchContact": return e.getBranchContact();
            case "branchAddress": return e.getBranchAddress();
            case "pin": return e.getPin();
            case "name": return e.getName();
            case "number": return e.getNumber();
            case "issueDate": return e.getIssueDate();
            case "expiryDate": return e.getExpiryDate();
            case "birthDate": return e.getBirthDate();
            case "address": return e.getAddress();
            case "gender": return e.getGender();
            case "panName": return e.getPanName();
            case "panNumber": return e.getPanNumber();
            case "panFatherName": return e.getPanFatherName();
            case "panBirthDate": return e.getPanBirthDate();
            case "fatherName": return e.getFatherName();
            case "mobileNumber": return e.getMobileNumber();
            case "bcName": return e.getBcName();
            case "bcBirthDate": return e.getBcBirthDate();
            case "bcPlace": return e.getBcPlace();
            case "bcFatherName": return e.getBcFatherName();
            case "bcMotherName": return e.getBcMotherName();
            case "bcAddress": return e.getBcAddress();
            case "empId": return e.getEmpId();
            case "empName": return e.getEmpName();
            case "empMobileNumber": return e.getEmpMobileNumber();
            case "empEmail": return e.getEmpEmail();
            case "empDesignation": return e.getEmpDesignation();
            case "empBirthDate": return e.getEmpBirthDate();
            case "empAddress": return e.getEmpAddress();
            case "empBlood": return e.getEmpBlood();
            case "idNumber": return e.getIdNumber();
            case "nationality": return e.getNationality();
            case "validDate": return e.getValidDate();
            case "email": return e.getEmail();
            case "licenceKey": return e.getLicenceKey();
            case "firstName": return e.getFirstName();
            case "lastName": return e.getLastName();
            case "phoneNumber1": return e.getPhoneNumber1();
            case "phoneNumber2": return e.getPhoneNumber2();
            case "contactType": return e.getContactType();
            case "productName": return e.getProductName();
            case "purchaseDate": return e.getPurchaseDate();
            case "warranty": return e.getWarranty();
            case "price": return e.getPrice();
            case "passportType": return e.getPassportType();
            case "passportCountryCode": return e.getPassportCountryCode();
            case "passportNumber": return e.getPassportNumber();
            case "passportSurname": return e.getPassportSurname();
            case "passportGivenName": return e.getPassportGivenName();
            case "passportNationality": return e.getPassportNationality();
            case "passportBirthDate": return e.getPassportBirthDate();
            case "passportGender": return e.getPassportGender();
            case "passportBirthPlace": return e.getPassportBirthPlace();
            case "passportAuthority": return e.getPassportAuthority();
            case "passportIssueDate": return e.getPassportIssueDate();
            case "passportExpiryDate": return e.getPassportExpiryDate();
            default: throw new IllegalArgumentException(column);
        }
    }

    private static void assign(PasswordEntry e, String column, String value) {
        switch (column) {
            case "emailOrPhone": e.setEmailOrPhone(value); break;
            case "password": e.setPassword(value); break;
            case "url": e.setUrl(value); break;
            case "provider": e.setProvider(value); break;
            case "notes": e.setNotes(value); break;
            case "iconPath": e.setIconPath(value); break;
            case "ssid": e.setSsid(value); break;
            case "title": e.setTitle(value); break;
            case "description": e.setDescription(value); break;
            case "username": e.setUsername(value); break;
            case "bankName": e.setBankName(value); break;
            case "cardType": e.setCardType(value); break;
            case "cardNumber": e.setCardNumber(value); break;
            case "cardHolderName": e.setCardHolderName(value); break;
            case "cardPin": e.setCardPin(value); break;
            case "cardCvv": e.setCardCvv(value); break;
            case "cardExpiryDate": e.setCardExpiryDate(value); break;
            case "accountNumber": e.setAccountNumber(value); break;
            case "holderName": e.setHolderName(value); break;
            case "branchName": e.setBranchName(value); break;
            case "registerMobile": e.setRegisterMobile(value); break;
            case "customerId": e.setCustomerId(value); break;
            case "branchCode": e.setBranchCode(value); break;
            case "swiftCode": e.setSwiftCode(value); break;
            case "micrCode": e.setMicrCode(value); break;
            case "ifscCode": e.setIfscCode(value); break;
            case "branchContact": e.setBranchContact(value); break;
            case "branchAddress": e.setBranchAddress(value); break;
            case "pin": e.setPin(value); break;
            case "name": e.setName(value); break;
            case "number": e.setNumber(value); break;
            case "issueDate": e.setIssueDate(value); break;
            case "expiryDate": e.setExpiryDate(value); break;
            case "birthDate": e.setBirthDate(value); break;
            case "address": e.setAddress(value); break;
            case "gender": e.setGender(value); break;
            case "panName": e.setPanName(value); break;
            case "panNumber": e.setPanNumber(value); break;
            case "panFatherName": e.setPanFatherName(value); break;
            case "panBirthDate": e.setPanBirthDate(value); break;
            case "fatherName": e.setFatherName(value); break;
            case "mobileNumber": e.setMobileNumber(value); break;
            case "bcName": e.setBcName(value); break;
            case "bcBirthDate": e.setBcBirthDate(value); break;
            case "bcPlace": e.setBcPlace(value); break;
            case "bcFatherName": e.setBcFatherName(value); break;
            case "bcMotherName": e.setBcMotherName(value); break;
            case "bcAddress": e.setBcAddress(value); break;
            case "empId": e.setEmpId(value); break;
            case "empName": e.setEmpName(value); break;
            case "empMobileNumber": e.setEmpMobileNumber(value); break;
            case "empEmail": e.setEmpEmail(value); break;
            case "empDesignation": e.setEmpDesignation(value); break;
            case "empBirthDate": e.setEmpBirthDate(value); break;
            case "empAddress": e.setEmpAddress(value); break;
            case "empBlood": e.setEmpBlood(value); break;
            case "idNumber": e.setIdNumber(value); break;
            case "nationality": e.setNationality(value); break;
            case "validDate": e.setValidDate(value); break;
            case "email": e.setEmail(value); break;
            case "licenceKey": e.setLicenceKey(value); break;
            case "firstName": e.setFirstName(value); break;
            case "lastName": e.setLastName(value); break;
            case "phoneNumber1": e.setPhoneNumber1(value); break;
            case "phoneNumber2": e.setPhoneNumber2(value); break;
            case "contactType": e.setContactType(value); break;
            case "productName": e.setProductName(value); break;
            case "purchaseDate": e.setPurchaseDate(value); break;
            case "warranty": e.setWarranty(value); break;
            case "price": e.setPrice(value); break;
            case "passportType": e.setPassportType(value); break;
            case "passportCountryCode": e.setPassportCountryCode(value); break;
            case "passportNumber": e.setPassportNumber(value); break;
            case "passportSurname": e.setPassportSurname(value); break;
            case "passportGivenName": e.setPassportGivenName(value); break;
            case "passportNationality": e.setPassportNationality(value); break;
            case "passportBirthDate": e.setPassportBirthDate(value); break;
            case "passportGender": e.setPassportGender(value); break;
            case "passportBirthPlace": e.setPassportBirthPlace(value); break;
            case "passportAuthority": e.setPassportAuthority(value); break;
            case "passportIssueDate": e.setPassportIssueDate(value); break;
            case "passportExpiryDate": e.setPassportExpiryDate(value); break;
            default: throw new IllegalArgumentException(column);
        }
    }
}
