/*
 * Posted to the UI thread by StrongListLoadRunnable before the strong adapter is built. Its run
 * body is empty.
 */
package password.generator.secure.password.generator;

public class StrongListPlaceholderRunnable implements Runnable {
    public final StrongListLoadRunnable loadRunnable;

    public StrongListPlaceholderRunnable(StrongListLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    @Override
    public void run() {
    }
}
