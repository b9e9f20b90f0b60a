/*
 * Holds every record kind in one mutable object whose fields are the union of all kinds' fields,
 * so which fields carry data depends on the sub-category, not on the Java type. Each constructor
 * fills one kind's fields plus category, subCategory and iconPath, and leaves the rest null, with
 * id and loginId at 0 unless a constructor or setter sets them. Several kinds share a field (name,
 * bankName, cardType, birthDate, gender, email), so the same getter returns different data for
 * different kinds. The constructors differ only in parameter count and types, which is why some
 * take a primitive argument they ignore.
 */
package core;

import java.io.Serializable;

/**
 * One saved record of any kind (OTT, Website, Social Media, Wi-Fi, Notes, Banking, Other
 * documents, custom notes) and the rows of saved generated passwords. It is passed between
 * screens whole, under the "teachers" extra, hence Serializable.
 *
 * <p>{@link DatabaseHelper} fills id, category and sub-category when it reads a row; a field a
 * kind does not use stays null. Each datum has one getter/setter pair here (setType sets the
 * sub-category under the name the Edit screens use); the picture of every
 * kind is {@link #getIconPath()}, the free text of every kind is {@link #getNotes()} (notes of
 * the Notes kinds: {@link #getDescription()}), the id is {@link #getId()}.
 */
public class PasswordEntry implements Serializable {

    /**
     * A fixed value lets Java serialization read back an object whose class has since gained or
     * lost fields; missing fields take their defaults. With a computed value, any change to the
     * field list would make such a read fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    // Routing and shared fields
    private int id;
    /**
     * Set by every kind-specific constructor; together with subCategory it decides which of the
     * field groups below hold data.
     */
    private String category;
    /**
     * Written by the constructors, setSubCategory and setType alike. Example: new PasswordEntry()
     * then setType("ATM") makes getSubCategory() return "ATM".
     */
    private String subCategory;
    /**
     * Filled by every constructor except the Notes one, which keeps its text in description, so a
     * Notes entry has null here unless setNotes is called.
     */
    private String notes;
    /**
     * Each kind-specific constructor takes it as a plain String, so a null or empty picture is
     * stored as given. Its position differs between constructors: some take notes then iconPath,
     * others iconPath then notes.
     */
    private String iconPath;

    // Generated-password rows (non-null only for rows of DatabaseHelper.getGeneratedPasswords())
    private String generatedName;
    /**
     * No constructor fills generatedName, generatedType, generatedIcon, login or loginId; they
     * stay null or 0 until their setters are called.
     */
    private String generatedType;
    private String generatedIcon;
    private String login;
    /**
     * Kept apart from id, so one object can carry both values and they may differ; a row counts as
     * generated-password by login, not by this number.
     */
    private int loginId;

    // OTT, Website, Social Media, Net Banking, Wi-Fi, custom notes
    private String emailOrPhone;
    /**
     * Filled by the Net Banking constructor; OTT, Website and Social Media logins keep the account
     * in emailOrPhone instead.
     */
    private String username;
    /**
     * Filled by both the OTT-style and the Net Banking constructors, so getPassword() serves both
     * kinds.
     */
    private String password;
    /**
     * Only the OTT-style constructor takes url and provider.
     */
    private String url;
    /**
     * Holds the site name passed last to the OTT-style constructor, separate from category.
     */
    private String provider;

    // Wi-Fi
    private String ssid;

    // Notes and custom (other) notes
    private String title;
    /**
     * Filled by the Notes constructor together with title; the Notes kinds keep their body here
     * rather than in notes.
     */
    private String description;

    // ATM, Bank Account, Net Banking
    private String bankName;
    /**
     * Shared by the ATM and Insurance Card constructors, so its meaning depends on the
     * sub-category.
     */
    private String cardType;
    private String cardNumber;
    private String cardHolderName;
    /**
     * The ATM card PIN; Net Banking's PIN goes to pin instead, so the two kinds are read through
     * different getters.
     */
    private String cardPin;
    private String cardCvv;
    private String cardExpiryDate;
    private String accountNumber;
    private String holderName;
    private String branchName;
    private String registerMobile;
    private String customerId;
    private String branchCode;
    private String swiftCode;
    private String micrCode;
    private String ifscCode;
    private String branchContact;
    private String branchAddress;
    /**
     * Filled by the Net Banking constructor only; ATM uses cardPin.
     */
    private String pin;

