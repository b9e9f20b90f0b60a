/*
 * Runs 200 ms after weakAdapter is attached and chooses between weakList and the shared emptyText
 * by the activity's weakCount.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class WeakStateUpdate implements Runnable {

    public final WeakAdapterUpdate adapterUpdate;

    public WeakStateUpdate(WeakAdapterUpdate adapterUpdate) {
        this.adapterUpdate = adapterUpdate;
    }

    @Override
    public void run() {
        // Only a count of exactly 0 shows the no-weak message and hides the list. Any other value,
        // negative included, hides emptyText and shows the list.
        if (adapterUpdate.loader.listener.activity.weakCount == 0) {
            adapterUpdate.loader.listener.emptyText.setVisibility(View.VISIBLE);
            adapterUpdate.loader.listener.emptyText.setText("" + adapterUpdate.loader.listener.activity.getResources().getString(R.string.no_weak_password));
            adapterUpdate.loader.listener.weakList.setVisibility(View.GONE);
        } else {
            adapterUpdate.loader.listener.emptyText.setVisibility(View.GONE);
            adapterUpdate.loader.listener.weakList.setVisibility(View.VISIBLE);
        }
    }
}
