/*
 * Runs on the UI thread after WeakLoader builds weakAdapter: it attaches the adapter to weakList,
 * notifies it, then schedules WeakStateUpdate.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class WeakAdapterUpdate implements Runnable {

    public final WeakLoader loader;

    public WeakAdapterUpdate(WeakLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.listener.weakList.setAdapter(loader.listener.activity.weakAdapter);

        loader.listener.activity.weakAdapter.notifyDataSetChanged();

        // Handler() binds to this UI thread's looper, so WeakStateUpdate runs there after 200 ms.
        new Handler().postDelayed(new WeakStateUpdate(this), 200);
    }
}
