/*
 * Runs on the worker thread started by StrengthFilterListener. It builds the weak adapter from
 * loginItems and stores it in activity.weakAdapter before posting WeakAdapterAttacher to the UI
 * thread, so the attacher reads the new adapter.
 */
package password.generator.secure.password.generator;

public class WeakListLoader implements Runnable {

    public final StrengthFilterListener listener;

    public WeakListLoader(StrengthFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.activity.runOnUiThread(new WeakListPrepareTask(this));

        listener.activity.weakAdapter =
                listener.activity.new WeakPasswordsAdapter(listener.activity, listener.activity.loginItems);

        listener.activity.runOnUiThread(new WeakAdapterAttacher(this));
    }
}
