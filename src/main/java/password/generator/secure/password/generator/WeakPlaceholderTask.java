package password.generator.secure.password.generator;

/**
 * Filename: WeakPlaceholderTask.java
 * Description: Posted to the UI thread before the Weak password adapter is created; does nothing.
 */
public class WeakPlaceholderTask implements Runnable {
    public final WeakPasswordLoader loader;

    public WeakPlaceholderTask(WeakPasswordLoader loader) {
        // Posted before the adapter is assigned, so the adapter may still be unset when this runs.
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}
