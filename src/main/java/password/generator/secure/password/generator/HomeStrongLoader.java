package password.generator.secure.password.generator;

/** Class to handle thread for strong loader */
public class HomeStrongLoader implements Runnable {
    public final HomeRadioStrengthListener listener;

    public HomeStrongLoader(HomeRadioStrengthListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the weak and medium loaders, this one builds the adapter on the worker thread and attaches it on the UI thread.
     * HomeStrongAdapterUpdater only refreshes it on the UI thread.
     */
    @Override
    public void run() {
        listener.activity.runOnUiThread(new StrongLoadStartRunnable(this));
        listener.activity.strongAdapter = listener.activity.new StrongPasswordAdapter(listener.activity, listener.activity.loginItems);
        listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.strongView.setAdapter(listener.activity.strongAdapter);
            }
        });
        listener.activity.runOnUiThread(new HomeStrongAdapterUpdater(this));
    }
}
