/*
 * Posted to the UI thread by WeakListLoadRunnable before the weak adapter is built. Its run body
 * is empty.
 */
package password.generator.secure.password.generator;

public class WeakListPlaceholderRunnable implements Runnable {
    public final WeakListLoadRunnable loadRunnable;

    public WeakListPlaceholderRunnable(WeakListLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    @Override
    public void run() {
    }
}
