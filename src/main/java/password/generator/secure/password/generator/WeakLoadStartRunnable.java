package password.generator.secure.password.generator;

/** Posted to the UI thread before the weak adapter is built; does nothing */
public class WeakLoadStartRunnable implements Runnable {
    public final HomeWeakLoader listener;

    public WeakLoadStartRunnable(HomeWeakLoader listener) {
        this.listener = listener;
    }

    /**
     * Runs on the UI thread ahead of HomeWeakAdapterUpdater and does nothing.
     */
    @Override
    public void run() {

    }
}
