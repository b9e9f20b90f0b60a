/*
 * Runs on the UI thread after MediumListLoadRunnable has built mediumAdapter. It attaches the
 * adapter to mediumList, refreshes it, then schedules MediumListVisibilityRunnable.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class MediumListAdapterRunnable implements Runnable {
    public final MediumListLoadRunnable loadRunnable;

    public MediumListAdapterRunnable(MediumListLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    @Override
    public void run() {
        loadRunnable.listener.mediumList.setAdapter(loadRunnable.listener.activity.mediumAdapter);
        loadRunnable.listener.activity.mediumAdapter.notifyDataSetChanged();

        // This Handler is made on the UI thread, so it posts to the main looper and the visibility
        // check runs there 200 ms later.
        Handler handler = new Handler();
        Runnable r = new MediumListVisibilityRunnable(this);
        handler.postDelayed(r, 200);
    }
}
