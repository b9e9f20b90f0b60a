package password.generator.secure.password.generator;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A plain holder for delete-confirmation click listeners that act on the given activity's
 * passwords list and database.
 */
public class PasswordListAdapter
{

    AllWebsitesListScreenActivity activity;

    PasswordListAdapter(AllWebsitesListScreenActivity activityParam) {
        activity = activityParam;
    }

    /**
     * position is captured when the listener is created and used only when OK is tapped. It must
     * still index the same entry in activity.passwords at that moment.
     */
    class ShowDeleteDialogListener implements View.OnClickListener {
        int position;


        ShowDeleteDialogListener(int posParam) {

            position = posParam;


        }


        @Override
        public void onClick(View v) {
            final Dialog confirmDeleteDialog = new Dialog(activity);
            confirmDeleteDialog.setContentView(R.layout.dialog_confirm_delete);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            confirmDeleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // With cancel disabled, Back and outside touches cannot close the dialog. Only the OK
            // and Cancel views dismiss it.
            confirmDeleteDialog.setCancelable(false);
            confirmDeleteDialog.show();

            LinearLayout okButton = (LinearLayout) confirmDeleteDialog.findViewById(R.id.linOK);
            LinearLayout cancelButton = (LinearLayout) confirmDeleteDialog.findViewById(R.id.linCancel);

            // Both button listeners keep the dialog so they can dismiss it themselves.
            okButton.setOnClickListener(new ConfirmDeleteClickListener(this,confirmDeleteDialog));

            cancelButton.setOnClickListener(new CancelDeleteClickListener(this,confirmDeleteDialog));


        }

        class ConfirmDeleteClickListener implements View.OnClickListener {

            Dialog dialog;
            ShowDeleteDialogListener parent;

            ConfirmDeleteClickListener(ShowDeleteDialogListener parentParam,Dialog dialogParam) {
                parent=parentParam;
                dialog = dialogParam;
            }

            // Deletes the entry from the store matching its category and type
            @Override
            public void onClick(View v) {


                // Categories are matched with case-sensitive equals on fixed strings, except
                // Wi-Fi, which is compared with the string resource. An unmatched category deletes
                // nothing, but the refresh and dismiss below still run.
                if (activity.passwords.get(parent.position).getCategory().equals("OTT"))

                    activity.database.deleteOtt(activity.passwords.get(parent.position).getId());

                else if (activity.passwords.get(parent.position).getCategory().equals("Website"))

                    activity.database.deleteWebsite(activity.passwords.get(parent.position).getId());

                else if (activity.passwords.get(parent.position).getCategory().equals("Social Media"))
                    activity.database.deleteSocialMedia(activity.passwords.get(parent.position).getId());


                else if (activity.passwords.get(parent.position).getCategory().equals("Banking"))
                {
                    // Banking and Other entries dispatch again on the subcategory. An unmatched
                    // subcategory deletes nothing.
                    if(activity.passwords.get(parent.position).getSubCategory().equals("ATM")) {

                        activity.database.deleteAtm(activity.passwords.get(parent.position).getId());
                    }
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Bank Account"))
                    {
                        activity.database.deleteBankAccount(activity.passwords.get(parent.position).getId());
                    }
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Net Banking")) {

                        activity.database.deleteNetBanking(activity.passwords.get(parent.position).getId());
                    }
                }

                else if (activity.passwords.get(parent.position).getCategory().equals(activity.getResources().getString(R.string.wifi)))

                    activity.database.deleteWifi(activity.passwords.get(parent.position).getId());

                else if (activity.passwords.get(parent.position).getCategory().equals("Notes"))

                    activity.database.deleteNote(activity.passwords.get(parent.position).getId());
                else if(activity.passwords.get(parent.position).getCategory().equals("Other"))
                {
                    if(activity.passwords.get(parent.position).getSubCategory().equals("Driving Licence"))
                        activity.database.deleteDrivingLicence(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Aadhar Card"))
                        activity.database.deleteAadharCard(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("PAN Card"))
                        activity.database.deletePanCard(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Voter Card"))
                        activity.database.deleteVoterCard(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Birth Certificate"))
                        activity.database.deleteBirthCertificate(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Employee Card"))
                        activity.database.deleteEmployeeCard(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Insurance Card"))
                        activity.database.deleteInsuranceCard(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Software Licence"))
                        activity.database.deleteSoftwareLicence(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Invoice"))
                        activity.database.deleteInvoice(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Contact Number"))
                        activity.database.deleteContactNumber(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Passport"))
                        activity.database.deletePassport(activity.passwords.get(parent.position).getId());
                    else if(activity.passwords.get(parent.position).getSubCategory().equals("Custom"))
                        activity.database.deleteCustom(activity.passwords.get(parent.position).getId());
                }

                // The activity's onResume is called directly, outside the lifecycle, after the
                // delete. Whatever it reloads therefore sees the updated store before the dialog
                // closes.
                activity.onResume();

                dialog.dismiss();



            }
        }

        class CancelDeleteClickListener implements View.OnClickListener {

            Dialog dialog;
            ShowDeleteDialogListener parent;

            CancelDeleteClickListener(ShowDeleteDialogListener parentParam,Dialog dialogParam) {
                parent=parentParam;
                dialog = dialogParam;
            }

            @Override
            public void onClick(View v) {

                // Cancel only closes the dialog. The store and the list are left untouched.
                dialog.dismiss();

            }
        }




    }
}
