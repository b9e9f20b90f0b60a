package password.generator.secure.password.generator;

/** Posted to the UI thread before the strong adapter is built; does nothing */
public class StrongLoadStartRunnable implements Runnable {
    public final StrongLoader loader;

    public StrongLoadStartRunnable(StrongLoader loader) {
        this.loader = loader;
    }

    /**
     * Runs on the UI thread ahead of StrongAdapterUpdater and does nothing.
     */
    @Override
    public void run() {

    }
}
