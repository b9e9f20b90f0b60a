package password.generator.secure.password.generator;

/** Class to handle thread for strong loader */
public class HomeStrongLoader implements Runnable {
    public final HomeRadioStrengthListener listener;

    public HomeStrongLoader(HomeRadioStrengthListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the adapter on the worker thread. HomeStrongAdapterUpdater attaches and refreshes it
     * on the UI thread.
     */
    @Override
    public void run() {
        listener.activity.runOnUiThread(new StrongLoadStartRunnable(this));
        listener.activity.strongAdapter = listener.activity.new StrongPasswordAdapter(listener.activity, listener.activity.loginItems);
        listener.activity.runOnUiThread(new HomeStrongAdapterUpdater(this));
    }
}
