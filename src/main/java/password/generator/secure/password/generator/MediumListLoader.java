/*
 * Runs on the worker thread started by StrengthFilterListener. It builds the medium adapter from
 * loginItems off the UI thread and stores it in activity.mediumAdapter, then posts
 * MediumAdapterAttacher to the UI thread, where it reads that field.
 */
package password.generator.secure.password.generator;

public class MediumListLoader implements Runnable {

    public final StrengthFilterListener listener;

    public MediumListLoader(StrengthFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.activity.runOnUiThread(new MediumListPrepareTask(this));

        listener.activity.mediumAdapter =
                listener.activity.new MediumPasswordsAdapter(listener.activity, listener.activity.loginItems);

        listener.activity.runOnUiThread(new MediumAdapterAttacher(this));
    }
}
