package password.generator.secure.password.generator;

import android.os.Handler;

/** Class to update the adapter */
public class StrongAdapterUpdater implements Runnable {
    public final StrongLoader loader;

    public StrongAdapterUpdater(StrongLoader loader) {
        this.loader = loader;
    }

    /**
     * The adapter is already attached by StrongLoader. This only refreshes it, then checks for an
     * empty list 200 ms later.
     */
    @Override
    public void run() {
        loader.listener.activity.strongAdapter.notifyDataSetChanged();
        new Handler().postDelayed(new StrongVisibilityUpdater(this), 200);
    }
}
