package password.generator.secure.password.generator;

/**
 * Posted to the UI thread before the medium adapter is built. It does nothing.
 */
public class MediumListPrepareTask implements Runnable {

    public final MediumListLoader loader;

    public MediumListPrepareTask(MediumListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Nothing to prepare on the UI thread before the adapter is built.
    }
}
