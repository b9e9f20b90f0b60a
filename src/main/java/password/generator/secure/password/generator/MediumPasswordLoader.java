package password.generator.secure.password.generator;

/**
 * Filename: MediumPasswordLoader.java
 * Description: Creates the Medium password adapter on a background thread and
 * posts the list updates to the UI thread.
 */
public class MediumPasswordLoader implements Runnable {
    public final RadioCheckListener listener;

    public MediumPasswordLoader(RadioCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new MediumPlaceholderTask(this));
        // The adapter is built on the executor thread, and the update task is posted only after
        // this assignment so the update finds the new adapter.
        listener.activity.mediumAdapter = listener.activity.new MediumPasswordListAdapter(listener.activity, listener.activity.loginItems);
        listener.activity.runOnUiThread(new MediumAdapterUpdater(this));
    }
}
