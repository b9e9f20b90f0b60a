/*
 * Deletes the list entry the user confirmed in the delete dialog, then calls the activity's
 * onResume and closes the dialog. The entry is read from the adapter's items list at the position
 * held by the ConfirmDeleteClickListener that opened the dialog. Its login, category and
 * subcategory choose which databaseHelper delete method runs. A login entry is removed by its
 * login id; every other entry is removed by its own id.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

/** Class to handle action on deleting item */
public class CategoryActionClickListener implements View.OnClickListener {
    /**
     * Source of the adapter and position, so the item to delete is the one whose delete action
     * opened this dialog.
     */
    public final ConfirmDeleteClickListener listener;
    /**
     * The confirm dialog, closed once the delete branch has run.
     */
    public final Dialog dialog;

    public CategoryActionClickListener(ConfirmDeleteClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * Each branch fetches the item again with items.get(position), so position must still index
     * the shown item; an index outside the list throws IndexOutOfBoundsException before anything
     * is deleted.
     */
    @Override
    public void onClick(View view) {
        // The login test comes first, so an item with a non-null login goes to deleteLogin
        // whatever its category is. Only items with a null login reach the category comparisons,
        // and a null category there throws NullPointerException.
        if (listener.adapter.items.get(listener.position).getLogin()!= null){
            listener.adapter.activity.databaseHelper.deleteLogin(listener.adapter.items.get(listener.position).getLoginId());
        }else if (listener.adapter.items.get(listener.position).getCategory().equals("OTT")){
            listener.adapter.activity.databaseHelper.deleteOtt(listener.adapter.items.get(listener.position).getId());
        }else if (listener.adapter.items.get(listener.position).getCategory().equals("Website")){
            listener.adapter.activity.databaseHelper.deleteWebsite(listener.adapter.items.get(listener.position).getId());
        }else if (listener.adapter.items.get(listener.position).getCategory().equals("Social Media")){
            listener.adapter.activity.databaseHelper.deleteSocialMedia(listener.adapter.items.get(listener.position).getId());
        }else if (listener.adapter.items.get(listener.position).getCategory().equals("Banking")){
            // Banking items are told apart by subcategory. For example, login null, category
            // "Banking" and subcategory "Net Banking" lead to deleteNetBanking(getId()). A
            // subcategory outside the three names here deletes nothing.
            if (listener.adapter.items.get(listener.position).getSubCategory().equals("ATM")){
                listener.adapter.activity.databaseHelper.deleteAtm(listener.adapter.items.get(listener.position).getId());
            } else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Bank Account")){
                listener.adapter.activity.databaseHelper.deleteBankAccount(listener.adapter.items.get(listener.position).getId());
            }  else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Net Banking")){
                listener.adapter.activity.databaseHelper.deleteNetBanking(listener.adapter.items.get(listener.position).getId());
            }
        }else if (listener.adapter.items.get(listener.position).getCategory().equals(listener.adapter.activity.getResources().getString(R.string.wifi))){
            listener.adapter.activity.databaseHelper.deleteWifi(listener.adapter.items.get(listener.position).getId());
        }else if (listener.adapter.items.get(listener.position).getCategory().equals("Notes")){
            listener.adapter.activity.databaseHelper.deleteNote(listener.adapter.items.get(listener.position).getId());
        }else if (listener.adapter.items.get(listener.position).getCategory().equals("Other")){
            // Twelve subcategories map to their own delete calls. An unmatched subcategory falls
            // through without deleting, and onResume and dismiss still run.
            if (listener.adapter.items.get(listener.position).getSubCategory().equals("Driving Licence")){
                listener.adapter.activity.databaseHelper.deleteDrivingLicence(listener.adapter.items.get(listener.position).getId());
            } else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Aadhar Card")){
                listener.adapter.activity.databaseHelper.deleteAadharCard(listener.adapter.items.get(listener.position).getId());
            }  else if (listener.adapter.items.get(listener.position).getSubCategory().equals("PAN Card")){
                listener.adapter.activity.databaseHelper.deletePanCard(listener.adapter.items.get(listener.position).getId());
            }  else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Voter Card")){
                listener.adapter.activity.databaseHelper.deleteVoterCard(listener.adapter.items.get(listener.position).getId());
            } else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Birth Certificate")){
                listener.adapter.activity.databaseHelper.deleteBirthCertificate(listener.adapter.items.get(listener.position).getId());
            }  else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Employee Card")){
                listener.adapter.activity.databaseHelper.deleteEmployeeCard(listener.adapter.items.get(listener.position).getId());
            }  else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Insurance Card")){
                listener.adapter.activity.databaseHelper.deleteInsuranceCard(listener.adapter.items.get(listener.position).getId());
            } else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Software Licence")){
                listener.adapter.activity.databaseHelper.deleteSoftwareLicence(listener.adapter.items.get(listener.position).getId());
            } else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Invoice")){
                listener.adapter.activity.databaseHelper.deleteInvoice(listener.adapter.items.get(listener.position).getId());
            }else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Contact Number")){
                listener.adapter.activity.databaseHelper.deleteContactNumber(listener.adapter.items.get(listener.position).getId());
            }else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Passport")){
                listener.adapter.activity.databaseHelper.deletePassport(listener.adapter.items.get(listener.position).getId());
            }else if (listener.adapter.items.get(listener.position).getSubCategory().equals("Custom")){
                listener.adapter.activity.databaseHelper.deleteCustom(listener.adapter.items.get(listener.position).getId());
            }

        }
        // Runs after the delete whether or not any branch matched. It is a direct call to the
        // activity's lifecycle method, and it comes before the dialog is closed.
        listener.adapter.activity.onResume();
        dialog.dismiss();
    }
}
