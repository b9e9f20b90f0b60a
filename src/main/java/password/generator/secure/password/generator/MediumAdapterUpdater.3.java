package password.generator.secure.password.generator;

import android.os.Handler;

/** Class to handle runnable to update the adapter */
public class MediumAdapterUpdater implements Runnable {
    public final MediumLoader loader;

    public MediumAdapterUpdater(MediumLoader loader) {
        this.loader = loader;
    }

    /**
     * Runs on the UI thread, so the plain Handler posts to it. The empty check runs 200 ms after
     * attaching.
     */
    @Override
    public void run() {
        loader.listener.mediumView.setAdapter(loader.listener.activity.mediumAdapter);
        loader.listener.activity.mediumAdapter.notifyDataSetChanged();
        new Handler().postDelayed(new MediumVisibilityUpdater(this), 200);
    }
}
