/*
 * Posted to the UI thread by StrongListLoadTask before the adapter is built; its run does nothing.
 */
package password.generator.secure.password.generator;

public class StrongUiNoopTask implements Runnable {
  public final StrongListLoadTask loadTask;

  public StrongUiNoopTask(StrongListLoadTask loadTask) {
    this.loadTask = loadTask;
  }

  @Override
  public void run() {}
}
