/*
 * Posted to the UI thread by WeakLoader ahead of the adapter build; its run does nothing.
 */
package password.generator.secure.password.generator;

public class WeakEmptyTask implements Runnable {

    public final WeakLoader loader;

    public WeakEmptyTask(WeakLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}
