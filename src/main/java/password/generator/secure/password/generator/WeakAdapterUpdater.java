package password.generator.secure.password.generator;

import android.os.Handler;

/**
 * Filename: WeakAdapterUpdater.java
 * Description: Sets the Weak password adapter on its list, refreshes it and
 * schedules the visibility update 200 ms later.
 */
public class WeakAdapterUpdater implements Runnable {
    public final WeakPasswordLoader loader;

    public WeakAdapterUpdater(WeakPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        RadioCheckListener parent = loader.listener;
        parent.weakRecycler.setAdapter(parent.activity.weakAdapter);
        loader.listener.activity.weakAdapter.notifyDataSetChanged();

        // This Handler is created inside a runOnUiThread task, so it binds to the main looper and
        // the visibility check also runs on the UI thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new WeakVisibilityUpdater(this), 200);
    }
}
