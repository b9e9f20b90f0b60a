package password.generator.secure.password.generator;

/**
 * Filename: StrongPasswordLoader.java
 * Description: Creates the Strong password adapter on a background thread, sets it
 * on its list and posts the refresh to the UI thread.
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
        // Unlike Weak and Medium, the adapter is set on the list here, posted to the UI thread
        // before the refresh is posted.
        listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.strongRecycler.setAdapter(listener.activity.strongAdapter);
            }
        });
        listener.activity.runOnUiThread(new StrongAdapterUpdater(this));
    }
}
