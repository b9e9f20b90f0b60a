package password.generator.secure.password.generator;

import android.os.Handler;

/**
 * Filename: StrongAdapterUpdater.java
 * Description: Refreshes the Strong password adapter and schedules the
 * visibility update 200 ms later.
 */
public class StrongAdapterUpdater implements Runnable {
    public final StrongPasswordLoader loader;

    public StrongAdapterUpdater(StrongPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.listener.strongRecycler.setAdapter(loader.listener.activity.strongAdapter);
        loader.listener.activity.strongAdapter.notifyDataSetChanged();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new StrongVisibilityUpdater(this), 200);
    }
}
