package password.generator.secure.password.generator;

/**
 * Posted to the UI thread before the weak adapter is built. It does nothing.
 */
public class WeakListPrepareTask implements Runnable {

    public final WeakListLoader loader;

    public WeakListPrepareTask(WeakListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Nothing to prepare on the UI thread before the adapter is built.
    }
}
