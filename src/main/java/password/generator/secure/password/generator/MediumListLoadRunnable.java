/*
 * Runs on the executor thread started by RadioStrengthListener. It posts
 * MediumListPlaceholderRunnable, builds mediumAdapter from activity.loginItems, then posts
 * MediumListAdapterRunnable to attach the adapter on the UI thread.
 */
package password.generator.secure.password.generator;

public class MediumListLoadRunnable implements Runnable {
    public final RadioStrengthListener listener;

    public MediumListLoadRunnable(RadioStrengthListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new MediumListPlaceholderRunnable(this));

        listener.activity.mediumAdapter = listener.activity.new MediumPasswordAdapter(listener.activity, listener.activity.loginItems);

        listener.activity.runOnUiThread(new MediumListAdapterRunnable(this));
    }
}
