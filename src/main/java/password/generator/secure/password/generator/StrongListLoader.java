package password.generator.secure.password.generator;

/**
 * Builds the strong adapter on the worker thread, then posts setting it on strongList and the
 * refresh to the UI thread (StrongAdapterAttacher).
 */
public class StrongListLoader implements Runnable {

    public final StrengthFilterListener listener;

    public StrongListLoader(StrengthFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.activity.runOnUiThread(new StrongListPrepareTask(this));

        listener.activity.strongAdapter =
                listener.activity.new StrongPasswordsAdapter(listener.activity, listener.activity.loginItems);

        listener.activity.runOnUiThread(new StrongAdapterAttacher(this));
    }
}
