package password.generator.secure.password.generator;

/** Posted to the UI thread before the medium adapter is built; does nothing */
public class MediumLoadStartRunnable implements Runnable {
    public final HomeMediumLoader loader;

    public MediumLoadStartRunnable(HomeMediumLoader loader) {
        this.loader = loader;
    }

    /**
     * Runs on the UI thread ahead of HomeMediumAdapterUpdater and does nothing.
     */
    @Override
    public void run() {

    }
}
