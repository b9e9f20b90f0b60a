/*
 * Runs 200 ms after strongAdapter is attached and chooses between strongList and the shared
 * emptyText by the activity's strongCount.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class StrongStateUpdate implements Runnable {

    public final StrongAdapterUpdate adapterUpdate;

    public StrongStateUpdate(StrongAdapterUpdate adapterUpdate) {
        this.adapterUpdate = adapterUpdate;
    }

    @Override
    public void run() {
        // Only a count of exactly 0 shows the no-strong message and hides the list. Any other
        // value, negative included, hides emptyText and shows the list.
        if (adapterUpdate.loader.listener.activity.strongCount == 0) {
            adapterUpdate.loader.listener.emptyText.setVisibility(View.VISIBLE);
            adapterUpdate.loader.listener.emptyText.setText("" + adapterUpdate.loader.listener.activity.getResources().getString(R.string.no_strong_password));
            adapterUpdate.loader.listener.strongList.setVisibility(View.GONE);
        } else {
            adapterUpdate.loader.listener.emptyText.setVisibility(View.GONE);
            adapterUpdate.loader.listener.strongList.setVisibility(View.VISIBLE);
        }
    }
}
