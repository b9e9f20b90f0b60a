/*
 * Closes the delete confirmation dialog without changing stored data. ItemDeleteDialogListener
 * attaches it to the dialog's Cancel row.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

public class DeleteCancelClickListener implements View.OnClickListener {
    public final ItemDeleteDialogListener parent;
    public final Dialog dialog;

    public DeleteCancelClickListener(ItemDeleteDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No entry is deleted and the list is not reloaded.
        dialog.dismiss();
    }
}
