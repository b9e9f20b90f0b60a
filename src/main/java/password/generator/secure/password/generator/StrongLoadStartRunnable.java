package password.generator.secure.password.generator;

/** Posted to the UI thread before the strong adapter is built; does nothing */
public class StrongLoadStartRunnable implements Runnable {
    public final HomeStrongLoader loader;

    public StrongLoadStartRunnable(HomeStrongLoader loader) {
        this.loader = loader;
    }

    /**
     * Runs on the UI thread ahead of HomeStrongAdapterUpdater and does nothing.
     */
    @Override
    public void run() {

    }
}
