/*
 * Shows a delete-confirmation dialog for one list row and wires its two buttons. OK goes to
 * ItemOpenClick, which deletes the entry, and Cancel goes to DialogCancelClick, which only closes
 * the dialog. Both receive this listener so they can reach the adapter's activity and the row
 * position.
 */
package password.generator.secure.password.generator;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

public class DeleteDialogClick implements View.OnClickListener {

    public final AllSocialMediaListScreenActivity.SocialMediaListAdapter adapter;
    public final int position;

    public DeleteDialogClick(AllSocialMediaListScreenActivity.SocialMediaListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(adapter.activity);
        dialog.setContentView(R.layout.dialog_confirm_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside taps leave it open and only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.show();

        LinearLayout linOK = dialog.findViewById(R.id.linOK);
        LinearLayout linCancel = dialog.findViewById(R.id.linCancel);

        linOK.setOnClickListener(new ItemOpenClick(this, dialog));

        linCancel.setOnClickListener(new DialogCancelClick(this, dialog));
    }
}