    // Driving Licence, Aadhar Card, Voter Card, Insurance Card, Software Licence, Invoice (shared personal fields)
    private String name;
    /**
     * Shared by the Driving Licence and Aadhar Card constructors.
     */
    private String number;
    /**
     * issueDate and expiryDate come only from the Driving Licence constructor; Passport and ATM
     * keep their dates in their own fields.
     */
    private String issueDate;
    private String expiryDate;
    /**
     * Filled by the Voter, Driving Licence, Aadhar and Insurance constructors; PAN, Birth
     * Certificate, Employee and Passport use their own birth date fields.
     */
    private String birthDate;
    private String address;
    private String gender;
    private String mobileNumber;
    private String fatherName;
    private String idNumber;
    private String nationality;
    private String validDate;
    /**
     * Shared by the Software Licence and Contact Number constructors; Employee uses empEmail.
     */
    private String email;
    private String licenceKey;
    private String productName;
    private String purchaseDate;
    private String warranty;
    private String price;

    // PAN Card
    private String panName;
    private String panNumber;
    private String panFatherName;
    private String panBirthDate;

    // Birth Certificate
    private String bcName;
    private String bcBirthDate;
    private String bcPlace;
    private String bcFatherName;
    private String bcMotherName;
    private String bcAddress;

    // Employee Card
    private String empId;
    private String empName;
    private String empMobileNumber;
    private String empEmail;
    private String empDesignation;
    private String empBirthDate;
    private String empAddress;
    private String empBlood;

    // Contact Number
    private String firstName;
    private String lastName;
    private String phoneNumber1;
    private String phoneNumber2;
    private String contactType;

    // Passport
    private String passportType;
    private String passportCountryCode;
    private String passportNumber;
    private String passportSurname;
    private String passportGivenName;
    private String passportNationality;
    private String passportBirthDate;
    private String passportGender;
    private String passportBirthPlace;
    private String passportAuthority;
    private String passportIssueDate;
    private String passportExpiryDate;

    public PasswordEntry() {
    }

    /** Notes (AddNotes). The double is an unused placeholder of the call site. */
    public PasswordEntry(String title, String description, String category, String subCategory,
                         double unused, String iconPath) {
        // The text goes to title and description, so notes stays null and id stays 0. Any numeric
        // argument fits the ignored double; an int literal such as 0 widens to 0.0.
        this.title = title;
        this.description = description;
        this.category = category;
        this.subCategory = subCategory;
        this.iconPath = iconPath;
    }

    /** OTT, Website and Social Media logins; the category doubles as the sub-category. */
    public PasswordEntry(String emailOrPhone, String password, String category, String url,
                         String notes, String iconPath, String provider) {
        this.emailOrPhone = emailOrPhone;
        this.password = password;
        this.category = category;
        // Copying the category makes both routing fields equal: new PasswordEntry(mail, pw,
        // "Website", url, notes, icon, "MySite") gives category "Website", subCategory "Website"
        // and provider "MySite".
        this.subCategory = category;
        this.url = url;
        this.notes = notes;
        this.iconPath = iconPath;
        this.provider = provider;
    }

    /** Software Licence. */
    public PasswordEntry(int id, String name, String email, String licenceKey, String subCategory,
                         String category, String notes, String iconPath) {
        // The leading int is what keeps this apart from the seven-String OTT-style constructor; a
        // call that leaves out the id would resolve to that one and store name as emailOrPhone.
        this.id = id;
        this.name = name;
        this.email = email;
        this.licenceKey = licenceKey;
        this.subCategory = subCategory;
        this.category = category;
        this.notes = notes;
        this.iconPath = iconPath;
    }

    /** Invoice. */
    public PasswordEntry(String productName, String name, String purchaseDate, String warranty,
                         String price, String subCategory, String category, String notes,
                         String iconPath) {
        // All nine parameters are Strings, so passing productName and name in the wrong order
        // still compiles and simply stores them swapped.
        this.productName = productName;
        this.name = name;
        this.purchaseDate = purchaseDate;
        this.warranty = warranty;
        this.price = price;
        this.subCategory = subCategory;
        this.category = category;
        this.notes = notes;
        this.iconPath = iconPath;
    }

    /** Voter Card. The float is an unused placeholder of the call site. */
    public PasswordEntry(String name, String fatherName, String birthDate, String gender,
                         String subCategory, String category, String notes, String iconPath,
                         float unused) {
        // PAN Card also takes eight Strings, followed by an int, so the last argument picks the
        // constructor: with an int literal such as 5 the PAN constructor wins as the more specific
        // match, and only a float such as 5f lands here. The float value is discarded.
        this.name = name;
        this.fatherName = fatherName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.subCategory = subCategory;
        this.category = category;
        this.notes = notes;
        this.iconPath = iconPath;
    }

