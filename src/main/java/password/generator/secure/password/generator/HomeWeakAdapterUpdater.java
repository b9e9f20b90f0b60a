/*
 * Runs on the UI thread after HomeWeakLoader builds the weak adapter. It attaches that adapter,
 * refreshes it and schedules HomeWeakVisibilityUpdater.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

/** Class to handle runnable to update the adapter */
public class HomeWeakAdapterUpdater implements Runnable {
    public final HomeWeakLoader loader;

    public HomeWeakAdapterUpdater(HomeWeakLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.listener.weakView.setAdapter(loader.listener.activity.weakAdapter);
        loader.listener.activity.weakAdapter.notifyDataSetChanged();
        // The no-argument Handler binds to this thread's Looper, the UI thread here, so the
        // visibility check runs there about 200 ms later.
        new Handler().postDelayed(new HomeWeakVisibilityUpdater(this), 200);
    }
}
