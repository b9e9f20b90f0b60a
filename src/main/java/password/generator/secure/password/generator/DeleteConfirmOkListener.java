/*
 * Deletes the confirmed entry from the database by its category, using the subcategory as well for
 * Banking and Other, and picks one delete method per kind, passing it the entry's id. The entry is
 * looked up each time as the element of the activity's items at the position held by
 * DeleteConfirmDialogListener. After the chain, whether or not any branch matched, the activity's
 * onResume is called and then the dialog is dismissed.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

import core.PasswordEntry;

public class DeleteConfirmOkListener implements View.OnClickListener {
  /**
   * Supplies the adapter, its activity with items and databaseHelper, and the position of the
   * entry being deleted.
   */
  public final DeleteConfirmDialogListener dialogListener;
  /**
   * The confirmation dialog this OK control sits in; it is dismissed last in onClick.
   */
  public final Dialog dialog;

  public DeleteConfirmOkListener(DeleteConfirmDialogListener dialogListener, Dialog dialog) {
    this.dialogListener = dialogListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Each test reads items.get(position) again and casts it to PasswordEntry, so the element must
    // be a PasswordEntry and the position must still be in range. Because equals is called on
    // getCategory(), the category must be non-null. The first matching branch wins and the rest
    // are skipped.
    if (((PasswordEntry) dialogListener
        .adapter
        .activity
        .items
        .get(dialogListener.position))
        .getCategory()
        .equals("OTT")) {
      // OTT entries go straight to deleteOtt with the entry's id; no subcategory is read.
      dialogListener.adapter.activity.databaseHelper.deleteOtt(
          ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
    } else if (((PasswordEntry) dialogListener
        .adapter
        .activity
        .items
        .get(dialogListener.position))
        .getCategory()
        .equals("Website")) {
      // Website entries map to deleteWebsite by category alone.
      dialogListener.adapter.activity.databaseHelper.deleteWebsite(
          ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
    } else if (((PasswordEntry) dialogListener
        .adapter
        .activity
        .items
        .get(dialogListener.position))
        .getCategory()
        .equals("Social Media")) {
      // Social Media is compared as written, with the space and capitals, since equals is
      // case-sensitive.
      dialogListener.adapter.activity.databaseHelper.deleteSocialMedia(
          ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
    } else if (((PasswordEntry) dialogListener
        .adapter
        .activity
        .items
        .get(dialogListener.position))
        .getCategory()
        .equals("Banking")) {
      // Banking is split by subcategory, which must be non-null here. For example, category
      // Banking with subcategory ATM reaches deleteAtm, and Bank Account and Net Banking reach
      // their own methods. A Banking entry with any other subcategory matches none of them, and
      // nothing is deleted.
      if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("ATM")) {
        // The id passed is the same element's getId(), read again from items at position.
        dialogListener.adapter.activity.databaseHelper.deleteAtm(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Bank Account")) {
        dialogListener.adapter.activity.databaseHelper.deleteBankAccount(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Net Banking")) {
        dialogListener.adapter.activity.databaseHelper.deleteNetBanking(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      }
    } else if (((PasswordEntry) dialogListener
        .adapter
        .activity
        .items
        .get(dialogListener.position))
        .getCategory()
        .equals(dialogListener.adapter.activity.getResources().getString(R.string.wifi))) {
      // Unlike the other categories, wifi is matched against the R.string.wifi resource, so the
      // category text must equal that string in the current locale for deleteWifi to run.
      dialogListener.adapter.activity.databaseHelper.deleteWifi(
          ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
    } else if (((PasswordEntry) dialogListener
        .adapter
        .activity
        .items
        .get(dialogListener.position))
        .getCategory()
        .equals("Notes")) {
      // Notes entries need only the category to pick deleteNote.
      dialogListener.adapter.activity.databaseHelper.deleteNote(
          ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
    } else if (((PasswordEntry) dialogListener
        .adapter
        .activity
        .items
        .get(dialogListener.position))
        .getCategory()
        .equals("Other")) {
      // Other holds the document kinds, chosen by subcategory in the order shown. For example,
      // category Other with subcategory Passport fails ten tests before deletePassport runs.
      if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Driving Licence")) {
        // Subcategory strings must match exactly, so a Driving Licence written any other way falls
        // through every test.
        dialogListener.adapter.activity.databaseHelper.deleteDrivingLicence(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Aadhar Card")) {
        dialogListener.adapter.activity.databaseHelper.deleteAadharCard(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("PAN Card")) {
        dialogListener.adapter.activity.databaseHelper.deletePanCard(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Voter Card")) {
        dialogListener.adapter.activity.databaseHelper.deleteVoterCard(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Birth Certificate")) {
        dialogListener.adapter.activity.databaseHelper.deleteBirthCertificate(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Employee Card")) {
        dialogListener.adapter.activity.databaseHelper.deleteEmployeeCard(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Insurance Card")) {
        dialogListener.adapter.activity.databaseHelper.deleteInsuranceCard(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Software Licence")) {
        dialogListener.adapter.activity.databaseHelper.deleteSoftwareLicence(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Invoice")) {
        dialogListener.adapter.activity.databaseHelper.deleteInvoice(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Contact Number")) {
        dialogListener.adapter.activity.databaseHelper.deleteContactNumber(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Passport")) {
        dialogListener.adapter.activity.databaseHelper.deletePassport(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      } else if (((PasswordEntry) dialogListener
          .adapter
          .activity
          .items
          .get(dialogListener.position))
          .getSubCategory()
          .equals("Custom")) {
        // Custom is the last Other subcategory tried; an Other entry with an unlisted subcategory,
        // such as ATM, deletes nothing.
        dialogListener.adapter.activity.databaseHelper.deleteCustom(
            ((PasswordEntry) dialogListener.adapter.activity.items.get(dialogListener.position)).getId());
      }
    }
    // Reached after every path, including those where nothing was deleted. It is called before
    // dismiss, so whatever onResume does happens while the dialog is still up.
    dialogListener.adapter.activity.onResume();
    // Because dismissing comes last, the dialog stays open if a delete or onResume throws.
    dialog.dismiss();
  }
}
