package password.generator.secure.password.generator;

/**
 * Posted to the UI thread before the strong adapter is built. It does nothing.
 */
public class StrongListPrepareTask implements Runnable {

    public final StrongListLoader loader;

    public StrongListPrepareTask(StrongListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Nothing to prepare on the UI thread before the adapter is built.
    }
}
