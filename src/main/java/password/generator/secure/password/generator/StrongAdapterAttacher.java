package password.generator.secure.password.generator;

import android.os.Handler;

public class StrongAdapterAttacher implements Runnable {

    public final StrongListLoader loader;

    public StrongAdapterAttacher(StrongListLoader loader) {
        this.loader = loader;
    }

    /**
     * Sets the adapter the loader built, refreshes it and schedules the empty-state check 200 ms
     * later.
     */
    @Override
    public void run() {

        // update strong list...
        loader.listener.strongList.setAdapter(loader.listener.activity.strongAdapter);
        loader.listener.activity.strongAdapter.notifyDataSetChanged();

        // update empty section after list...
        new Handler().postDelayed(new StrongEmptyStateUpdater(this), 200);
    }
}
