/*
 * Handles the OK button of the delete dialog. It reads the PasswordEntry at the saved position in
 * the activity's items list and picks a databaseHelper delete method from the entry's category
 * and, for Banking and Other, its sub-category. It passes the entry's id to that method, then
 * calls the activity's onResume and dismisses the dialog. Adapter and position come from the
 * DeleteDialogClick that built the dialog, so position must still index the same entry when OK is
 * pressed.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

import core.PasswordEntry;

public class ItemOpenClick implements View.OnClickListener {

    /**
     * Supplies the adapter, activity and row position. The item is read through it only when OK is
     * tapped, not when the dialog opened.
     */
    public final DeleteDialogClick deleteClick;
    public final Dialog dialog;

    public ItemOpenClick(DeleteDialogClick deleteClick, Dialog dialog) {
        this.deleteClick = deleteClick;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Delete the entry from the store matching its category and type
        if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getCategory()).equals("OTT")) {
            // Every check re-reads items.get(position) and casts it to PasswordEntry, so the item
            // must be a PasswordEntry or the cast throws ClassCastException. Category comparisons
            // are exact and case-sensitive: "ott" matches no branch, and a null category throws
            // NullPointerException at the first check.
            deleteClick.adapter.activity.databaseHelper.deleteOtt(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
        } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getCategory()).equals("Website")) {
            // Only getId() is passed on, so which delete method runs is decided entirely by these
            // string checks.
            deleteClick.adapter.activity.databaseHelper.deleteWebsite(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
        } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getCategory()).equals("Social Media")) {
            deleteClick.adapter.activity.databaseHelper.deleteSocialMedia(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
        } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getCategory()).equals("Banking")) {
            // Banking also needs a sub-category match. An entry with category Banking and a
            // sub-category other than ATM, Bank Account or Net Banking reaches no delete call, yet
            // onResume and dismiss still run.
            if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("ATM")) {
                deleteClick.adapter.activity.databaseHelper.deleteAtm(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Bank Account")) {
                deleteClick.adapter.activity.databaseHelper.deleteBankAccount(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Net Banking")) {
                deleteClick.adapter.activity.databaseHelper.deleteNetBanking(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            }
        } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getCategory()).equals(deleteClick.adapter.activity.getResources().getString(R.string.wifi))) {
            // This is the only category matched against a string resource (R.string.wifi) instead
            // of a literal, so the stored category must equal that resource's text for the current
            // configuration.
            deleteClick.adapter.activity.databaseHelper.deleteWifi(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
        } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getCategory()).equals("Notes")) {
            deleteClick.adapter.activity.databaseHelper.deleteNote(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
        } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getCategory()).equals("Other")) {
            // Other works like Banking: twelve sub-category strings each map to one delete method,
            // and a sub-category outside that set deletes nothing.
            if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Driving Licence")) {
                deleteClick.adapter.activity.databaseHelper.deleteDrivingLicence(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Aadhar Card")) {
                deleteClick.adapter.activity.databaseHelper.deleteAadharCard(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("PAN Card")) {
                deleteClick.adapter.activity.databaseHelper.deletePanCard(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Voter Card")) {
                deleteClick.adapter.activity.databaseHelper.deleteVoterCard(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Birth Certificate")) {
                deleteClick.adapter.activity.databaseHelper.deleteBirthCertificate(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Employee Card")) {
                deleteClick.adapter.activity.databaseHelper.deleteEmployeeCard(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Insurance Card")) {
                deleteClick.adapter.activity.databaseHelper.deleteInsuranceCard(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Software Licence")) {
                deleteClick.adapter.activity.databaseHelper.deleteSoftwareLicence(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Invoice")) {
                deleteClick.adapter.activity.databaseHelper.deleteInvoice(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Contact Number")) {
                deleteClick.adapter.activity.databaseHelper.deleteContactNumber(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Passport")) {
                deleteClick.adapter.activity.databaseHelper.deletePassport(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            } else if ((((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getSubCategory()).equals("Custom")) {
                deleteClick.adapter.activity.databaseHelper.deleteCustom(((PasswordEntry) deleteClick.adapter.activity.items.get(deleteClick.position)).getId());
            }
        }

        // Reached after every branch, including those that deleted nothing. For example, category
        // "Games" fails all seven category checks and comes straight here. The activity's onResume
        // is called directly so its resume code runs again after the deletion.
        deleteClick.adapter.activity.onResume();

        // Dismissed last, after onResume returns, so the dialog stays on screen while the delete
        // and resume code run on this UI thread.
        dialog.dismiss();
    }
}
