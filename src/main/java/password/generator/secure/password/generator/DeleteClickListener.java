/*
 * Shows a confirmation dialog when a list row's delete control is clicked, and passes the dialog
 * and this listener, with its adapter and row position, to the OK and Cancel handlers.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

public class DeleteClickListener implements View.OnClickListener {
    public final AllOtherCategoriesListScreenActivity.PasswordListAdapter adapter;
    /**
     * Row index captured when the listener was created; it is not updated later.
     */
    public final int position;

    public DeleteClickListener(final AllOtherCategoriesListScreenActivity.PasswordListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        final Dialog dialog = new Dialog(adapter.activity);
        dialog.setContentView(R.layout.dialog_confirm_delete);
        final Window w = dialog.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside touches will not close the dialog, so the user has to use its
        // buttons.
        dialog.setCancelable(false);
        dialog.show();

        final LinearLayout linOK = dialog.findViewById(R.id.linOK);
        final LinearLayout linCancel = dialog.findViewById(R.id.linCancel);

        // Both handlers receive this listener, which lets them reach the adapter and position.
        linOK.setOnClickListener(new CategoryItemClickListener(this, dialog));
        linCancel.setOnClickListener(new DialogDismissListener(this, dialog));
    }
}