    /** PAN Card. */
    public PasswordEntry(String panName, String panNumber, String panFatherName, String panBirthDate,
                         String subCategory, String category, String notes, String iconPath, int id) {
        // Unlike Voter Card, the trailing number is kept here, as the row id.
        this.panName = panName;
        this.panNumber = panNumber;
        this.panFatherName = panFatherName;
        this.panBirthDate = panBirthDate;
        this.subCategory = subCategory;
        this.category = category;
        this.notes = notes;
        this.iconPath = iconPath;
        this.id = id;
    }

    /** Contact Number. */
    public PasswordEntry(String firstName, String lastName, String phoneNumber1, String phoneNumber2,
                         String contactType, String email, String subCategory, String category,
                         String iconPath, String notes) {
        // iconPath comes before notes here, the reverse of Software Licence and Invoice; both are
        // Strings, so a call in the other order compiles and stores the picture path as notes.
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber1 = phoneNumber1;
        this.phoneNumber2 = phoneNumber2;
        this.contactType = contactType;
        this.email = email;
        this.subCategory = subCategory;
        this.category = category;
        this.iconPath = iconPath;
        this.notes = notes;
    }

    /** Net Banking. The boolean is an unused placeholder of the call site. */
    public PasswordEntry(String bankName, String username, String password, String pin,
                         String subCategory, String category, int id, String notes, String iconPath,
                         boolean unused) {
        // Fills username, password and pin rather than emailOrPhone or cardPin; any true or false
        // passed for the boolean is dropped.
        this.bankName = bankName;
        this.username = username;
        this.password = password;
        this.pin = pin;
        this.subCategory = subCategory;
        this.category = category;
        this.id = id;
        this.notes = notes;
        this.iconPath = iconPath;
    }

    /** Driving Licence. */
    public PasswordEntry(String name, String number, String issueDate, String expiryDate,
                         String birthDate, String address, String gender, String subCategory,
                         String category, String notes, String iconPath) {
        // ATM takes the same eleven Strings plus a float, so an ATM call without the float
        // resolves here and stores the card type as name.
        this.name = name;
        this.number = number;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.address = address;
        this.gender = gender;
        this.subCategory = subCategory;
        this.category = category;
        this.notes = notes;
        this.iconPath = iconPath;
    }

    /** Birth Certificate. The double is an unused placeholder of the call site. */
    public PasswordEntry(String bcName, String bcBirthDate, String bcPlace, String bcFatherName,
                         String bcMotherName, String bcAddress, String subCategory, String category,
                         String notes, String iconPath, double unused) {
        // Contact Number takes ten Strings, so without the trailing double this call would resolve
        // to that constructor and fill the contact fields instead.
        this.bcName = bcName;
        this.bcBirthDate = bcBirthDate;
        this.bcPlace = bcPlace;
        this.bcFatherName = bcFatherName;
        this.bcMotherName = bcMotherName;
        this.bcAddress = bcAddress;
        this.subCategory = subCategory;
        this.category = category;
        this.notes = notes;
        this.iconPath = iconPath;
    }

    /** Employee Card. */
    public PasswordEntry(String empId, String empName, String empMobileNumber, String empEmail,
                         String empDesignation, String empBirthDate, String empAddress,
                         String empBlood, String subCategory, String category, String iconPath,
                         String notes) {
        // Twelve Strings, with iconPath before notes, as in Contact Number and Passport.
        this.empId = empId;
        this.empName = empName;
        this.empMobileNumber = empMobileNumber;
        this.empEmail = empEmail;
        this.empDesignation = empDesignation;
        this.empBirthDate = empBirthDate;
        this.empAddress = empAddress;
        this.empBlood = empBlood;
        this.subCategory = subCategory;
        this.category = category;
        this.iconPath = iconPath;
        this.notes = notes;
    }

    /** ATM card. The float is an unused placeholder of the call site. */
    public PasswordEntry(String cardType, String bankName, String cardNumber, String cardHolderName,
                         String cardPin, String cardCvv, String cardExpiryDate, String subCategory,
                         String category, String notes, String iconPath, float unused) {
        // The trailing float is what separates this from the eleven-String Driving Licence
        // constructor; its value is not stored.
        this.cardType = cardType;
        this.bankName = bankName;
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.cardPin = cardPin;
        this.cardCvv = cardCvv;
        this.cardExpiryDate = cardExpiryDate;
        this.subCategory = subCategory;
        this.category = category;
        this.notes = notes;
        this.iconPath = iconPath;
    }

