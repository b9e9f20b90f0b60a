/*
 * Posted to the UI thread by WeakListLoadTask before the adapter is built; it does nothing.
 */
package password.generator.secure.password.generator;

public class WeakUiNoopTask implements Runnable {
  public final WeakListLoadTask loadTask;

  public WeakUiNoopTask(WeakListLoadTask loadTask) {
    this.loadTask = loadTask;
  }

  @Override
  public void run() {}
}
