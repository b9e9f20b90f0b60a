/*
 * Runs on the executor thread started by RadioStrengthListener. It posts
 * WeakListPlaceholderRunnable, builds weakAdapter from activity.loginItems, then posts
 * WeakListAdapterRunnable to attach the adapter on the UI thread.
 */
package password.generator.secure.password.generator;

public class WeakListLoadRunnable implements Runnable {
    public final RadioStrengthListener listener;

    public WeakListLoadRunnable(RadioStrengthListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new WeakListPlaceholderRunnable(this));

        listener.activity.weakAdapter = listener.activity.new WeakPasswordAdapter(listener.activity, listener.activity.loginItems);

        listener.activity.runOnUiThread(new WeakListAdapterRunnable(this));
    }
}
