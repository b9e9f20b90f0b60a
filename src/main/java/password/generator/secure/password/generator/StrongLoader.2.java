package password.generator.secure.password.generator;

/** Class to handle thread for strong loader */
public class StrongLoader implements Runnable {
    public final RadioStrengthListener listener;

    public StrongLoader(RadioStrengthListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the weak and medium loaders, this one attaches the adapter on the worker thread.
     * StrongAdapterUpdater only refreshes it on the UI thread.
     */
    @Override
    public void run() {
        listener.activity.runOnUiThread(new StrongLoadStartRunnable(this));
        listener.activity.strongAdapter = listener.activity.new StrongPasswordAdapter(listener.activity, listener.activity.loginItems);
        listener.strongView.setAdapter(listener.activity.strongAdapter);
        listener.activity.runOnUiThread(new StrongAdapterUpdater(this));
    }
}
