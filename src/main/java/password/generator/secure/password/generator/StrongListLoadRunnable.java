package password.generator.secure.password.generator;

public class StrongListLoadRunnable implements Runnable {
    public final RadioStrengthListener listener;

    public StrongListLoadRunnable(RadioStrengthListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new StrongListPlaceholderRunnable(this));

        listener.activity.strongAdapter = listener.activity.new StrongPasswordAdapter(listener.activity, listener.activity.loginItems);
        // The adapter is built here on the executor thread; StrongListAdapterRunnable attaches it
        // on the UI thread.

        listener.activity.runOnUiThread(new StrongListAdapterRunnable(this));
    }
}
