/*
 * Opens a delete confirmation dialog for one list row. The row's adapter and position are fixed at
 * construction, and the dialog is built and shown on click. Its OK and Cancel rows get
 * DeleteConfirmClickListener and DeleteCancelClickListener, which read this object's adapter and
 * position.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

public class ItemDeleteDialogListener implements View.OnClickListener {
    public final AllOTTListScreenActivity.PasswordListAdapter adapter;
    public final int position;

    public ItemDeleteDialogListener(AllOTTListScreenActivity.PasswordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.activity);
        dialog.setContentView(R.layout.dialog_confirm_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps can't close it, so only the OK or Cancel row ends the
        // dialog.
        dialog.setCancelable(false);
        dialog.show();

        LinearLayout linOK = dialog.findViewById(R.id.linOK);
        LinearLayout linCancel = dialog.findViewById(R.id.linCancel);

        linOK.setOnClickListener(new DeleteConfirmClickListener(this, dialog));

        linCancel.setOnClickListener(new DeleteCancelClickListener(this, dialog));
    }
}
