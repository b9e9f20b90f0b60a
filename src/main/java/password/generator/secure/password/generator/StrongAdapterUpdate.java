/*
 * UI-thread step between StrongLoader and StrongStateUpdate; the loader reference reaches
 * strongList and the activity's strongAdapter.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class StrongAdapterUpdate implements Runnable {

    public final StrongLoader loader;

    public StrongAdapterUpdate(StrongLoader loader) {
        this.loader = loader;
    }

    /**
     * Attaches the strongAdapter that StrongLoader built, then refreshes it.
     */
    @Override
    public void run() {
        loader.listener.strongList.setAdapter(loader.listener.activity.strongAdapter);
        loader.listener.activity.strongAdapter.notifyDataSetChanged();

        // Handler() binds to this UI thread's looper, so StrongStateUpdate runs there 200 ms
        // later.
        new Handler().postDelayed(new StrongStateUpdate(this), 200);
    }
}
