package password.generator.secure.password.generator;

/**
 * Builds the strong-password adapter on the worker thread. BankingStrongAdapterUpdater binds it to
 * strongList on the main thread and refreshes it.
 */
public class BankingStrongPasswordLoader implements Runnable {

    public final StrengthRadioListener listener;

    public BankingStrongPasswordLoader(StrengthRadioListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Posted to the main thread before the strong adapter is built. Its run does nothing.
        listener.activity.runOnUiThread(new StrongLoaderNoOp(this));

        listener.activity.strongAdapter = listener.activity
                .new StrongStrengthAdapter(listener.activity, listener.activity.passwordEntries);

        listener.activity.runOnUiThread(new BankingStrongAdapterUpdater(this));
    }

}
