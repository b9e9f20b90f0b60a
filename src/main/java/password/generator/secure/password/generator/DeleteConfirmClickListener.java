package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the entry at parent.position through the activity's deleter. The method is chosen by
 * category and, for Banking and Other, also by type.
 */
public class DeleteConfirmClickListener implements View.OnClickListener {
    public final ItemDeleteDialogListener parent;
    public final Dialog dialog;

    public DeleteConfirmClickListener(ItemDeleteDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Delete the entry from the store that matches its category and type.
        if (parent.adapter.activity.entries.get(parent.position).getCategory().equals("OTT")) {
            // Category and type are compared as exact, case-sensitive strings. An entry matching
            // none of them, or a Banking or Other entry with an unlisted type, is not deleted. The
            // list still refreshes and the dialog still closes.
            parent.adapter.activity.deleter.deleteOtt(parent.adapter.activity.entries.get(parent.position).getId());
        } else if (parent.adapter.activity.entries.get(parent.position).getCategory().equals("Website")) {
            parent.adapter.activity.deleter.deleteWebsite(parent.adapter.activity.entries.get(parent.position).getId());
        } else if (parent.adapter.activity.entries.get(parent.position).getCategory().equals("Social Media")) {
            parent.adapter.activity.deleter.deleteSocialMedia(parent.adapter.activity.entries.get(parent.position).getId());
        } else if (parent.adapter.activity.entries.get(parent.position).getCategory().equals("Banking")) {
            if (parent.adapter.activity.entries.get(parent.position).getType().equals("ATM")) {
                parent.adapter.activity.deleter.deleteAtm(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Bank Account")) {
                parent.adapter.activity.deleter.deleteBankAccount(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Net Banking")) {
                parent.adapter.activity.deleter.deleteNetBanking(parent.adapter.activity.entries.get(parent.position).getId());
            }
        } else if (parent.adapter.activity.entries.get(parent.position).getCategory().equals(parent.adapter.activity.getResources().getString(R.string.wifi))) {
            // Wifi is the only category compared against a string resource, so a stored category
            // must equal R.string.wifi as resolved for the current configuration.
            parent.adapter.activity.deleter.deleteWifi(parent.adapter.activity.entries.get(parent.position).getId());
        } else if (parent.adapter.activity.entries.get(parent.position).getCategory().equals("Notes")) {
            parent.adapter.activity.deleter.deleteNotes(parent.adapter.activity.entries.get(parent.position).getId());
        } else if (parent.adapter.activity.entries.get(parent.position).getCategory().equals("Other")) {
            if (parent.adapter.activity.entries.get(parent.position).getType().equals("Driving Licence")) {
                // position was fixed when the item's listener was created, so it indexes entries
                // as the list stands when OK is tapped.
                parent.adapter.activity.deleter.deleteDrivingLicence(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Aadhar Card")) {
                parent.adapter.activity.deleter.deleteAadhaarCard(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("PAN Card")) {
                parent.adapter.activity.deleter.deletePanCard(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Voter Card")) {
                parent.adapter.activity.deleter.deleteVoterCard(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Birth Certificate")) {
                parent.adapter.activity.deleter.deleteBirthCertificate(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Employee Card")) {
                parent.adapter.activity.deleter.deleteEmployeeCard(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Insurance Card")) {
                parent.adapter.activity.deleter.deleteInsuranceCard(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Software Licence")) {
                parent.adapter.activity.deleter.deleteSoftwareLicence(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Invoice")) {
                parent.adapter.activity.deleter.deleteInvoice(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Contact Number")) {
                parent.adapter.activity.deleter.deleteContactNumber(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Passport")) {
                parent.adapter.activity.deleter.deletePassport(parent.adapter.activity.entries.get(parent.position).getId());
            } else if (parent.adapter.activity.entries.get(parent.position).getType().equals("Custom")) {
                parent.adapter.activity.deleter.deleteCustom(parent.adapter.activity.entries.get(parent.position).getId());
            }
        }

        // onResume is invoked directly on the activity as the refresh step after a delete, before
        // the dialog is dismissed.
        parent.adapter.activity.onResume();
        dialog.dismiss();
    }
}
