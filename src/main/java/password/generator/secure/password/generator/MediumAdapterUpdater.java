package password.generator.secure.password.generator;

import android.os.Handler;

/**
 * Filename: MediumAdapterUpdater.java
 * Description: Sets the Medium password adapter on its list, refreshes it and
 * schedules the visibility update 200 ms later.
 */
public class MediumAdapterUpdater implements Runnable {
    public final MediumPasswordLoader loader;

    public MediumAdapterUpdater(MediumPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        RadioCheckListener parent = loader.listener;
        parent.mediumRecycler.setAdapter(parent.activity.mediumAdapter);
        loader.listener.activity.mediumAdapter.notifyDataSetChanged();

        // This Handler is created inside a runOnUiThread task, so it binds to the main looper and
        // the visibility check also runs on the UI thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new MediumVisibilityUpdater(this), 200);
    }
}
