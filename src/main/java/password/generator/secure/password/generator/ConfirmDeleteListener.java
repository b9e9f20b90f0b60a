/*
 * Deletes one saved entry after the user confirms in the delete dialog, then closes that dialog.
 * It reads the entry at the row position held by WiFiDeleteConfirmDialogListener from the
 * activity's passwords list. The entry's category, and for Banking and Other also its subcategory,
 * selects which databaseHelper delete method receives the entry's id. After the delete, it calls
 * the activity's onResume and dismisses the dialog.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

public class ConfirmDeleteListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Gives access to the adapter, through it the activity's passwords list and databaseHelper,
     * and the row position captured when the delete control was tapped.
     */
    public final WiFiDeleteConfirmDialogListener listener;

    public ConfirmDeleteListener(WiFiDeleteConfirmDialogListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * Walks an if/else chain in which the first match wins, using case-sensitive equals. For
     * example, category "Banking" with subcategory "ATM" reaches deleteAtm with that entry's
     * getId(), while a category of "banking" matches no branch and nothing is deleted.
     */
    @Override
    public void onClick(View v) {

        // Every branch reads passwords.get(listener.position) again instead of keeping the entry.
        // The entry that is tested and the id that is deleted both come from the list as it stands
        // at tap time.
        if (listener.adapter.activity.passwords.get(listener.position).getCategory()
                .equals("OTT")) {

            // Each delete call gets only the entry's id. The category alone decides which delete
            // method receives it.
            listener.adapter.activity.databaseHelper.deleteOtt(
                    listener.adapter.activity.passwords.get(
                            listener.position).getId());

        } else if (listener.adapter.activity.passwords.get(listener.position)
                .getCategory().equals("Website")) {

            listener.adapter.activity.databaseHelper.deleteWebsite(
                    listener.adapter.activity.passwords.get(
                            listener.position).getId());

        } else if (listener.adapter.activity.passwords.get(listener.position)
                .getCategory().equals("Social Media")) {

            listener.adapter.activity.databaseHelper.deleteSocialMedia(
                    listener.adapter.activity.passwords.get(
                            listener.position).getId());

        } else if (listener.adapter.activity.passwords.get(listener.position)
                .getCategory().equals("Banking")) {

            // Banking has three handled subcategories. Any other subcategory falls through with no
            // delete call.
            if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("ATM")) {

                listener.adapter.activity.databaseHelper.deleteAtm(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Bank Account")) {

                listener.adapter.activity.databaseHelper.deleteBankAccount(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());
            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Net Banking")) {

                listener.adapter.activity.databaseHelper.deleteNetBanking(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());
            }
        } else if (listener.adapter.activity.passwords.get(listener.position)
                .getCategory().equals(listener.adapter.activity.getResources().getString(R.string.wifi))) {

            // Wi-Fi is the only category compared against a string resource, R.string.wifi,
            // resolved from the activity's current resources, not against a literal. A stored
            // category matches only if it equals that resolved text.
            listener.adapter.activity.databaseHelper.deleteWifi(
                    listener.adapter.activity.passwords.get(
                            listener.position).getId());

        } else if (listener.adapter.activity.passwords.get(listener.position)
                .getCategory().equals("Notes")) {

            listener.adapter.activity.databaseHelper.deleteNote(
                    listener.adapter.activity.passwords.get(
                            listener.position).getId());

        } else if (listener.adapter.activity.passwords.get(listener.position)
                .getCategory().equals("Other")) {

            // Other handles twelve subcategories, from Driving Licence through Custom. An unlisted
            // subcategory deletes nothing.
            if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Driving Licence")) {

                listener.adapter.activity.databaseHelper.deleteDrivingLicence(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Aadhar Card")) {

                listener.adapter.activity.databaseHelper.deleteAadharCard(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("PAN Card")) {

                listener.adapter.activity.databaseHelper.deletePanCard(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Voter Card")) {

                listener.adapter.activity.databaseHelper.deleteVoterCard(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Birth Certificate")) {

                listener.adapter.activity.databaseHelper.deleteBirthCertificate(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Employee Card")) {

                listener.adapter.activity.databaseHelper.deleteEmployeeCard(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Insurance Card")) {

                listener.adapter.activity.databaseHelper.deleteInsuranceCard(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Software Licence")) {

                listener.adapter.activity.databaseHelper.deleteSoftwareLicence(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Invoice")) {

                listener.adapter.activity.databaseHelper.deleteInvoice(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Contact Number")) {

                listener.adapter.activity.databaseHelper.deleteContactNumber(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Passport")) {

                listener.adapter.activity.databaseHelper.deletePassport(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());

            } else if (listener.adapter.activity.passwords.get(listener.position)
                    .getSubCategory().equals("Custom")) {

                listener.adapter.activity.databaseHelper.deleteCustom(
                        listener.adapter.activity.passwords.get(
                                listener.position).getId());
            }
        }

        // Reached after every branch, including when no category or subcategory matched. onResume
        // runs and the dialog closes even if no row was deleted.
        listener.adapter.activity.onResume();
        dialog.dismiss();
    }
}
