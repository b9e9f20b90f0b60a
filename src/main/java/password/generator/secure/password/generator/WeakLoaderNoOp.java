package password.generator.secure.password.generator;

/**
 * Posted to the main thread before the weak adapter is built. Its run does nothing.
 */
public class WeakLoaderNoOp implements Runnable {

    public final WeakPasswordLoader loader;

    public WeakLoaderNoOp(WeakPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // No operation
    }

}
