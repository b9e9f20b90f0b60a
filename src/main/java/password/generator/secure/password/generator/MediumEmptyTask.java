/*
 * Posted to the UI thread by MediumLoader before the adapter is built; its run does nothing.
 */
package password.generator.secure.password.generator;

public class MediumEmptyTask implements Runnable {

    public final MediumLoader loader;

    public MediumEmptyTask(MediumLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}
