/*
 * Runs on the UI thread after WeakListLoadRunnable has built weakAdapter. It attaches the adapter
 * to weakList, refreshes it, then schedules WeakListVisibilityRunnable.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class WeakListAdapterRunnable implements Runnable {
    public final WeakListLoadRunnable loadRunnable;

    public WeakListAdapterRunnable(WeakListLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    @Override
    public void run() {
        loadRunnable.listener.weakList.setAdapter(loadRunnable.listener.activity.weakAdapter);
        loadRunnable.listener.activity.weakAdapter.notifyDataSetChanged();

        // This Handler is made on the UI thread, so it posts to the main looper and the visibility
        // check runs there 200 ms later.
        Handler handler = new Handler();
        Runnable r = new WeakListVisibilityRunnable(this);
        handler.postDelayed(r, 200);
    }
}
