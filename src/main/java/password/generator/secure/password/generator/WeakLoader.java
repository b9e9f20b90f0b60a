/*
 * Runs on the executor thread: it builds a WeakPasswordAdapter over the activity's passwordList
 * and stores it in weakAdapter. It then posts WeakAdapterUpdate, which reads that field on the UI
 * thread.
 */
package password.generator.secure.password.generator;

public class WeakLoader implements Runnable {

    public final SocialMediaRadioCheckListener listener;

    public WeakLoader(SocialMediaRadioCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new WeakEmptyTask(this));

        listener.activity.weakAdapter = listener.activity.new WeakPasswordAdapter(listener.activity, listener.activity.passwordList);

        listener.activity.runOnUiThread(new WeakAdapterUpdate(this));
    }
}
