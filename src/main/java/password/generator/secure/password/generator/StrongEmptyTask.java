/*
 * Posted to the UI thread by StrongLoader before the adapter is built; its run does nothing.
 */
package password.generator.secure.password.generator;

public class StrongEmptyTask implements Runnable {

    public final StrongLoader loader;

    public StrongEmptyTask(StrongLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}
