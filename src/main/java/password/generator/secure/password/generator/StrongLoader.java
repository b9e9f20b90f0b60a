package password.generator.secure.password.generator;

/**
 * Background step for the strong tab.
 */
public class StrongLoader implements Runnable {

    public final SocialMediaRadioCheckListener listener;

    public StrongLoader(SocialMediaRadioCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the strong adapter on this executor thread. StrongAdapterUpdate attaches it to
     * strongList and notifies it on the UI thread.
     */
    @Override
    public void run() {
        listener.activity.runOnUiThread(new StrongEmptyTask(this));

        listener.activity.strongAdapter = listener.activity.new StrongPasswordAdapter(listener.activity, listener.activity.passwordList);

        listener.activity.runOnUiThread(new StrongAdapterUpdate(this));
    }
}
