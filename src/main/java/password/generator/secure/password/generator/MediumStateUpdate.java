/*
 * Runs 200 ms after mediumAdapter is attached and chooses between mediumList and the shared
 * emptyText by the activity's mediumCount.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class MediumStateUpdate implements Runnable {

    public final MediumAdapterUpdate adapterUpdate;

    public MediumStateUpdate(MediumAdapterUpdate adapterUpdate) {
        this.adapterUpdate = adapterUpdate;
    }

    @Override
    public void run() {
        // Only a count of exactly 0 shows the no-medium message and hides the list. Any other
        // value, negative included, hides emptyText and shows the list.
        if (adapterUpdate.loader.listener.activity.mediumCount == 0) {
            adapterUpdate.loader.listener.emptyText.setVisibility(View.VISIBLE);
            adapterUpdate.loader.listener.emptyText.setText("" + adapterUpdate.loader.listener.activity.getResources().getString(R.string.no_medium_password));
            adapterUpdate.loader.listener.mediumList.setVisibility(View.GONE);
        } else {
            adapterUpdate.loader.listener.emptyText.setVisibility(View.GONE);
            adapterUpdate.loader.listener.mediumList.setVisibility(View.VISIBLE);
        }
    }
}
