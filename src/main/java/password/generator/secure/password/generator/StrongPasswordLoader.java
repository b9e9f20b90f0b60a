package password.generator.secure.password.generator;

/**
 * Filename: StrongPasswordLoader.java
 * Description: Creates the Strong password adapter on a background thread and posts
 * setting it on its list and the refresh to the UI thread.
 */
public class StrongPasswordLoader implements Runnable {
    public final RadioCheckListener listener;

    public StrongPasswordLoader(RadioCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new StrongPlaceholderTask(this));
        listener.activity.strongAdapter = listener.activity.new StrongPasswordListAdapter(listener.activity, listener.activity.loginItems);
        listener.activity.runOnUiThread(new StrongAdapterUpdater(this));
    }
}
