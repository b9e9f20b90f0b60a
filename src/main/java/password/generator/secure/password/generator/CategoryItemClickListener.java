package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

// Confirm button of the dialog: deletes the selected entry through the database method
// of its category and sub-category, then refreshes the screen and closes the dialog.
public class CategoryItemClickListener implements View.OnClickListener {
    public final DeleteClickListener deleteListener;
    public final Dialog dialog;

    public CategoryItemClickListener(DeleteClickListener deleteListener, Dialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // deleteListener.dialog is the index into passwordList. The entry is looked up again in
        // every branch, so the list must not change while this runs. A null category throws before
        // anything is deleted.
        if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getCategory().equals("OTT")) {
            // The delete is keyed by the entry's id alone; the category only picks which database
            // method receives it.
            deleteListener.actionHandler.activity.dbHelper.deleteOtt(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
        } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getCategory().equals("Website")) {
            deleteListener.actionHandler.activity.dbHelper.deleteWebsite(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
        } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getCategory().equals("Social Media")) {
            deleteListener.actionHandler.activity.dbHelper.deleteSocialMedia(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
        } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getCategory().equals("Banking")) {
            // Banking rows choose their method by sub-category, and only ATM, Bank Account and Net
            // Banking are handled. Any other sub-category deletes nothing.
            if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("ATM")) {
                deleteListener.actionHandler.activity.dbHelper.deleteAtm(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Bank Account")) {
                deleteListener.actionHandler.activity.dbHelper.deleteBankAccount(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Net Banking")) {
                deleteListener.actionHandler.activity.dbHelper.deleteNetBanking(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            }
        } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getCategory().
                equals(deleteListener.actionHandler.activity.getResources().getString(R.string.wifi))) {
            deleteListener.actionHandler.activity.dbHelper.deleteWifi(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
        } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getCategory().equals("Notes")) {
            deleteListener.actionHandler.activity.dbHelper.deleteNote(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
        } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getCategory().equals("Other")) {
            // Other rows choose their method by sub-category. A name not listed here, or a
            // different spelling or case, leaves the row in place.
            if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Driving Licence")) {
                deleteListener.actionHandler.activity.dbHelper.deleteDrivingLicence(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Aadhar Card")) {
                deleteListener.actionHandler.activity.dbHelper.deleteAadharCard(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("PAN Card")) {
                deleteListener.actionHandler.activity.dbHelper.deletePanCard(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Voter Card")) {
                deleteListener.actionHandler.activity.dbHelper.deleteVoterCard(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Birth Certificate")) {
                deleteListener.actionHandler.activity.dbHelper.deleteBirthCertificate(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Employee Card")) {
                deleteListener.actionHandler.activity.dbHelper.deleteEmployeeCard(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Insurance Card")) {
                deleteListener.actionHandler.activity.dbHelper.deleteInsuranceCard(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Software Licence")) {
                deleteListener.actionHandler.activity.dbHelper.deleteSoftwareLicence(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Invoice")) {
                deleteListener.actionHandler.activity.dbHelper.deleteInvoice(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Contact Number")) {
                deleteListener.actionHandler.activity.dbHelper.deleteContactNumber(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Passport")) {
                deleteListener.actionHandler.activity.dbHelper.deletePassport(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            } else if (deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getSubCategory().equals("Custom")) {
                deleteListener.actionHandler.activity.dbHelper.deleteCustom(deleteListener.actionHandler.activity.passwordList.get(deleteListener.dialog).getId());
            }
        }
        // This runs even when no branch matched, so the screen reloads and the dialog closes
        // whether or not a row was deleted. onResume is called directly to reload the lists, and
        // the dialog is dismissed only after it returns.
        deleteListener.actionHandler.activity.onResume();
        dialog.dismiss();
    }
}
