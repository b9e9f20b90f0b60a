/*
 * Handles the OK tap in the delete confirmation dialog. It reads the displayed item at the
 * position held by its ItemDeleteDialogListener, routes the delete to one databaseHelper method,
 * then reloads the screen and closes the dialog. All the state it uses comes through parent: the
 * adapter, its activity, displayedItems and databaseHelper. Matching uses String.equals, so labels
 * must match exactly, case included.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the entry at parent.position through the activity's databaseHelper. The method is chosen by
 * category and, for Banking and Other, also by type.
 */
public class DeleteConfirmClickListener implements View.OnClickListener {
    /**
     * Supplies the adapter, the activity behind it, and the position of the item to delete.
     */
    public final ItemDeleteDialogListener parent;
    /**
     * The confirmation dialog that this listener closes once the delete has been issued.
     */
    public final Dialog dialog;

    /**
     * Both references are kept from construction. ItemDeleteDialogListener creates and shows the
     * dialog before it attaches this listener.
     */
    public DeleteConfirmClickListener(ItemDeleteDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Delete the entry from the store that matches its category and type.
        if (parent.adapter.activity.displayedItems.get(parent.position).getCategory().equals("OTT")) {
            // Entries are removed by the id the item reports, not by its list position.
            parent.adapter.activity.databaseHelper.deleteOtt(parent.adapter.activity.displayedItems.get(parent.position).getId());
        } else if (parent.adapter.activity.displayedItems.get(parent.position).getCategory().equals("Website")) {
            parent.adapter.activity.databaseHelper.deleteWebsite(parent.adapter.activity.displayedItems.get(parent.position).getId());
        } else if (parent.adapter.activity.displayedItems.get(parent.position).getCategory().equals("Social Media")) {
            parent.adapter.activity.databaseHelper.deleteSocialMedia(parent.adapter.activity.displayedItems.get(parent.position).getId());
        } else if (parent.adapter.activity.displayedItems.get(parent.position).getCategory().equals("Banking")) {
            // Banking holds three record types, so the sub-category picks the delete method. For
            // example, Banking with sub-category ATM calls deleteAtm, while an unlisted
            // sub-category deletes nothing.
            if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("ATM")) {
                parent.adapter.activity.databaseHelper.deleteAtm(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Bank Account")) {
                parent.adapter.activity.databaseHelper.deleteBankAccount(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Net Banking")) {
                parent.adapter.activity.databaseHelper.deleteNetBanking(parent.adapter.activity.displayedItems.get(parent.position).getId());
            }
        } else if (parent.adapter.activity.displayedItems.get(parent.position).getCategory().equals(parent.adapter.activity.getResources().getString(R.string.wifi))) {
            parent.adapter.activity.databaseHelper.deleteWifi(parent.adapter.activity.displayedItems.get(parent.position).getId());
        } else if (parent.adapter.activity.displayedItems.get(parent.position).getCategory().equals("Notes")) {
            parent.adapter.activity.databaseHelper.deleteNote(parent.adapter.activity.displayedItems.get(parent.position).getId());
        } else if (parent.adapter.activity.displayedItems.get(parent.position).getCategory().equals("Other")) {
            if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Driving Licence")) {
                // position was fixed when the item's listener was created, so it indexes displayedItems
                // as the list stands when OK is tapped.
                parent.adapter.activity.databaseHelper.deleteDrivingLicence(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Aadhar Card")) {
                parent.adapter.activity.databaseHelper.deleteAadharCard(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("PAN Card")) {
                parent.adapter.activity.databaseHelper.deletePanCard(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Voter Card")) {
                parent.adapter.activity.databaseHelper.deleteVoterCard(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Birth Certificate")) {
                parent.adapter.activity.databaseHelper.deleteBirthCertificate(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Employee Card")) {
                parent.adapter.activity.databaseHelper.deleteEmployeeCard(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Insurance Card")) {
                parent.adapter.activity.databaseHelper.deleteInsuranceCard(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Software Licence")) {
                parent.adapter.activity.databaseHelper.deleteSoftwareLicence(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Invoice")) {
                parent.adapter.activity.databaseHelper.deleteInvoice(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Contact Number")) {
                parent.adapter.activity.databaseHelper.deleteContactNumber(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Passport")) {
                parent.adapter.activity.databaseHelper.deletePassport(parent.adapter.activity.displayedItems.get(parent.position).getId());
            } else if (parent.adapter.activity.displayedItems.get(parent.position).getSubCategory().equals("Custom")) {
                // Custom is the last case, so any other sub-category under Other falls through
                // with no delete.
                parent.adapter.activity.databaseHelper.deleteCustom(parent.adapter.activity.displayedItems.get(parent.position).getId());
            }
        }

        // The activity's onResume runs only after the delete call, so anything it reads from
        // databaseHelper no longer includes the removed entry.
        parent.adapter.activity.onResume();
        // The dialog was made non-cancelable, so this dismiss and the one in
        // DeleteCancelClickListener are the only shown ways it closes.
        dialog.dismiss();
    }
}
