/*
 * Closes the delete-confirmation dialog when the cancel control is tapped, without deleting
 * anything; it only dismisses the dialog it was given.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

public class CancelDeleteListener implements View.OnClickListener {

    public final Dialog dialog;
    public final WiFiDeleteConfirmDialogListener listener;

    public CancelDeleteListener(WiFiDeleteConfirmDialogListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
