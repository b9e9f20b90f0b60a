/*
 * Posted to the UI thread by MediumListLoadTask before the adapter is built; running it has no
 * effect.
 */
package password.generator.secure.password.generator;

public class MediumUiNoopTask implements Runnable {
  public final MediumListLoadTask loadTask;

  public MediumUiNoopTask(MediumListLoadTask loadTask) {
    this.loadTask = loadTask;
  }

  @Override
  public void run() {}
}
