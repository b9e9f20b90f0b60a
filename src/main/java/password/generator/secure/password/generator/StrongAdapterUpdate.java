package password.generator.secure.password.generator;

import android.os.Handler;

public class StrongAdapterUpdate implements Runnable {

    public final StrongLoader loader;

    public StrongAdapterUpdate(StrongLoader loader) {
        this.loader = loader;
    }

    /**
     * No setAdapter here, because StrongLoader has already attached strongAdapter.
     */
    @Override
    public void run() {
        loader.listener.activity.strongAdapter.notifyDataSetChanged();

        // The empty-state check runs 200 ms later.
        new Handler().postDelayed(new StrongStateUpdate(this), 200);
    }
}
