/*
 * Runs on the UI thread after HomeMediumLoader builds the medium adapter. It attaches that
 * adapter, refreshes it and schedules HomeMediumVisibilityUpdater.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

/** Class to handle runnable to update the adapter */
public class HomeMediumAdapterUpdater implements Runnable {
    public final HomeMediumLoader loader;

    public HomeMediumAdapterUpdater(HomeMediumLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.listener.mediumView.setAdapter(loader.listener.activity.mediumAdapter);
        loader.listener.activity.mediumAdapter.notifyDataSetChanged();
        // The no-argument Handler uses the current thread's Looper, which is the UI thread here,
        // so the visibility check runs on the UI thread about 200 ms after the adapter is
        // attached.
        new Handler().postDelayed(new HomeMediumVisibilityUpdater(this), 200);
    }
}
