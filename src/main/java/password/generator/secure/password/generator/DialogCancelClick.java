/*
 * Dismisses the delete-confirmation dialog without deleting anything, so the list entry and its
 * stored record stay as they are.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

public class DialogCancelClick implements View.OnClickListener {

    public final DeleteDialogClick deleteClick;
    public final Dialog dialog;

    public DialogCancelClick(DeleteDialogClick deleteClick, Dialog dialog) {
        this.deleteClick = deleteClick;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
