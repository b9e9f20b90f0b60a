package password.generator.secure.password.generator;

/**
 * Filename: StrongPlaceholderTask.java
 * Description: Posted to the UI thread before the Strong password adapter is created; does nothing.
 */
public class StrongPlaceholderTask implements Runnable {
    public final StrongPasswordLoader loader;

    public StrongPlaceholderTask(StrongPasswordLoader loader) {
        // Posted before the adapter is assigned, so the adapter may still be unset when this runs.
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}
