/*
 * Opens a confirm dialog when an item's delete control is clicked, and wires its OK and Cancel
 * areas to CategoryActionClickListener and DialogCancelClickListener. Both children get this
 * listener, and with it the adapter and the item position fixed when it was created.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

/** Class to handle delete item listener */
public class ConfirmDeleteClickListener implements View.OnClickListener {
    public final FinalHomeScreenActivity.PasswordListAdapter adapter;
    public final int position;

    public ConfirmDeleteClickListener(FinalHomeScreenActivity.PasswordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Builds a new dialog for each click, so each confirmation has its own dialog instance passed
     * to its child listeners.
     */
    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(adapter.activity);
        dialog.setContentView(R.layout.dialog_confirm_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, back and outside taps do not close the dialog, so it closes only
        // through the OK or Cancel listeners.
        dialog.setCancelable(false);
        dialog.show();
        LinearLayout linOK = (LinearLayout) dialog.findViewById(R.id.linOK);
        LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);
        linOK.setOnClickListener(new CategoryActionClickListener(this, dialog));
        linCancel.setOnClickListener(new DialogCancelClickListener(this, dialog));
    }
}
