/*
 * Cancel button of the delete dialog. Closing the dialog is its only action, so nothing is deleted
 * and onClick never reads the stored listener.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final DeleteClickListener deleteListener;
    public final Dialog dialog;

    public DialogDismissListener(DeleteClickListener deleteListener, Dialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