    /** Aadhar Card. The two longs are unused placeholders of the call site. */
    public PasswordEntry(String name, String number, String gender, String mobileNumber,
                         String birthDate, String address, String subCategory, String category,
                         long unused1, String iconPath, String notes, long unused2) {
        // Without the two longs the ten Strings would match Contact Number. name, number,
        // birthDate, address and gender are the same fields Driving Licence uses, so both kinds
        // read them through the same getters.
        this.name = name;
        this.number = number;
        this.gender = gender;
        this.mobileNumber = mobileNumber;
        this.birthDate = birthDate;
        this.address = address;
        this.subCategory = subCategory;
        this.category = category;
        this.iconPath = iconPath;
        this.notes = notes;
    }

    /** Insurance Card. */
    public PasswordEntry(int id, String idNumber, String name, String nationality, String birthDate,
                         String validDate, String cardType, String gender, String subCategory,
                         String category, String notes, String iconPath) {
        // The leading int keeps this apart from the twelve-String Employee constructor, and it is
        // stored as id; cardType is the field ATM also uses.
        this.id = id;
        this.idNumber = idNumber;
        this.name = name;
        this.nationality = nationality;
        this.birthDate = birthDate;
        this.validDate = validDate;
        this.cardType = cardType;
        this.gender = gender;
        this.subCategory = subCategory;
        this.category = category;
        this.notes = notes;
        this.iconPath = iconPath;
    }

    /** Passport. */
    public PasswordEntry(String passportType, String passportCountryCode, String passportNumber,
                         String passportSurname, String passportGivenName,
                         String passportNationality, String passportBirthDate,
                         String passportGender, String passportBirthPlace,
                         String passportAuthority, String passportIssueDate,
                         String passportExpiryDate, String subCategory, String category,
                         String iconPath, String notes) {
        // Bank Account has sixteen Strings plus a float, so this sixteen-String form only matches
        // when no number is passed; here iconPath comes before notes.
        this.passportType = passportType;
        this.passportCountryCode = passportCountryCode;
        this.passportNumber = passportNumber;
        this.passportSurname = passportSurname;
        this.passportGivenName = passportGivenName;
        this.passportNationality = passportNationality;
        this.passportBirthDate = passportBirthDate;
        this.passportGender = passportGender;
        this.passportBirthPlace = passportBirthPlace;
        this.passportAuthority = passportAuthority;
        this.passportIssueDate = passportIssueDate;
        this.passportExpiryDate = passportExpiryDate;
        this.subCategory = subCategory;
        this.category = category;
        this.iconPath = iconPath;
        this.notes = notes;
    }

    /** Bank Account. The float is an unused placeholder of the call site. */
    public PasswordEntry(String bankName, String accountNumber, String holderName, String branchName,
                         String registerMobile, String customerId, String branchCode,
                         String swiftCode, String micrCode, String ifscCode, String branchContact,
                         String branchAddress, String subCategory, String category, float unused,
                         String notes, String iconPath) {
        // The float sits between category and notes and is not stored; without it this would be a
        // sixteen-String call and resolve to the Passport constructor.
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.holderName = holderName;
        this.branchName = branchName;
        this.registerMobile = registerMobile;
        this.customerId = customerId;
        this.branchCode = branchCode;
        this.swiftCode = swiftCode;
        this.micrCode = micrCode;
        this.ifscCode = ifscCode;
        this.branchContact = branchContact;
        this.branchAddress = branchAddress;
        this.subCategory = subCategory;
        this.category = category;
        this.notes = notes;
        this.iconPath = iconPath;
    }

    /** The kind within the category, as the Edit screens set it: the same field as the sub-category. */
    public void setType(String type) {
        // No separate type field exists: setSubCategory("PAN Card") followed by setType("ATM")
        // leaves "ATM".
        this.subCategory = type;
    }

    /** Row id in its table; pass it to the delete/update methods of DatabaseHelper. */
    public int getId() {
        // 0 for any entry built by a constructor without an id parameter (only Software Licence,
        // PAN, Net Banking and Insurance take one) and not yet given setId.
        return id;
    }

    public void setId(int id) {
        // Nothing checks the value; a call before saving or deleting decides which row those
        // operations address.
        this.id = id;
    }

