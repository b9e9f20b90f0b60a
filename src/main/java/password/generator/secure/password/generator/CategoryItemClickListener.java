/*
 * Runs when the user confirms the delete dialog, and removes one stored entry from the database.
 * The entry is found by index in the activity's passwordList, reached through the
 * DeleteClickListener's adapter. Its category, and for Banking and Other also its sub-category,
 * picks which dbHelper delete method receives the entry's id. After the branch chain, the
 * activity's onResume is called and then the dialog is dismissed, whether or not a delete ran.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

// Confirm button of the dialog: deletes the selected entry through the database method
// of its category and sub-category, then refreshes the screen and closes the dialog.
public class CategoryItemClickListener implements View.OnClickListener {
    /**
     * Supplies the row index (position) and, through adapter.activity, the list, database helper
     * and resources used in onClick.
     */
    public final DeleteClickListener deleteListener;
    /**
     * The confirmation dialog. It is dismissed as the last step of onClick, so it stays open until
     * the delete and onResume calls return.
     */
    public final Dialog dialog;

    public CategoryItemClickListener(DeleteClickListener deleteListener, Dialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    /**
     * The chain tests categories in a fixed order, and at most one delete runs per click. A
     * category or sub-category that matches none of the listed names falls through without
     * deleting anything.
     */
    @Override
    public void onClick(View view) {
        // deleteListener.position is the index into passwordList. The entry is looked up again in
        // every branch, so the list must not change while this runs. A null category throws before
        // anything is deleted.
        if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getCategory().equals("OTT")) {
            // Each branch passes only the entry's id to the delete method that its category
            // selects. For example, an entry whose category is exactly "OTT" goes to deleteOtt and
            // no other delete runs.
            deleteListener.adapter.activity.dbHelper.deleteOtt(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
        } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getCategory().equals("Website")) {
            deleteListener.adapter.activity.dbHelper.deleteWebsite(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
        } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getCategory().equals("Social Media")) {
            deleteListener.adapter.activity.dbHelper.deleteSocialMedia(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
        } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getCategory().equals("Banking")) {
            // Banking entries need a sub-category to choose among three delete methods. A null
            // sub-category throws here, and any other value, such as "Credit Card", deletes
            // nothing.
            if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("ATM")) {
                deleteListener.adapter.activity.dbHelper.deleteAtm(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Bank Account")) {
                deleteListener.adapter.activity.dbHelper.deleteBankAccount(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Net Banking")) {
                deleteListener.adapter.activity.dbHelper.deleteNetBanking(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            }
        } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getCategory().
                equals(deleteListener.adapter.activity.getResources().getString(R.string.wifi))) {
            // Here the category is compared with the app's wifi string resource rather than a
            // literal. The match therefore depends on whatever value that resource holds for the
            // current configuration.
            deleteListener.adapter.activity.dbHelper.deleteWifi(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
        } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getCategory().equals("Notes")) {
            deleteListener.adapter.activity.dbHelper.deleteNote(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
        } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getCategory().equals("Other")) {
            // Other entries are split by sub-category across twelve delete methods. The
            // sub-category must equal one of the names exactly, and a null sub-category throws
            // before any delete.
            if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Driving Licence")) {
                deleteListener.adapter.activity.dbHelper.deleteDrivingLicence(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Aadhar Card")) {
                deleteListener.adapter.activity.dbHelper.deleteAadharCard(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("PAN Card")) {
                deleteListener.adapter.activity.dbHelper.deletePanCard(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Voter Card")) {
                deleteListener.adapter.activity.dbHelper.deleteVoterCard(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Birth Certificate")) {
                deleteListener.adapter.activity.dbHelper.deleteBirthCertificate(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Employee Card")) {
                deleteListener.adapter.activity.dbHelper.deleteEmployeeCard(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Insurance Card")) {
                deleteListener.adapter.activity.dbHelper.deleteInsuranceCard(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Software Licence")) {
                deleteListener.adapter.activity.dbHelper.deleteSoftwareLicence(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Invoice")) {
                deleteListener.adapter.activity.dbHelper.deleteInvoice(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Contact Number")) {
                deleteListener.adapter.activity.dbHelper.deleteContactNumber(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Passport")) {
                deleteListener.adapter.activity.dbHelper.deletePassport(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            } else if (deleteListener.adapter.activity.passwordList.get(deleteListener.position).getSubCategory().equals("Custom")) {
                // "Custom" is matched as an exact sub-category name like the others, not as a
                // fallback. An Other entry with an unlisted sub-category still deletes nothing.
                deleteListener.adapter.activity.dbHelper.deleteCustom(deleteListener.adapter.activity.passwordList.get(deleteListener.position).getId());
            }
        }
        // onResume is called directly, after the delete has returned, so whatever it reloads runs
        // after the removal. It also runs when no branch matched.
        deleteListener.adapter.activity.onResume();
        // Closing last keeps the dialog on screen while the delete and onResume calls run.
        dialog.dismiss();
    }
}
