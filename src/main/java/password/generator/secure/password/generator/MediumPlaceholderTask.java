package password.generator.secure.password.generator;

/**
 * Filename: MediumPlaceholderTask.java
 * Description: Posted to the UI thread before the Medium password adapter is created; does nothing.
 */
public class MediumPlaceholderTask implements Runnable {
    public final MediumPasswordLoader loader;

    public MediumPlaceholderTask(MediumPasswordLoader loader) {
        // Posted before the adapter is assigned, so the adapter may still be unset when this runs.
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}
