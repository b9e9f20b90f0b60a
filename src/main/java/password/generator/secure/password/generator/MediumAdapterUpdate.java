/*
 * Runs on the UI thread after MediumLoader builds mediumAdapter: it attaches the adapter to
 * mediumList, notifies it, then schedules MediumStateUpdate.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class MediumAdapterUpdate implements Runnable {

    public final MediumLoader loader;

    public MediumAdapterUpdate(MediumLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.listener.mediumList.setAdapter(loader.listener.activity.mediumAdapter);

        loader.listener.activity.mediumAdapter.notifyDataSetChanged();

        // Handler() binds to this UI thread's looper, so the empty-state check runs there 200 ms
        // later.
        new Handler().postDelayed(new MediumStateUpdate(this), 200);
    }
}
