/*
 * Shows a confirmation dialog before one list entry is deleted, and attaches OK and cancel
 * listeners that both receive this listener and the dialog, so they can reach the adapter, the
 * activity and the position.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

public class DeleteConfirmDialogListener implements View.OnClickListener {
  public final AllNotesListScreenActivity.PasswordListAdapter adapter;
  /**
   * Index into the activity's items of the entry to delete, fixed when the listener is made.
   */
  public final int position;

  public DeleteConfirmDialogListener(AllNotesListScreenActivity.PasswordListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Dialog dialog = new Dialog(adapter.activity);
    dialog.setContentView(R.layout.dialog_confirm_delete);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    // Only the OK or cancel handlers can close it.
    dialog.setCancelable(false);
    dialog.show();
    final LinearLayout ok = dialog.findViewById(R.id.linOK);
    final LinearLayout cancel = dialog.findViewById(R.id.linCancel);
    ok.setOnClickListener(new DeleteConfirmOkListener(this, dialog));
    cancel.setOnClickListener(new DeleteConfirmCancelListener(this, dialog));
  }
}