    /** "OTT", "Website", "Social Media", "WiFi", "Notes", "Banking" or "Other"; filled by the readers. */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        // Changing it does not clear fields filled for an earlier kind; they stay on the object
        // and are serialized with it.
        this.category = category;
    }

    /** Kind within the category ("ATM", "PAN Card", "Custom" ...); for OTT, Website, Social Media, WiFi and Notes the same text as the category. */
    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        // Like setType, it overwrites the one sub-category field and leaves the previous kind's
        // fields in place.
        this.subCategory = subCategory;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        // The only way to give a Notes entry a value here, since its constructor leaves notes
        // null.
        this.notes = notes;
    }

    /** Picture of the entry: a drawable name starting with "ic__", or a file path/URL for Glide. */
    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        // Stored as given, with no check for the drawable prefix or the file's existence.
        this.iconPath = iconPath;
    }

    public String getGeneratedName() {
        return generatedName;
    }

    public void setGeneratedName(String generatedName) {
        // generatedName, generatedType and generatedIcon have no constructor parameter, so these
        // setters are their only source.
        this.generatedName = generatedName;
    }

    public String getGeneratedType() {
        return generatedType;
    }

    public void setGeneratedType(String generatedType) {
        this.generatedType = generatedType;
    }

    public String getGeneratedIcon() {
        return generatedIcon;
    }

    public void setGeneratedIcon(String generatedIcon) {
        this.generatedIcon = generatedIcon;
    }

    /** Non-null marks a generated-password row; the label it was saved under. */
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        // Passing null here makes getLogin() return null again.
        this.login = login;
    }

    /** Id of the generated-password row, for DatabaseHelper.deleteLogin. */
    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        // Plain int, so an unset value reads as 0 rather than null.
        this.loginId = loginId;
    }

    public String getEmailOrPhone() {
        return emailOrPhone;
    }

    public void setEmailOrPhone(String emailOrPhone) {
        // Filled by the OTT-style constructor or this setter only.
        this.emailOrPhone = emailOrPhone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Platform or site name ("Netflix", "Github", or the custom name typed). */
    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        // No constructor takes an SSID, so a Wi-Fi entry gets one only through this setter.
        this.ssid = ssid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // title and description are filled together by the Notes constructor; these setters change
        // them one at a time.
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        // Shared by Net Banking, ATM and Bank Account, so the bank name reads the same way for all
        // three.
        this.bankName = bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        // Also overwrites what an Insurance Card entry shows as its card type, since both kinds
        // use this field.
        this.cardType = cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardPin() {
        return cardPin;
    }

    public void setCardPin(String cardPin) {
        // ATM only; a Net Banking PIN set here would not appear through getPin().
        this.cardPin = cardPin;
    }

    public String getCardCvv() {
        return cardCvv;
    }

    public void setCardCvv(String cardCvv) {
        this.cardCvv = cardCvv;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        // The ATM expiry date, separate from expiryDate, which Driving Licence uses.
        this.cardExpiryDate = cardExpiryDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        // The bank account fields from accountNumber to branchAddress are filled only by the Bank
        // Account constructor or their setters.
        this.accountNumber = accountNumber;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getRegisterMobile() {
        return registerMobile;
    }

    public void setRegisterMobile(String registerMobile) {
        this.registerMobile = registerMobile;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getMicrCode() {
        return micrCode;
    }

    public void setMicrCode(String micrCode) {
        this.micrCode = micrCode;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getBranchContact() {
        return branchContact;
    }

    public void setBranchContact(String branchContact) {
        this.branchContact = branchContact;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        // Net Banking's PIN, separate from cardPin.
        this.pin = pin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Shared by Software Licence, Invoice, Voter, Driving Licence, Aadhar and Insurance
        // entries.
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        // Shared by Driving Licence and Aadhar entries.
        this.number = number;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        // Shared by Voter, Driving Licence, Aadhar and Insurance; Passport keeps passportGender.
        this.gender = gender;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        // Shared by Software Licence and Contact Number entries.
        this.email = email;
    }

    public String getLicenceKey() {
        return licenceKey;
    }

    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        // productName, purchaseDate, warranty and price come only from the Invoice constructor or
        // these setters.
        this.productName = productName;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPanName() {
        return panName;
    }

    public void setPanName(String panName) {
        // The PAN fields are separate from name, fatherName and birthDate, so a PAN entry leaves
        // those shared fields null.
        this.panName = panName;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public String getPanFatherName() {
        return panFatherName;
    }

    public void setPanFatherName(String panFatherName) {
        this.panFatherName = panFatherName;
    }

    public String getPanBirthDate() {
        return panBirthDate;
    }

    public void setPanBirthDate(String panBirthDate) {
        this.panBirthDate = panBirthDate;
    }

    public String getBcName() {
        return bcName;
    }

    public void setBcName(String bcName) {
        // The Birth Certificate fields are filled only by its constructor or these setters.
        this.bcName = bcName;
    }

    public String getBcBirthDate() {
        return bcBirthDate;
    }

    public void setBcBirthDate(String bcBirthDate) {
        this.bcBirthDate = bcBirthDate;
    }

    public String getBcPlace() {
        return bcPlace;
    }

    public void setBcPlace(String bcPlace) {
        this.bcPlace = bcPlace;
    }

    public String getBcFatherName() {
        return bcFatherName;
    }

    public void setBcFatherName(String bcFatherName) {
        this.bcFatherName = bcFatherName;
    }

    public String getBcMotherName() {
        return bcMotherName;
    }

    public void setBcMotherName(String bcMotherName) {
        this.bcMotherName = bcMotherName;
    }

    public String getBcAddress() {
        return bcAddress;
    }

    public void setBcAddress(String bcAddress) {
        this.bcAddress = bcAddress;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        // The Employee fields are filled only by its constructor or these setters; empEmail and
        // empBirthDate do not touch email or birthDate.
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpMobileNumber() {
        return empMobileNumber;
    }

    public void setEmpMobileNumber(String empMobileNumber) {
        this.empMobileNumber = empMobileNumber;
    }

    public String getEmpEmail() {
        return empEmail;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    public String getEmpDesignation() {
        return empDesignation;
    }

    public void setEmpDesignation(String empDesignation) {
        this.empDesignation = empDesignation;
    }

    public String getEmpBirthDate() {
        return empBirthDate;
    }

    public void setEmpBirthDate(String empBirthDate) {
        this.empBirthDate = empBirthDate;
    }

    public String getEmpAddress() {
        return empAddress;
    }

    public void setEmpAddress(String empAddress) {
        this.empAddress = empAddress;
    }

    public String getEmpBlood() {
        return empBlood;
    }

    public void setEmpBlood(String empBlood) {
        this.empBlood = empBlood;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        // Contact Number fields; email for contacts goes through setEmail, not a field of its own.
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        // Nothing restricts the value; it is stored as text like every other field here.
        this.contactType = contactType;
    }

    public String getPassportType() {
        return passportType;
    }

    public void setPassportType(String passportType) {
        // The Passport fields are filled only by the Passport constructor or these setters, apart
        // from the shared name and date fields.
        this.passportType = passportType;
    }

    public String getPassportCountryCode() {
        return passportCountryCode;
    }

    public void setPassportCountryCode(String passportCountryCode) {
        this.passportCountryCode = passportCountryCode;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public String getPassportSurname() {
        return passportSurname;
    }

    public void setPassportSurname(String passportSurname) {
        this.passportSurname = passportSurname;
    }

    public String getPassportGivenName() {
        return passportGivenName;
    }

    public void setPassportGivenName(String passportGivenName) {
        this.passportGivenName = passportGivenName;
    }

    public String getPassportNationality() {
        return passportNationality;
    }

    public void setPassportNationality(String passportNationality) {
        this.passportNationality = passportNationality;
    }

    public String getPassportBirthDate() {
        return passportBirthDate;
    }

    public void setPassportBirthDate(String passportBirthDate) {
        this.passportBirthDate = passportBirthDate;
    }

    public String getPassportGender() {
        return passportGender;
    }

    public void setPassportGender(String passportGender) {
        this.passportGender = passportGender;
    }

    public String getPassportBirthPlace() {
        return passportBirthPlace;
    }

    public void setPassportBirthPlace(String passportBirthPlace) {
        this.passportBirthPlace = passportBirthPlace;
    }

    public String getPassportAuthority() {
        return passportAuthority;
    }

    public void setPassportAuthority(String passportAuthority) {
        this.passportAuthority = passportAuthority;
    }

    public String getPassportIssueDate() {
        return passportIssueDate;
    }

    public void setPassportIssueDate(String passportIssueDate) {
        this.passportIssueDate = passportIssueDate;
    }

    public String getPassportExpiryDate() {
        return passportExpiryDate;
    }

    public void setPassportExpiryDate(String passportExpiryDate) {
        // Separate from expiryDate and cardExpiryDate, so each kind's expiry is read through its
        // own getter.
        this.passportExpiryDate = passportExpiryDate;
    }
}
