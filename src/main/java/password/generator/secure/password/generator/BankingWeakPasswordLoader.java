package password.generator.secure.password.generator;

/**
 * Builds the weak-password adapter off the main thread, then hands binding over to the main
 * thread.
 */
public class BankingWeakPasswordLoader implements Runnable {

    public final StrengthRadioListener listener;

    public BankingWeakPasswordLoader(StrengthRadioListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new WeakLoaderNoOp(this));

        // The adapter is stored on the activity before BankingWeakAdapterUpdater is posted, so the
        // updater reads this instance.
        listener.activity.weakAdapter = listener.activity.new WeakStrengthAdapter(listener.activity, listener.activity.passwordEntries);

        listener.activity.runOnUiThread(new BankingWeakAdapterUpdater(this));
    }

}
