/*
 * Posted to the UI thread by MediumListLoadRunnable before the medium adapter is built. Its run
 * body is empty.
 */
package password.generator.secure.password.generator;

public class MediumListPlaceholderRunnable implements Runnable {
    public final MediumListLoadRunnable loadRunnable;

    public MediumListPlaceholderRunnable(MediumListLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    @Override
    public void run() {
    }
}
