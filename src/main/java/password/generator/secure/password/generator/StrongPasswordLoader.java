package password.generator.secure.password.generator;

/**
 * Builds the strong-password adapter and binds it to strongList, both on the worker thread.
 * StrongAdapterUpdater only refreshes it.
 */
public class StrongPasswordLoader implements Runnable {

    public final StrengthRadioListener listener;

    public StrongPasswordLoader(StrengthRadioListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Posted to the main thread before the strong adapter is built. Its run does nothing.
        listener.activity.runOnUiThread(new StrongLoaderNoOp(this));

        listener.activity.strongAdapter = listener.activity
                .new StrongPasswordAdapter(listener.activity, listener.activity.passwordEntries);

        listener.strongList.setAdapter(listener.activity.strongAdapter);

        listener.activity.runOnUiThread(new StrongAdapterUpdater(this));
    }

}
