package password.generator.secure.password.generator;

/**
 * Filename: WeakPasswordLoader.java
 * Description: Creates the Weak password adapter on a background thread and
 * posts the list updates to the UI thread.
 */
public class WeakPasswordLoader implements Runnable {
    public final RadioCheckListener listener;

    public WeakPasswordLoader(RadioCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new WeakPlaceholderTask(this));
        // The adapter is built on the executor thread, and the update task is posted only after
        // this assignment so it finds the new adapter.
        listener.activity.weakAdapter = listener.activity.new WeakPasswordListAdapter(listener.activity, listener.activity.loginItems);
        listener.activity.runOnUiThread(new WeakAdapterUpdater(this));
    }
}
