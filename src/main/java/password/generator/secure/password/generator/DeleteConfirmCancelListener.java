/*
 * Dismisses the delete confirmation dialog when its cancel control is tapped, without deleting or
 * refreshing anything.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.view.View;

public class DeleteConfirmCancelListener implements View.OnClickListener {
  public final DeleteConfirmDialogListener dialogListener;
  public final Dialog dialog;

  public DeleteConfirmCancelListener(DeleteConfirmDialogListener dialogListener, Dialog dialog) {
    this.dialogListener = dialogListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Closing the dialog is the only effect of cancel.
    dialog.dismiss();
  }
}
