package password.generator.secure.password.generator;

import android.os.Handler;

public class StrongAdapterAttacher implements Runnable {

    public final StrongListLoader loader;

    public StrongAdapterAttacher(StrongListLoader loader) {
        this.loader = loader;
    }

    /**
     * Only refreshes and schedules the empty-state check 200 ms later. The loader has already set
     * the adapter.
     */
    @Override
    public void run() {

        // update strong list...
        loader.listener.activity.strongAdapter.notifyDataSetChanged();

        // update empty section after list...
        new Handler().postDelayed(new StrongEmptyStateUpdater(this), 200);
    }
}
