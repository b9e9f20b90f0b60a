package password.generator.secure.password.generator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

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

/** Class to open the Edit screen of a list row's entry from the row's pencil */
public class EditEntryClickListener implements View.OnClickListener {
    public final Activity activity;
    public final PasswordEntry entry;

    public EditEntryClickListener(Activity activity, PasswordEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    /**
     * The Edit screen of the entry's kind, chosen by category and, for Banking and Other, by
     * sub-category, as a row tap chooses the Read screen. Null for a kind that has no Edit screen
     * (Website, Aadhar card, voter card, software licence, generated password).
     */
    public static Class<?> editScreenOf(PasswordEntry entry) {
        String kind = "Banking".equals(entry.getCategory()) || "Other".equals(entry.getCategory())
                ? entry.getSubCategory() : entry.getCategory();
        switch (String.valueOf(kind)) {
            case "OTT": return EditOttPlatformActivity.class;
            case "Social Media": return EditSocialMedia.class;
            case "WiFi": return EditWiFiSSID.class;
            case "Notes": return EditNotes.class;
            case "ATM": return EditBankATMActivity.class;
            case "Bank Account": return EditBankAccount.class;
            case "Net Banking": return EditNetBanking.class;
            case "Custom": return EditOtherNotes.class;
            case "Driving Licence": return EditDrivingLicence.class;
            case "PAN Card": return EditPanCard.class;
            case "Birth Certificate": return EditBirthCertificate.class;
            case "Employee Card": return EditEmployeeIDCard.class;
            case "Insurance Card": return EditInsuranceIDCard.class;
            case "Invoice": return EditInvoices.class;
            case "Contact Number": return EditContactNumber.class;
            case "Passport": return EditPassports.class;
            default: return null;
        }
    }

    /** Shows the row's pencil only when the entry's kind has an Edit screen, and wires it to it. */
    public static void bind(View pencil, Activity activity, PasswordEntry entry) {
        pencil.setVisibility(editScreenOf(entry) != null ? View.VISIBLE : View.GONE);
        pencil.setOnClickListener(new EditEntryClickListener(activity, entry));
    }

    /** Every Edit screen gets the entry under the extra key "teachers", as the Read screens do. */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, editScreenOf(entry));
        intent.putExtra("teachers", (Serializable) entry);
        activity.startActivity(intent);
    }
}
