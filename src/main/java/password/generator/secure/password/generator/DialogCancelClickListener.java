/*
 * Closes the delete confirm dialog when Cancel is clicked, with no database or list change.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

/** Class to handle dialog cancellation listener */
public class DialogCancelClickListener implements View.OnClickListener {
    public final ConfirmDeleteClickListener listener;
    public final Dialog dialog;

    public DialogCancelClickListener(ConfirmDeleteClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * Only dismisses; the confirm listener is held but not read here.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
