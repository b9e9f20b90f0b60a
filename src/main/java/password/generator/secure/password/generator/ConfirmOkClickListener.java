/*
 * Deletes the stored record behind a confirmed row, then refreshes the screen and closes the
 * dialog. DeleteDialogClickListener creates it with itself and the dialog. onClick reads the
 * record at that listener's position in the activity's passwordList and picks one database delete
 * method from the category, and for Banking and Other also from the subcategory. It passes that
 * method only the record id, then calls the activity's onResume and dismisses the dialog, in that
 * order.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

public class ConfirmOkClickListener implements View.OnClickListener {

    /**
     * Gives access to the adapter, its activity and the row position, which was fixed when the
     * confirmation dialog was opened.
     */
    public final DeleteDialogClickListener listener;
    /**
     * The confirmation dialog that holds this OK area; it is dismissed only after the delete and
     * the refresh have returned.
     */
    public final Dialog dialog;

    public ConfirmOkClickListener(DeleteDialogClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The position must still be in range for passwordList, or get() throws
        // IndexOutOfBoundsException. getCategory() and getSubCategory() must return non-null values.
        // Matching is exact and case-sensitive. An unmatched category or type deletes nothing, but
        // the list is still reloaded and the dialog still closes.
        if (listener.adapter.activity.passwordList.get(listener.position).getCategory().equals("OTT")) {
            // The category string alone decides which table is touched, and only the id is passed.
            // For example, a row whose category is "Website" goes to deleteWebsite with that row's
            // id.
            listener.adapter.activity.databaseHelper.deleteOtt(listener.adapter.activity.passwordList.get(listener.position).getId());
        } else if (listener.adapter.activity.passwordList.get(listener.position).getCategory().equals("Website")) {
            listener.adapter.activity.databaseHelper.deleteWebsite(listener.adapter.activity.passwordList.get(listener.position).getId());
        } else if (listener.adapter.activity.passwordList.get(listener.position).getCategory().equals("Social Media")) {
            listener.adapter.activity.databaseHelper.deleteSocialMedia(listener.adapter.activity.passwordList.get(listener.position).getId());
        } else if (listener.adapter.activity.passwordList.get(listener.position).getCategory().equals("Banking")) {
            // Banking rows need a second match on the subcategory. Category "Banking" with
            // subcategory "ATM" calls deleteAtm, while a Banking row with a subcategory outside
            // the three listed here deletes nothing.
            if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("ATM")) {
                listener.adapter.activity.databaseHelper.deleteAtm(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Bank Account")) {
                listener.adapter.activity.databaseHelper.deleteBankAccount(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Net Banking")) {
                listener.adapter.activity.databaseHelper.deleteNetBanking(listener.adapter.activity.passwordList.get(listener.position).getId());
            }
        } else if (listener.adapter.activity.passwordList.get(listener.position).getCategory().equals(listener.adapter.activity.getResources().getString(R.string.wifi))) {
            // Wi-Fi is matched against the R.string.wifi resource text, not a literal. A stored
            // category matches only if it equals that resource's current value.
            listener.adapter.activity.databaseHelper.deleteWifi(listener.adapter.activity.passwordList.get(listener.position).getId());
        } else if (listener.adapter.activity.passwordList.get(listener.position).getCategory().equals("Notes")) {
            listener.adapter.activity.databaseHelper.deleteNote(listener.adapter.activity.passwordList.get(listener.position).getId());
        } else if (listener.adapter.activity.passwordList.get(listener.position).getCategory().equals("Other")) {
            // Other rows dispatch on twelve subcategory strings, each to its own delete method,
            // checked in order from "Driving Licence" to "Custom".
            if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Driving Licence")) {
                listener.adapter.activity.databaseHelper.deleteDrivingLicence(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Aadhar Card")) {
                listener.adapter.activity.databaseHelper.deleteAadharCard(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("PAN Card")) {
                listener.adapter.activity.databaseHelper.deletePanCard(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Voter Card")) {
                listener.adapter.activity.databaseHelper.deleteVoterCard(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Birth Certificate")) {
                listener.adapter.activity.databaseHelper.deleteBirthCertificate(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Employee Card")) {
                listener.adapter.activity.databaseHelper.deleteEmployeeCard(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Insurance Card")) {
                listener.adapter.activity.databaseHelper.deleteInsuranceCard(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Software Licence")) {
                listener.adapter.activity.databaseHelper.deleteSoftwareLicence(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Invoice")) {
                listener.adapter.activity.databaseHelper.deleteInvoice(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Contact Number")) {
                listener.adapter.activity.databaseHelper.deleteContactNumber(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Passport")) {
                listener.adapter.activity.databaseHelper.deletePassport(listener.adapter.activity.passwordList.get(listener.position).getId());
            } else if (listener.adapter.activity.passwordList.get(listener.position).getSubCategory().equals("Custom")) {
                listener.adapter.activity.databaseHelper.deleteCustom(listener.adapter.activity.passwordList.get(listener.position).getId());
            }
        }
        // onResume is called directly, outside the normal lifecycle, to refresh the shown list. It
        // comes after the delete so the refresh sees the record already gone.
        listener.adapter.activity.onResume();
        // Dismissed last, so the dialog stays up until the delete and refresh have finished on
        // this thread.
        dialog.dismiss();

    }
}
