/*
 * Runs on a worker thread from HomeRadioStrengthListener. It builds the weak adapter from the
 * activity's loginItems, then posts HomeWeakAdapterUpdater to the UI thread to attach it.
 */
package password.generator.secure.password.generator;

/** Class to run in a different thread for loading weak */
public class HomeWeakLoader implements Runnable {
    public final HomeRadioStrengthListener listener;

    public HomeWeakLoader(HomeRadioStrengthListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new WeakLoadStartRunnable(this));
        // The assignment to the shared activity field happens before the updater is posted, so the
        // updater attaches this new adapter.
        listener.activity.weakAdapter = listener.activity.new WeakPasswordAdapter(listener.activity, listener.activity.loginItems);
        listener.activity.runOnUiThread(new HomeWeakAdapterUpdater(this));
    }
}
