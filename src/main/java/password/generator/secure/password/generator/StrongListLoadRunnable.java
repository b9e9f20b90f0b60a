package password.generator.secure.password.generator;

public class StrongListLoadRunnable implements Runnable {
    public final RadioStrengthListener listener;

    public StrongListLoadRunnable(RadioStrengthListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new StrongListPlaceholderRunnable(this));

        listener.activity.strongAdapter = listener.activity.new StrongPasswordAdapter(listener.activity, listener.activity.loginItems);
        // The adapter is attached here on the executor thread, rather than in the UI runnable as
        // the weak and medium loads do.
        listener.strongList.setAdapter(listener.activity.strongAdapter);

        listener.activity.runOnUiThread(new StrongListAdapterRunnable(this));
    }
}
