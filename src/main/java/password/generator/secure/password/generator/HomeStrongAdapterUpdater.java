package password.generator.secure.password.generator;

import android.os.Handler;

/** Class to update the adapter */
public class HomeStrongAdapterUpdater implements Runnable {
    public final HomeStrongLoader loader;

    public HomeStrongAdapterUpdater(HomeStrongLoader loader) {
        this.loader = loader;
    }

    /**
     * Attaches the adapter that HomeStrongLoader built and refreshes it, then checks for an empty
     * list 200 ms later.
     */
    @Override
    public void run() {
        loader.listener.strongView.setAdapter(loader.listener.activity.strongAdapter);
        loader.listener.activity.strongAdapter.notifyDataSetChanged();
        new Handler().postDelayed(new HomeStrongVisibilityUpdater(this), 200);
    }
}
