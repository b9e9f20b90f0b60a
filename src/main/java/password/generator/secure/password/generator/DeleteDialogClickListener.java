/*
 * Opens a confirmation dialog for deleting the row at a fixed adapter position. It hands its OK
 * area to ConfirmOkClickListener and its Cancel area to CancelClickListener, each given this
 * listener and the new dialog.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

public class DeleteDialogClickListener implements View.OnClickListener {

    public final AllBankingListScreenActivity.PasswordListAdapter adapter;
    public final int position;

    public DeleteDialogClickListener(AllBankingListScreenActivity.PasswordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(this.adapter.activity);
        dialog.setContentView(R.layout.dialog_confirm_delete);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back or an outside touch cannot close it; only the OK or Cancel
        // handler ends it.
        dialog.setCancelable(false);
        dialog.show();

        // Looked up after show(); the layout must contain both ids, or the lookup gives null and
        // setOnClickListener throws.
        LinearLayout linOK = (LinearLayout) dialog.findViewById(R.id.linOK);
        LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.linCancel);

        linOK.setOnClickListener(new ConfirmOkClickListener(this, dialog));
        linCancel.setOnClickListener(new CancelClickListener(this, dialog));
    }
}
