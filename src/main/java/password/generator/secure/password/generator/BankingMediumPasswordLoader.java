package password.generator.secure.password.generator;

/**
 * Builds the medium-password adapter off the main thread, then hands binding over to the main
 * thread.
 */
public class BankingMediumPasswordLoader implements Runnable {

    public final StrengthRadioListener listener;

    public BankingMediumPasswordLoader(StrengthRadioListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new MediumLoaderNoOp(this));

        // The adapter is stored on the activity before BankingMediumAdapterUpdater is posted, so the
        // updater reads this instance.
        listener.activity.mediumAdapter = listener.activity
                .new MediumStrengthAdapter(listener.activity, listener.activity.passwordEntries);

        listener.activity.runOnUiThread(new BankingMediumAdapterUpdater(this));
    }

}
