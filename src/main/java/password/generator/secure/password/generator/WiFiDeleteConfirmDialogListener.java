/*
 * Opens the delete confirmation for one list row. It shows a custom dialog whose OK control runs
 * ConfirmDeleteListener and whose Cancel control runs CancelDeleteListener. Both get this
 * listener, so they can reach the adapter and the row position.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

public class WiFiDeleteConfirmDialogListener implements View.OnClickListener {

    public final AllWiFiListScreenActivity.PasswordListAdapter adapter;
    public final int position;

    public WiFiDeleteConfirmDialogListener(AllWiFiListScreenActivity.PasswordListAdapter adapter,
                                       int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        final Dialog dialog = new Dialog(adapter.activity);
        dialog.setContentView(R.layout.dialog_confirm_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps cannot close the dialog, so it closes only through the OK or
        // Cancel control.
        dialog.setCancelable(false);
        dialog.show();

        LinearLayout linOK = dialog.findViewById(R.id.linOK);
        LinearLayout linCancel = dialog.findViewById(R.id.linCancel);

        linOK.setOnClickListener(new ConfirmDeleteListener(this, dialog));

        linCancel.setOnClickListener(new CancelDeleteListener(this, dialog));
    }
}
