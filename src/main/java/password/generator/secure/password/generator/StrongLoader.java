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
     * Builds the strong adapter and attaches it to strongList on the UI thread.
     * StrongAdapterUpdate then only notifies it.
     */
    @Override
    public void run() {
        listener.activity.runOnUiThread(new StrongEmptyTask(this));

        listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.activity.strongAdapter = listener.activity.new StrongPasswordAdapter(listener.activity, listener.activity.passwordList);
                listener.strongList.setAdapter(listener.activity.strongAdapter);
            }
        });

        listener.activity.runOnUiThread(new StrongAdapterUpdate(this));
    }
}
