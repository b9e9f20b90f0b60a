/*
 * Runs on the UI thread, posted by WeakListLoader. It sets the freshly built weak adapter on
 * weakList and refreshes it. A Handler created here is bound to the UI thread's looper, so
 * WeakEmptyStateUpdater runs there 200 ms later.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class WeakAdapterAttacher implements Runnable {

    public final WeakListLoader loader;

    public WeakAdapterAttacher(WeakListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {

        loader.listener.weakList.setAdapter(loader.listener.activity.weakAdapter);

        // update weak list...
        loader.listener.activity.weakAdapter.notifyDataSetChanged();

        // update empty section after list...
        new Handler().postDelayed(new WeakEmptyStateUpdater(this), 200);
    }
}
