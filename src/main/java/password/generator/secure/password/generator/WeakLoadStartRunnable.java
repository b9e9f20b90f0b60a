package password.generator.secure.password.generator;

/** Posted to the UI thread before the weak adapter is built; does nothing */
public class WeakLoadStartRunnable implements Runnable {
    public final WeakLoader listener;

    public WeakLoadStartRunnable(WeakLoader listener) {
        this.listener = listener;
    }

    /**
     * Runs on the UI thread ahead of WeakAdapterUpdater and does nothing.
     */
    @Override
    public void run() {

    }
}
