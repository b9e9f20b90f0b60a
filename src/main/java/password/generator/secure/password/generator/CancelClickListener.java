/*
 * Closes the delete-confirmation dialog and leaves every stored record as it is. Its onClick reads
 * only the dialog, while the listener is just kept.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final DeleteDialogClickListener listener;
    public final Dialog dialog;

    public CancelClickListener(DeleteDialogClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
