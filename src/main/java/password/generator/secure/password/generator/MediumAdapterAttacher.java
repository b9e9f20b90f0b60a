/*
 * Runs on the UI thread after MediumListLoader has built the medium adapter. It sets that adapter
 * on mediumList and refreshes it, then schedules MediumEmptyStateUpdater 200 ms later to choose
 * between the list and the empty text.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class MediumAdapterAttacher implements Runnable {

    public final MediumListLoader loader;

    public MediumAdapterAttacher(MediumListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {

        loader.listener.mediumList.setAdapter(loader.listener.activity.mediumAdapter);

        // update medium list...
        loader.listener.activity.mediumAdapter.notifyDataSetChanged();

        // update empty section after list...
        new Handler().postDelayed(new MediumEmptyStateUpdater(this), 200);
    }
}
